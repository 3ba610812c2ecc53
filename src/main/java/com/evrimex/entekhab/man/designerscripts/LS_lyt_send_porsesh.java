/*
 * Lays out a screen with the same top bar as the other screens, and a content area of three nested
 * boxes below it. After scaling every view by a fixed rate, the code stacks pnl_root, pnl_header
 * and wv inside one another, each with a margin that is a percentage of the screen size. Each view
 * is looked up by name in vws, so every name used here must be in the map or the lookup throws
 * NullPointerException. The inner box's size is derived from the outer box's size, so the outer
 * box must be laid out first.
 */
package com.evrimex.entekhab.man.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lyt_send_porsesh {

	public static void LS_general(java.util.LinkedHashMap<String , LayoutBuilder.ViewWrapperAndAnchor> vws , int width , int height , float scale) {
		LayoutBuilder.setScaleRate(0.30);
		LayoutBuilder.scaleAll(vws);
		vws.get("pnl_background").vw.setLeft(0);
		vws.get("pnl_background").vw.setWidth((int)(1*width - 0));
		vws.get("pnl_background").vw.setTop(0);
		vws.get("pnl_background").vw.setHeight((int)(1*height - 0));
		vws.get("pnl2").vw.setLeft(0);
		vws.get("pnl2").vw.setWidth((int)(1*width - 0));
		vws.get("pnl2").vw.setTop(0);
		vws.get("pnl2").vw.setHeight((int)(0.12*height - 0));
		// The title is centred using the width scaleAll left it, since no line here sets that
		// width.
		vws.get("lbltitle").vw.setLeft((int)(0.5*width - vws.get("lbltitle").vw.getWidth()/2));
		vws.get("img_logo").vw.setTop((int)(1*scale));
		vws.get("img_logo").vw.setLeft((int)(0.5*width - vws.get("img_logo").vw.getWidth()/2));
		
		vws.get("pnl_root").vw.setLeft((int)(0.01*width));
		vws.get("pnl_root").vw.setWidth((int)((0.99*width) - (0.01*width)));
		// The box starts right under the bar and fills the rest of the height. With height 2000 it
		// runs from 240 to 2000, and with width 1000 it spans 10 to 980.
		vws.get("pnl_root").vw.setTop(vws.get("pnl2").vw.getHeight());
		vws.get("pnl_root").vw.setHeight((int)(1*height - vws.get("pnl2").vw.getHeight()));
		vws.get("pnl_header").vw.setLeft((int)(0.02*width));
		vws.get("pnl_header").vw.setWidth((int)((0.98*width) - (0.02*width)));
		vws.get("pnl_header").vw.setTop((int)(vws.get("pnl2").vw.getHeight() + (0.01*height)));
		// The height is set so the box ends at 99% of the height. In the example the top is 240 +
		// 20 = 260 and the height is 1980 - 260 = 1720.
		vws.get("pnl_header").vw.setHeight((int)((0.99*height) - (vws.get("pnl2").vw.getHeight() + (0.01*height))));
		vws.get("wv").vw.setLeft((int)(0.02*width));
		// The web view's size is pnl_header's size less a 2% margin on each side: 960 - 40 = 920
		// wide and 1720 - 80 = 1640 tall. Its top and left carry no bar offset.
		vws.get("wv").vw.setWidth((int)(vws.get("pnl_header").vw.getWidth() - (0.02*width) - (0.02*width)));
		vws.get("wv").vw.setTop((int)(0.02*height));
		vws.get("wv").vw.setHeight((int)(vws.get("pnl_header").vw.getHeight() - (0.02*height) - (0.02*height)));
		
		// The toolbar formula matches the main menu: the two buttons left of the centred logo are
		// placed at 3% and 5% gaps from it, and the two right of the logo mirror them.
		vws.get("btnsettings").vw.setTop((int)(0.025*height));
		vws.get("btnsettings").vw.setWidth((int)(0.1*width));
		vws.get("btnsettings").vw.setHeight((int)(0.085*width));
		vws.get("btnsettings").vw.setLeft((int)(vws.get("img_logo").vw.getLeft() - (0.03*width) - vws.get("btnsettings").vw.getWidth()));
		vws.get("btnmail").vw.setTop(vws.get("btnsettings").vw.getTop());
		vws.get("btnmail").vw.setWidth(vws.get("btnsettings").vw.getWidth());
		vws.get("btnmail").vw.setHeight(vws.get("btnsettings").vw.getHeight());
		vws.get("btnmail").vw.setLeft((int)(vws.get("img_logo").vw.getLeft() - vws.get("btnsettings").vw.getWidth() - (0.05*width) - vws.get("btnmail").vw.getWidth()));
		vws.get("btnsearch").vw.setTop(vws.get("btnsettings").vw.getTop());
		vws.get("btnsearch").vw.setWidth(vws.get("btnsettings").vw.getWidth());
		vws.get("btnsearch").vw.setHeight(vws.get("btnsettings").vw.getHeight());
		vws.get("btnsearch").vw.setLeft((int)((vws.get("img_logo").vw.getLeft() + vws.get("img_logo").vw.getWidth()) + (0.03*width)));
		vws.get("btnfavorites").vw.setTop(vws.get("btnsettings").vw.getTop());
		vws.get("btnfavorites").vw.setWidth(vws.get("btnsettings").vw.getWidth());
		vws.get("btnfavorites").vw.setHeight(vws.get("btnsettings").vw.getHeight());
		vws.get("btnfavorites").vw.setLeft((int)((vws.get("img_logo").vw.getLeft() + vws.get("img_logo").vw.getWidth()) + vws.get("btnsearch").vw.getWidth() + (0.05*width)));
	}

}
