/*
 * Fills its list with the articles whose groupId equals main_menu._secondlistid, in id order, and
 * opens the tapped article through content._show.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;

/**
 * Lists the articles of the group main_menu._secondlistid; a tap opens the article.
 */
public class secondlist extends ActivityModule {
public static secondlist mostCurrent;
public static BA processBA;
public ListViewWrapper _lv = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("secondlist",mostCurrent.activityBA);
// The group id is read only here, on create, so main_menu must set _secondlistid before it starts
// this activity.
content._filllist(mostCurrent._lv,main._dbsql.ExecQuery2("select id, title from article where groupId = ? order by id",new String[]{BA.NumberToString(main_menu._secondlistid)}));
return "";
}
public static String  _lv_itemclick(int _position,Object _value) throws Exception{
content._show(processBA,_value);
return "";
}
public static Class<?> getObject() {
return secondlist.class;
}
}
