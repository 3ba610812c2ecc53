/*
 * Positions and sizes the views of one screen as fractions of the screen size, after first scaling
 * every view by a fixed rate. The screen has a full-screen background, a top bar with a logo and
 * four toolbar buttons, and a vertical stack below it: a header image, a strip image, a panel,
 * another strip, a centred image over a row of three tabs, a third strip, and three panels that
 * share one slot. Two full-screen overlays, one holding a scroll view and one a picture view, each
 * carry a close image on a corner. Each view is looked up by name in vws, so every name used here
 * must be in the map or the lookup throws NullPointerException. Many views take their place from a
 * view set earlier in the method, so the order of the statements matters.
 */
package com.evrimex.entekhab.man.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lyt_main_menu {

	public static void LS_general(java.util.LinkedHashMap<String , LayoutBuilder.ViewWrapperAndAnchor> vws , int width , int height , float scale) {
		// The scale rate is set before scaleAll so the scaling uses 0.30. Properties set below
		// replace the scaled values; properties left unset, such as img_logo's width, keep them.
		LayoutBuilder.setScaleRate(0.30);
		LayoutBuilder.scaleAll(vws);
		vws.get("pnl_background").vw.setLeft(0);
		vws.get("pnl_background").vw.setWidth((int)(1*width - 0));
		vws.get("pnl_background").vw.setTop(0);
		vws.get("pnl_background").vw.setHeight((int)(1*height - 0));
		vws.get("pnl_back_fehrest").vw.setLeft(0);
		vws.get("pnl_back_fehrest").vw.setWidth((int)(1*width - 0));
		vws.get("pnl_back_fehrest").vw.setTop(0);
		vws.get("pnl_back_fehrest").vw.setHeight((int)(1*height - 0));
		// Size is set before position because the centring on the next two lines reads this width
		// and height. For example, with width 1000 and height 2000 the view is 800 by 1600 at left
		// 100 and top 200.
		vws.get("sv_fehrest").vw.setWidth((int)(0.8*width));
		vws.get("sv_fehrest").vw.setHeight((int)(0.8*height));
		vws.get("sv_fehrest").vw.setLeft((int)(0.5*width - vws.get("sv_fehrest").vw.getWidth()/2));
		vws.get("sv_fehrest").vw.setTop((int)(0.5*height - vws.get("sv_fehrest").vw.getHeight()/2));
		// The close image is centred on the top-right corner of sv_fehrest. With sv_fehrest right
		// edge 900 and an image 60 wide, its left is 870.
		vws.get("img_close").vw.setLeft((int)((vws.get("sv_fehrest").vw.getLeft() + vws.get("sv_fehrest").vw.getWidth()) - vws.get("img_close").vw.getWidth()/2.0));
		vws.get("img_close").vw.setTop((int)(vws.get("sv_fehrest").vw.getTop() - vws.get("img_close").vw.getHeight()/2.0));
		vws.get("pnl2").vw.setLeft(0);
		vws.get("pnl2").vw.setWidth((int)(1*width - 0));
		vws.get("pnl2").vw.setTop(0);
		vws.get("pnl2").vw.setHeight((int)(0.12*height - 0));
		// Each following view hangs from the bottom of the view above it. With height 2000 and
		// scale 2, pnl2 ends at 240, so img_ketabha starts at 250.
		vws.get("img_ketabha").vw.setTop((int)((vws.get("pnl2").vw.getTop() + vws.get("pnl2").vw.getHeight()) + 5*scale));
		vws.get("img_ketabha").vw.setWidth((int)(0.3*width));
		vws.get("img_ketabha").vw.setHeight((int)(0.05*height));
		// Right-aligned with a margin of 5% of the width: 1000 - 300 - 50 = 650.
		vws.get("img_ketabha").vw.setLeft((int)(1*width - vws.get("img_ketabha").vw.getWidth() - 0.05*width));
		vws.get("img1").vw.setLeft((int)(0*scale));
		vws.get("img1").vw.setTop((int)(vws.get("img_ketabha").vw.getTop() + vws.get("img_ketabha").vw.getHeight()));
		vws.get("img1").vw.setWidth((int)(1*width));
		vws.get("img1").vw.setHeight((int)(0.04*height));
		vws.get("pnl_ketabha").vw.setLeft(0);
		vws.get("pnl_ketabha").vw.setWidth((int)(1*width - 0));
		// The panel starts 10*scale above img1's bottom, so the two overlap. Its height is chosen
		// so the panel ends at half the screen height. In the example img1 ends at 430, so the top
		// is 410 and the height is 1000 - 410 = 590.
		vws.get("pnl_ketabha").vw.setTop((int)((vws.get("img1").vw.getTop() + vws.get("img1").vw.getHeight()) - (10*scale)));
		vws.get("pnl_ketabha").vw.setHeight((int)(0.5*height - ((vws.get("img1").vw.getTop() + vws.get("img1").vw.getHeight()) - (10*scale))));
		vws.get("img2").vw.setLeft((int)(0*scale));
		vws.get("img2").vw.setTop((int)((vws.get("pnl_ketabha").vw.getTop() + vws.get("pnl_ketabha").vw.getHeight()) - (10*scale)));
		vws.get("img2").vw.setWidth((int)(1*width));
		vws.get("img2").vw.setHeight((int)(0.04*height));
		// The centred image and the three tab images below both start from img2's bottom, at
		// offsets of 5*scale and 25*scale. In the example img2 ends at 1060, so img_center spans
		// 1070 to 1250 and the tabs span 1110 to 1210, and the two overlap.
		vws.get("img_center").vw.setTop((int)((vws.get("img2").vw.getTop() + vws.get("img2").vw.getHeight()) + 5*scale));
		vws.get("img_center").vw.setWidth((int)(0.9*width));
		vws.get("img_center").vw.setHeight((int)(0.09*height));
		vws.get("img_center").vw.setLeft((int)(0.5*width - vws.get("img_center").vw.getWidth()/2));
		vws.get("img_patkast").vw.setTop((int)((vws.get("img2").vw.getTop() + vws.get("img2").vw.getHeight()) + 25*scale));
		vws.get("img_patkast").vw.setWidth((int)(0.3*width));
		vws.get("img_patkast").vw.setHeight((int)(0.05*height));
		// The three tabs run right to left, each 1% of the width apart: img_patkast at left 690,
		// img_media at 380, img_picture at 70.
		vws.get("img_patkast").vw.setLeft((int)(1*width - vws.get("img_patkast").vw.getWidth() - 0.01*width));
		vws.get("img_media").vw.setTop((int)((vws.get("img2").vw.getTop() + vws.get("img2").vw.getHeight()) + 25*scale));
		vws.get("img_media").vw.setWidth((int)(0.3*width));
		vws.get("img_media").vw.setHeight((int)(0.05*height));
		vws.get("img_media").vw.setLeft((int)(vws.get("img_patkast").vw.getLeft() - vws.get("img_patkast").vw.getWidth() - 0.01*width));
		vws.get("img_picture").vw.setTop((int)((vws.get("img2").vw.getTop() + vws.get("img2").vw.getHeight()) + 25*scale));
		vws.get("img_picture").vw.setWidth((int)(0.3*width));
		vws.get("img_picture").vw.setHeight((int)(0.05*height));
		vws.get("img_picture").vw.setLeft((int)(vws.get("img_media").vw.getLeft() - vws.get("img_media").vw.getWidth() - 0.01*width));
		vws.get("img3").vw.setLeft((int)(0*scale));
		vws.get("img3").vw.setTop((int)(vws.get("img_patkast").vw.getTop() + vws.get("img_patkast").vw.getHeight()));
		vws.get("img3").vw.setWidth((int)(1*width));
		vws.get("img3").vw.setHeight((int)(0.04*height));
		vws.get("pnl_patkast").vw.setLeft(0);
		vws.get("pnl_patkast").vw.setWidth((int)(1*width - 0));
		// pnl_patkast, pnl_media and pnl_picture get identical bounds, so they share one slot.
		// Each ends at 96% of the height; in the example the top is 1270 and the height is 1920 -
		// 1270 = 650.
		vws.get("pnl_patkast").vw.setTop((int)((vws.get("img3").vw.getTop() + vws.get("img3").vw.getHeight()) - (10*scale)));
		vws.get("pnl_patkast").vw.setHeight((int)(0.96*height - ((vws.get("img3").vw.getTop() + vws.get("img3").vw.getHeight()) - (10*scale))));
		vws.get("pnl_media").vw.setLeft(0);
		vws.get("pnl_media").vw.setWidth((int)(1*width - 0));
		vws.get("pnl_media").vw.setTop((int)((vws.get("img3").vw.getTop() + vws.get("img3").vw.getHeight()) - (10*scale)));
		vws.get("pnl_media").vw.setHeight((int)(0.96*height - ((vws.get("img3").vw.getTop() + vws.get("img3").vw.getHeight()) - (10*scale))));
		vws.get("pnl_picture").vw.setLeft(0);
		vws.get("pnl_picture").vw.setWidth((int)(1*width - 0));
		vws.get("pnl_picture").vw.setTop((int)((vws.get("img3").vw.getTop() + vws.get("img3").vw.getHeight()) - (10*scale)));
		vws.get("pnl_picture").vw.setHeight((int)(0.96*height - ((vws.get("img3").vw.getTop() + vws.get("img3").vw.getHeight()) - (10*scale))));
		vws.get("img4").vw.setLeft((int)(0*scale));
		vws.get("img4").vw.setTop((int)((vws.get("pnl_patkast").vw.getTop() + vws.get("pnl_patkast").vw.getHeight()) - (10*scale)));
		vws.get("img4").vw.setWidth((int)(1*width));
		vws.get("img4").vw.setHeight((int)(0.04*height));
		vws.get("pnlbazar").vw.setLeft(0);
		vws.get("pnlbazar").vw.setWidth((int)(0.09*width - 0));
		// The top is a fraction of the width while the height is a fraction of the height. In the
		// example the top is 300 and the height is 620 - 300 = 320.
		vws.get("pnlbazar").vw.setTop((int)(0.3*width));
		vws.get("pnlbazar").vw.setHeight((int)((0.31*height) - (0.3*width)));
		vws.get("img_logo").vw.setTop((int)(1*scale));
		// Centring uses img_logo's width as left by scaleAll, because no line sets it. `/2` on an
		// int truncates, so for a width of 201 the offset is 100.
		vws.get("img_logo").vw.setLeft((int)(0.5*width - vws.get("img_logo").vw.getWidth()/2));
		vws.get("btnsettings").vw.setTop((int)(0.025*height));
		vws.get("btnsettings").vw.setWidth((int)(0.1*width));
		// The height is a fraction of the width, so the buttons keep their 100:85 shape on any
		// screen height.
		vws.get("btnsettings").vw.setHeight((int)(0.085*width));
		// btnsettings sits left of the logo with a gap of 3% of the width. With the logo at left
		// 400 and 200 wide, its left is 400 - 30 - 100 = 270.
		vws.get("btnsettings").vw.setLeft((int)(vws.get("img_logo").vw.getLeft() - (0.03*width) - vws.get("btnsettings").vw.getWidth()));
		// btnmail copies btnsettings' top and size, so btnsettings must be laid out first. Its
		// left is 400 - 100 - 50 - 100 = 150, 5% of the width further left.
		vws.get("btnmail").vw.setTop(vws.get("btnsettings").vw.getTop());
		vws.get("btnmail").vw.setWidth(vws.get("btnsettings").vw.getWidth());
		vws.get("btnmail").vw.setHeight(vws.get("btnsettings").vw.getHeight());
		vws.get("btnmail").vw.setLeft((int)(vws.get("img_logo").vw.getLeft() - vws.get("btnsettings").vw.getWidth() - (0.05*width) - vws.get("btnmail").vw.getWidth()));
		vws.get("btnsearch").vw.setTop(vws.get("btnsettings").vw.getTop());
		vws.get("btnsearch").vw.setWidth(vws.get("btnsettings").vw.getWidth());
		vws.get("btnsearch").vw.setHeight(vws.get("btnsettings").vw.getHeight());
		// The right-hand pair mirrors the left-hand pair: btnsearch at 600 + 30 = 630 and
		// btnfavorites at 600 + 100 + 50 = 750.
		vws.get("btnsearch").vw.setLeft((int)((vws.get("img_logo").vw.getLeft() + vws.get("img_logo").vw.getWidth()) + (0.03*width)));
		vws.get("btnfavorites").vw.setTop(vws.get("btnsettings").vw.getTop());
		vws.get("btnfavorites").vw.setWidth(vws.get("btnsettings").vw.getWidth());
		vws.get("btnfavorites").vw.setHeight(vws.get("btnsettings").vw.getHeight());
		vws.get("btnfavorites").vw.setLeft((int)((vws.get("img_logo").vw.getLeft() + vws.get("img_logo").vw.getWidth()) + vws.get("btnsearch").vw.getWidth() + (0.05*width)));
		
		vws.get("pnl_preview_pic").vw.setLeft(0);
		vws.get("pnl_preview_pic").vw.setWidth((int)(1*width - 0));
		vws.get("pnl_preview_pic").vw.setTop(0);
		vws.get("pnl_preview_pic").vw.setHeight((int)(1*height - 0));
		// The picture overlay repeats the sv_fehrest geometry, so the picture view and its close
		// image land where the scroll view and its close image do.
		vws.get("wv_pic").vw.setWidth((int)(0.8*width));
		vws.get("wv_pic").vw.setHeight((int)(0.8*height));
		vws.get("wv_pic").vw.setLeft((int)(0.5*width - vws.get("wv_pic").vw.getWidth()/2));
		vws.get("wv_pic").vw.setTop((int)(0.5*height - vws.get("wv_pic").vw.getHeight()/2));
		vws.get("img_preview_pic_close").vw.setLeft((int)((vws.get("wv_pic").vw.getLeft() + vws.get("wv_pic").vw.getWidth()) - vws.get("img_preview_pic_close").vw.getWidth()/2.0));
		vws.get("img_preview_pic_close").vw.setTop((int)(vws.get("wv_pic").vw.getTop() - vws.get("img_preview_pic_close").vw.getHeight()/2.0));
		vws.get("lbl_download_pic").vw.setLeft((int)(vws.get("wv_pic").vw.getLeft() + 5*scale));
		// The top takes wv_pic's height, not its top plus height: 1600 in the example, while
		// wv_pic spans 200 to 1800. btnshare gets the same left and top, so the two views start at
		// the same point.
		vws.get("lbl_download_pic").vw.setTop((int)(vws.get("wv_pic").vw.getHeight()));
		vws.get("btnshare").vw.setLeft((int)(vws.get("wv_pic").vw.getLeft() + 5*scale));
		vws.get("btnshare").vw.setTop((int)(vws.get("wv_pic").vw.getHeight()));
		
	}

}
