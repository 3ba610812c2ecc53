// Stand-in for the B4A runtime's ProgressBar.
package anywheresoftware.b4a.objects;

/**
 * Empty here, while B4A's ProgressBar has a Progress property.
 */
public class ProgressBarWrapper extends ViewWrapper<android.widget.ProgressBar> {
}
