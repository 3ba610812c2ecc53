/*
 * Drives the app's home screen: it reads four local SQL tables (top-level article groups,
 * podcasts, media and pictures) into four sliding carousels, switches which content panel shows
 * when an image is tapped, and opens audio, video, picture-preview and sub-list overlays from
 * carousel taps. Android lifecycle and key callbacks are forwarded to the processBA dispatcher,
 * which calls the static underscore-prefixed handlers by name (for example activity_create or
 * sd1_click). Those handlers keep state in static fields and on the mostCurrent instance, so they
 * act on whichever instance is current. Start-up runs in a fixed order: onCreate sets up processBA
 * and the root layout, WaitForLayout polls until the layout has a width, then afterFirstLayout
 * builds activityBA, runs the globals and raises activity_create followed by activity_resume.
 */
package com.evrimex.entekhab.man;

import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.ariagplib.ARIAlib;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import giuseppe.salvi.icos.library.ICOSSlideAnimation;

import ir.mellalix.video.player.Mellalix_StandardVideoPlayer;
import ir.mellalix.video.player.Mellalix_UserAction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can register menu items through addMenuItem before
 * onCreateOptionsMenu builds the menu.
 */
public class main_menu extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance every static handler works on. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set, so a handler that runs while the activity is paused sees
	 * null.
	 */
	public static main_menu mostCurrent;
	/**
	 * Static and shared by all instances. Each onCreate resets it to false, and WaitForLayout sets
	 * it to true once the layout is measured, which stops any further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is true only for the first creation in
	 * this process and is cleared right after that event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks processBA as paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    /**
     * Process-wide event dispatcher, built by the first onCreate only and reused by every later
     * instance of this activity.
     */
    public static BA processBA;
    /**
     * Per-instance dispatcher that is null until afterFirstLayout creates it. onResume checks it
     * to decide whether to post a ResumeMessage.
     */
    BA activityBA;
    ActivityWrapper _activity;
    
    /**
     * Caches whether an activity_keypress handler exists. It is looked up once, on the first key
     * down.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
	public Common __c = null;
/**
 * Ids of the selected article group, written by sd1_click and pclick_click. The fields are static,
 * so they outlive a recreated instance of this activity.
 */
public static int _secondlistid = 0;
public static int _fatherid = 0;
public static int _parentid = 0;
/**
 * Back-press exit timer. activity_create gives it a 2000 ms interval, the first back press enables
 * it, and tback_tick disables it again.
 */
public static Timer _tback = null;
/**
 * Running y offset in pixels for the next row added to the sub-list scroll view. It is reset to 10
 * dip before each listing and advanced by _createitem.
 */
public static int _t = 0;
/**
 * Carousels for the group, podcast, media and picture tables, in that order. Their click events
 * arrive as sd1_click, sd2_click, sd3_click and sdaks_click.
 */
public slidingpanels _sd1 = null;
public slidingpanels _sd2 = null;
public slidingpanels _sd3 = null;
public slidingpanels _sdaks = null;
public SQL.CursorWrapper _cur = null;
public PanelWrapper _pnl_ketabha = null;
public PanelWrapper _pnl_patkast = null;
public PanelWrapper _pnl_media = null;
public PanelWrapper _pnl_picture = null;
public SQL.CursorWrapper _cur1 = null;
public SQL.CursorWrapper _cur2 = null;
public SQL.CursorWrapper _cur3 = null;
public SQL.CursorWrapper _cur4 = null;
public SQL.CursorWrapper _curask = null;
/**
 * Parallel to the carousel panels: entry i holds the ids of cursor row i. A click handler uses the
 * tapped panel's index from the touch data to look up the row id here.
 */
public List _mylist1 = null;
public List _mylist2 = null;
public List _mylist3 = null;
public List _mylistaks = null;
public ICOSSlideAnimation _mnupanelanimation = null;
public ICOSSlideAnimation _mnupanelanimation2 = null;
public Mellalix_StandardVideoPlayer _stvp2 = null;
public Mellalix_StandardVideoPlayer _stvp3 = null;
public ImageViewWrapper _img_porsesh = null;
public PanelWrapper _pnl_view_mp3 = null;
public PanelWrapper _pnl_view_mp4 = null;
public PanelWrapper _pnl_text = null;
public PanelWrapper _pnl_text2 = null;
public LabelWrapper _lbl_title = null;
public PanelWrapper _pnl_root = null;
public ImageViewWrapper _img_picture = null;
public PanelWrapper _pnl_back_fehrest = null;
public ScrollViewWrapper _sv_fehrest = null;
public PanelWrapper _pnl_preview_pic = null;
public ImageViewWrapper _img_preview_pic_close = null;
/**
 * URL of the picture now in preview, set by sdaks_click. The download label and the share button
 * both read it, through this field and _download_pic_dir.
 */
public static String _download_pic = "";
public static String _download_pic_dir = "";
public WebViewWrapper _wv_pic = null;
public LabelWrapper _lbl_download_pic = null;
/**
 * Handles to the app's other modules. They are used as StartActivity targets and for fields shared
 * with those modules.
 */
