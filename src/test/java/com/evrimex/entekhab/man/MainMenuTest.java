/*
 * Drives main_menu through slider taps, buttons, players, dialogs and the back key against the
 * bundled database. It checks visible panels, started intents, toasts and player states. wifi()
 * reports an active Wi-Fi connection so network playback does not stop at the player's
 * confirmation dialog. media() registers a URL with ShadowMediaPlayer as a 60-second clip. One
 * test serves pictures from a local HttpServer.
 */
package com.evrimex.entekhab.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import com.sun.net.httpserver.HttpServer;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class MainMenuTest extends AppTest {
	static void wifi() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
	}

	static void media(String url) {
		// MediaInfo takes the duration and the preparation delay in ms, so after Play an idle of
		// 100 ms is enough to reach the playing state.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 10));
	}

	static String started(android.app.Activity a) {
		Intent i = shadowOf(a).getNextStartedActivity();
		// Returns the class name of the next started activity, or the action of an implicit
		// intent, or null if nothing was started. Each call consumes that intent.
		return i == null ? null : i.getComponent() == null ? i.getAction() : i.getComponent().getClassName();
	}

	@Test
	public void bookGroupWithChildrenShowsSubListAndRowOpensSecondlist() throws Exception {
		main_menu m = startApp();
		// In the bundled data, item 0 of the first slider is a group with two children. Its
		// sub-list panel opens with the group's title, and its first row sets _secondlistid to 4
		// and starts secondlist.
		tap(m._sd1, 0);
		assertTrue(m._pnl_back_fehrest.getVisible());
		assertEquals(2, m._sv_fehrest.getPanel().getObject().getChildCount());
		assertEquals("فصل دوم", m._lbl_title.getText());
		m._sv_fehrest.getPanel().getObject().getChildAt(0).performClick();
		assertEquals(4, main_menu._secondlistid);
		assertEquals(secondlist.class.getName(), started(m));
		// Both the close icon and a tap on the backdrop panel must hide the sub-list.
		m.findViewById(R.id.img_close).performClick();
		assertFalse(m._pnl_back_fehrest.getVisible());
		tap(m._sd1, 0);
		m._pnl_back_fehrest.getObject().performClick();
		assertFalse(m._pnl_back_fehrest.getVisible());
	}

	@Test
	public void podcastTapPlaysItAndTextTapClosesAndReleases() throws Exception {
		wifi();
		media("http://portal.example/padkast/2.mp3");
		main_menu m = startApp();
		tap(m._sd2, 1);
		idle(100);
		assertTrue(m._pnl_text.getVisible());
		assertTrue(m._pnl_view_mp3.getVisible());
		// The podcast URL is expected to be the default service address plus the podcast path,
		// since no address is stored in this test.
		assertEquals("http://portal.example/padkast/2.mp3", m._stvp2.getObject().url);
		assertEquals(m._stvp2.CURRENT_STATE_PLAYING, m._stvp2.getCurrentState());
		assertTrue(m._stvp2.getThumbnail().getObject().getDrawable() != null);
		// A tap on the text panel must hide the player panel and return the player to its normal
		// state.
		m._pnl_text.getObject().performClick();
		assertFalse(m._pnl_view_mp3.getVisible());
		assertEquals(m._stvp2.CURRENT_STATE_NORMAL, m._stvp2.getCurrentState());
	}

	@Test
	public void mediaTapPlaysInVideoPlayerAndPauseEventIsHandled() throws Exception {
		wifi();
		media("http://portal.example/media/1.mp4");
		main_menu m = startApp();
		// The media icon switches panes: it shows the media panel and hides the podcast panel.
		m.findViewById(R.id.img_media).performClick();
		assertTrue(m._pnl_media.getVisible());
		assertFalse(m._pnl_patkast.getVisible());
		tap(m._sd3, 0);
		idle(100);
		assertTrue(m._pnl_view_mp4.getVisible());
		assertEquals(m._stvp3.CURRENT_STATE_PLAYING, m._stvp3.getCurrentState());
		// Pausing through the player API raises the pause event, and main_menu's handler must
		// leave the player paused and its panel open.
		m._stvp3.Pause();
		assertEquals(m._stvp3.CURRENT_STATE_PAUSE, m._stvp3.getCurrentState());
		m._pnl_text2.getObject().performClick();
		assertFalse(m._pnl_view_mp4.getVisible());
		assertEquals(m._stvp3.CURRENT_STATE_NORMAL, m._stvp3.getCurrentState());
	}

	@Test
	public void unknownPlayerEventIsIgnoredAndScreenCodesMap() throws Exception {
		// An unknown event type returns an empty string without a started activity. _getscreen
		// maps the layout codes 0 and 3 to their names.
		assertEquals("", main_menu._stvp2_standarduseraction(-5, "u", 0, new Object[0]));
		assertEquals("SCREEN_LAYOUT_NORMAL", main_menu._getscreen(0));
		assertEquals("SCREEN_LAYOUT_LIST", main_menu._getscreen(3));
	}

	@Test
	public void pictureTapPreviewsDownloadsAndShares() throws Exception {
		byte[] body = "picture".getBytes("UTF-8");
		// Port 0 picks a free port. The handler answers 200 only for paths that end in 9.png and
		// 404 for everything else, with the same body each time.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/aks/", x -> {
			x.sendResponseHeaders(x.getRequestURI().getPath().endsWith("9.png") ? 200 : 404, body.length);
			x.getResponseBody().write(body);
			x.close();
		});
		server.start();
		try {
			// The application context is set before my_codes writes preferences. The stored
			// service address points at the local server, so main uses it instead of the default.
			BA.applicationContext = RuntimeEnvironment.getApplication();
			my_codes._process_globals();
			my_codes._urlservice(null, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
			main_menu m = startApp();
			// Two picture rows are added after startup, and _refreshsilderhomeoffline reloads the
			// sliders from the database. Slider indexes 2 and 3 are expected to be those rows.
			main._dbsql.getObject().execSQL("insert into aks values (9, 'test', 'aks/9.png')");
			main._dbsql.getObject().execSQL("insert into aks values (10, 'gone', 'aks/10.png')");
			m._refreshsilderhomeoffline();
			m.findViewById(R.id.img_picture).performClick();
			assertTrue(m._pnl_picture.getVisible());
			tap(m._sdaks, 2);
			assertTrue(m._pnl_preview_pic.getVisible());
			assertTrue(shadowOf(m._wv_pic.getObject()).getLastLoadDataWithBaseURL().data.contains("aks/9.png"));
			m._lbl_download_pic.getObject().performClick();
			// The download is expected in the app's external files folder, under DownLoads, named
			// after the last segment of the picture path.
			java.io.File saved = new java.io.File(File.getDirRootExternal() + "/Android/data/" + BA.packageName + "/files/DownLoads/9.png");
			// The download finishes off the main thread. The loop polls up to 100 times, 20 ms
			// each, and idles the looper so the success toast posted on the main thread can
			// appear.
			for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
				Thread.sleep(20);
				idle(10);
			}
			assertEquals("دانلود با موفقیت انجام شد.", ShadowToast.getTextOfLatestToast());
			assertEquals(body.length, saved.length());
			m.findViewById(R.id.btnshare).performClick();
			Intent chooser = shadowOf(m).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			// Share must start a chooser whose wrapped intent carries text that starts with the
			// picture's path.
			assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).startsWith("aks/9.png"));
			m._img_preview_pic_close.getObject().performClick();
			assertFalse(m._pnl_preview_pic.getVisible());
			// a missing file: no toast, nothing saved
			ShadowToast.reset();
			tap(m._sdaks, 3);
			m._lbl_download_pic.getObject().performClick();
			// A fixed wait is used because nothing signals a failed download.
			Thread.sleep(300);
			idle(10);
			assertNull(ShadowToast.getLatestToast());
			assertFalse(new java.io.File(saved.getParent(), "10.png").exists());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void buttonsOpenTheirScreens() throws Exception {
		main_menu m = startApp();
		m.findViewById(R.id.btnfavorites).performClick();
		assertEquals(favorites.class.getName(), started(m));
		m.findViewById(R.id.btnsearch).performClick();
		assertEquals(search.class.getName(), started(m));
		m.findViewById(R.id.btnmail).performClick();
		assertEquals(about.class.getName(), started(m));
		assertEquals("about.htm", about._strabout);
		m.findViewById(R.id.img_logo).performClick();
		assertEquals(about.class.getName(), started(m));
		assertEquals("software.htm", about._strabout);
	}

	@Test
	public void questionPageOpensInChromeElseBrowserElseToast() throws Exception {
		main_menu m = startApp();
		// With checkActivities on, a start with no matching activity fails, so both links fall
		// back to their toasts.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		m.findViewById(R.id.img_porsesh).performClick();
		assertEquals("ابتدا نرم افزار مرورگر نصب کنید.", ShadowToast.getTextOfLatestToast());
		m.findViewById(R.id.pnlbazar).performClick();
		assertEquals("لطفا ابتدا برنامه بازار را نصب کنید !", ShadowToast.getTextOfLatestToast());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
		m.findViewById(R.id.img_porsesh).performClick();
		// With the check off, the question page opens as an implicit intent with no component, and
		// the market panel opens its details URI for the app's package.
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals("https://my.portal.example/question", i.getDataString());
		assertNull(i.getComponent());
		m.findViewById(R.id.pnlbazar).performClick();
		assertEquals("bazaar://details?id=" + BA.packageName, shadowOf(m).getNextStartedActivity().getDataString());
		PackageInfo chrome = new PackageInfo();
		chrome.packageName = "com.android.chrome";
		// Once the com.android.chrome package is installed with a launcher entry, the question
		// page must be sent to that package.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(chrome);
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.android.chrome");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launch,
				new android.content.pm.ResolveInfo() {{ activityInfo = new android.content.pm.ActivityInfo(); activityInfo.packageName = "com.android.chrome"; activityInfo.name = "Main"; }});
		m.findViewById(R.id.img_porsesh).performClick();
		assertEquals("com.android.chrome", shadowOf(m).getNextStartedActivity().getComponent().getPackageName());
	}

	static void answer(int button) {
		// The press is queued before the click that opens the dialog, because the dialog call does
		// not return until a button is pressed. The queued task presses the button while that call
		// waits.
		BA.handler.post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
	}

	@Test
	public void exitAsksAndOnlyYesExits() throws Exception {
		main_menu m = startApp();
		answer(AlertDialog.BUTTON_NEGATIVE);
		m.findViewById(R.id.btnexit).performClick();
		assertFalse(m.isFinishing());
		answer(AlertDialog.BUTTON_POSITIVE);
		m.findViewById(R.id.btnexit).performClick();
		assertTrue(m.isFinishing());
	}

	@Test
	public void signOutClearsLoginAndExits() throws Exception {
		main_menu m = startApp();
		// A login is stored first, so the sign-out button has something to clear before it
		// finishes the activity.
		my_codes._registerorlogin(m.activityBA, "ali", "secret");
		m.findViewById(R.id.button1).performClick();
		assertFalse(my_codes._islogined(m.activityBA));
		assertTrue(m.isFinishing());
	}

	static void back(main_menu m) {
		m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(10);
	}

	@Test
	public void secondBackWithinTwoSecondsExits() throws Exception {
		main_menu m = startApp();
		back(m);
		// The first back press shows the toast and starts _tback. After 2.1 s the timer is
		// disabled, so the next press counts as a first press again. A third press 1 s later falls
		// inside the window and exits.
		assertEquals("برای خروج کلید بازگشت را مجددا لمس نمایید.", ShadowToast.getTextOfLatestToast());
		assertFalse(m.isFinishing());
		idle(2100);
		assertFalse(main_menu._tback.getEnabled());
		back(m);
		assertFalse(m.isFinishing());
		idle(1000);
		back(m);
		assertTrue(m.isFinishing());
	}

	@Test
	public void backClosesAnOpenPlayerOrSubListInsteadOfExiting() throws Exception {
		wifi();
		media("http://portal.example/padkast/1.mp3");
		main_menu m = startApp();
		tap(m._sd2, 0);
		idle(100);
		// With the player open, back closes it and resets the player. With the sub-list open, back
		// closes the sub-list. Only the next back press counts toward exiting.
		back(m);
		assertFalse(m._pnl_view_mp3.getVisible());
		assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, m._stvp2.getCurrentState());
		tap(m._sd1, 0);
		back(m);
		assertFalse(m._pnl_back_fehrest.getVisible());
		back(m);
		assertFalse(m.isFinishing());
	}

	@Test
	public void pausingTheActivityStopsThePodcast() throws Exception {
		wifi();
		media("http://portal.example/padkast/1.mp3");
		main_menu m = startApp();
		tap(m._sd2, 0);
		idle(100);
		assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, m._stvp2.getCurrentState());
		// Search is opened first, and pausing the menu activity must then stop the podcast.
		m.findViewById(R.id.btnsearch).performClick();
		controller.pause();
		assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, m._stvp2.getCurrentState());
	}
}
