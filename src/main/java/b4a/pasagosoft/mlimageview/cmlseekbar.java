/*
 * A slider setting with multilingual labels. It keeps a title, plus optional low-side and
 * high-side captions, for each language key. It builds a title label, a SeekBar and optional
 * caption labels on a supplied panel, and copies user moves of the slider into a shared int
 * holder. `_initialize` must run first, because it creates the BA and initializes the maps.
 * `_updatelanguage` sets `_strtitle`, which `_displayself` reads. It also rewrites every label
 * that `_displayself` has already recorded. `callSub` dispatches the remaining uppercase sub
 * names.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cmlseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance fills it by reflection through `loadHtSubs`, and
     * later instances pass the filled map to their BA.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built once per instance, but `_class_globals` below runs on every call and
        // resets all fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        _class_globals();
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _strtitle = "";
public String _strlowsidetext = "";
public String _strhighsidetext = "";
public int _minvalue = 0;
public int _maxvalue = 0;
public anywheresoftware.b4a.objects.collections.Map _maptitles = null;
public anywheresoftware.b4a.objects.collections.Map _maplowsidetext = null;
public anywheresoftware.b4a.objects.collections.Map _maphighsidetext = null;
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage = null;
public b4a.pasagosoft.mlimageview.cmlpage._cmlint _myvalue = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _myslider = null;
public anywheresoftware.b4a.objects.collections.Map _mapmytitle = null;
public anywheresoftware.b4a.objects.collections.Map _mapmylowside = null;
public anywheresoftware.b4a.objects.collections.Map _mapmyhighside = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
/**
 * The title for `_lang` is always stored, replacing any earlier title for the same key;
 * `_maptitles` must already have been initialized by `_initialize`.
 */
public String  _addtext(String _thetext,String _lowsidetext,String _highsidetext,String _lang) throws Exception{
_maptitles.Put((Object)(_lang),(Object)(_thetext));
// Side texts are only stored when both are given
if ((_lowsidetext).equals("") == false && (_highsidetext).equals("") == false) { 
_maplowsidetext.Put((Object)(_lang),(Object)(_lowsidetext));
_maphighsidetext.Put((Object)(_lang),(Object)(_highsidetext));
 };
return "";
}
public String  _checkdependency() throws Exception{
return "";
}
/**
 * True for any nonzero slider value, so a slider left at 0 counts as unset.
 */
public boolean  _checkvalue() throws Exception{
return _myvalue.value != 0;
}
/**
 * The maps are only constructed here; they hold nothing until `_initialize` calls `Initialize` on
 * each one.
 */