public main _main = null;
public secondlist _secondlist = null;
public favorites _favorites = null;
public content _content = null;
public about _about = null;
public act_send_porsesh _act_send_porsesh = null;
public functions _functions = null;
public menu _menu = null;
public my_codes _my_codes = null;
public search _search = null;
public settings _settings = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	mostCurrent = this;
	// The first creation in the process builds processBA, registers this class's event handlers,
	// and sets the device density that later dip conversions use.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.evrimex.entekhab.man", "com.evrimex.entekhab.man.main_menu");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
	}
	else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (main_menu).");
			p.finish();
		}
	}
    // The activity stays marked as paused until afterFirstLayout or a ResumeMessage clears the
    // flag.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    // The Android window API requires requestFeature to come before setContentView; called after
    // it, the request throws.
    getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
    // Drops the shared link to the old activity BA until afterFirstLayout stores the new one.
    processBA.sharedProcessBA.activityBA = null;
	layout = new BALayout(this);
	setContentView(layout);
	// Resets the static flag so WaitForLayout polls again for this new instance instead of
	// returning at once.
	afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // When the starter helper returns true, the layout poll is posted here after 5 ms; otherwise
    // this method does not post it.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
	    BA.handler.postDelayed(wl, 5);
}

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure,
 * including a missing class or method, is wrapped in a RuntimeException that stops
 * afterFirstLayout before activity_create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       }
/**
 * The layout must load first because it binds the panels that _refreshsilderhomeoffline fills. Of
 * the three content panels, only the podcast panel starts visible; the preview, sub-list and
 * download-label views start hidden.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lyt_main_menu",mostCurrent.activityBA);
_refreshsilderhomeoffline();
// _tback was created in _process_globals, and here it gets its 2 second window. The timer is only
// enabled by the first back press.
_tback.Initialize(processBA,"tback",(long) (2000));
mostCurrent._pnl_preview_pic.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_back_fehrest.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_picture.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_media.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_patkast.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_download_pic.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back-key logic: the branch runs when at least one of the three overlays is hidden; when all
 * three are visible it returns False, and HandleKeyDelayed then finishes the activity. Trace with
 * the audio overlay open: the first press enables the timer and shows the toast, then closes the
 * overlay and disables the timer again. A second press, with nothing open, enables the timer; a
 * third press within 2 s exits.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && (mostCurrent._pnl_view_mp3.getVisible()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._pnl_view_mp4.getVisible()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._pnl_back_fehrest.getVisible()==anywheresoftware.b4a.keywords.Common.False)) { 
 // A second back press while the timer is still running exits the app.
if (_tback.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("برای خروج کلید بازگشت را مجددا لمس نمایید."),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
// Closing an overlay disables the timer again, so this press only closes the overlay and does not
// start the exit window.
if (mostCurrent._pnl_view_mp3.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_view_mp3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_text.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The player is released and not just hidden, so audio stops when its overlay closes.
mostCurrent._stvp2.Release();
 };
if (mostCurrent._pnl_view_mp4.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_view_mp4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_text2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._stvp3.Release();
 };
if (mostCurrent._pnl_back_fehrest.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_back_fehrest.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Returning True consumes the back key. Any other key returns False, and HandleKeyDelayed then
// lets the default key handling run.
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Stops audio before the activity loses the screen. Only the audio player stvp2 is paused and
 * released here.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (mostCurrent._stvp2.getCurrentState()==mostCurrent._stvp2.CURRENT_STATE_PLAYING) { 
mostCurrent._stvp2.Pause();
 };
mostCurrent._stvp2.Release();
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Receives failures from the download started in _lbl_download_pic_click. The event prefix
 * "Downloader" maps to these three handlers.
 */
public static String  _downloader_onerror(String _name,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("24259841",_name,0);
return "";
}
/**
 * Progress reports are accepted and ignored, so no progress is shown during a download.
 */
public static String  _downloader_onprogress(String _name,int _uniqueid,long _byterecved,long _totalbyte) throws Exception{
return "";
}
/**
 * Shows a success toast once the download finishes.
 */
public static String  _downloader_onsucess(String _name,String _path,String _copiedfilepath,long _fsize) throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("دانلود با موفقیت انجام شد."),anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Android/data/"+anywheresoftware.b4a.keywords.Common.Application.getPackageName()+"/files/DownLoads/",_copiedfilepath)) {
 };
return "";
}
/**
 * Msgbox2 blocks until the user answers the yes/no dialog. Only the positive answer exits the app.
 */
public static String  _btnexit_click() throws Exception{
int _response = 0;
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("آیا برای خروج اطمینان دارید ؟"),BA.ObjectToCharSequence("خروج"),"بله","خیر","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.png").getObject(),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
public static String  _btnfavorites_click() throws Exception{
// Opens the favorites module.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._favorites.getObject()));
return "";
}
/**
 * Opens the about module with the about.htm page and its title. The two fields are assigned right
 * after StartActivity is called.
 */
public static String  _btnmail_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about.getObject()));
mostCurrent._about._strabout /*String*/  = "about.htm";
mostCurrent._about._strtitle /*String*/  = "درباره مؤسسه نمونه";
return "";
}
/**
 * Opens the search module.
 */
public static String  _btnsearch_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._search.getObject()));
return "";
}
/**
 * Shares the current picture's URL, followed by a separator, the app's label and a fixed portal
 * link. ShareText returns the intent that StartActivity then launches.
 */
public static String  _btnshare_click() throws Exception{
ARIAlib _funcsshare = null;
_funcsshare = new ARIAlib();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_funcsshare.ShareText(_download_pic_dir+"\n\n\n.................\n"+"برگرفته از برنامه اندرویدی "+anywheresoftware.b4a.keywords.Common.Application.getLabelName()+"\n\nhttp://portal.example","اشتراک با: ")));
return "";
}
/**
 * Runs the my_codes sign-out routine first, then exits the app.
 */
