// Stand-in for the B4A runtime's keywords (no registry serves B4A): the members this app calls,
// written from its callers and doing the work on Android.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.os.MessageQueue;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	/**
	 * Density starts at 1 here, so DipToCurrent(10) gives 10 until something sets this field; in
	 * B4A, Density is the screen's scale factor.
	 */
	public static float Density = 1;
	public static final File File = new File();
	public static final Regex Regex = new Regex();

	public static final class Colors {
		public static int RGB(int r, int g, int b) {
			return android.graphics.Color.rgb(r, g, b);
		}
	}

	public static final class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static final class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}
	}

	public static final class KeyCodes {
		public static final int KEYCODE_BACK = android.view.KeyEvent.KEYCODE_BACK;
	}

	public static final class DialogResponse {
		public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE, CANCEL = DialogInterface.BUTTON_NEUTRAL,
				NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
	}

	public static final class Typeface {
		public static android.graphics.Typeface LoadFromAssets(String fileName) {
			return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
		}
	}

	public static final class Application {
		public static String getPackageName() {
			return BA.packageName;
		}

		public static String getLabelName() {
			return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
		}
	}

	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper lw, Map props);
	}

	/**
	 * The id and color arguments are ignored, and every line goes to logcat at info level; in B4A
	 * the color tints the line in the IDE's log.
	 */
	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	/** Starts an activity module (its class) or an Intent, from the module's current activity. */
	public static void StartActivity(BA ba, Object activity) {
		android.content.Context context = ba.currentActivityBA().context;
		Intent i = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
		if (!(context instanceof Activity))
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/**
	 * Modal: shows the dialog, then runs the main thread's messages until a button is pressed, and
	 * returns that button's DialogResponse.
	 */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative,
			Bitmap icon, BA ba) {
		final int[] result = { DialogResponse.CANCEL, 0 };
		DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				result[0] = which;
			}
		};
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setMessage(message).setTitle(title);
		if (positive.length() > 0)
			b.setPositiveButton(positive, click);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, click);
		if (negative.length() > 0)
			b.setNegativeButton(negative, click);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		AlertDialog d = b.create();
		d.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				result[1] = 1;
			}
		});
		Msgbox.visibleDialog = d;
		d.show();
		try {
			MessageQueue queue = android.os.Looper.myQueue();
			Method next = MessageQueue.class.getDeclaredMethod("next");
			next.setAccessible(true);
			while (result[1] == 0) {
				Message msg = (Message) next.invoke(queue);
				if (msg == null)
					break;
				msg.getTarget().dispatchMessage(msg);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Msgbox.visibleDialog = null;
		return result[0];
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws java.io.IOException {
		AbsObjectWrapper<Bitmap> bw = new AbsObjectWrapper<Bitmap>();
		InputStream in = anywheresoftware.b4a.objects.streams.File.OpenInput(dir, fileName);
		try {
			bw.setObject(BitmapFactory.decodeStream(in));
		} finally {
			in.close();
		}
		return bw;
	}

	public static int PerXToCurrent(float percent, BA ba) {
		BA a = ba.currentActivityBA();
		int w = a.vg != null && a.vg.getWidth() > 0 ? a.vg.getWidth() : a.context.getResources().getDisplayMetrics().widthPixels;
		return (int) (percent / 100 * w);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		BA a = ba.currentActivityBA();
		int h = a.vg != null && a.vg.getHeight() > 0 ? a.vg.getHeight() : a.context.getResources().getDisplayMetrics().heightPixels;
		return (int) (percent / 100 * h);
	}

	public static int DipToCurrent(int dip) {
		return (int) (dip * Density);
	}

	public static Object Sender(BA ba) {
		return ba.sharedProcessBA.sender;
	}

	/** Closes every activity of the app. The process itself is left to the host. */
	public static void ExitApplication() {
		for (WeakReference<Activity> r : BA.activities) {
			Activity a = r.get();
			if (a != null && !a.isFinishing())
				a.finish();
		}
		BA.activities.clear();
	}
}
