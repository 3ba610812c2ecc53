/*
 * Sizes one row layout: pnl_root is inset 2% from each side of the screen, and lbl_title is 2% of
 * the screen width narrower than pnl_root. For example, with width 1000 these are 960 and 940.
 */
package com.evrimex.entekhab.man.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_pnllist {

	public static void LS_general(java.util.LinkedHashMap<String , LayoutBuilder.ViewWrapperAndAnchor> vws , int width , int height , float scale) {
		LayoutBuilder.setScaleRate(0.30);
		LayoutBuilder.scaleAll(vws);
		vws.get("pnl_root").vw.setLeft((int)(0.02*width));
		vws.get("pnl_root").vw.setWidth((int)((0.98*width) - (0.02*width)));
		vws.get("lbl_title").vw.setWidth((int)(vws.get("pnl_root").vw.getWidth() - (0.02*width)));
	}

}