public static String  _button1_click() throws Exception{
mostCurrent._my_codes._registerorloginsignout /*String*/ (mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Adds one row to the sub-list. Precondition: mostCurrent._cur is already positioned on the row.
 * Loading pnllist into the new panel rebinds lbl_title and pnl_root to that row's views, which is
 * why they are resized below.
 */
public static String  _createitem(int _indx) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pclick = null;
int _height = 0;
_pclick = new anywheresoftware.b4a.objects.PanelWrapper();
_pclick.Initialize(mostCurrent.activityBA,"pclick");
mostCurrent._sv_fehrest.getPanel().AddView((android.view.View)(_pclick.getObject()),(int) (0),_t+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pclick.LoadLayout("pnllist",mostCurrent.activityBA);
// The row id stored in the tag is what pclick_click reads back from the tapped panel.
_pclick.setTag((Object)(mostCurrent._cur.GetString("id")));
mostCurrent._lbl_title.setText(BA.ObjectToCharSequence(mostCurrent._cur.GetString("title")));
// Row height is the measured title height plus 3% of screen height. Example: a 40 px title on an
// 800 px screen gives 40 + 24 = 64 px.
_height = (int) (new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbl_title.getObject()),BA.ObjectToCharSequence(mostCurrent._cur.GetString("title"))))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA);
// Advances the offset by the row height plus a 3 dip gap. At density 1, starting from 10, a 64 px
// row moves _t to 77.
_t = (int) (_t+(_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_pclick.setHeight(_height);
_pclick.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._pnl_root.setHeight(_height);
mostCurrent._pnl_root.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (75),mostCurrent.activityBA));
mostCurrent._lbl_title.setHeight(_height);
mostCurrent._lbl_title.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA));
// Grows the scroll content to the last row plus 5% of screen height, so the final row can scroll
// fully into view.
mostCurrent._sv_fehrest.getPanel().setHeight(_t+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
return "";
}
/**
 * Turns the player's screen code into a label for the log lines: 0 gives the normal label and any
 * other value gives the list label.
 */
public static String  _getscreen(int _screen) throws Exception{
if (_screen==0) { 
if (true) return "SCREEN_LAYOUT_NORMAL";
 }else {
if (true) return "SCREEN_LAYOUT_LIST";
 };
return "";
}
/**
 * Gives each new instance fresh wrappers. It runs through the globals event before
 * activity_create, so the objects exist when LoadLayout binds views to them.
 */
public static String  _globals() throws Exception{
mostCurrent._sd1 = new slidingpanels();
mostCurrent._sd2 = new slidingpanels();
mostCurrent._sd3 = new slidingpanels();
mostCurrent._sdaks = new slidingpanels();
mostCurrent._cur = new SQL.CursorWrapper();
mostCurrent._pnl_ketabha = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_patkast = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_media = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_picture = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cur1 = new SQL.CursorWrapper();
mostCurrent._cur2 = new SQL.CursorWrapper();
mostCurrent._cur3 = new SQL.CursorWrapper();
mostCurrent._cur4 = new SQL.CursorWrapper();
mostCurrent._curask = new SQL.CursorWrapper();
mostCurrent._mylist1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mylist2 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mylist3 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mylistaks = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mnupanelanimation = new ICOSSlideAnimation();
mostCurrent._mnupanelanimation2 = new ICOSSlideAnimation();
mostCurrent._stvp2 = new Mellalix_StandardVideoPlayer();
mostCurrent._stvp3 = new Mellalix_StandardVideoPlayer();
mostCurrent._img_porsesh = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_view_mp3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_view_mp4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_text = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnl_text2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbl_title = new anywheresoftware.b4a.objects.LabelWrapper();
// Sets the sub-list's starting offset to the same 10 dip that sd1_click resets it to.
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._pnl_root = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_picture = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnl_back_fehrest = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sv_fehrest = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnl_preview_pic = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._download_pic = "";
mostCurrent._download_pic_dir = "";
mostCurrent._img_preview_pic_close = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._wv_pic = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._lbl_download_pic = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Hides the sub-list overlay. The backdrop click also routes here.
 */
public static String  _img_close_click() throws Exception{
mostCurrent._pnl_back_fehrest.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the about module with the software page and its own title.
 */
public static String  _img_logo_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._about.getObject()));
mostCurrent._about._strabout /*String*/  = "software.htm";
mostCurrent._about._strtitle /*String*/  = "درباره نرم افزار";
return "";
}
/**
 * Each of the three tab images shows its own panel and hides the other two, so exactly one content
 * panel is visible after a tap.
 */
