/*
 * A static code module of label helpers. Three of them search for a text size that fits a label by
 * measuring the text on a canvas, and two give a label or panel a color background with rounded
 * corners. _newsetfontsizelabel starts from _setgrossfontsizelabel's estimate and refines it by
 * growing a scratch label. _setfontsizelabel searches width and height separately on a 10/1/0.1
 * grid. Each search is capped by the height of a fixed reference string, and most results are
 * scaled to 80%.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.BA;

public class cmlcode {
/**
 * The single shared instance; every helper is static and never reads it.
 */
private static cmlcode mostCurrent = new cmlcode();
public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * A code module has no wrapped object, so any request for one throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Takes the gross estimate, applies it to a scratch label sized to its content, then grows the
 * text by 10% steps until the scratch label reaches the target width or height. It returns one
 * step back: a gross size of 20 that fits, followed by a 22 that does not, returns 22/1.1 = 20.
 */
public static float  _newsetfontsizelabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _myfontlabel,String _ltext,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tdefault,anywheresoftware.b4a.objects.ActivityWrapper _act,anywheresoftware.b4a.objects.LabelWrapper _templabel) throws Exception{
float _grosssize = 0f;
anywheresoftware.b4a.agraham.reflection.Reflection _rr = null;
float _wd = 0f;
float _hd = 0f;
_grosssize = _setgrossfontsizelabel(_ba,_ltext,_tdefault,_myfontlabel);
_templabel.setText(_ltext);
_templabel.setTypeface((android.graphics.Typeface)(_tdefault.getObject()));
_rr = new anywheresoftware.b4a.agraham.reflection.Reflection();
_rr.Target = _templabel.getObject();
// -2 is WRAP_CONTENT, so the label takes the measured size of its text
_templabel.setWidth((int) (-2));
_templabel.setHeight((int) (-2));
_templabel.setTextSize(_grosssize);
// Lets pending UI work run so the label's layout reflects the new text size before getWidth and
// getHeight are read.
anywheresoftware.b4a.keywords.Common.DoEvents();
_wd = (float)(BA.ObjectToNumber(_rr.RunMethod("getWidth")));
_hd = (float)(BA.ObjectToNumber(_rr.RunMethod("getHeight")));
// grow the text by 10% steps until it no longer fits into myFontLabel
while (_wd/(double)_myfontlabel.getWidth()<1 && _hd/(double)_myfontlabel.getHeight()<1) {
_templabel.setWidth((int) (-2));
_templabel.setHeight((int) (-2));
_templabel.setTextSize((float) (_templabel.getTextSize()*1.1));
anywheresoftware.b4a.keywords.Common.DoEvents();
_wd = (float)(BA.ObjectToNumber(_rr.RunMethod("getWidth")));
_hd = (float)(BA.ObjectToNumber(_rr.RunMethod("getHeight")));
 }
;
return (float) (_templabel.getTextSize()/(double)1.1);
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * The states are matched in the order added, so the first entry (a radius-10 color fill) shows
 * whenever its state set matches. The pressed entry gives a transparent radius-15 fill. Top
 * padding is set to 1 dip.
 */
public static String  _roundlabelcorner(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _myitemlabel,int _colorb) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _focusedcd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stlD = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_colorb,(int) (10));
_focusedcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_focusedcd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (15));
_stlD = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stlD.Initialize();
_stlD.AddState2(new int[]{android.R.attr.state_enabled,-16842919},(android.graphics.drawable.Drawable)(_cd.getObject()));
_stlD.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_focusedcd.getObject()));
_myitemlabel.setBackground((android.graphics.drawable.Drawable)(_stlD.getObject()));
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.Target = _myitemlabel.getObject();
_reflect.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
/**
 * Same background and padding as _roundlabelcorner, applied to a panel.
 */
public static String  _roundlabelpanel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _myitemlabel,int _colorb) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _focusedcd = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stlD = null;
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_colorb,(int) (10));
_focusedcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_focusedcd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (15));
_stlD = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stlD.Initialize();
_stlD.AddState2(new int[]{android.R.attr.state_enabled,-16842919},(android.graphics.drawable.Drawable)(_cd.getObject()));
_stlD.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_focusedcd.getObject()));
_myitemlabel.setBackground((android.graphics.drawable.Drawable)(_stlD.getObject()));
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.Target = _myitemlabel.getObject();
_reflect.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
/**
 * Returns 1 for empty text. Otherwise it finds the largest size on a 0.1 grid whose measured width
 * is below the label width. For example, if sizes up to 23.4 fit: 1→11→21→31 overshoots and backs
 * off to 21, then 21→24 backs off to 23, then 23.0→23.5 backs off to 23.4.
 */
public static float  _setfontsizelabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _myfontlabel,String _ltext,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tdefault) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw = null;
float _u = 0f;
float _u1 = 0f;
float _toreturn = 0f;
float _u2 = 0f;
float _multiplier = 0f;
float _multiplier1 = 0f;
float _multiplier2 = 0f;
_cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cw.Initialize((android.view.View)(_myfontlabel.getObject()));
if (_ltext.length()<1) { 
 return 1;};
