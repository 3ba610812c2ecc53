// Stand-in for the B4A runtime's Label: a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	@Override
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		super.Initialize(ba, eventName);
	}

	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(android.graphics.Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
