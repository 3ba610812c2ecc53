/*
 * Lays out a screen with the shared top bar, a side strip, a scroll view filling the area under
 * the bar, and a panel pinned to the bottom that holds a label and a close label. Every view is
 * first scaled by a fixed rate, then positioned from the screen size and from the sizes of views
 * set earlier. Each view is looked up by name in vws, so every name used here must be in the map
 * or the lookup throws NullPointerException. The panel's left edge depends on img_porsesh's size
 * after scaling, and img_porsesh is not otherwise positioned here.
 */
package com.evrimex.entekhab.man.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_menu {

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
		vws.get("pnlbazar").vw.setLeft(0);
		vws.get("pnlbazar").vw.setWidth((int)(0.09*width - 0));
		vws.get("pnlbazar").vw.setTop((int)(0.3*width));
		vws.get("pnlbazar").vw.setHeight((int)((0.31*height) - (0.3*width)));
		vws.get("sv").vw.setLeft((int)(10*scale));
		// The scroll view keeps a 10*scale margin on the left and right. With width 1000 and scale
		// 2 it is 960 wide at left 20.
		vws.get("sv").vw.setWidth((int)((1*width - (10*scale)) - (10*scale)));
		vws.get("sv").vw.setTop((int)((vws.get("pnl2").vw.getTop() + vws.get("pnl2").vw.getHeight()) + (10*scale)));
		// The scroll view starts 10*scale under the bar and runs to the bottom of the screen: top
		// 260 and height 2000 - 260 = 1740.
		vws.get("sv").vw.setHeight((int)((1*height) - ((vws.get("pnl2").vw.getTop() + vws.get("pnl2").vw.getHeight()) + (10*scale))));
		vws.get("img_logo").vw.setTop((int)(1*scale));
		vws.get("img_logo").vw.setLeft((int)(0.5*width - vws.get("img_logo").vw.getWidth()/2));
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
		// The panel starts right of img_porsesh's scaled width plus 20*scale and stretches to the
		// right screen edge.
		vws.get("pnl_about").vw.setLeft((int)(vws.get("img_porsesh").vw.getWidth() + (20*scale)));
		vws.get("pnl_about").vw.setWidth((int)(1*width - (vws.get("img_porsesh").vw.getWidth() + (20*scale))));
		vws.get("pnl_about").vw.setHeight((int)(130*scale));
		// The top is computed from the height set on the line above, so the panel sits 2*scale
		// above the bottom: 2000 - 260 - 4 = 1736.
		vws.get("pnl_about").vw.setTop((int)((1*height - vws.get("pnl_about").vw.getHeight()) - (2*scale)));
		vws.get("lbl_about").vw.setWidth((int)(vws.get("pnl_about").vw.getWidth() - (0.05*width)));
		// The label's height leaves room for the close label's scaled height plus a 5*scale top
		// gap. With a panel 260 tall, a close label 50 tall and scale 2, the label is 200 tall.
		vws.get("lbl_about").vw.setHeight((int)(vws.get("pnl_about").vw.getHeight() - vws.get("lbl_about_close").vw.getHeight() - (5*scale)));
		vws.get("lbl_about").vw.setTop((int)(5*scale));
		// Centring uses pnl_about's own width, so these coordinates are relative to the panel.
		vws.get("lbl_about").vw.setLeft((int)(vws.get("pnl_about").vw.getWidth()/2.0 - vws.get("lbl_about").vw.getWidth()/2));
		vws.get("lbl_about_close").vw.setLeft((int)(vws.get("pnl_about").vw.getWidth()/2.0 - vws.get("lbl_about_close").vw.getWidth()/2));
		// The close label goes right under the label: 10 + 200 = 210, which ends at 260 and fills
		// the panel.
		vws.get("lbl_about_close").vw.setTop(vws.get("lbl_about").vw.getTop() + vws.get("lbl_about").vw.getHeight());
	}

}
