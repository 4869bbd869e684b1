/*
 * Keeps an integer value in 0.._m_max and maps it to a caret y position, measured up from the
 * bottom of a panel of the stored width and height. _initialize must come first; it stores the
 * event target and sets the caret height to the width. Nothing is drawn until _setvalue or a touch
 * changes the value, and _setcolors and _setcaretheight take effect only at the next draw. Drawing
 * uses _m_width and _m_height, not the panel's real size, so the panel from _asview should be
 * added at that size.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Vertical seek bar drawn on a panel, 0 at the bottom and the maximum at the top: a track in the
 * second colour, the part up to the value in the third, and a caret in the fourth. A touch moves
 * the caret and raises <eventName>_ValueChanged(value, True) in the module; _setvalue raises it
 * with False.
 */
public class vseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.vseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _m_module = null;
public String _m_eventname = "";
public int _m_width = 0;
public int _m_height = 0;
public int _m_max = 0;
public int _m_value = 0;
/**
 * Defaults to the bar width, giving a square caret.
 */
public int _caretheight = 0;
public int _backcolor = 0;
public int _trackcolor = 0;
public int _valuecolor = 0;
public int _caretcolor = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _pnl;
}
public String  _class_globals() throws Exception{
_m_module = new Object();
_m_eventname = "";
_m_width = 0;
_m_height = 0;
_m_max = 0;
_m_value = 0;
_caretheight = 0;
_backcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_trackcolor = anywheresoftware.b4a.keywords.Common.Colors.Black;
_valuecolor = anywheresoftware.b4a.keywords.Common.Colors.Red;
_caretcolor = anywheresoftware.b4a.keywords.Common.Colors.Gray;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
return "";
}
public String  _draw() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _y = 0;
int _trackw = 0;
// The caret centre runs from half a caret above the bottom up to half a caret below the top.
// Example: height 200, caret 20, max 10 and value 5 give y = 200 − 10 − 180 × 5 / 10 = 100; value
// 0 gives 190 and value 10 gives 10.
_y = (int) (_m_height-_caretheight/(double)2-(_m_height-_caretheight)*_m_value/(double)_m_max);
// A fifth of the width, but at least one pixel, so a bar under 5 pixels wide still shows a track.
_trackw = Math.max(1,_m_width/5);
// The canvas starts from the panel's background, so resetting that colour clears the old drawing.
_pnl.setColor(_backcolor);
_cvs.Initialize((android.view.View)(_pnl.getObject()));
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) ((_m_width-_trackw)/(double)2),(int) (_caretheight/(double)2),(int) ((_m_width+_trackw)/(double)2),(int) (_m_height-_caretheight/(double)2));
_cvs.DrawRect(_r.getObject(),_trackcolor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// The value part is filled from the caret centre down to the bottom end of the track.
_r.Initialize((int) ((_m_width-_trackw)/(double)2),_y,(int) ((_m_width+_trackw)/(double)2),(int) (_m_height-_caretheight/(double)2));
_cvs.DrawRect(_r.getObject(),_valuecolor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// The caret spans the full width and gets an outline in the track colour, 1 dip wide.
_r.Initialize((int) (0),(int) (_y-_caretheight/(double)2),_m_width,(int) (_y+_caretheight/(double)2));
_cvs.DrawRect(_r.getObject(),_caretcolor,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_cvs.DrawRect(_r.getObject(),_trackcolor,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_pnl.Invalidate();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,int _width,int _height,int _max) throws Exception{
innerInitialize(_ba);
_m_module = _module;
_m_eventname = _eventname;
_m_width = _width;
_m_height = _height;
_m_max = _max;
_caretheight = _width;
_pnl.Initialize(ba,"pnl");
return "";
}
/**
 * Inverse of the _draw mapping, run for every touch action. With the numbers above, y = 10 gives
 * round(180 × 10 / 180) = 10. Touches above or below the track clamp to _m_max or 0. The event
 * fires only when the rounded value changes.
 */
public String  _pnl_touch(int _action,float _x,float _y) throws Exception{
int _v = 0;
_v = (int) (Math.round((_m_height-_caretheight/(double)2-_y)*_m_max/(double)(_m_height-_caretheight)));
_v = Math.max(0,Math.min(_m_max,_v));
if (_v!=_m_value) { 
_m_value = _v;
_draw();
// The second argument True marks a change made by the user.
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_module,_m_eventname+"_ValueChanged",(Object)(_m_value),(Object)(anywheresoftware.b4a.keywords.Common.True));
 };
return "";
}
public String  _setcaretheight(int _h) throws Exception{
_caretheight = _h;
return "";
}
public String  _setcolors(int _background,int _track,int _valuepart,int _caret) throws Exception{
_backcolor = _background;
_trackcolor = _track;
_valuecolor = _valuepart;
_caretcolor = _caret;
return "";
}
public String  _setvalue(int _v) throws Exception{
// Clamps, redraws and raises the event even when the value is unchanged; the False argument tells
// the handler the change came from code.
_m_value = Math.max(0,Math.min(_m_max,_v));
_draw();
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_m_module,_m_eventname+"_ValueChanged",(Object)(_m_value),(Object)(anywheresoftware.b4a.keywords.Common.False));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
