// Stand-in for the B4A runtime's view wrapper (no registry serves B4A): position and size live in the
// view's layout params, as B4A reads them back right after setting them.
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/** Creates the view (in the wrappers that can) and routes its events to the module's subs. */
	public void Initialize(BA ba, String eventName) {
		setEvents(ba, getObject(), eventName.toLowerCase(BA.cul));
	}

	/** Click, Touch, ItemClick and TextChanged go to <name>_click, _touch, _itemclick, _textchanged. */
	public static void setEvents(final BA ba, final View v, final String name) {
		if (ba.subExists(name + "_click"))
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, name + "_click");
				}
			});
		if (ba.subExists(name + "_touch"))
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					ba.raiseEvent(view, name + "_touch", e.getAction(), e.getX(), e.getY());
					return true;
				}
			});
		if (v instanceof AdapterView && ba.subExists(name + "_itemclick"))
			((AdapterView<?>) v).setOnItemClickListener(new AdapterView.OnItemClickListener() {
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					ba.raiseEvent(v, name + "_itemclick", position, ListViewWrapper.valueAt(v, position));
				}
			});
		if (v instanceof TextView && ba.subExists(name + "_textchanged"))
			((TextView) v).addTextChangedListener(new TextWatcher() {
				String old = "";

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(v, name + "_textchanged", old, s.toString());
				}
			});
	}

	private BALayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (!(lp instanceof BALayout.LayoutParams)) {
			lp = lp == null ? new BALayout.LayoutParams(0, 0, -2, -2) : new BALayout.LayoutParams(0, 0, lp.width, lp.height);
			getObject().setLayoutParams(lp);
		}
		return (BALayout.LayoutParams) lp;
	}

	private void update() {
		getObject().requestLayout();
	}

	public void setLeft(int left) {
		params().left = left;
		update();
	}

	public int getLeft() {
		return params().left;
	}

	public void setTop(int top) {
		params().top = top;
		update();
	}

	public int getTop() {
		return params().top;
	}

	public void setWidth(int width) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		(lp == null ? params() : lp).width = width;
		update();
	}

	public int getWidth() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null || lp.width < 0 ? getObject().getWidth() : lp.width;
	}

	public void setHeight(int height) {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		(lp == null ? params() : lp).height = height;
		update();
	}

	public int getHeight() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		return lp == null || lp.height < 0 ? getObject().getHeight() : lp.height;
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getVisible() {
		return getObject().getVisibility() == View.VISIBLE;
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public Drawable getBackground() {
		return getObject().getBackground();
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public boolean RequestFocus() {
		return getObject().requestFocus();
	}
}
