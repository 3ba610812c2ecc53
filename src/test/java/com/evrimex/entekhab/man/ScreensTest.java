/*
 * Robolectric tests for the app's secondary screens. Each test calls startApp first, then seeds
 * rows through main._dbsql or sets a static field such as main_menu._secondlistid, and only then
 * opens the screen, either by a button click followed by follow or directly by open. The static
 * helpers read a screen's views by resource id: laidOut checks the top bar's size, list and item
 * read the ListView R.id.lv, tapItem clicks a row and expects a content screen next, and page
 * reads the last URL a WebView loaded. The assertions cover list counts and order, the article id
 * handed to content, panels shown or hidden, and layout positions.
 */
package com.evrimex.entekhab.man;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import anywheresoftware.b4a.ActivityModule;
import anywheresoftware.b4a.objects.ViewWrapper;

import org.junit.Test;

public class ScreensTest extends AppTest {
	/** The screen's designer script has laid out its top bar: pnl2 is 12% of the height. */
	static void laidOut(ActivityModule a) {
		ViewWrapper<View> pnl2 = new ViewWrapper<View>();
		pnl2.setObject(a.findViewById(R.id.pnl2));
		// The int cast truncates, so a layout 805 px high expects 96 (96.6 rounded down), and
		// pnl2's height must match that exactly, with no tolerance.
		assertEquals((int) (0.12 * a.layout.getHeight()), pnl2.getHeight());
	}

	static ListView list(ActivityModule a) {
		// This fails with a ClassCastException if the screen's R.id.lv is not a ListView.
		return (ListView) a.findViewById(R.id.lv);
	}

	static String item(ActivityModule a, int i) {
		// The adapter's item is compared by its toString, so in secondlist the item at index 1
		// must print as the article title.
		return list(a).getAdapter().getItem(i).toString();
	}

	static content tapItem(ActivityModule a, int i) throws Exception {
		// The click passes a null view, with position and id both equal to i. The result is typed
		// content, so this helper fits only screens whose row tap opens content.
		list(a).performItemClick(null, i, i);
		return follow(a);
	}

	static String page(ActivityModule a, int id) {
		// Robolectric's shadow records the URL of the WebView's last loadUrl call.
		return shadowOf((WebView) a.findViewById(id)).getLastLoadedUrl();
	}

	@Test
	public void aboutShowsTheChosenPageUnderItsTitle() throws Exception {
		main_menu m = startApp();
		m.findViewById(R.id.btnmail).performClick();
		about a = follow(m);
		laidOut(a);
		assertEquals("درباره مؤسسه نمونه", a._lbltitle.getText());
		assertEquals("file:///android_asset/about.htm", page(a, R.id.wvabout));
	}

	@Test
	public void secondlistListsTheGroupsArticlesAndOpensContent() throws Exception {
		main_menu m = startApp();
		main._dbsql.getObject().execSQL("insert into articlegroups values (20, 0, -1, 'g')");
		main._dbsql.getObject().execSQL("insert into article values (21, 20, 'first', '<p>one</p>', 0), (22, 20, 'second', '<p>two &amp; more</p>', 0)");
		// This is set before secondlist opens, and secondlist then shows the articles of group 20:
		// rows 21 and 22, in that order.
		main_menu._secondlistid = 20;
		secondlist s = open(secondlist.class);
		assertEquals(2, list(s).getAdapter().getCount());
		assertEquals("second", item(s, 1));
		content c = tapItem(s, 1);
		assertEquals(22, content._articleid);
		laidOut(c);
		// The article reaches the page through loadDataWithBaseURL. The body is checked as stored,
		// so the entity &amp; must arrive unchanged.
		String html = shadowOf(c._wvcontent.getObject()).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("second") && html.contains("two &amp; more"));
		// The first child of the bottom panel must be the video player view.
		assertTrue(((android.view.ViewGroup) c.findViewById(R.id.pnl_menu_bottom)).getChildAt(0) instanceof fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard);
	}

	@Test
	public void favoritesListsMarkedArticlesOrShowsTheEmptyPanel() throws Exception {
		main_menu m = startApp();
		// Every favorite mark is cleared, so only row 31, inserted with its last column set to 1,
		// can be listed.
		main._dbsql.getObject().execSQL("update article set favorite = 0");
		main._dbsql.getObject().execSQL("insert into article values (31, 4, 'kept', 'x', 1)");
		m.findViewById(R.id.btnfavorites).performClick();
		favorites f = follow(m);
		laidOut(f);
		assertEquals(1, list(f).getAdapter().getCount());
		assertFalse(f._pnl_null.getVisible());
		assertEquals(31, tapItem(f, 0)._articleid + 0);
		main._dbsql.getObject().execSQL("update article set favorite = 0");
		f = open(favorites.class);
		// ListView.getCount gives 0 whether or not an adapter is set, so this check holds for the
		// empty screen either way.
		assertEquals(0, list(f).getCount());
		assertTrue(f._pnl_null.getVisible());
	}

	@Test
	public void searchFindsWordsInTitleOrTextAndNothingForAnEmptyField() throws Exception {
		main_menu m = startApp();
		// Row 41 matches in its title and row 42 in its text. The doubled quote is SQL's escape
		// for a single apostrophe.
		main._dbsql.getObject().execSQL("insert into article values (41, 4, 'zebra title', 'x', 0), (42, 4, 'plain', 'about a zebra''s day', 0)");
		m.findViewById(R.id.btnsearch).performClick();
		search s = follow(m);
		EditText field = (EditText) s.findViewById(R.id.txtsearch);
		// No button is pressed: the list is expected to update as the field's text changes.
		field.setText("zebra");
		assertEquals(2, list(s).getAdapter().getCount());
		// A query holding an apostrophe must match only row 42 and must not make the query fail.
		field.setText("zebra's day");
		assertEquals(1, list(s).getAdapter().getCount());
		assertEquals(42, tapItem(s, 0)._articleid + 0);
		// Blank input is expected to list nothing, not every article.
		field.setText("   ");
		assertEquals(0, list(s).getAdapter().getCount());
	}

	@Test
	public void questionScreenShowsTheQuestionPage() throws Exception {
		startApp();
		act_send_porsesh q = open(act_send_porsesh.class);
		laidOut(q);
		assertEquals("https://my.portal.example/question", page(q, R.id.wv));
	}

	@Test
	public void menuScreenOpensLaidOut() throws Exception {
		startApp();
		menu n = open(menu.class);
		laidOut(n);
		View about = n.findViewById(R.id.pnl_about);
		// The expected top is the layout height minus the panel's height minus 2 dip, within 1 px.
		// For example, 800 - 100 - (int)(2 × 1.5) = 697.
		assertEquals(n.layout.getHeight() - about.getLayoutParams().height - (int) (2 * n.getResources().getDisplayMetrics().density),
				((anywheresoftware.b4a.BALayout.LayoutParams) about.getLayoutParams()).top, 1);
	}
}
