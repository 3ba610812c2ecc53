/*
 * Lays out a row of equal panels inside a container, enlarges the current one, and turns touches
 * into drags, snaps and taps. _initialize stores the event name and container.
 * _modelittlepanelszoom creates the panels and sets the sizes. _layout places every panel from
 * _current and _offset, and _jumptopanel animates _offset back to zero through posted frames.
 * _panels_touch compares its coordinates with panel bounds, so they must be relative to the
 * container.
 */
package com.evrimex.entekhab.man;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Class module: a row of panels inside a container panel. The current panel sits zoomed in the
 * centre and the others beside it at the gap; a drag moves the row, and a tap without a drag raises
 * <eventName>_click with a _touchdata whose Tag is the tapped panel's index.
 */
public class slidingpanels {
public BA ba;
public String _eventname = "";
public int _duration = 0;
public PanelWrapper _container = null;
public Object _module = null;
public PanelWrapper[] _panels = new PanelWrapper[0];
public int _width = 0;
public int _height = 0;
public int _top = 0;
public int _gap = 0;
public int _zoom = 100;
public int _maxwidth = 0;
public int _current = 0;
public float _offset = 0f;
public float _downx = 0f;
public boolean _dragging = false;

public static class _touchdata {
public Object Tag;
public float X;
public float Y;
}

/**
 * The two flags of the designer's call are kept for their callers; nothing here reads them.
 */
public String  _initialize(BA _ba,String _eventname,int _duration,PanelWrapper _panel,Object _module,boolean _flag) throws Exception{
ba = _ba;
// Lower-cased once here, so every name raised from it, such as name_click, is all lower case.
this._eventname = _eventname.toLowerCase(BA.cul);
this._duration = _duration;
_container = _panel;
this._module = _module;
return "";
}
public String  _modelittlepanelszoom(int _count,int _width,int _height,int _top,int _gap,boolean _flag,int _zoom,int _maxwidth) throws Exception{
// Old panels are removed first, so a second call replaces the row instead of adding to it.
_container.RemoveAllViews();
this._width = _width;
this._height = _height;
this._top = _top;
this._gap = _gap;
this._zoom = _zoom;
this._maxwidth = _maxwidth;
_panels = new PanelWrapper[_count];
for (int _i = 0; _i < _count; _i++) {
_panels[_i] = new PanelWrapper();
_panels[_i].Initialize(ba,"");
_panels[_i].setTag((Object)(_i));
// Each panel is added at 0,0 with the base size. _layout then sets the real size and position.
_container.AddView((android.view.View)(_panels[_i].getObject()),0,0,_width,_height);
}
_current = 0;
_offset = 0f;
_layout();
return "";
}
/**
 * Places the panels around the container's centre. _offset is the row's shift in pixels.
 */
public String  _layout() throws Exception{
// Example: width 100, gap 20, zoom 120, maxwidth 110. The step is 120, and the current panel
// becomes min(120, 110) = 110 wide and 1.1 times the base height.
int _step = _width+_gap;
int _centre = _container.getWidth()/2;
for (int _i = 0; _i < _panels.length; _i++) {
int _w = _width;
int _h = _height;
if (_i==_current) {
_w = Math.min((int) (_width*_zoom/100.0),_maxwidth);
_h = (int) (_height*(_w/(double)_width));
 };
_panels[_i].setWidth(_w);
_panels[_i].setHeight(_h);
// Each panel's centre sits step pixels from its neighbour's centre. For example, with a 400-wide
// container (centre 200), i = current+1, offset 0 and w 100, left = 200 + 120 - 50 = 270.
_panels[_i].setLeft((int) (_centre+(_i-_current)*_step+_offset-_w/2));
// The larger current panel moves up by half of its extra height, so it stays centred on the row.
// For example, height 100 and h 110 give _top - 5.
_panels[_i].setTop(_top-(_h-_height)/2);
}
return "";
}
public String  _start(int _index) throws Exception{
_current = _index;
_offset = 0f;
_layout();
return "";
}
/**
 * Brings the panel to the centre in steps of _step ms over _duration ms.
 */
public String  _jumptopanel(final int _index,int _duration,int _step) throws Exception{
// There is always at least one frame, and a step of 0 is treated as 1. For example, 300 ms in
// steps of 100 gives 3 frames.
final int _frames = Math.max(1,_duration/Math.max(1,_step));
// After _current changes, this offset keeps every panel where it was drawn. The old term
// (i-current)*step+offset equals the new (i-index)*step+_from. The offset then shrinks linearly to
// 0.
final float _from = _offset+(_index-_current)*(_width+_gap);
_current = _index;
for (int _f = 1; _f <= _frames; _f++) {
// Example: _from 240 over 3 frames gives 160, 80 and 0 at 100, 200 and 300 ms, so the last frame
// always lands at offset 0.
final float _o = _from*(_frames-_f)/_frames;
BA.handler.postDelayed(new Runnable() {
public void run() {
_offset = _o;
try {
_layout();
} catch (Exception e) {
throw new RuntimeException(e);
}
}
},(long) _f*_step);
}
return "";
}
public String  _panels_touch(int _action,float _x,float _y) throws Exception{
if (_action==android.view.MotionEvent.ACTION_DOWN) {
_downx = _x;
_dragging = false;
}else if (_action==android.view.MotionEvent.ACTION_MOVE) {
// A move counts as a drag only after the finger has gone more than 10 dip from the DOWN point.
// After that, _dragging stays true until the next DOWN.
if (Math.abs(_x-_downx)>Common.DipToCurrent((int) (10))) {
_dragging = true;
 };
if (_dragging) {
// The offset is the raw finger distance since DOWN, so the row follows the finger directly.
_offset = _x-_downx;
_layout();
 };
}else if (_action==android.view.MotionEvent.ACTION_UP) {
if (_dragging) {
// Example: step 120 and a drag of -250 give round(-2.08) = -2, so from current 1 the target is 3.
// The result is clamped to the valid indexes, and dragging right moves to lower indexes.
int _target = Math.max(0,Math.min(_panels.length-1,_current-Math.round((_x-_downx)/(_width+_gap))));
// The snap uses the stored _duration with a fixed frame step of 100 ms.
_jumptopanel(_target,this._duration,100);
return "";
 };
// The hit test runs from the last panel to the first, so where panels overlap, the one added
// later, and drawn on top, wins.
for (int _i = _panels.length-1; _i >= 0; _i--) {
if (_x>=_panels[_i].getLeft() && _x<_panels[_i].getLeft()+_panels[_i].getWidth() && _y>=_panels[_i].getTop() && _y<_panels[_i].getTop()+_panels[_i].getHeight()) {
_touchdata _td = new _touchdata();
_td.Tag = (Object)(_i);
_td.X = _x;
_td.Y = _y;
// The tapped panel is the event's sender and the index goes in Tag. A tap outside every panel
// raises nothing.
ba.raiseEvent(_panels[_i].getObject(),_eventname+"_click",_td);
return "";
 };
}
 };
return "";
}
}
