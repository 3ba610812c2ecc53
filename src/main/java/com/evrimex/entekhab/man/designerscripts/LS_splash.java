/*
 * Lays out the splash screen's views for the current screen size, in pixels. It first rescales
 * every view with a fixed rate of 0.3, then stretches two views over the whole screen and centres
 * the logos and the progress panel horizontally. Finally it fits the progress bar inside that
 * panel. Every key must be present in the map, because a missing one makes get return null and the
 * following .vw access throws.
 */
package com.evrimex.entekhab.man.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		views.get("imgsplash").vw.setLeft((int)(0));
		views.get("imgsplash").vw.setWidth((int)((width - 0) * 1));
		views.get("imgsplash").vw.setTop((int)(0));
		views.get("imgsplash").vw.setHeight((int)((height - 0) * 1));
		// Only the left edge is set, so the logo keeps its scaled top and height. For example,
		// with width 1000 and a logo 200 wide, left = 500 - 100 = 400.
		views.get("imglogo").vw.setLeft((int)((width * 0.5) - (views.get("imglogo").vw.getWidth() / 2)));
			views.get("imglogomarkaz").vw.setLeft((int)((width * 0.5) - (views.get("imglogomarkaz").vw.getWidth() / 2)));
		// The bottom edge sits 10*scale above the screen bottom. With height 800, logo height 60
		// and scale 2, top = 800 - 80 = 720.
		views.get("imglogomarkaz").vw.setTop((int)((height * 1) - (views.get("imglogomarkaz").vw.getHeight() + 10d*scale)));
			views.get("backsplash").vw.setLeft((int)(0));
		views.get("backsplash").vw.setWidth((int)((width - 0) * 1));
		views.get("backsplash").vw.setTop((int)(0));
		views.get("backsplash").vw.setHeight((int)((height - 0) * 1));
		views.get("pnl_progressbar").vw.setWidth((int)(width * 0.85));
		views.get("pnl_progressbar").vw.setHeight((int)(20d * scale));
		views.get("pnl_progressbar").vw.setLeft((int)((width * 0.5) - (views.get("pnl_progressbar").vw.getWidth() / 2)));
		// The panel's bottom edge lands at 90% of the height, so its height must be set before
		// this line.
		views.get("pnl_progressbar").vw.setTop((int)((height * 0.9) - (views.get("pnl_progressbar").vw.getHeight())));
		// The panel must be sized above this point, because the bar's size is read from it here.
		views.get("progressbar1").vw.setTop((int)(3d * scale));
		// This leaves 3*scale above and below. With scale 2 and a panel 40 high, the bar is at top
		// 6 with height 28.
		views.get("progressbar1").vw.setHeight((int)((views.get("pnl_progressbar").vw.getHeight()) - (6d  * scale)));
		views.get("progressbar1").vw.setLeft((int)(10d * scale));
		views.get("progressbar1").vw.setWidth((int)((views.get("pnl_progressbar").vw.getWidth()) - (20d  * scale)));
	
}
}
