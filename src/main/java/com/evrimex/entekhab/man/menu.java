/*
 * Loads the "menu" layout and declares the _explistviewitem record type, which holds three int
 * ids.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.BA;

/**
 * The menu screen (layout "menu"). It also holds the type of the slider lists' items.
 */
public class menu extends ActivityModule {
public static menu mostCurrent;
public static BA processBA;

/**
 * Initialize sets IsInitialized and zeroes all three ids. An item built with new but never
 * initialized reports IsInitialized as false.
 */
public static class _explistviewitem {
public boolean IsInitialized;
public int id;
public int fid;
public int pid;
public void Initialize() {
IsInitialized = true;
id = 0;
fid = 0;
pid = 0;
}
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
return "";
}
public static Class<?> getObject() {
return menu.class;
}
}
