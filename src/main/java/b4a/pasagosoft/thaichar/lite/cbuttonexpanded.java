/*
 * Wraps one answer button for a quiz screen. It holds the label text, a separate sound key that
 * answers are compared with, and two bitmaps that replace the label when the button is marked
 * wrong or right. _initialize must run first: it builds the BA context and the button, whose
 * clicks reach _mybutton_click and are forwarded to the owner module's <EventName>_Click sub with
 * this object as argument. All animations go through one shared AnimPlus object, and _bhideme
 * links _setascorrect to _animplus_animationend so that the right image appears only after the
 * rotation ends. Font sizing measures text on a canvas over the button and keeps the smallest size
 * that fits.
 */
package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cbuttonexpanded extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance to initialize fills it from
     * this class through reflection, and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, but _class_globals below runs on every
        // call, so calling _initialize again replaces the button wrapper and resets all fields
        // before they are set up anew.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.thaichar.lite.cbuttonexpanded");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        _class_globals();
    }
            
        public anywheresoftware.b4a.keywords.Common __c = null;
public int _itxtcolor = 0;
public int _ibuttoncolor = 0;
/**
 * Key compared with answers in _checkanswer; it is kept apart from the displayed text, so the
 * label and the expected answer can differ.
 */
public String _strmysound = "";
public boolean _buseanimation = false;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
public anywheresoftware.b4a.objects.ButtonWrapper _asview = null;
/**
 * Prefix of the owner's click sub; an empty string turns click forwarding off.
 */
public String _veventname = "";
public Object _vmodule = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpwrong = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpright = null;
/**
 * Set by _setascorrect and cleared by _showanimation; read when an animation ends to decide
 * whether to swap in the right bitmap.
 */
public boolean _bhideme = false;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
public b4a.pasagosoft.thaichar.lite.prefsnumbers _prefsnumbers = null;
public b4a.pasagosoft.thaichar.lite.vpcr _vpcr = null;
public b4a.pasagosoft.thaichar.lite.constantsprefs _constantsprefs = null;
public b4a.pasagosoft.thaichar.lite.helpwritingpractice _helpwritingpractice = null;
public b4a.pasagosoft.thaichar.lite.helpwritingquiz _helpwritingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpnumbers _helpnumbers = null;
public b4a.pasagosoft.thaichar.lite.helpreadingquiz _helpreadingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
/**
 * Raised through the event name "AnimPlus" given when each animation is initialized, so it fires
 * after entry animations as well as rotations, which is why _bhideme gates it.
 */
public String  _animplus_animationend() throws Exception{
 // once a correct answer has finished animating, show the "right" image instead of the text
if (_bhideme) { 
_asview.setEnabled(__c.False);_asview.setText("");_asview.SetBackgroundImage((android.graphics.Bitmap)(_bmpright.getObject()));};
return "";
}
/**
 * Exact, case-sensitive comparison with the sound key, not with the label; a null argument throws.
 */
public boolean  _checkanswer(String _teststring) throws Exception{
if ((_teststring.equals(_strmysound)==__c.True)) { 
if (true) return __c.True;}
else {
if (true) return __c.False;};
return false;
}
public String  _class_globals() throws Exception{
_itxtcolor = 0;
_ibuttoncolor = 0;
_strmysound = "";
_buseanimation = false;
_animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
_asview = new anywheresoftware.b4a.objects.ButtonWrapper();
_veventname = "";
_vmodule = new Object();
_bmpwrong = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpright = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bhideme = __c.False;
return "";
}
/**
 * Returns the button's current text size, or 0 while _initialize has not yet set the button up.
 */
