// Stand-in for the B4A runtime: this app has no Starter service, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			return true;
		}
	}
}
