/*
 * Loads the layout "lyt_send_porsesh" and points its web view at one fixed remote page each time
 * the activity is created. It keeps no state between starts.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.WebViewWrapper;

/**
 * Shows the question page in the app.
 */
public class act_send_porsesh extends ActivityModule {
public static act_send_porsesh mostCurrent;
public static BA processBA;
public WebViewWrapper _wv = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lyt_send_porsesh",mostCurrent.activityBA);
mostCurrent._wv.LoadUrl("https://my.portal.example/question");
return "";
}
public static Class<?> getObject() {
return act_send_porsesh.class;
}
}