// largest size whose width still fits, refined in steps of 10, 1 and 0.1
_u = (float) (1);
{
final float[] group3 = new float[]{10,1,0.1f};
final int groupLen3 = group3.length
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
_multiplier = group3[index3];
while (_cw.MeasureStringWidth(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_u)<_myfontlabel.getWidth()) {
_u = (float) (_u+_multiplier);
 }
;
_u = (float) (_u-_multiplier);
 }
};
_u = (float) (_u/(double)1);
// same for the height
_u1 = (float) (1);
{
final float[] group11 = new float[]{10,1,0.1f};
final int groupLen11 = group11.length
;int index11 = 0;
;
for (; index11 < groupLen11;index11++){
_multiplier1 = group11[index11];
while (_cw.MeasureStringHeight(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_u1)<_myfontlabel.getHeight()) {
_u1 = (float) (_u1+_multiplier1);
 }
;
_u1 = (float) (_u1-_multiplier1);
 }
};
_u1 = (float) (_u1/(double)1);
_toreturn = 0f;
// When the width result is 0, or the height result is smaller, it uses 80% of the height result;
// otherwise the width result is kept unscaled.
if (_u==0) { 
_toreturn = (float) (_u1*0.8);
 }else 
if (_u1<_u) { 
_toreturn = (float) (_u1*0.8);
 }else {
_toreturn = _u;
 };
// height limit measured with a reference text
_u2 = (float) (1);
{
final float[] group27 = new float[]{10,1,0.1f};
final int groupLen27 = group27.length
;int index27 = 0;
;
for (; index27 < groupLen27;index27++){
_multiplier2 = group27[index27];
while (_cw.MeasureStringHeight("\u0e26\u0e37\u0e49\u0e1e\u0e38\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07",(android.graphics.Typeface)(_tdefault.getObject()),_u2)<_myfontlabel.getHeight()) {
_u2 = (float) (_u2+_multiplier2);
 }
;
_u2 = (float) (_u2-_multiplier2);
 }
};
if (_toreturn==0) { 
_toreturn = (float) (_u2*0.8);
 }else {
if (_u2<_toreturn) { 
_toreturn = (float) (_u2*0.8);
 }};
return _toreturn;
}
/**
 * Returns 1 for empty text. Otherwise it runs a coarse search at sizes 2, 52, 102, and so on,
 * stopping at the first size where width or height no longer fits. U holds the last size that fit,
 * and U1 the first that did not.
 */
public static float  _setgrossfontsizelabel(anywheresoftware.b4a.BA _ba,String _ltext,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tdefault,anywheresoftware.b4a.objects.LabelWrapper _fitlabel) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw = null;
float _u = 0f;
float _u1 = 0f;
float _u2 = 0f;
float _u3 = 0f;
float _mid = 0f;
float _multiplier3 = 0f;
float _wdord = 0f;
float _hdord = 0f;
_cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cw.Initialize((android.view.View)(_fitlabel.getObject()));
if (_ltext.trim()== null || _ltext.length()<1) { 
 return 1;};
// coarse search in steps of 50: U is the last size that fits, U1 the first that does not
_u = (float) (1);
_u1 = (float) (2);
while (_cw.MeasureStringWidth(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_u1)<_fitlabel.getWidth() && _cw.MeasureStringHeight(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_u1)<_fitlabel.getHeight()) {
_u = _u1;
_u1 = (float) (_u1+50);
 }
;
_u2 = (float) ((_u+_u1)/(double)2);
_wdord = (float) (_cw.MeasureStringWidth(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_u2)/(double)_fitlabel.getWidth());
_hdord = (float) (_cw.MeasureStringHeight(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_u1)/(double)_fitlabel.getHeight());
// bisect until the text fills between 95% and 100% of the label
while (_wdord>=1 || _hdord>=1 || _wdord<0.95 && _hdord<0.95) {
// When both ratios are under 1, the lower bound moves up to U2 and U2 moves to U1 before the new
// midpoint is taken.
if (!(_wdord>=1) && !(_hdord>=1)) { 
_u = _u2;
_u2 = _u1;
 };
_mid = (float) ((_u2+_u)/(double)2);
// The search gives up once the bounds are within 3%. For example, U=97.5 and U2=100 give 0.975.
if (_u/(double)_u2>0.97) { 
// bounds too close: fall back to the height of a reference text
_u3 = (float) (1);
{
final float[] group125 = new float[]{10};
final int groupLen125 = group125.length
;int index125 = 0;
;
for (; index125 < groupLen125;index125++){
_multiplier3 = group125[index125];
while (_cw.MeasureStringHeight("\u0e26\u0e37\u0e49\u0e1e\u0e38\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07",(android.graphics.Typeface)(_tdefault.getObject()),_u3)<_fitlabel.getHeight()) {
_u3 = (float) (_u3+_multiplier3);
 }
;
_u3 = (float) (_u3-_multiplier3);
 }
};
// The fallback size comes from the reference string's height, found in steps of 10 and backed off
// one step, then scaled to 80%.
return (float) (_u3*0.8);
 };
_wdord = (float) (_cw.MeasureStringWidth(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_mid)/(double)_fitlabel.getWidth());
_hdord = (float) (_cw.MeasureStringHeight(_ltext,(android.graphics.Typeface)(_tdefault.getObject()),_u2)/(double)_fitlabel.getHeight());
_u1 = _u2;
_u2 = _mid;
 }
;
// The final midpoint is scaled to 80%: a U2 of 60 returns 48.
return (float) (_u2*0.8);
}
}
