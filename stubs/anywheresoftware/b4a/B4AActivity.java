// Stand-in for the B4A runtime: the marker interface of B4A activities.
package anywheresoftware.b4a;

public interface B4AActivity {
}