public static String  _img_media_click() throws Exception{
mostCurrent._pnl_media.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_picture.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_patkast.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _img_patkast_click() throws Exception{
mostCurrent._pnl_picture.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_media.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_patkast.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _img_picture_click() throws Exception{
mostCurrent._pnl_picture.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnl_media.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_patkast.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the question page in a browser.
 */
public static String  _img_porsesh_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _myintent = null;
_myintent = new anywheresoftware.b4a.objects.IntentWrapper();
 // Prefer Chrome when it is installed, otherwise let the system pick a browser.
if ((new anywheresoftware.b4a.phone.PackageManagerWrapper().GetApplicationIntent("com.android.chrome")).IsInitialized()) { 
// Names the browser component explicitly so that the page does not go through the app chooser.
_myintent.Initialize("android.intent.action.VIEW","https://my.portal.example/question");
_myintent.SetComponent("com.android.chrome/com.google.android.apps.chrome.Main");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_myintent.getObject()));
 }else {
// If no activity can handle the view intent, StartActivity throws; the catch records the exception
// and shows a toast instead.
try {
_myintent.Initialize("android.intent.action.VIEW","https://my.portal.example/question");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_myintent.getObject()));
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ابتدا نرم افزار مرورگر نصب کنید."),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _img_preview_pic_close_click() throws Exception{
mostCurrent._pnl_preview_pic.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Each tap creates a new downloader with main's base URL and starts downloading the previewed
 * picture. The result arrives in the Downloader handlers above.
 */
public static String  _lbl_download_pic_click() throws Exception{
Retrofit _download_file = null;
_download_file = new Retrofit();
_download_file.Initialize2(processBA,main._mainurl);
_download_file.Download("Downloader",_download_pic);
return "";
}
/**
 * Sender is the tapped row panel, and its tag holds the row id written by _createitem. That id is
 * stored in _secondlistid before the second-list module opens.
 */
public static String  _pclick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _s = null;
SQL.CursorWrapper _cur = null;
_s = new anywheresoftware.b4a.objects.PanelWrapper();
_s = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
_secondlistid = (int) (BA.ObjectToNumber(_s.getTag()));
_cur = new SQL.CursorWrapper();
_cur = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from article"+" where id = "+BA.ObjectToString(_s.getTag())))));
_cur.setPosition((int) (0));
_cur.Close();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._secondlist.getObject()));
return "";
}
/**
 * A tap on the backdrop does the same as the close image.
 */
public static String  _pnl_back_fehrest_click() throws Exception{
_img_close_click();
return "";
}
/**
 * Raw touches on each content panel are passed to its carousel. Note the pairing: pnl_patkast
 * feeds sd2 and pnl_media feeds sd3.
 */
public static String  _pnl_ketabha_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._sd1._panels_touch /*String*/ (_action,_x,_y);
return "";
}
public static String  _pnl_media_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._sd3._panels_touch /*String*/ (_action,_x,_y);
return "";
}
public static String  _pnl_patkast_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._sd2._panels_touch /*String*/ (_action,_x,_y);
return "";
}
public static String  _pnl_picture_touch(int _action,float _x,float _y) throws Exception{
mostCurrent._sdaks._panels_touch /*String*/ (_action,_x,_y);
return "";
}
/**
 * A tap on the preview backdrop closes the preview the same way the close image does.
 */
public static String  _pnl_preview_pic_click() throws Exception{
_img_preview_pic_close_click();
return "";
}
/**
 * Closes the audio overlay and releases its player. sd3_click and sdaks_click call this first, so
 * audio stops before other content opens.
 */
public static String  _pnl_text_click() throws Exception{
mostCurrent._pnl_text.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_view_mp3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._stvp2.Release();
return "";
}
/**
 * Closes the video overlay and releases its player. sd2_click calls this before starting audio.
 */
public static String  _pnl_text2_click() throws Exception{
mostCurrent._pnl_text2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnl_view_mp4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._stvp3.Release();
return "";
}
/**
 * Opens the store app's details page for this package through its URI scheme. If nothing handles
 * that scheme, StartActivity throws and a toast is shown instead.
 */
public static String  _pnlbazar_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_EDIT,"bazaar://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("لطفا ابتدا برنامه بازار را نصب کنید !"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Resets the selection ids and creates the back timer object. The timer gets its interval later,
 * in _activity_create.
 */
public static String  _process_globals() throws Exception{
_secondlistid = 0;
_fatherid = 0;
_parentid = 0;
_tback = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Lists the child groups of the given group in id order, one row per group through _createitem.
 * Callers must first clear the scroll panel and reset _t, as sd1_click does. With zero rows the
 * limit is -1 and no row is added.
 */
public static String  _refresh(int _fatherid) throws Exception{
int _i = 0;
mostCurrent._cur = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("SELECT * FROM articlegroups WHERE fatherId="+BA.NumberToString(_fatherid)+" ORDER BY id ASC"))));
anywheresoftware.b4a.keywords.Common.LogImpl("23735554",BA.NumberToString(mostCurrent._cur.getRowCount()),0);
{
final int step8 = 1;
// For a cursor with rows 0..n-1 the inclusive limit is n-1; for example, 5 rows give indices 0
// through 4.
final int limit8 = (int) (mostCurrent._cur.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
mostCurrent._cur.setPosition(_i);
_createitem(_i);
 }
};
mostCurrent._cur.Close();
return "";
}
/**
 * Builds all four carousels in one pass, each from its own table, with the same steps: query,
 * initialize the carousel, create one panel per row, record the row ids in the parallel list, then
 * add a title label to each panel. Every carousel takes its width from pnl_ketabha, at 90% of that
 * panel's width.
 */
