/*
 * Robolectric tests for launch and for the main menu's sliders. The first test opens main and
 * checks that it shows the splash image, finishes and sets main._mainurl. It then follows on to
 * main_menu and checks the panel counts and titles of the four slidingpanels, and which panels
 * start visible. The other tests start the app, send taps or a raw down, move and up touch
 * sequence, and wait with idle so the slide can settle. They then check the slider's _current
 * index and where a panel's centre lies.
 */
package com.evrimex.entekhab.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

public class StartTest extends AppTest {
	static String title(slidingpanels sd, int i) {
		// A panel's title is the text of its first child, which must be a TextView.
		return ((TextView) ((ViewGroup) sd._panels[i].getObject()).getChildAt(0)).getText().toString();
	}

	@Test
	public void launcherShowsSplashAndHandsOverToFilledMainMenu() throws Exception {
		main launcher = open(main.class);
		assertNotNull(launcher.findViewById(R.id.imgsplash));
		assertTrue(launcher.isFinishing());
		assertEquals("http://portal.example/", main._mainurl);
		main_menu m = follow(launcher);
		assertEquals(3, m._sd1._panels.length);
		assertEquals("کتاب انتخاب", title(m._sd1, 0));
		assertEquals(3, m._sd2._panels.length);
		assertEquals("گفتار سوم", title(m._sd2, 2));
		assertEquals(2, m._sd3._panels.length);
		assertEquals(2, m._sdaks._panels.length);
		assertEquals("نوشته دوم", title(m._sdaks, 1));
		assertTrue(m._pnl_patkast.getVisible());
		assertFalse(m._pnl_media.getVisible());
		assertFalse(m._pnl_picture.getVisible());
		assertFalse(m._pnl_back_fehrest.getVisible());
	}

	@Test
	public void tapOnSliderPanelRaisesClickWithItsIndex() throws Exception {
		main_menu m = startApp();
		tap(m._sd1, 1);
		// panel 1 is the group with parent -1: it opens secondlist at once
		assertEquals(2, main_menu._secondlistid);
		// The tap must also have started secondlist, as read from Robolectric's record of started
		// activities.
		assertEquals(secondlist.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dragMovesTheSliderAndRaisesNoClick() throws Exception {
		main_menu m = startApp();
		slidingpanels sd = m._sd2;
		float[] c = centre(sd, 1);
		// One step is a panel width plus the gap, which is the distance between the centres of
		// neighbouring panels. With a width of 200 and a gap of 20, a half-step drag moves 110 px.
		float step = sd._width + sd._gap;
		touch(m._pnl_patkast.getObject(), MotionEvent.ACTION_DOWN, c[0], c[1]);
		touch(m._pnl_patkast.getObject(), MotionEvent.ACTION_MOVE, c[0] - step / 2, c[1]);
		// While the finger is down, the panel follows it to within 2 px.
		assertEquals(c[0] - step / 2, centre(sd, 1)[0], 2);
		touch(m._pnl_patkast.getObject(), MotionEvent.ACTION_UP, c[0] - step, c[1]);
		idle(1000);
		// pnl_view_mp3 staying hidden is how this test sees that the drag raised no click.
		assertFalse(m._pnl_view_mp3.getVisible());
		assertEquals(2, sd._current);
		// After a full step to the left and the animation, panel 2 is current and centred in
		// pnl_patkast.
		assertEquals(m._pnl_patkast.getWidth() / 2f, centre(sd, 2)[0], 2);
	}

	@Test
	public void tapOnOuterPanelJumpsItToTheCentre() throws Exception {
		main_menu m = startApp();
		tap(m._sd1, 0);
		idle(1000);
		assertEquals(0, m._sd1._current);
		// The tapped outer panel becomes current and ends centred in pnl_ketabha, to within 2 px.
		assertEquals(m._pnl_ketabha.getWidth() / 2f, centre(m._sd1, 0)[0], 2);
	}
}
