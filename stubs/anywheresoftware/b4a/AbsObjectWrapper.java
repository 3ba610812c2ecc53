// Stand-in for the B4A runtime: the base of every object wrapper.
package anywheresoftware.b4a;

public class AbsObjectWrapper<T> {
	private T object;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	public static <W extends AbsObjectWrapper<T>, T> W ConvertToWrapper(W wrapper, T object) {
		wrapper.setObject(object);
		return wrapper;
	}
}