public static String  _refreshsilderhomeoffline() throws Exception{
int _i9 = 0;
int _id1 = 0;
int _fatherid1 = 0;
int _parentid1 = 0;
menu._explistviewitem _listitem1 = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
 // Book groups at the top level
mostCurrent._cur1 = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from articlegroups WHERE fatherId = 0 "))));
// The event prefix "SD1" routes this carousel's clicks to _sd1_click, and main_menu's class is
// given as the object that receives those events.
mostCurrent._sd1._initialize /*String*/ (mostCurrent.activityBA,"SD1",(int) (800),mostCurrent._pnl_ketabha,main_menu.getObject(),anywheresoftware.b4a.keywords.Common.True);
// Creates one panel per row before the loop indexes _panels, so the panel count always matches the
// cursor rows.
mostCurrent._sd1._modelittlepanelszoom /*String*/ (mostCurrent._cur1.getRowCount(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,(int) (150),(int) ((mostCurrent._pnl_ketabha.getWidth()*0.9)));
mostCurrent._mylist1.Initialize();
{
final int limit7 = (int) (mostCurrent._cur1.getRowCount()-1);
for (_i9 = 0; _i9 <= limit7; _i9++) {
mostCurrent._cur1.setPosition(_i9);
_id1 = mostCurrent._cur1.GetInt("id");
_fatherid1 = mostCurrent._cur1.GetInt("fatherId");
// fatherId and parent are kept for sd1_click, which uses parent to choose between opening a group
// directly and showing its sub-list.
_parentid1 = mostCurrent._cur1.GetInt("parent");
_listitem1 = new menu._explistviewitem();
_listitem1.Initialize();
_listitem1.id /*int*/  = _id1;
_listitem1.fid /*int*/  = _fatherid1;
_listitem1.pid /*int*/  = _parentid1;
mostCurrent._mylist1.Add((Object)(_listitem1));
_p = mostCurrent._sd1._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9];
// Each top-level group needs an asset named "book" plus its id plus ".png"; if that asset is
// missing, LoadBitmap fails and the build stops.
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"book"+BA.NumberToString(_id1)+".png").getObject()));
// Start index is the row count divided by 2 and truncated, so 7 rows start on panel 3 and 1 row
// starts on panel 0.
mostCurrent._sd1._start /*String*/ ((int) (mostCurrent._cur1.getRowCount()/2.0));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"lbl_move_menu");
mostCurrent._sd1._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9].AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The drawable's arguments are fill color, corner radius 30, a 1 dip border, and border color;
// fill and border are the same light grey.
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)),(int) (30),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur1.GetString("title")));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (94),(int) (136)));
_l.setTextSize((float) (13));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
_l.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._cur1.Close();
 // Podcasts
mostCurrent._cur2 = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from padkast"))));
// The podcast carousel uses the prefix "SD2", smaller panels at 30% of the screen width, and one
// shared image for every row.
mostCurrent._sd2._initialize /*String*/ (mostCurrent.activityBA,"SD2",(int) (800),mostCurrent._pnl_patkast,main_menu.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sd2._modelittlepanelszoom /*String*/ (mostCurrent._cur2.getRowCount(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,(int) (150),(int) ((mostCurrent._pnl_ketabha.getWidth()*0.9)));
mostCurrent._mylist2.Initialize();
{
final int limit29 = (int) (mostCurrent._cur2.getRowCount()-1);
for (_i9 = 0; _i9 <= limit29; _i9++) {
mostCurrent._cur2.setPosition(_i9);
_id1 = mostCurrent._cur2.GetInt("id");
_listitem1 = new menu._explistviewitem();
_listitem1.Initialize();
_listitem1.id /*int*/  = _id1;
mostCurrent._mylist2.Add((Object)(_listitem1));
_p = mostCurrent._sd2._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9];
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"padkast.png").getObject()));
mostCurrent._sd2._start /*String*/ ((int) (mostCurrent._cur2.getRowCount()/2.0));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"lbl_move_menu");
mostCurrent._sd2._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9].AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)),(int) (30),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur2.GetString("title")));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (94),(int) (136)));
_l.setTextSize((float) (13));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
_l.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._cur2.Close();
 // Media
mostCurrent._cur3 = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from media"))));
// The media carousel uses the prefix "SD3"; its labels use the event name lbl_move_menu2.
mostCurrent._sd3._initialize /*String*/ (mostCurrent.activityBA,"SD3",(int) (800),mostCurrent._pnl_media,main_menu.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sd3._modelittlepanelszoom /*String*/ (mostCurrent._cur3.getRowCount(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,(int) (150),(int) ((mostCurrent._pnl_ketabha.getWidth()*0.9)));
mostCurrent._mylist3.Initialize();
{
final int limit51 = (int) (mostCurrent._cur3.getRowCount()-1);
for (_i9 = 0; _i9 <= limit51; _i9++) {
mostCurrent._cur3.setPosition(_i9);
_id1 = mostCurrent._cur3.GetInt("id");
_listitem1 = new menu._explistviewitem();
_listitem1.Initialize();
_listitem1.id /*int*/  = _id1;
mostCurrent._mylist3.Add((Object)(_listitem1));
_p = mostCurrent._sd3._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9];
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"media.png").getObject()));
mostCurrent._sd3._start /*String*/ ((int) (mostCurrent._cur3.getRowCount()/2.0));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"lbl_move_menu2");
mostCurrent._sd3._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9].AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)),(int) (30),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._cur3.GetString("title")));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (94),(int) (136)));
_l.setTextSize((float) (13));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
_l.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._cur3.Close();
 // Pictures
