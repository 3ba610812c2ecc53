// Stand-in for the lifecycle code that the B4A compiler writes into every activity module (main_menu
// holds its own copy): the app's other activities share it here. The module class keeps the static
// fields mostCurrent and processBA and its _globals, _activity_create, _activity_resume and
// _activity_pause subs.
package anywheresoftware.b4a;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public abstract class ActivityModule extends AppCompatActivity implements B4AActivity, Runnable {
	public BALayout layout;
	public BA activityBA;
	public ActivityWrapper _activity;
	private BA processBA;
	private boolean firstTime;

	private void setStatic(String name, Object value) {
		try {
			getClass().getField(name).set(null, value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStatic("mostCurrent", this);
		try {
			processBA = (BA) getClass().getField("processBA").get(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		firstTime = processBA == null;
		if (firstTime) {
			processBA = new BA(getApplicationContext(), null, null, getPackageName(), getClass().getName());
			processBA.loadHtSubs(getClass());
			BALayout.setDeviceScale(getResources().getDisplayMetrics().density);
			setStatic("processBA", processBA);
		}
		processBA.setActivityPaused(true);
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
		layout = new BALayout(this);
		setContentView(layout);
		BA.handler.post(this);
	}

	/** Waits for the layout to have a size, then raises Globals, Activity_Create and Activity_Resume. */
	public void run() {
		if (isFinishing())
			return;
		if (layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		activityBA = new BA(this, layout, processBA, getPackageName(), getClass().getName());
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		_activity = new ActivityWrapper(activityBA, "activity");
		try {
			Class.forName(getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		processBA.raiseEvent2(null, true, "globals", false);
		processBA.raiseEvent2(null, true, "activity_create", false, firstTime);
		processBA.setActivityPaused(false);
		processBA.raiseEvent(null, "activity_resume");
	}

	@Override
	public void onResume() {
		super.onResume();
		setStatic("mostCurrent", this);
		if (activityBA != null) {
			processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
			processBA.setActivityPaused(false);
			processBA.raiseEvent(null, "activity_resume");
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		if (activityBA == null)
			return;
		processBA.raiseEvent2(null, true, "activity_pause", false, isFinishing());
		processBA.setActivityPaused(true);
	}
}
