/*
 * Exercises the player wrappers on main_menu's embedded players and on players built in the test.
 * It checks states, start-icon images, control visibility, fullscreen and tiny windows, saved
 * progress, and the events the standard players log under the B4A tag. clip() creates an empty
 * file and registers it so that it plays for the given time after 10 ms of preparation. The last
 * test checks JCUtils' time, path and context helpers directly.
 */
package com.evrimex.entekhab.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContextWrapper;
import android.view.View;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import fm.jiecao.jcvideoplayer_lib.JCUtils;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import ir.mellalix.video.player.Mellalix_SimpleVideoPlayer;
import ir.mellalix.video.player.Mellalix_StandardVideoPlayer;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class PlayerTest extends AppTest {
	/** A B4A module with the Simple player's event sub. */
	public static class module {
		static ArrayList<Object[]> events = new ArrayList<Object[]>();

		/**
		 * loadHtSubs registers this method by name for the module's BA, so a player with the event
		 * name "Clip" raises it. Each call records type, URL and screen.
		 */
		public static String _clip_simpleuseraction(int type, String url, int screen) {
			events.add(new Object[] { type, url, screen });
			return "";
		}
	}

	static String clip(int durationMs) throws Exception {
		// An empty file is enough, because the shadow player plays the registered media info and
		// never reads the file.
		new java.io.File(File.getDirInternal(), "clip.mp4").createNewFile();
		String path = File.Combine(File.getDirInternal(), "clip.mp4");
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(durationMs, 10));
		return path;
	}

	static boolean logged(String text) {
		// Matches by prefix, since the standard players' log lines go on with more fields.
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("B4A"))
			if (l.msg.startsWith(text))
				return true;
		return false;
	}

	@Test
	public void startButtonPlaysPausesResumesAndCompletesWithEvents() throws Exception {
		main_menu m = startApp();
		Mellalix_StandardVideoPlayer p = m._stvp2;
		clip(3000);
		p.Load(File.getDirInternal(), "clip.mp4", p.SCREEN_LAYOUT_NORMAL, "title");
		assertEquals("title", p.getTitle().getText());
		// a second player loaded later on the same screen takes none of p's events
		Mellalix_StandardVideoPlayer other = new Mellalix_StandardVideoPlayer();
		other.Initialize(m.activityBA, "Other");
		other.Load(File.getDirInternal(), "clip.mp4", other.SCREEN_LAYOUT_NORMAL, "");
		p.Play();
		// Play first shows the preparing state with the loading bar. After the 10 ms preparation
		// it plays and shows the pause icon.
		assertEquals(p.CURRENT_STATE_PREPARING, p.getCurrentState());
		assertEquals(View.VISIBLE, p.getLoadingProgressBar().getObject().getVisibility());
		idle(100);
		assertEquals(p.CURRENT_STATE_PLAYING, p.getCurrentState());
		assertEquals(R.drawable.jc_click_pause_selector, shadowOf(p.getStartButton().getObject().getDrawable()).getCreatedFromResId());
		assertTrue(logged("Type : START_ICON"));
		p.Pause();
		assertEquals(p.CURRENT_STATE_PAUSE, p.getCurrentState());
		assertTrue(logged("Type : CLICK_PAUSE"));
		p.Play();
		assertEquals(p.CURRENT_STATE_PLAYING, p.getCurrentState());
		assertTrue(logged("Type : CLICK_RESUME"));
		// An idle of 4 s runs past the 3 s clip, so the player completes, the total label shows
		// 00:03, and playing again logs the auto-complete restart.
		idle(4000);
		assertEquals(p.CURRENT_STATE_AUTO_COMPLETE, p.getCurrentState());
		assertTrue(logged("Type : AUTO_COMPLETE, Url : " + File.Combine(File.getDirInternal(), "clip.mp4") + ", Screen : SCREEN_LAYOUT_NORMAL, Title : title"));
		assertEquals("00:03", p.getTotalTimeLabel().getText());
		p.Play();
		assertTrue(logged("Type : START_AUTO_COMPLETE"));
		p.Release();
		assertEquals(p.CURRENT_STATE_NORMAL, p.getCurrentState());
	}

	@Test
	public void missingAssetGivesErrorAndStartRetries() throws Exception {
		main_menu m = startApp();
		Mellalix_StandardVideoPlayer p = m._stvp3;
		// An asset folder becomes a file URL under the asset base. Nothing is registered for it,
		// so Play fails with the error icon, and a second Play logs the error restart with the
		// list layout name.
		p.Load(File.getDirAssets(), "none.mp4", p.SCREEN_LAYOUT_LIST, "");
		assertEquals("file:///android_asset/none.mp4", p.getObject().url);
		p.Play();
		assertEquals(p.CURRENT_STATE_ERROR, p.getCurrentState());
		assertEquals(R.drawable.jc_click_error_selector, shadowOf(p.getStartButton().getObject().getDrawable()).getCreatedFromResId());
		p.Play();
		assertTrue(logged("Type : START_ERROR, Url : file:///android_asset/none.mp4, Screen : SCREEN_LAYOUT_LIST"));
	}

	@Test
	public void wifiTipStopsNetworkPlayUntilConfirmed() throws Exception {
		main_menu m = startApp();
		Mellalix_StandardVideoPlayer p = m._stvp2;
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://portal.example/padkast/1.mp3"), new ShadowMediaPlayer.MediaInfo(5000, 10));
		p.Load2("http://portal.example/padkast/1.mp3", p.SCREEN_LAYOUT_NORMAL, "");
		// Without wifi(), Play on a network URL stays normal and opens the confirmation dialog.
		// The negative button keeps it stopped. The positive button sets the library flag and
		// plays, and later plays skip the dialog.
		p.Play();
		assertEquals(p.CURRENT_STATE_NORMAL, p.getCurrentState());
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle(10);
		assertEquals(p.CURRENT_STATE_NORMAL, p.getCurrentState());
		p.ShowWifiDialog();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle(100);
		assertTrue(JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED);
		assertEquals(p.CURRENT_STATE_PLAYING, p.getCurrentState());
		p.Release();
		p.Play();
		assertEquals(p.CURRENT_STATE_PREPARING, p.getCurrentState());
	}

	@Test
	public void fullscreenAndTinyWindowsLeaveAndComeBack() throws Exception {
		main_menu m = startApp();
		Mellalix_StandardVideoPlayer p = m._stvp2;
		p.Load(File.getDirInternal(), "clip.mp4", p.SCREEN_LAYOUT_NORMAL, "t");
		// The player's home parent is kept so the test can check that leaving fullscreen or tiny
		// mode puts the player back in the same place.
		View home = (View) p.getObject().getParent();
		p.StartFullscreen();
		assertSame(m.findViewById(android.R.id.content), p.getObject().getParent());
		assertTrue((m.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(View.VISIBLE, p.getBackButton().getObject().getVisibility());
		assertTrue(logged("Type : FULLSCREEN"));
		p.getBackButton().getObject().performClick();
		assertSame(home, p.getObject().getParent());
		assertEquals(0, m.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		p.StartWindowTiny();
		assertEquals(JCVideoPlayer.SCREEN_WINDOW_TINY, p.getObject().currentScreen);
		assertEquals(View.VISIBLE, p.getTinyBackButton().getObject().getVisibility());
		p.Release();
		assertSame(home, p.getObject().getParent());
		assertTrue(logged("Type : TINYSCREEN"));
		p.hideSupportActionBar();
		assertTrue((m.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void controlsHideWhilePlayingAndToggleBack() throws Exception {
		main_menu m = startApp();
		Mellalix_StandardVideoPlayer p = m._stvp2;
		clip(60000);
		p.Load(File.getDirInternal(), "clip.mp4", p.SCREEN_LAYOUT_NORMAL, "");
		p.Play();
		// After 3 s of playing, the control bar hides and the thin progress bar shows. A toggle
		// brings the bar back. A cancelled timer keeps it up for 3 s, and a restarted timer hides
		// it again after 3 s.
		idle(3000);
		assertEquals(View.INVISIBLE, p.getBottomLayout().getObject().getVisibility());
		assertEquals(View.VISIBLE, p.getBottomProgressBar().getObject().getVisibility());
		p.onClickUiToggle();
		assertEquals(View.VISIBLE, p.getBottomLayout().getObject().getVisibility());
		p.CancelDismissControlViewTimer();
		idle(3000);
		assertEquals(View.VISIBLE, p.getBottomLayout().getObject().getVisibility());
		p.StartDismissControlViewTimer();
		idle(3000);
		assertEquals(View.INVISIBLE, p.getBottomLayout().getObject().getVisibility());
		p.onCLickUiToggleToClear();
		p.UpdateStartImage();
		assertEquals(R.drawable.jc_click_pause_selector, shadowOf(p.getStartButton().getObject().getDrawable()).getCreatedFromResId());
		p.getCurrentTimeLabel().setText("");
		p.startProgressTimer();
		idle(1);
		// About 9 s have passed since Play (3 + 3 + 3 s plus the preparation), so the restarted
		// progress timer writes 00:09 on its first run.
		assertEquals("00:09", p.getCurrentTimeLabel().getText());
	}

	@Test
	public void progressIsSavedAndResumedOnlyWhenSavingIsOn() throws Exception {
		main_menu m = startApp();
		Mellalix_StandardVideoPlayer p = m._stvp2;
		String path = clip(60000);
		p.Load2(path, p.SCREEN_LAYOUT_NORMAL, "");
		p.Play();
		idle(5000);
		// ReleaseAllVideos saves the position under the path because SAVE_PROGRESS is on. That is
		// about 5 s less the preparation, hence at least 4900. The next Play resumes there.
		p.ReleaseAllVideos();
		int saved = JCUtils.getSavedProgress(m, path);
		assertTrue(saved >= 4900);
		p.Play();
		idle(400);
		assertEquals("00:05", p.getCurrentTimeLabel().getText());
		// Clearing with an empty key must also drop this path's saved position.
		JCUtils.clearSavedProgress(m, "");
		assertEquals(0, JCUtils.getSavedProgress(m, path));
		// SAVE_PROGRESS is a static of the library, so it is restored in finally to keep other
		// tests unaffected.
		JCVideoPlayer.SAVE_PROGRESS = false;
		try {
			idle(2000);
			p.Release();
			assertEquals(0, JCUtils.getSavedProgress(m, path));
		} finally {
			JCVideoPlayer.SAVE_PROGRESS = true;
		}
	}

	@Test
	public void simplePlayerClickHidesThumbnailAndRaisesItsEvent() throws Exception {
		main_menu m = startApp();
		BA ba = new BA(m, null, null, BA.packageName, module.class.getName());
		ba.loadHtSubs(module.class);
		// The BA is marked as not paused, so the events it raises are delivered at once.
		ba.setActivityPaused(false);
		Mellalix_SimpleVideoPlayer p = new Mellalix_SimpleVideoPlayer();
		p.Initialize(ba, "Clip");
		m._pnl_view_mp3.AddView(p.getObject(), 0, 0, 300, 200);
		String path = clip(60000);
		p.Load(File.getDirInternal(), "clip.mp4", p.SCREEN_LAYOUT_NORMAL);
		Mellalix_SimpleVideoPlayer other = new Mellalix_SimpleVideoPlayer();
		other.Initialize(ba, "Other");
		other.Load(File.getDirInternal(), "clip.mp4", other.SCREEN_LAYOUT_NORMAL);
		module.events.clear();
		p.Play();
		// On the simple player, Play hides the thumbnail and the first recorded event carries type
		// 101 and the clip's path. A pause records type 3.
		assertEquals(View.GONE, p.getThumbnail().getObject().getVisibility());
		assertEquals(101, module.events.get(0)[0]);
		assertEquals(path, module.events.get(0)[1]);
		idle(1500);
		assertEquals(p.CURRENT_STATE_PLAYING, p.getCurrentState());
		assertTrue(p.getSeekBar().getObject().getProgress() > 0);
		assertEquals("00:01", p.getCurrentTimeLabel().getText());
		assertEquals("01:00", p.getTotalTimeLabel().getText());
		assertEquals(View.GONE, p.getObject().fullscreenButton.getVisibility());
		p.Pause();
		assertEquals(p.CURRENT_STATE_PAUSE, p.getCurrentState());
		assertEquals(3, module.events.get(1)[0]);
		p.ReleaseAllVideos();
		assertEquals(p.CURRENT_STATE_NORMAL, p.getCurrentState());
		p.Load2(path, p.SCREEN_LAYOUT_NORMAL);
		// The control bar is forced visible so that Release runs with the controls showing, and it
		// must still reach the normal state.
		p.getBottomLayout().getObject().setVisibility(View.VISIBLE);
		p.Release();
		assertEquals(p.CURRENT_STATE_NORMAL, p.getCurrentState());
	}

	@Test
	public void utilsFormatTimeResolvePathsAndFindTheActivity() throws Exception {
		main_menu m = startApp();
		// 0, negatives and exactly 24 h all format as 00:00. Times under an hour give mm:ss, and
		// 24 h minus 1 ms gives 23:59:59.
		assertEquals("00:00", JCUtils.stringForTime(0));
		assertEquals("00:00", JCUtils.stringForTime(-5));
		assertEquals("00:00", JCUtils.stringForTime(24 * 60 * 60 * 1000));
		assertEquals("01:05", JCUtils.stringForTime(65000));
		assertEquals("23:59:59", JCUtils.stringForTime(24 * 60 * 60 * 1000 - 1));
		assertEquals("file:///android_asset/a.mp4", JCUtils.getRealPath(File.getDirAssets(), "a.mp4"));
		// A first argument of "http" returns the second unchanged. The asset folder maps to the
		// asset file URL, and any other folder is joined to the name with a slash.
		assertEquals("http://h/a.mp4", JCUtils.getRealPath("http", "http://h/a.mp4"));
		assertEquals("/sd/a.mp4", JCUtils.getRealPath("/sd", "a.mp4"));
		assertEquals("file:///android_asset/a.mp4", JCUtils.getRealPath(File.getDirAssets() + "/a.mp4"));
		assertEquals("/sd/a.mp4", JCUtils.getRealPath("/sd/a.mp4"));
		// dip2px rounds density times dp plus 0.5. For example, density 1.5 and 3 dp give 5.
		assertEquals((int) (3 * m.getResources().getDisplayMetrics().density + 0.5f), JCUtils.dip2px(m, 3));
		// scanForActivity unwraps a ContextWrapper to reach the activity and returns null for the
		// application context. getAppCompActivity accepts only the activity itself.
		assertSame(m, JCUtils.scanForActivity(new ContextWrapper(m)));
		assertNull(JCUtils.scanForActivity(m.getApplicationContext()));
		assertSame(m, JCUtils.getAppCompActivity(m));
		assertNull(JCUtils.getAppCompActivity(new ContextWrapper(m)));
		// Wi-Fi reads as off until the shadow connectivity manager is given a connected Wi-Fi
		// network.
		assertFalse(JCUtils.isWifiConnected(m));
		MainMenuTest.wifi();
		assertTrue(JCUtils.isWifiConnected(m));
	}
}
