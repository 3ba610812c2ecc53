// Stand-in for the B4A runtime's Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_EDIT = Intent.ACTION_EDIT;

	public void Initialize(String action, String uri) {
		setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
	}

	public void SetComponent(String component) {
		getObject().setComponent(ComponentName.unflattenFromString(component));
	}
}