public float  _getcurrentfontheight() throws Exception{
if ((_asview.IsInitialized())) { 
if (true) return (float) (_asview.getTextSize());
 }else {
if (true) return (float) (0);
 };
return 0f;
}
public String  _gettextsound() throws Exception{
if (true) return _strmysound;
return "";
}
/**
 * Must be called before any other method, since the others use the button and the BA context
 * created here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _strtext,boolean _buseanimationeffects,String _strsound,String _eventname,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _wrongbmp,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rightbmp,Object _module) throws Exception{
innerInitialize(_ba);
_itxtcolor = __c.Colors.Black;
_ibuttoncolor = __c.Colors.Yellow;
_buseanimation = _buseanimationeffects;
_vmodule = _module;
_veventname = _eventname;
_strmysound = _strsound;
// The event name "myButton" routes the button's click to _mybutton_click.
_asview.Initialize(ba,"myButton");
_asview.setTypeface(__c.Typeface.DEFAULT);
_asview.setText(_strtext);
_asview.setGravity(__c.Gravity.CENTER);
_bmpwrong = _wrongbmp;
_bmpright = _rightbmp;
return "";
}
public String  _mybutton_click() throws Exception{
 // forward the click to the owner's <EventName>_Click sub, if it has one
if ((_veventname.equals("") == false) && (__c.SubExists(ba,_vmodule,_veventname+"_Click"))) { 
// This object, not the bare button, is passed, so the owner can call _checkanswer or _setascorrect
// on the one that was pressed.
__c.CallSubNew2(ba,_vmodule,_veventname+"_Click",this);
 };
return "";
}
/**
 * Spins the button once around its center over one second; any running animation is stopped first
 * so two never overlap on the view.
 */
public String  _playclickanimation() throws Exception{
if (_animplus.IsInitialized()) { 
flm.b4a.animationplus.AnimationPlusWrapper.Stop((android.view.View)(_asview.getObject()));_asview.Invalidate();};
_animplus.InitializeRotateCenter(ba,"AnimPlus",(float) (0),(float) (360),(android.view.View)(_asview.getObject()));
 // pick a random interpolator for the rotation
switch (__c.Rnd(1,10)) {
case 1: {
_animplus.SetInterpolator(0);
 break; }
case 2: {
_animplus.SetInterpolator(7);
 break; }
case 3: {
_animplus.SetInterpolatorWithParam(8,(float) (1));
 break; }
case 4: {
_animplus.SetInterpolator(1);
 break; }
case 5: {
_animplus.SetInterpolator(2);
 break; }
case 6: {
_animplus.SetInterpolator(3);
 break; }
case 7: {
_animplus.SetInterpolator(5);
 break; }
case 8: {
_animplus.SetInterpolatorWithParam(4,(float) (3));
 break; }
case 9: {
_animplus.SetInterpolator(6);
 break; }
}
;
_animplus.setDuration((long) (1000));
_asview.Invalidate();
_animplus.Start((android.view.View)(_asview.getObject()));
return "";
}
/**
 * Starts the rotation and sets the flag so that its end event swaps the label for the right
 * bitmap; the button is disabled at once so it cannot be clicked again while spinning.
 */
public String  _setascorrect() throws Exception{
_playclickanimation();
_bhideme = __c.True;
_asview.setEnabled(__c.False);
return "";
}
/**
 * Unlike the correct case, the wrong bitmap is shown immediately, with no animation.
 */
public String  _setaswrong() throws Exception{
_asview.SetBackgroundImage((android.graphics.Bitmap)(_bmpwrong.getObject()));
_asview.setEnabled(__c.False);
_asview.setText("");
return "";
}
/**
 * Fits the current label to the button, passing it as the only word; the button should already
 * have its final size, since the search measures against its width and height.
 */
public String  _setbestfontheight() throws Exception{
_setminpadding((Object)(_asview.getObject()));
_asview.setTextSize(_setfontsizebuttonthai(new String[]{_asview.getText()},(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(_asview.getTypeface()))),_asview));
return "";
}
/**
 * Builds a background with two states: enabled and not pressed uses the normal color, and pressed
 * uses gray. Order matters, because a state list uses the first entry that matches.
 */