mostCurrent._curask = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from aks"))));
// The picture carousel uses the prefix "SDAks" and is filled from the aks table.
mostCurrent._sdaks._initialize /*String*/ (mostCurrent.activityBA,"SDAks",(int) (800),mostCurrent._pnl_picture,main_menu.getObject(),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sdaks._modelittlepanelszoom /*String*/ (mostCurrent._curask.getRowCount(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.False,(int) (150),(int) ((mostCurrent._pnl_ketabha.getWidth()*0.9)));
mostCurrent._mylistaks.Initialize();
{
final int limit73 = (int) (mostCurrent._curask.getRowCount()-1);
for (_i9 = 0; _i9 <= limit73; _i9++) {
mostCurrent._curask.setPosition(_i9);
_id1 = mostCurrent._curask.GetInt("id");
_listitem1 = new menu._explistviewitem();
_listitem1.Initialize();
_listitem1.id /*int*/  = _id1;
mostCurrent._mylistaks.Add((Object)(_listitem1));
_p = mostCurrent._sdaks._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9];
_p.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"aksnevest.png").getObject()));
mostCurrent._sdaks._start /*String*/ ((int) (mostCurrent._curask.getRowCount()/2.0));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"lbl_move_menu2");
mostCurrent._sdaks._panels /*anywheresoftware.b4a.objects.PanelWrapper[]*/ [_i9].AddView((android.view.View)(_l.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (9),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)),(int) (30),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (240),(int) (240),(int) (240)));
_l.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_l.setText(BA.ObjectToCharSequence(mostCurrent._curask.GetString("title")));
_l.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (7),(int) (94),(int) (136)));
_l.setTextSize((float) (13));
_l.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_l.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("samim.ttf"));
_l.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }
};
mostCurrent._curask.Close();
return "";
}
/**
 * The touch data's Tag is the tapped panel's index, which selects the matching entry in _mylist1.
 * The carousel then animates to that panel, and the group's ids are saved for the next screen.
 */
public static String  _sd1_click(slidingpanels._touchdata _touchdata1) throws Exception{
menu._explistviewitem _curitem1 = null;
_curitem1 = new menu._explistviewitem();
_curitem1 = (menu._explistviewitem)(mostCurrent._mylist1.Get((int)(BA.ObjectToNumber(_touchdata1.Tag))));
mostCurrent._sd1._jumptopanel /*String*/ ((int)(BA.ObjectToNumber(_touchdata1.Tag)),(int) (350),(int) (100));
_secondlistid = _curitem1.id /*int*/ ;
_fatherid = _curitem1.fid /*int*/ ;
_parentid = _curitem1.pid /*int*/ ;
 // Groups without children open directly, others show their sub-list.
if (_parentid==-1) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._secondlist.getObject()));
 }else {
// Shows the sub-list for this group: clear the old rows, reset the offset, shrink the content
// height, then list the children, whose fatherId equals this group's id.
mostCurrent._pnl_back_fehrest.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._sv_fehrest.getPanel().RemoveAllViews();
_t = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._sv_fehrest.getPanel().setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)));
_refresh(_secondlistid);
 };
return "";
}
/**
 * Closes the video overlay first so only one player runs. It then looks up the podcast row, slides
 * the text and player panels up from the bottom over 500 ms, and starts the audio.
 */
public static String  _sd2_click(slidingpanels._touchdata _touchdata1) throws Exception{
menu._explistviewitem _curitem1 = null;
_pnl_text2_click();
_curitem1 = new menu._explistviewitem();
_curitem1 = (menu._explistviewitem)(mostCurrent._mylist2.Get((int)(BA.ObjectToNumber(_touchdata1.Tag))));
mostCurrent._sd2._jumptopanel /*String*/ ((int)(BA.ObjectToNumber(_touchdata1.Tag)),(int) (350),(int) (100));
mostCurrent._cur3 = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from padkast WHERE id = "+BA.NumberToString(_curitem1.id /*int*/ )+" "))));
mostCurrent._cur3.setPosition((int) (0));
// The same animation object is set up again before each StartAnim, so both panels get the same
// slide and fade.
mostCurrent._mnupanelanimation.SlideFadeFromBottom(mostCurrent.activityBA,"anim3",(float) (100),500);
mostCurrent._mnupanelanimation.StartAnim((android.view.View)(mostCurrent._pnl_text.getObject()));
mostCurrent._pnl_text.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mnupanelanimation.SlideFadeFromBottom(mostCurrent.activityBA,"anim3",(float) (100),500);
mostCurrent._mnupanelanimation.StartAnim((android.view.View)(mostCurrent._pnl_view_mp3.getObject()));
mostCurrent._pnl_view_mp3.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The URL is read before the cursor is closed; moving Close above this line would leave no row to
// read.
mostCurrent._stvp2.Load2(mostCurrent._cur3.GetString("url"),mostCurrent._stvp2.SCREEN_LAYOUT_NORMAL,"");
mostCurrent._cur3.Close();
mostCurrent._stvp2.Play();
mostCurrent._stvp2.getThumbnail().setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"padkast.png").getObject()));
return "";
}
/**
 * Mirrors sd2_click for the media table and the video player stvp3. It closes the audio overlay
 * first.
 */
