/*
 * Lays out the favorites screen. After scaleAll, pnl2 takes the top 12% of the screen and several
 * views fill the space below it. lv, pnl_view_jpg and pnl_view_mp4 get identical full-width bounds
 * from pnl2's bottom edge to the screen bottom, so they overlap exactly. scroll1 has the same
 * bounds but starts 1*scale lower. pnl2 must be placed first because all of these read its top and
 * height, and img_logo must be placed before pnl_null and the buttons.
 */
package com.evrimex.entekhab.man.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_favorites{

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.30);
		//LS to all view 
		LayoutBuilder.scaleAll(views);
		
		//pnl_background
		views.get("pnl_background").vw.setLeft((int)0d);
		views.get("pnl_background").vw.setWidth((int)((100d - 0d) / 100 * width));
		views.get("pnl_background").vw.setTop((int)0d);
		views.get("pnl_background").vw.setHeight((int)((100d - 0d) / 100 * height));
		//pnl2
		views.get("pnl2").vw.setLeft((int)0d);
		views.get("pnl2").vw.setWidth((int)((100d - 0d) / 100 * width));
		views.get("pnl2").vw.setTop((int)0d);
		// At height 1920 this gives 230, so pnl2's bottom edge, read repeatedly below, is 0 + 230.
		views.get("pnl2").vw.setHeight((int)((12d - 0d) / 100 * height));
		//scroll1
		views.get("scroll1").vw.setLeft((int)0d);
		views.get("scroll1").vw.setWidth((int)((100d - 0d) / 100 * width));
		views.get("scroll1").vw.setTop((int)(views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight() + (1d) * scale));
		// The height is whatever remains below scroll1's top: with scale 3 that is 1920 - (230 +
		// 3) = 1687.
		views.get("scroll1").vw.setHeight((int)((100d) / 100 * height - (views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight() + (1d) * scale)));
		//lv
		views.get("lv").vw.setLeft((int)0d);
		views.get("lv").vw.setWidth((int)((100d - 0d) / 100 * width));
		views.get("lv").vw.setTop((int)(views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight()));
		views.get("lv").vw.setHeight((int)((100d) / 100 * height - (views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight())));
		//img_logo
		views.get("img_logo").vw.setTop((int)(1d * scale));
		views.get("img_logo").vw.setLeft((int)(50d / 100d * width - views.get("img_logo").vw.getWidth() / 2));
		//pnl_null
		views.get("pnl_null").vw.setLeft((int)((2d) / 100 * width));
		views.get("pnl_null").vw.setWidth((int)((98d) / 100 * width - (2d) / 100 * width));
		// Only left, width and top are set: pnl_null sits 1% of the height below the logo's bottom
		// edge and keeps its scaled height.
		views.get("pnl_null").vw.setTop((int)(views.get("img_logo").vw.getTop() + views.get("img_logo").vw.getHeight() + (1d) / 100 * height));
		//btnsettings
		views.get("btnsettings").vw.setTop((int)((2.5d) / 100d * height));
		views.get("btnsettings").vw.setWidth((int)((10d) / 100d * width));
		views.get("btnsettings").vw.setHeight((int)((8.5d) / 100d * width));
		// The buttons follow the same rule as on the other screens. Their height is 8.5% of the
		// width, two sit left of the logo and two sit right of it.
		views.get("btnsettings").vw.setLeft((int)((views.get("img_logo").vw.getLeft() - (3d) / 100d * width - views.get("btnsettings").vw.getWidth())));
		//btnmail
		views.get("btnmail").vw.setTop((int)(views.get("btnsettings").vw.getTop()));
		views.get("btnmail").vw.setWidth((int)(views.get("btnsettings").vw.getWidth()));
		views.get("btnmail").vw.setHeight((int)(views.get("btnsettings").vw.getHeight()));
		views.get("btnmail").vw.setLeft((int)((views.get("img_logo").vw.getLeft() - views.get("btnsettings").vw.getWidth() - (5d) / 100d * width - views.get("btnmail").vw.getWidth())));
		//btnsearch
		views.get("btnsearch").vw.setTop((int)(views.get("btnsettings").vw.getTop()));
		views.get("btnsearch").vw.setWidth((int)(views.get("btnsettings").vw.getWidth()));
		views.get("btnsearch").vw.setHeight((int)(views.get("btnsettings").vw.getHeight()));
		views.get("btnsearch").vw.setLeft((int)((views.get("img_logo").vw.getLeft() + views.get("img_logo").vw.getWidth() + (3d) / 100d * width)));
		//btnfavorites
		views.get("btnfavorites").vw.setTop((int)(views.get("btnsettings").vw.getTop()));
		views.get("btnfavorites").vw.setWidth((int)(views.get("btnsettings").vw.getWidth()));
		views.get("btnfavorites").vw.setHeight((int)(views.get("btnsettings").vw.getHeight()));
		views.get("btnfavorites").vw.setLeft((int)((views.get("img_logo").vw.getLeft() + views.get("img_logo").vw.getWidth() + views.get("btnsearch").vw.getWidth() + (5d) / 100d * width)));
		//pnl_view_jpg
		views.get("pnl_view_jpg").vw.setLeft((int)0d);
		views.get("pnl_view_jpg").vw.setWidth((int)((100d - 0d) / 100 * width));
		views.get("pnl_view_jpg").vw.setTop((int)(views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight()));
		views.get("pnl_view_jpg").vw.setHeight((int)((100d) / 100 * height - (views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight())));
		//pnl_view_jpg_close
		views.get("pnl_view_jpg_close").vw.setTop((int)((5d) * scale));
		// Pins the close panel to the top-right corner with a 5*scale margin, using its current
		// width: with scale 3, a 90-pixel panel on a 1080 screen gets left 1080 - 90 - 15 = 975.
		views.get("pnl_view_jpg_close").vw.setLeft((int)((100d) / 100 * width - views.get("pnl_view_jpg_close").vw.getWidth() - (5d) * scale));
		//pnl_view_mp4
		views.get("pnl_view_mp4").vw.setLeft((int)0d);
		views.get("pnl_view_mp4").vw.setWidth((int)((100d - 0d) / 100 * width));
		views.get("pnl_view_mp4").vw.setTop((int)(views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight()));
		// These are the same bounds as lv and pnl_view_jpg, so at 1080x1920 all three are 1080 by
		// 1690 from top 230.
		views.get("pnl_view_mp4").vw.setHeight((int)((100d) / 100 * height - (views.get("pnl2").vw.getTop() + views.get("pnl2").vw.getHeight())));
    }
}
