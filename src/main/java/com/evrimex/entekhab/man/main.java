/*
 * Launcher activity. initializeProcessGlobals runs every module's process globals once, and that
 * creates the shared SQL object that content, favorites, search and secondlist query.
 * _activity_create copies the bundled database on the first run, opens it, resolves the service
 * address, then starts main_menu and finishes itself.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

/**
 * The launcher. It shows the splash, opens the content database and hands over to main_menu.
 */
public class main extends ActivityModule {
public static main mostCurrent;
public static BA processBA;
/**
 * Set before the module calls run. If one of them throws, the exception is rethrown unchecked and
 * the flag stays true, so the calls are not retried in this process.
 */
private static boolean processGlobalsRun = false;
public static String _mainurl = "";
public static SQL _dbsql = null;
public static String _dbname = "entekhab.db";

/**
 * Runs every module's process globals once per process.
 */
public static void initializeProcessGlobals() {
if (processGlobalsRun == false) {
processGlobalsRun = true;
try {
main._process_globals();
main_menu._process_globals();
my_codes._process_globals();
about._process_globals();
content._process_globals();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
}
public static String  _process_globals() throws Exception{
_mainurl = "";
// The SQL object is only created here. It is opened in _activity_create.
_dbsql = new SQL();
return "";
}
public static String  _globals() throws Exception{
return "";
}
/**
 * The database ships in the assets and is copied to the internal folder on the first start.
 * Downloads go to the URL service that my_codes stores, else to the portal.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
if (_firsttime) {
// The copy happens only when no file exists yet, so a database already in the internal folder,
// with any rows changed since, is kept.
if (Common.File.Exists(Common.File.getDirInternal(),_dbname)==Common.False) {
Common.File.Copy(Common.File.getDirAssets(),_dbname,Common.File.getDirInternal(),_dbname);
 };
// This runs only when _firsttime is set, so the database is opened once per process. The False
// argument means an absent file is not created.
_dbsql.Initialize(Common.File.getDirInternal(),_dbname,Common.False);
 };
_mainurl = my_codes._geturlservice(processBA);
// An empty stored service address falls back to the fixed default address.
if ((_mainurl).equals("")) {
_mainurl = "http://portal.example/";
 };
Common.StartActivity(processBA,(Object)(main_menu.getObject()));
// The launcher finishes after it starts main_menu, so it does not stay on the back stack.
mostCurrent._activity.Finish();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static Class<?> getObject() {
return main.class;
}
}
