// Stand-in for the B4A StringUtils library.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

public class StringUtils {
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		int width = textView.getLayoutParams() != null && textView.getLayoutParams().width > 0 ? textView.getLayoutParams().width
				: Math.max(textView.getWidth(), 1);
		return new StaticLayout(text, textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1, 0, false).getHeight();
	}
}
