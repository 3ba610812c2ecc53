/*
 * Rebuilds its list on every text change from articles whose title or text contains the trimmed
 * input, in id order. A row tap opens that article through content._show.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;

/**
 * Lists the articles whose title or text holds the typed words; an empty field lists nothing. A tap
 * opens the article.
 */
public class search extends ActivityModule {
public static search mostCurrent;
public static BA processBA;
public ListViewWrapper _lv = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("search",mostCurrent.activityBA);
return "";
}
public static String  _txtsearch_textchanged(String _old,String _new) throws Exception{
// The input is trimmed first, so a field holding only spaces counts as empty.
String _words = _new.trim();
// The list is cleared before the empty check, so deleting the text also empties the list.
mostCurrent._lv.Clear();
if (_words.length()==0) {
return "";
 };
// The same words are wrapped in % for both columns, so this is a contains match. For example, "ab"
// becomes the pattern "%ab%" for title and for text.
content._filllist(mostCurrent._lv,main._dbsql.ExecQuery2("select id, title from article where title like ? or text like ? order by id",new String[]{"%"+_words+"%","%"+_words+"%"}));
return "";
}
public static String  _lv_itemclick(int _position,Object _value) throws Exception{
content._show(processBA,_value);
return "";
}
public static Class<?> getObject() {
return search.class;
}
}
