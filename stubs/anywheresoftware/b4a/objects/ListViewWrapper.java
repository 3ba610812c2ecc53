// Stand-in for the B4A runtime's ListView: single-line items, each with a value for ItemClick.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ListViewWrapper extends ViewWrapper<ListView> {
	public void AddSingleLine2(CharSequence text, Object value) {
		adapter(getObject()).add(new Item(text, value));
	}

	public void Clear() {
		adapter(getObject()).clear();
	}

	static Object valueAt(View v, int position) {
		return ((Item) ((ListView) v).getAdapter().getItem(position)).value;
	}

	@SuppressWarnings("unchecked")
	private static ArrayAdapter<Item> adapter(ListView lv) {
		if (lv.getAdapter() == null)
			lv.setAdapter(new ArrayAdapter<Item>(lv.getContext(), android.R.layout.simple_list_item_1, new ArrayList<Item>()));
		return (ArrayAdapter<Item>) lv.getAdapter();
	}

	private static class Item {
		final CharSequence text;
		final Object value;

		Item(CharSequence text, Object value) {
			this.text = text;
			this.value = value;
		}

		@Override
		public String toString() {
			return text.toString();
		}
	}
}
