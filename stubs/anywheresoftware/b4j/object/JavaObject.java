// Stand-in for the B4A JavaObject library: calls a public method of the wrapped object by name.
package anywheresoftware.b4j.object;

import java.lang.reflect.Method;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** The current activity of the BA's module, else the BA's context. */
	public JavaObject InitializeContext(BA ba) {
		BA a = ba.currentActivityBA();
		setObject(a.activity != null ? a.activity : a.context);
		return this;
	}

	/**
	 * Matches name and argument count only, not argument types as B4A's JavaObject does.
	 */
	public Object RunMethod(String method, Object[] params) throws Exception {
		int count = params == null ? 0 : params.length;
		for (Method m : getObject().getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == count)
				return m.invoke(getObject(), params == null ? new Object[0] : params);
		}
		throw new NoSuchMethodException(method);
	}
}
