// Stand-in for the B4A runtime's Activity object.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends ViewWrapper<ViewGroup> {
	public ActivityWrapper(BA ba, String name) {
		reinitializeForShell(ba, name);
	}

	public void reinitializeForShell(BA ba, String name) {
		setObject(ba.vg);
	}

	public void LoadLayout(String layoutFile, BA ba) throws Exception {
		anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout(layoutFile, ba, getObject());
	}

	public void Finish() {
		((android.app.Activity) getObject().getContext()).finish();
	}
}
