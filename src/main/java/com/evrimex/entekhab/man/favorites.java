/*
 * Fills its list through content._filllist with the articles whose favorite column is 1, in id
 * order. It shows pnl_null when the returned count is zero and forwards each row tap, with the
 * row's article id, to content._show.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Lists the articles marked favorite; pnl_null shows when there are none. A tap opens the article.
 */
public class favorites extends ActivityModule {
public static favorites mostCurrent;
public static BA processBA;
public ListViewWrapper _lv = null;
public PanelWrapper _pnl_null = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
int _count = 0;
mostCurrent._activity.LoadLayout("favorites",mostCurrent.activityBA);
_count = content._filllist(mostCurrent._lv,main._dbsql.ExecQuery("select id, title from article where favorite = 1 order by id"));
// The list and the empty panel are set only on create, so a favorite changed later shows up the
// next time the activity is created.
mostCurrent._pnl_null.setVisible(_count==0);
return "";
}
public static String  _lv_itemclick(int _position,Object _value) throws Exception{
content._show(processBA,_value);
return "";
}
public static Class<?> getObject() {
return favorites.class;
}
}
