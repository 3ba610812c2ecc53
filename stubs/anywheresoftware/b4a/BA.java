// Stand-in for the B4A runtime's BA (no registry serves B4A): a small working replacement written from
// this app's callers. It routes events to a module's static _<event> subs, found by lower-case name.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static Context applicationContext;
	public static String packageName;
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	/** Every activity that got a BA, so that ExitApplication can close them all. */
	public static final ArrayList<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	private HashMap<String, Method> htSubs;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		public boolean isActivityPaused = true;
		public Object sender;
		public Exception lastException;
	}

	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		if (activity != null)
			activities.add(new WeakReference<Activity>(activity));
		if (processBA == null) {
			applicationContext = context.getApplicationContext();
			packageName = applicationContext.getPackageName();
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
	}

	/** This BA when it belongs to an activity, else the module's current activity BA, else this one. */
	public BA currentActivityBA() {
		BA a = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return vg == null && a != null ? a : this;
	}

	public void loadHtSubs(Class<?> module) {
		htSubs = new HashMap<String, Method>();
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
				m.setAccessible(true);
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
			}
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		if (sharedProcessBA.isActivityPaused && !allowDuringPause) {
			LogInfo("ignoring event: " + event);
			return null;
		}
		Object oldSender = sharedProcessBA.sender;
		sharedProcessBA.sender = sender;
		try {
			return m.invoke(null, params == null ? new Object[0] : params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} finally {
			sharedProcessBA.sender = oldSender;
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissingSub, Object[] params) {
		raiseEventFromUI(sender, event, params);
	}

	/** No library hooks are registered in this app, so no hook ever takes over. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
	}

	/** Nothing in this app starts an activity for a result. */
	public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	/**
	 * This stub always returns false. In the B4A runtime, it returns true when the BA belongs to
	 * the rapid-debug shell.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (values[i] != null && values[i].equals(test))
				return i;
		}
		return -1;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ActivityObject {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Hide {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface RaisesSynchronousEvents {
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}
}