public String  _setbtncolor(anywheresoftware.b4a.objects.ButtonWrapper _bitem,boolean _usecolor,int _icolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _background1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _background2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stld = null;
 // normal state: the given color, or a random one
_background1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius; each random channel runs from 1 to 255 because Rnd
// excludes the upper bound.
if (_usecolor)
	_background1.Initialize(_icolor,(int) (10));
else
	_background1.Initialize(__c.Colors.RGB(__c.Rnd(1,256),__c.Rnd(1,256),__c.Rnd(1,256)),(int) (10));
 // pressed state: gray
_background2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_background2.Initialize(__c.Colors.Gray,(int) (15));
_stld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stld.Initialize();
_stld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed}, (android.graphics.drawable.Drawable)(_background1.getObject()));
_stld.AddState2(new int[]{android.R.attr.state_pressed}, (android.graphics.drawable.Drawable)(_background2.getObject()));
_bitem.setBackground((android.graphics.drawable.Drawable)(_stld.getObject()));
return "";
}
public String  _setcolor(int _backcolor) throws Exception{
_setminpadding((Object)(_asview.getObject()));
_setbtncolor(_asview,__c.True,_backcolor);
return "";
}
public String  _setfontsize(float _fontsize) throws Exception{
_setminpadding((Object)(_asview.getObject()));
_asview.setTextSize(_fontsize);
return "";
}
/**
 * Returns the largest text size at which every word fits both the width and the height of the
 * button, then lowers it further for the tall sample and for a cap tied to the button height. Each
 * search starts at 1, adds the current step while the text still fits, then backs off one step and
 * continues with a step ten times smaller. Example: if a word fits up to 36.4, steps of 10 reach
 * 41 and fall back to 31, steps of 1 stop at 37 and fall back to 36, and the smaller steps settle
 * just under the limit.
 */
public float  _setfontsizebuttonthai(String[] _words,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tface,anywheresoftware.b4a.objects.ButtonWrapper _btn) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
float _d = 0f;
float _size1 = 0f;
int _i = 0;
float _tsize2 = 0f;
float _tsize3 = 0f;
float _miniheight = 0f;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize((android.view.View)(_btn.getObject()));
_d = 0f;
_size1 = 0f;
_i = 0;
_tsize2 = 0f;
_tsize3 = 0f;
 // largest size at which each word still fits the width, refined in steps of 10, 1, 0.1 and 0.01
{
final double step4 = 1;
final double limit4 = (int) (_words.length-1);
for (_i = 0; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = (int) (_i + step4)) {
if (_words[(int) (_i)].trim()== null) { 
if (true) continue;};
if (_words[(int) (_i)].length()<1) { 
 }else {
_tsize2 = (float) (1.0);
for (_d = (float) (10); _d > 0.01; _d = (float) (_d * .1)) {
while ((_c.MeasureStringWidth(_words[(int) (_i)],(android.graphics.Typeface)(_tface.getObject()),_tsize2)<_btn.getWidth()-0)) {
_tsize2 = (float) (_tsize2+_d);
 }
;
_tsize2 = (float) ((_tsize2-_d));
 }
;
// A _size1 of 0 means nothing has been measured yet, so the first result is taken as it is and
// later results can only lower it.
if ((_size1==0) || (_tsize2<_size1)) { 
_size1 = _tsize2;};
 };
 }
};
 // same search against the height
{
final double step24 = 1;
final double limit24 = (int) (_words.length-1);
for (_i = 0; (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = (int) (_i + step24)) {
if (_words[(int) (_i)].trim()== null) { 
if (true) continue;};
if (_words[(int) (_i)].length()<1) { 
 }else {
_tsize2 = (float) (1.0);
for (_d = (float) (10); _d > 0.01; _d = (float) (_d * .1)) {
while ((_c.MeasureStringHeight(_words[(int) (_i)],(android.graphics.Typeface)(_tface.getObject()),_tsize2)<_btn.getHeight()-0)) {
_tsize2 = (float) (_tsize2+_d);
 }
;
_tsize2 = (float) ((_tsize2-_d));
 }
;
if ((_size1==0) || (_tsize2<_size1)) { 
_size1 = _tsize2;};
 };
 }
};
 // a sample with tall Thai glyphs must also fit the height
_tsize3 = (float) (1.0);
_miniheight = (float) (1.0);
for (_d = (float) (10); _d > 0.01; _d = (float) (_d * .1)) {
while ((_c.MeasureStringHeight("\u0e26\u0e37\u0e49\u0e1e\u0e38\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07",(android.graphics.Typeface)(_tface.getObject()),_tsize3)<_btn.getHeight()-0)) {
_tsize3 = (float) (_tsize3+_d);
 }
;
_tsize3 = (float) ((_tsize3-_d));
 }
;
if ((_size1==0) || (_tsize3<_size1)) { 
_size1 = _tsize3;};
// DipToCurrent(1000) is 1000 times the screen density, so this cap is 0.7 times the button height
// divided by the density; at density 2 and a height of 100 pixels the cap is 35.
_miniheight = (float) (700/(double)__c.DipToCurrent((int) (1000))*_btn.getHeight());
if (_miniheight<_size1) { 
_size1 = _miniheight;};
if (true) return _size1;
return 0f;
}
public String  _setfontstyle(anywheresoftware.b4a.keywords.constants.TypefaceWrapper _ifont) throws Exception{
_asview.setTypeface((android.graphics.Typeface)(_ifont.getObject()));
return "";
}
/**
 * Calls View.setPadding through reflection with left, right and bottom set to 0 and top set to
 * 1dip, which leaves the text the most room before it is sized.
 */
