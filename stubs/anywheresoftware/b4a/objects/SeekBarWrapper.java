// Stand-in for the B4A runtime's SeekBar.
package anywheresoftware.b4a.objects;

/**
 * Empty here, while B4A's SeekBar has Value, Max and a ValueChanged event.
 */
public class SeekBarWrapper extends ViewWrapper<android.widget.SeekBar> {
}
