// Stand-in for the B4A runtime: the open modal dialog and its dismissal.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	public static Dialog visibleDialog;

	public static void dismiss(boolean closeDialog) {
		if (visibleDialog != null && closeDialog) {
			isDismissing = true;
			visibleDialog.dismiss();
			visibleDialog = null;
		}
	}
}
