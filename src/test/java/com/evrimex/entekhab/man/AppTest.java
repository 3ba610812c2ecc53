/*
 * Base for the Robolectric tests. Before each test it clears the static module state a new process
 * would start with, and it provides helpers that drive activities, the main looper and the
 * sliders. Tests reach main_menu through startApp, which builds the launcher and then follows the
 * intent it starts. follow stores that activity's controller so a test can later pause it.
 */
package com.evrimex.entekhab.man;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as the host does; the process state of the modules is reset before each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	/**
	 * These modules share the processBA and mostCurrent statics that the loop in newProcess
	 * clears. main_menu's statics are reset one by one above the loop.
	 */
	static final Class<?>[] MODULES = { main.class, menu.class, about.class, content.class, favorites.class, search.class,
			secondlist.class, act_send_porsesh.class };

	@Before
	public void newProcess() throws Exception {
		// The main_menu statics go back to the values a freshly loaded class would hold, so every
		// test starts main_menu as on a first start.
		main_menu.processBA = null;
		main_menu.mostCurrent = null;
		main_menu.isFirst = true;
		main_menu.afterFirstLayout = false;
		main_menu.previousOne = null;
		for (Class<?> c : MODULES) {
			c.getField("processBA").set(null, null);
			c.getField("mostCurrent").set(null, null);
		}
		// processGlobalsRun is private, so it is reset by reflection. Without the reset,
		// initializeProcessGlobals would skip its work and keep the previous test's database and
		// globals.
		Field run = main.class.getDeclaredField("processGlobalsRun");
		run.setAccessible(true);
		run.set(null, false);
		// The player library keeps process-wide statics. Releasing all videos and clearing the
		// Wi-Fi confirmation flag stops an earlier test's playback or confirmation from carrying
		// over.
		JCVideoPlayer.releaseAllVideos();
		JCVideoPlayer.WIFI_TIP_DIALOG_SHOWED = false;
		BA.activities.clear();
	}

	/** The controller of the activity that follow started last. */
	static ActivityController<?> controller;

	static void idle(long ms) {
		// The main looper is paused in these tests. idleFor runs every task that falls due within
		// the given time, and that is how slider frames, player preparation and timers advance.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the activity that from asked for last, as the host would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T follow(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		// The activity is built with the captured intent, so its extras arrive. setup runs create,
		// start and resume.
		controller = Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup();
		T a = (T) controller.get();
		idle(500);
		return a;
	}

	static <T extends Activity> T open(Class<T> module) {
		T a = Robolectric.buildActivity(module).setup().get();
		idle(500);
		return a;
	}

	/** The launcher, then main_menu. */
	static main_menu startApp() throws Exception {
		return follow(open(main.class));
	}

	/** Panel centre in the slider's own coordinates. */
	static float[] centre(slidingpanels sd, int i) {
		// tap sends DOWN and UP at the same point, so the slider never passes its drag threshold
		// and treats the touch as a tap on that panel.
		return new float[] { sd._panels[i].getLeft() + sd._panels[i].getWidth() / 2f, sd._panels[i].getTop() + sd._panels[i].getHeight() / 2f };
	}

	static void tap(slidingpanels sd, int i) {
		float[] c = centre(sd, i);
		touch(sd._container.getObject(), MotionEvent.ACTION_DOWN, c[0], c[1]);
		touch(sd._container.getObject(), MotionEvent.ACTION_UP, c[0], c[1]);
	}

	static void touch(View v, int action, float x, float y) {
		// Down time, event time and meta state are all 0. The event is recycled after dispatch.
		MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
		v.dispatchTouchEvent(e);
		e.recycle();
	}
}