public String  _class_globals() throws Exception{
_strtitle = "";
_strlowsidetext = "";
_strhighsidetext = "";
_minvalue = 0;
_maxvalue = 0;
_maptitles = new anywheresoftware.b4a.objects.collections.Map();
_maplowsidetext = new anywheresoftware.b4a.objects.collections.Map();
_maphighsidetext = new anywheresoftware.b4a.objects.collections.Map();
_preflanguage = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
_myvalue = new b4a.pasagosoft.mlimageview.cmlpage._cmlint();
_myslider = new anywheresoftware.b4a.objects.SeekBarWrapper();
_mapmytitle = new anywheresoftware.b4a.objects.collections.Map();
_mapmylowside = new anywheresoftware.b4a.objects.collections.Map();
_mapmyhighside = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
// Lays out title, slider and optional side texts; returns the next free top position
public float  _displayself(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _para) throws Exception{
// Position trace at density 1 with currentTop 100: the title adds 25 (125), the slider adds 30
// (155), and side texts add 20+15-10 (180). Without side texts the method returns 155.
float _posy = _para.currentTop;
// Computed but not applied to the position
float _gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
anywheresoftware.b4a.objects.SeekBarWrapper _slider = new anywheresoftware.b4a.objects.SeekBarWrapper();
// The "NewMe" event prefix routes the slider's ValueChanged events to `_newme_valuechanged`.
_slider.Initialize(ba,"NewMe");
_slider.setMax(_maxvalue);
_slider.setValue(_myvalue.value);
// Kept so `_setenabled` and `_setdisabled` can reach the slider; a second display replaces the
// earlier reference.
_myslider = _slider;
anywheresoftware.b4a.objects.LabelWrapper _label = new anywheresoftware.b4a.objects.LabelWrapper();
_label.Initialize(ba,"");
_label.setText(_strtitle);
// Keyed by the current size, giving keys 0, 1, 2… for repeated displays, so `_updatelanguage` can
// retitle every label created so far.
_mapmytitle.Put((Object)(_mapmytitle.getSize()),(Object)(_label.getObject()));
_para.thisPanel.AddView((android.view.View)(_label.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (_posy),(int) (_para.overallWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_label.setTextSize((float) (20));
_posy = _posy+_label.getHeight();
// The slider is inset 30dip on the left and has 60dip less width than the panel, leaving 30dip on
// each side.
_para.thisPanel.AddView((android.view.View)(_myslider.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),(int) (_posy),(int) (_para.overallWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_posy = _posy+_myslider.getHeight();
// Captions appear only when a pair was stored, and a pair is stored only when both texts are
// non-empty.
if (_maplowsidetext.getSize()>0) { 
anywheresoftware.b4a.objects.LabelWrapper _mylowside = new anywheresoftware.b4a.objects.LabelWrapper();
anywheresoftware.b4a.objects.LabelWrapper _myhighside = new anywheresoftware.b4a.objects.LabelWrapper();
_mylowside.Initialize(ba,"");
_myhighside.Initialize(ba,"");
_mylowside.setText(_strlowsidetext);
_myhighside.setText(_strhighsidetext);
// The two captions share the row in halves: the low text is at the top-left, the high text at the
// bottom-right.
_para.thisPanel.AddView((android.view.View)(_mylowside.getObject()),(int) (0),(int) (_posy),(int) (_para.overallWidth/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_mylowside.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.TOP));
_para.thisPanel.AddView((android.view.View)(_myhighside.getObject()),(int) (_para.overallWidth/(double)2),(int) (_posy),(int) (_para.overallWidth/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_myhighside.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM));
// 70% of the title size, e.g. a 20 title gives 14 for both captions.
_mylowside.setTextSize((float) (_label.getTextSize()*0.70));
_myhighside.setTextSize(_mylowside.getTextSize());
_posy = _posy+_mylowside.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15));
_mapmylowside.Put((Object)(_mapmylowside.getSize()),(Object)(_mylowside.getObject()));
_mapmyhighside.Put((Object)(_mapmyhighside.getSize()),(Object)(_myhighside.getObject()));
// Together with the 15dip added above, this leaves a net 5dip gap below the captions.
_posy = _posy-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 };
return _posy;
}
/**
 * The `_maxvalue` parameter shadows the field, hence the `this.` assignment below; `_strtitle`
 * stays empty until `_updatelanguage` runs.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _thetitle,String _lowsidetext,String _highsidetext,String _lang,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflang,int _maxvalue,b4a.pasagosoft.mlimageview.cmlpage._cmlint _myvar) throws Exception{
innerInitialize(_ba);
_maptitles.Initialize();
_maptitles.Put((Object)(_lang),(Object)(_thetitle));
_preflanguage = _preflang;
// The caller's holder object itself is kept, so values written in `_newme_valuechanged` are seen
// by the caller.
_myvalue = _myvar;
_maplowsidetext.Initialize();
_maphighsidetext.Initialize();
if ((_lowsidetext).equals("") == false && (_highsidetext).equals("") == false) { 
_maplowsidetext.Put((Object)(_lang),(Object)(_lowsidetext));
_maphighsidetext.Put((Object)(_lang),(Object)(_highsidetext));
 };
// Assigned even when empty or when the pair was not stored; `_updatelanguage` overwrites them only
// if a pair exists.
_strlowsidetext = _lowsidetext;
_strhighsidetext = _highsidetext;
this._maxvalue = _maxvalue;
_mapmytitle.Initialize();
_mapmylowside.Initialize();
_mapmyhighside.Initialize();
return "";
}
public String  _newme_valuechanged(int _value,boolean _userchanged) throws Exception{
// Only user drags are copied back; the programmatic `setValue` in `_displayself` does not write
// into the holder.
if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
_myvalue.value = _value;
 };
return "";
}
public String  _setdisabled() throws Exception{
// Does nothing before `_displayself` has created and initialized the slider.
if (_myslider.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_myslider.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Uses reflection to make the label a single scrolling line. `_etype` names a
 * `TextUtils.TruncateAt` constant such as MARQUEE. A repeat limit of -1 repeats the marquee
 * without end, and the selected state is what starts a marquee running.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _etype) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl.getObject());
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize",_etype,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_r.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
return "";
}
public String  _setenabled() throws Exception{
if (_myslider.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_myslider.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _startellipse() throws Exception{
return "";
}
// Applies the texts for the preferred language, falling back to the first entry
public String  _updatelanguage() throws Exception{
double _x = 0;
anywheresoftware.b4a.objects.LabelWrapper _dummylabel = null;
_x = 0;
// Falls back to the first stored title in insertion order; `_initialize` always stores one, so
// index 0 exists.
if (_maptitles.ContainsKey(_preflanguage.value)) { 
_strtitle = BA.ObjectToString(_maptitles.Get(_preflanguage.value));
 }else {
_strtitle = BA.ObjectToString(_maptitles.GetValueAt((int) (0)));
 };
_dummylabel = new anywheresoftware.b4a.objects.LabelWrapper();
// One wrapper is re-pointed at each recorded TextView in turn; the double counter runs from 0 to
// size-1.
if (_mapmytitle.getSize()>0) { 
{
final double step12 = 1;
final double limit12 = _mapmytitle.getSize()-1;
for (_x = 0 ; (step12 > 0 && _x <= limit12) || (step12 < 0 && _x >= limit12); _x = ((double)(0 + _x + step12)) ) {
_dummylabel.setObject((android.widget.TextView)(_mapmytitle.GetValueAt((int) (_x))));
_dummylabel.setText(_strtitle);
 }
};
 };
if (_maplowsidetext.getSize()>0) { 
// The low and high captions pick their language independently of the title, so each falls back to
// its own first entry.
if (_maplowsidetext.ContainsKey(_preflanguage.value)) { 
_strlowsidetext = BA.ObjectToString(_maplowsidetext.Get(_preflanguage.value));
 }else {
_strlowsidetext = BA.ObjectToString(_maplowsidetext.GetValueAt((int) (0)));
 };
{
final double step30 = 1;
// If `_displayself` has not run, the size is 0 and the limit is -1, so the loop body never
// executes.
final double limit30 = _mapmylowside.getSize()-1;
for (_x = 0 ; (step30 > 0 && _x <= limit30) || (step30 < 0 && _x >= limit30); _x = ((double)(0 + _x + step30)) ) {
_dummylabel.setObject((android.widget.TextView)(_mapmylowside.GetValueAt((int) (_x))));
_dummylabel.setText(_strlowsidetext);
 }
};
 };
if (_maphighsidetext.getSize()>0) { 
if (_maphighsidetext.ContainsKey(_preflanguage.value)) { 
_strhighsidetext = BA.ObjectToString(_maphighsidetext.Get(_preflanguage.value));
 }else {
_strhighsidetext = BA.ObjectToString(_maphighsidetext.GetValueAt((int) (0)));
 };
{
final double step41 = 1;
final double limit41 = _mapmyhighside.getSize()-1;
for (_x = 0 ; (step41 > 0 && _x <= limit41) || (step41 < 0 && _x >= limit41); _x = ((double)(0 + _x + step41)) ) {
_dummylabel.setObject((android.widget.TextView)(_mapmyhighside.GetValueAt((int) (_x))));
_dummylabel.setText(_strhighsidetext);
 }
};
 };
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
// The sender is recorded before dispatch; names that match no branch return `SubNotFound`.
ba.sharedProcessBA.sender = _sender;
if (BA.fastSubCompare(_sub, "CHECKDEPENDENCY"))
	return _checkdependency();
if (BA.fastSubCompare(_sub, "CHECKVALUE"))
	return Boolean.valueOf(_checkvalue());
if (BA.fastSubCompare(_sub, "DISPLAYSELF"))
	return Float.valueOf(_displayself((b4a.pasagosoft.mlimageview.cmlpage._paraminfo) _args[0]));
if (BA.fastSubCompare(_sub, "SETDISABLED"))
	return _setdisabled();
if (BA.fastSubCompare(_sub, "SETENABLED"))
	return _setenabled();
if (BA.fastSubCompare(_sub, "STARTELLIPSE"))
	return _startellipse();
if (BA.fastSubCompare(_sub, "UPDATELANGUAGE"))
	return _updatelanguage();
return BA.SubDelegator.SubNotFound;
}
}