public static String  _sd3_click(slidingpanels._touchdata _touchdata1) throws Exception{
menu._explistviewitem _curitem1 = null;
_pnl_text_click();
_curitem1 = new menu._explistviewitem();
_curitem1 = (menu._explistviewitem)(mostCurrent._mylist3.Get((int)(BA.ObjectToNumber(_touchdata1.Tag))));
mostCurrent._sd3._jumptopanel /*String*/ ((int)(BA.ObjectToNumber(_touchdata1.Tag)),(int) (350),(int) (100));
mostCurrent._cur4 = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from media WHERE id = "+BA.NumberToString(_curitem1.id /*int*/ )+" "))));
mostCurrent._cur4.setPosition((int) (0));
mostCurrent._mnupanelanimation2.SlideFadeFromBottom(mostCurrent.activityBA,"anim4",(float) (100),500);
mostCurrent._mnupanelanimation2.StartAnim((android.view.View)(mostCurrent._pnl_text2.getObject()));
mostCurrent._pnl_text2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mnupanelanimation2.SlideFadeFromBottom(mostCurrent.activityBA,"anim4",(float) (100),500);
mostCurrent._mnupanelanimation2.StartAnim((android.view.View)(mostCurrent._pnl_view_mp4.getObject()));
mostCurrent._pnl_view_mp4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._stvp3.Load2(mostCurrent._cur4.GetString("url"),mostCurrent._stvp3.SCREEN_LAYOUT_NORMAL,"");
mostCurrent._cur4.Close();
mostCurrent._stvp3.Play();
mostCurrent._stvp3.getThumbnail().setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"media.png").getObject()));
return "";
}
/**
 * Closes the audio overlay, looks up the picture row by id, and shows it in the preview web view.
 * It also records its URL for download and sharing.
 */
public static String  _sdaks_click(slidingpanels._touchdata _touchdata1) throws Exception{
menu._explistviewitem _curitem1 = null;
String _s = "";
_pnl_text_click();
_curitem1 = new menu._explistviewitem();
_curitem1 = (menu._explistviewitem)(mostCurrent._mylistaks.Get((int)(BA.ObjectToNumber(_touchdata1.Tag))));
mostCurrent._sdaks._jumptopanel /*String*/ ((int)(BA.ObjectToNumber(_touchdata1.Tag)),(int) (350),(int) (100));
mostCurrent._curask = (SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), (android.database.Cursor)(mostCurrent._main._dbsql /*anywheresoftware.b4a.sql.SQL*/ .ExecQuery("select * from aks WHERE id = "+BA.NumberToString(_curitem1.id /*int*/ )+" "))));
mostCurrent._curask.setPosition((int) (0));
mostCurrent._pnl_preview_pic.setVisible(anywheresoftware.b4a.keywords.Common.True);
_download_pic = mostCurrent._curask.GetString("url");
// Wraps the URL in an img tag; the style caps the image at the web view's width and keeps its
// aspect ratio.
_s = "<style>img{display: inline; height: auto; max-width: 100%;}</style><img src='"+mostCurrent._curask.GetString("url")+"' >";
mostCurrent._curask.Close();
mostCurrent._wv_pic.LoadHtml(_s);
_download_pic_dir = _download_pic;
return "";
}
/**
 * switchObjectToInt maps _type to its position among the listed constants, and that position
 * selects the case; a type not in the list matches no case and nothing is logged. Each case logs
 * the URL, the screen label and _params[0] as the title, so an empty _params array throws.
 */