public String  _setminpadding(Object _mybtn) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ref.Target = _mybtn;
_ref.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(__c.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
/**
 * Changes the label and the answer key together so they stay matched for _checkanswer.
 */
public String  _settext(String _strtext,String _strsound) throws Exception{
_asview.setText(_strtext);
_strmysound = _strsound;
return "";
}
public String  _settextcolor(int _irgbcolor) throws Exception{
_asview.setTextColor(_irgbcolor);
return "";
}
/**
 * Clears the correct flag first, so the end of this entry animation cannot swap in the right
 * bitmap.
 */
public String  _showanimation() throws Exception{
int _irand = 0;
_bhideme = __c.False;
if (_animplus.IsInitialized()) { 
flm.b4a.animationplus.AnimationPlusWrapper.Stop((android.view.View)(_asview.getObject()));_asview.Invalidate();};
 // randomly choose a fade-in or a scale-up animation
_irand = __c.Rnd((int) (0),(int) (14));
// switchObjectToInt returns the index of the first argument after true that equals true, so case 0
// is the fade and case 1 is the scale.
switch (BA.switchObjectToInt(true,_irand < 5,_irand > 4)) {
case 0: {
_animplus.InitializeAlpha(ba,"AnimPlus",(float) (0),(float) (1));
switch (__c.Rnd(1,5)) {
case 1: {
_animplus.SetInterpolator(0);
 break; }
case 2: {
_animplus.SetInterpolator(7);
 break; }
case 3: {
_animplus.SetInterpolatorWithParam(4,(float) (3));
 break; }
case 4: {
_animplus.SetInterpolator(6);
 break; }
}
;
 break; }
case 1: {
_animplus.InitializeScaleCenter(ba,"AnimPlus",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(_asview.getObject()));
switch (__c.Rnd(1,10)) {
case 1: {
_animplus.SetInterpolator(0);
 break; }
case 2: {
_animplus.SetInterpolator(7);
 break; }
case 3: {
_animplus.SetInterpolatorWithParam(8,(float) (1));
 break; }
case 4: {
_animplus.SetInterpolator(1);
 break; }
case 5: {
_animplus.SetInterpolator(2);
 break; }
case 6: {
_animplus.SetInterpolator(3);
 break; }
case 7: {
_animplus.SetInterpolator(5);
 break; }
case 8: {
_animplus.SetInterpolatorWithParam(4,(float) (3));
 break; }
case 9: {
_animplus.SetInterpolator(6);
 break; }
}
;
 break; }
}
;
_animplus.setDuration((long) (1000));
_animplus.Start((android.view.View)(_asview.getObject()));
_asview.setVisible(__c.True);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
