/*
 * Shows one article and holds two helpers that the list screens share. _filllist turns an id/title
 * cursor into list rows whose value is the article id. A row tap hands that value to _show, which
 * stores it in the static _articleid and starts this activity. _activity_create then reads the
 * title and text for that id from main's shared database. _articleid is process-wide, so the last
 * _show wins.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.sql.SQL;

/**
 * Shows the article _articleid, which the list screens set before they start this one.
 */
public class content extends ActivityModule {
public static content mostCurrent;
public static BA processBA;
public static int _articleid = 0;
public WebViewWrapper _wvcontent = null;

public static String  _process_globals() throws Exception{
_articleid = 0;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
SQL.CursorWrapper _cur = null;
mostCurrent._activity.LoadLayout("content",mostCurrent.activityBA);
// The id is bound as a string parameter. An id with no row leaves the web view empty, and the
// cursor is still closed.
_cur = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(main._dbsql.ExecQuery2("select title, text from article where id = ?",new String[]{BA.NumberToString(_articleid)}))));
if (_cur.getRowCount()>0) {
_cur.setPosition((int) (0));
// Only the title is HTML-encoded before it is wrapped in the heading. The text column goes in as
// stored, so it can carry its own markup.
mostCurrent._wvcontent.LoadHtml("<h3>"+android.text.TextUtils.htmlEncode(_cur.GetString("title"))+"</h3>"+_cur.GetString("text"));
 };
_cur.Close();
return "";
}
/**
 * Adds one item per row of the cursor (columns id and title) to the list and returns the count.
 * The item's value is the article id.
 */
public static int  _filllist(anywheresoftware.b4a.objects.ListViewWrapper _lv,android.database.Cursor _c) throws Exception{
SQL.CursorWrapper _cur = null;
int _i = 0;
_cur = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _c));
// The loop runs from 0 to rowCount-1, so an empty cursor adds nothing and the method returns 0.
// For example, 3 rows fill positions 0, 1 and 2, and the method returns 3.
for (_i = 0; _i <= _cur.getRowCount()-1; _i++) {
_cur.setPosition(_i);
_lv.AddSingleLine2(BA.ObjectToCharSequence(_cur.GetString("title")),(Object)(_cur.GetInt("id")));
}
_i = _cur.getRowCount();
// The cursor is closed here, so a caller must not read it after this call.
_cur.Close();
return _i;
}
/**
 * Opens the article whose id is _value.
 */
public static String  _show(BA _ba,Object _value) throws Exception{
// The value is the boxed int that _filllist stored. It is converted back to a number and cast to
// int.
_articleid = (int) (BA.ObjectToNumber(_value));
anywheresoftware.b4a.keywords.Common.StartActivity(_ba,(Object)(content.getObject()));
return "";
}
public static Class<?> getObject() {
return content.class;
}
}
