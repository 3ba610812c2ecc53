// Stand-in for the B4A runtime's Timer: ticks <event>_tick on the main thread while enabled.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer implements Runnable {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul) + "_tick";
		this.interval = interval;
	}

	public void setEnabled(boolean value) {
		BA.handler.removeCallbacks(this);
		enabled = value;
		if (value)
			BA.handler.postDelayed(this, interval);
	}

	public boolean getEnabled() {
		return enabled;
	}

	public void run() {
		if (!enabled)
			return;
		BA.handler.postDelayed(this, interval);
		ba.raiseEvent2(this, false, eventName, false);
	}
}
