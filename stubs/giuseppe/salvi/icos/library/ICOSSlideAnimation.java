// Stand-in for the ICOS animation B4A library: a slide from below with a fade in.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class ICOSSlideAnimation {
	private AnimationSet animation;

	public void SlideFadeFromBottom(BA ba, String eventName, float distance, long duration) {
		animation = new AnimationSet(true);
		animation.addAnimation(new TranslateAnimation(0, 0, distance, 0));
		animation.addAnimation(new AlphaAnimation(0, 1));
		animation.setDuration(duration);
	}

	public void StartAnim(View view) {
		view.startAnimation(animation);
	}
}
