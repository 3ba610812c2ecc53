// Stand-in for the B4A runtime's layout loader. A B4A layout here is an Android layout file of the same
// name: every view with an id is bound to the module's field _<id>, gets its events routed to <id>_click,
// _touch..., and then the layout's designer script LS_<name> runs. A view whose android:tag names a
// custom view class is created as that class and put in the place of its base panel.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static double width, height;

	public static class ViewWrapperAndAnchor {
		public ViewWrapper<?> vw;

		public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** B4A's AutoScale: sizes grow with the screen beyond 320 x 480 dip, damped by the scale rate. */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((width + height) / ((320 + 480) * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			ViewWrapper<?> w = v.vw;
			w.setLeft((int) (w.getLeft() * scale));
			w.setTop((int) (w.getTop() * scale));
			if (w.getObject().getLayoutParams().width > 0)
				w.setWidth((int) (w.getWidth() * scale));
			if (w.getObject().getLayoutParams().height > 0)
				w.setHeight((int) (w.getHeight() * scale));
		}
	}

	public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		name = name.toLowerCase(BA.cul);
		int first = parent.getChildCount();
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name, "layout", BA.packageName), parent, true);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, views);
		ViewGroup.LayoutParams lp = parent.getLayoutParams();
		width = lp != null && lp.width > 0 ? lp.width : parent.getWidth();
		height = lp != null && lp.height > 0 ? lp.height : parent.getHeight();
		Class<?> script;
		try {
			script = Class.forName(BA.packageName + ".designerscripts.LS_" + name);
		} catch (ClassNotFoundException e) {
			return;
		}
		script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class).invoke(null, views, (int) width,
				(int) height, Common.Density);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void bind(View v, BA ba, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		boolean custom = v.getTag() instanceof String && ((String) v.getTag()).indexOf('.') > 0;
		if (v.getId() != View.NO_ID) {
			String name = v.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
			Field field;
			try {
				field = ba.activity.getClass().getField("_" + name);
			} catch (NoSuchFieldException e) {
				field = null;
			}
			ViewWrapper w;
			if (custom) {
				w = (ViewWrapper) Class.forName((String) v.getTag()).newInstance();
				((Common.DesignerCustomView) w)._initialize(ba, null, name);
				// The label and the props Map passed below wrap nothing, whereas B4A passes the
				// designer's text label and the custom view's properties.
				PanelWrapper base = new PanelWrapper();
				base.setObject((ViewGroup) v);
				((Common.DesignerCustomView) w).DesignerCreateView(base, new LabelWrapper(), new Map());
			} else {
				w = field != null && ViewWrapper.class.isAssignableFrom(field.getType()) ? (ViewWrapper) field.getType().newInstance()
						: new ConcreteViewWrapper();
				w.setObject(v);
				ViewWrapper.setEvents(ba, v, name);
			}
			if (field != null)
				field.set(ba.activity, w);
			views.put(name, new ViewWrapperAndAnchor(w));
		}
		if (v instanceof ViewGroup && !custom) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, views);
		}
	}
}
