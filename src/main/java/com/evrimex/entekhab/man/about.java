/*
 * Loads the "about" layout, shows the static title in the label and opens the asset page named by
 * the static page field in the web view. Both statics are process-wide and are read only in
 * _activity_create, so a caller must set them before it starts this activity. _process_globals
 * clears them once per process.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.WebViewWrapper;

/**
 * Shows the asset page _strabout under the title _strtitle; main_menu sets both.
 */
public class about extends ActivityModule {
public static about mostCurrent;
public static BA processBA;
public static String _strabout = "";
public static String _strtitle = "";
public LabelWrapper _lbltitle = null;
public WebViewWrapper _wvabout = null;

public static String  _process_globals() throws Exception{
_strabout = "";
_strtitle = "";
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("about",mostCurrent.activityBA);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence(_strtitle));
// The page name is added to the asset base path, so it is a file name relative to the assets
// folder.
mostCurrent._wvabout.LoadUrl("file:///android_asset/"+_strabout);
return "";
}
public static Class<?> getObject() {
return about.class;
}
}