public static String  _stvp2_standarduseraction(int _type,String _url,int _screen,Object[] _params) throws Exception{
Mellalix_UserAction _useraction = null;
_useraction = new Mellalix_UserAction();
switch (BA.switchObjectToInt(_type,_useraction.ON_AUTO_COMPLETE,_useraction.ON_CLICK_PAUSE,_useraction.ON_CLICK_RESUME,_useraction.ON_CLICK_START_AUTO_COMPLETE,_useraction.ON_CLICK_START_ERROR,_useraction.ON_CLICK_START_ICON,_useraction.ON_ENTER_FULLSCREEN,_useraction.ON_ENTER_TINYSCREEN,_useraction.ON_QUIT_FULLSCREEN,_useraction.ON_QUIT_TINYSCREEN,_useraction.ON_SEEK_POSITION,_useraction.ON_TOUCH_SCREEN_SEEK_POSITION,_useraction.ON_TOUCH_SCREEN_SEEK_VOLUME)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686981","Type : AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686983","Type : CLICK_PAUSE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686985","Type : CLICK_RESUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686987","Type : START_AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686989","Type : START_ERROR, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686991","Type : START_ICON, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686993","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686995","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
// The two quit actions log the same labels as the two enter actions above them.
case 8: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686997","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.LogImpl("22686999","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.LogImpl("22687001","Type : POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.LogImpl("22687003","Type : TOUCH_SCREEN_SEEK_POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.LogImpl("22687005","Type : TOUCH_SCREEN_SEEK_VOLUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
}
;
return "";
}
/**
 * Same action logging as _stvp2_standarduseraction, for the video player.
 */
public static String  _stvp3_standarduseraction(int _type,String _url,int _screen,Object[] _params) throws Exception{
Mellalix_UserAction _useraction = null;
_useraction = new Mellalix_UserAction();
switch (BA.switchObjectToInt(_type,_useraction.ON_AUTO_COMPLETE,_useraction.ON_CLICK_PAUSE,_useraction.ON_CLICK_RESUME,_useraction.ON_CLICK_START_AUTO_COMPLETE,_useraction.ON_CLICK_START_ERROR,_useraction.ON_CLICK_START_ICON,_useraction.ON_ENTER_FULLSCREEN,_useraction.ON_ENTER_TINYSCREEN,_useraction.ON_QUIT_FULLSCREEN,_useraction.ON_QUIT_TINYSCREEN,_useraction.ON_SEEK_POSITION,_useraction.ON_TOUCH_SCREEN_SEEK_POSITION,_useraction.ON_TOUCH_SCREEN_SEEK_VOLUME)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752517","Type : AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752519","Type : CLICK_PAUSE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 2: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752521","Type : CLICK_RESUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 3: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752523","Type : START_AUTO_COMPLETE, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 4: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752525","Type : START_ERROR, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 5: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752527","Type : START_ICON, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 6: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752529","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 7: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752531","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 8: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752533","Type : FULLSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 9: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752535","Type : TINYSCREEN, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 10: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752537","Type : POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 11: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752539","Type : TOUCH_SCREEN_SEEK_POSITION, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
case 12: {
anywheresoftware.b4a.keywords.Common.LogImpl("22752541","Type : TOUCH_SCREEN_SEEK_VOLUME, Url : "+_url+", Screen : "+_getscreen(_screen)+", Title : "+BA.ObjectToString(_params[(int) (0)]),0);
 break; }
}
;
return "";
}
/**
 * Fires 2 s after the first back press and disables the timer, so a later back press starts the
 * exit sequence again.
 */
public static String  _tback_tick() throws Exception{
_tback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}

/**
 * Collects menu items before the options menu exists; the list is created on the first add.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
	        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
	if (menuItems == null)
		return false;
	for (final B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            // On API 11 and later, items marked addToBar are shown in the action bar when there is
            // room; this is set through reflection.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
		// Each item raises its event name in lowercase followed by _click.
		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	}
	
	return true;
} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button raises activity_actionbarhomeclick; other items fall through
        // to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Lets a hook adjust the menu and always keeps the menu shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
/**
 * Raises the window focus event only when a handler for it exists.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
/**
 * Raises the item's _click event with the item title as the sender, and always reports the click
 * as handled.
 */
private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
	private final String eventName;
	public B4AMenuItemsClickListener(String eventName) {
		this.eventName = eventName;
	}
	public boolean onMenuItemClick(MenuItem item) {
		processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
		return true;
	}
}
/**
 * Class object used by other modules to start this activity, and passed to the carousels as their
 * event target.
 */
public static Class<?> getObject() {
		return main_menu.class;
	}
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
			HandleKeyDelayed hk = new HandleKeyDelayed();
			hk.kc = keyCode;
			BA.handler.post(hk);
			return true;
		}
		else {
			boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			if (res)
				return true;
		}
	}
	return super.onKeyDown(keyCode, event);
}
private class HandleKeyDelayed implements Runnable {
    int kc;
    public void run() {
        runDirectly(kc);
    }
    /**
     * A null or true result from activity_keypress consumes the key. A false result on the back
     * key finishes the activity; on other keys it returns false.
     */
    public boolean runDirectly(int keyCode) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
        if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }
}
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
        Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
        if (res == null || res == true) {
            return true;
        }
	}
	return super.onKeyUp(keyCode, event);
}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
@Override 
public void onPause() {
	super.onPause();
	if (_activity == null || this != mostCurrent)
        return;
	Msgbox.dismiss(true);
    if (!dontPause)
        BA.LogInfo("** Activity (main_menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    else
        BA.LogInfo("** Activity (main_menu) Pause event (activity is not paused). **");
	if (mostCurrent != null)
	    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    // Unless dontPause is set, marks the process as paused and clears mostCurrent, so static
    // handlers no longer reach this instance.
    if (!dontPause) {
        processBA.setActivityPaused(true);
        mostCurrent = null;
    }
    // An instance paused without finishing is remembered so the next onCreate can finish it.
    if (!activityBA.activity.isFinishing())
        previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    processBA.runHook("onpause", this, null);
}

@Override
public void onDestroy() {
    super.onDestroy();
	// Forgets the previous instance so a later onCreate does not try to finish it.
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
@Override 
public void onResume() {
    super.onResume();
    mostCurrent = this;
	anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) {
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
/**
 * Raises activity_resume after the current message is handled. It holds the activity weakly and
 * does nothing if that activity is no longer mostCurrent when it runs.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        main_menu mc = mostCurrent;
        if (mc == null || mc != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main_menu) Resume **");
		if (mc != mostCurrent)
			return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
        
    }
}
 /**
  * The result goes to processBA, while the hook receives only the request and result codes and not
  * the data intent.
  */
 protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
/**
 * Raises one event per permission, with true when it was granted.
 * The two arrays must have the same length.
 */
@Override
public void onRequestPermissionsResult(final int requestCode,
    final String[] permissions, final int[] grantResults) {
    // Each pair becomes an event with the permission name and a flag that is true only for
    // PERMISSION_GRANTED.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
    
}
/**
 * Raises the globals event, which runs _globals and creates this instance's fresh wrappers.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}


	/**
	 * Polls every 5 ms until the root layout has a width. It then fixes the layout parameters to
	 * the measured size and runs afterFirstLayout once, or returns at once if that already
	 * happened or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
				return;
			}
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Only the current instance continues. It builds activityBA, links it into the shared process
	 * BA, resets view ids to 0 for this layout, and creates the activity wrapper that the events
	 * use.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.evrimex.entekhab.man", "com.evrimex.entekhab.man.main_menu");
		processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.evrimex.entekhab.man.main_menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals come before per-instance globals, and both come before activity_create,
        // which needs the timer and the view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main_menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later creation in this process gets false.
		isFirst = false;
		// If mostCurrent changed during activity_create, the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main_menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Rebuilds the options menu through reflection on API 11 and later, so items added
				// during activity_create appear.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
}
