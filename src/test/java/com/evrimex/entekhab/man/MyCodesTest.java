/*
 * Checks my_codes' preference helpers: the login name, the service address and the popup flag are
 * stored, read back and cleared by sign-out, and the password never reaches the preferences. Also
 * checks the file-format and letter helpers by example.
 */
package com.evrimex.entekhab.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MyCodesTest extends AppTest {
	@Test
	public void preferencesKeepLoginUrlServiceAndPopupUntilSignOut() throws Exception {
		main_menu m = startApp();
		assertFalse(my_codes._islogined(m.activityBA));
		assertEquals("", my_codes._geturlservice(m.activityBA));
		my_codes._registerorlogin(m.activityBA, "ali", "secret");
		my_codes._urlservice(m.activityBA, "http://localhost:8080/");
		my_codes._popupapp(m.activityBA);
		assertTrue(my_codes._islogined(m.activityBA));
		assertEquals("ali", my_codes._getusername(m.activityBA));
		// The whole preference map, as text, must not contain the password.
		assertFalse(android.preference.PreferenceManager.getDefaultSharedPreferences(m).getAll().toString().contains("secret"));
		assertEquals("http://localhost:8080/", my_codes._geturlservice(m.activityBA));
		assertTrue(my_codes._ispopupapp(m.activityBA));
		my_codes._registerorloginsignout(m.activityBA);
		assertFalse(my_codes._islogined(m.activityBA));
		assertEquals("", my_codes._getusername(m.activityBA));
		assertFalse(my_codes._ispopupapp(m.activityBA));
	}

	@Test
	public void formatIsTheLastDottedPartAndLanguageNeedsCasedLetters() throws Exception {
		// _getformat returns the text after the last dot, or the whole string when there is no
		// dot. _detectlaguge is true for "Hello" and "Hi", and false for text in another script,
		// for text that starts with digits and for an empty string.
		assertEquals("mp4", my_codes._getformat(null, "video.final.mp4"));
		assertEquals("noext", my_codes._getformat(null, "noext"));
		assertTrue(my_codes._detectlaguge(null, "Hello"));
		assertFalse(my_codes._detectlaguge(null, "سلام دنیا"));
		assertFalse(my_codes._detectlaguge(null, "123abc"));
		assertTrue(my_codes._detectlaguge(null, "Hi"));
		assertFalse(my_codes._detectlaguge(null, ""));
	}

	@Test
	public void closeActivitiesFinishesTheCurrentActivity() throws Exception {
		main_menu m = startApp();
		// _closeactivities must finish the activity that owns the passed BA.
		my_codes._closeactivities(m.activityBA);
		assertTrue(m.isFinishing());
	}
}
