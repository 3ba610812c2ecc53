/*
 * Lays out the content screen in the same way, running scaleAll first and then setting explicit
 * pixel bounds from width, height and scale. menupanel, pnl_menu_bottom and pnl_root are never
 * sized here. The heights of pnlwvcontent and pnl_header, the centring of pnl_root and the
 * position of stvp therefore depend on the sizes those views have after scaleAll. pnlwvcontent
 * must be set before wvcontent, which is sized from it. img_logo and btnsettings must be set
 * before the other buttons.
 */
package com.evrimex.entekhab.man.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_content{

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
		views.get("pnl2").vw.setHeight((int)((12d - 0d) / 100 * height));
		//pnlwvcontent
		views.get("pnlwvcontent").vw.setLeft((int)((1d) / 100 * height));
		views.get("pnlwvcontent").vw.setWidth((int)((99d) / 100 * width - (1d) / 100 * height));
		views.get("pnlwvcontent").vw.setTop((int)((7d) * scale));
		// The bottom edge stops at 87% of the height, less menupanel's current height. With scale
		// 3 and a 150-pixel menupanel the height is 1670.4 - 150 - 21 = 1499.4, stored as 1499.
		views.get("pnlwvcontent").vw.setHeight((int)((87d) / 100 * height - views.get("menupanel").vw.getHeight() - (7d) * scale));
		//wvcontent
		views.get("wvcontent").vw.setLeft((int)((3d) * scale));
		// wvcontent keeps a 3*scale margin on every side of pnlwvcontent's size: with scale 3 and
		// width 1050 that is 1050 - 9 - 9 = 1032.
		views.get("wvcontent").vw.setWidth((int)(views.get("pnlwvcontent").vw.getWidth() - (3d) * scale - (3d) * scale));
		views.get("wvcontent").vw.setTop((int)((3d) * scale));
		views.get("wvcontent").vw.setHeight((int)(views.get("pnlwvcontent").vw.getHeight() - (3d) * scale - (3d) * scale));
		//pnl_header
		views.get("pnl_header").vw.setTop((int)(views.get("pnl2").vw.getHeight() + (1d) * scale));
		// pnl_header starts 1*scale below pnl2 and ends menupanel's height above the screen
		// bottom. Its left and width stay as scaleAll set them.
		views.get("pnl_header").vw.setHeight((int)((100d) / 100 * height - views.get("menupanel").vw.getHeight() - (views.get("pnl2").vw.getHeight() + (1d) * scale)));
		//img_logo
		views.get("img_logo").vw.setTop((int)((1d) * scale));
		views.get("img_logo").vw.setLeft((int)(50d / 100d * width - views.get("img_logo").vw.getWidth() / 2));
		//pnl_root
		views.get("pnl_root").vw.setLeft((int)(50d / 100d * width - views.get("pnl_root").vw.getWidth() / 2));
		//btnsettings
		views.get("btnsettings").vw.setTop((int)((2.5d) / 100d * height));
		views.get("btnsettings").vw.setWidth((int)((10d) / 100d * width));
		// The height is 8.5% of the width, and the three buttons below copy their top, width and
		// height from btnsettings.
		views.get("btnsettings").vw.setHeight((int)((8.5d) / 100d * width));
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
		//stvp
		views.get("stvp").vw.setLeft((int)(views.get("pnl_menu_bottom").vw.getWidth() / 2d - views.get("stvp").vw.getWidth() / 2));
		views.get("stvp").vw.setTop((int)(views.get("pnl_menu_bottom").vw.getHeight() / 2d - views.get("stvp").vw.getHeight() / 2));
    }
}
