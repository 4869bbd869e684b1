/*
 * Keeps one label's text for several languages in a map keyed by language key. It shows whichever
 * entry matches the value in the shared `_langprefpointer`, and falls back to the map's first
 * entry when no entry matches. `_initialize` must run first: it creates the map, the visible label
 * and an off-screen measuring label. `_changetextandresize` and `_setbesttextsize` then size text
 * through `_cmlcode`, and `_settextsizetofitmultiline` sizes it by repeated measuring. Through
 * `callSub`, only `UPDATELANGUAGE` can be reached by name, so a caller can refresh many labels
 * after changing the shared language value.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cmllabel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first instance to initialize fills it through
     * `loadHtSubs`, and later instances pass the filled table into their `BA`.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // A `BA` is created only once per instance, but `_class_globals` below runs on every call,
        // so calling `_initialize` again resets every field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmllabel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        _class_globals();
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _strtext = "";
public anywheresoftware.b4a.objects.collections.Map _maptext = null;
/**
 * Shared holder whose `value` is the current language key; when another object changes it, the
 * next `_updatelanguage` call shows different text.
 */
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _langprefpointer = null;
public anywheresoftware.b4a.objects.LabelWrapper _asview = null;
public anywheresoftware.b4a.objects.LabelWrapper _dummylabel = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_activity = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
/**
 * Stores or replaces the text for one language without touching the view; an existing key is
 * overwritten.
 */
public String  _addtext(String _text,String _mylang) throws Exception{
_maptext.Put((Object)(_mylang),(Object)(_text));
return "";
}
/**
 * The text is stored and measured before it is shown, so the size is computed for the new text
 * rather than the label's current text.
 */
public String  _changetextandresize(String _text,String _mylang) throws Exception{
_maptext.Put((Object)(_mylang),(Object)(_text));
_asview.setTextSize(_cmlcode._newsetfontsizelabel(ba,_asview,_text,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), _asview.getTypeface()),_m_activity,_dummylabel));
if (_asview.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_asview.setText((Object)(_text));
 };
return "";
}
public String  _class_globals() throws Exception{
_strtext = "";
_maptext = new anywheresoftware.b4a.objects.collections.Map();
_langprefpointer = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
_asview = new anywheresoftware.b4a.objects.LabelWrapper();
_dummylabel = new anywheresoftware.b4a.objects.LabelWrapper();
_m_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
return "";
}
/**
 * Same lookup as `_updatelanguage` but returns the string instead of setting it; the fallback at
 * index 0 works because `_initialize` always stores one entry.
 */
public String  _getlanguagetextwithoutupdatingview() throws Exception{
if (_maptext.ContainsKey((Object)(_langprefpointer.value))) { 
return BA.ObjectToString(_maptext.Get((Object)(_langprefpointer.value)));
 }else {
return BA.ObjectToString(_maptext.GetValueAt((int) (0)));
 }
}
/**
 * The first text is stored under `_mylang`, and the label is created with the event prefix
 * "myView" and the default typeface.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _text,String _mylang,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _mylangprefpointer,anywheresoftware.b4a.objects.ActivityWrapper _myact) throws Exception{
innerInitialize(_ba);
_strtext = _text;
_maptext.Initialize();
_maptext.Put((Object)(_mylang),(Object)(_text));
_langprefpointer = _mylangprefpointer;
_asview.Initialize(ba,"myView");
_asview.setText((Object)(_text));
_asview.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_m_activity = _myact;
_dummylabel.Initialize(ba,"");
 // off-screen label used for measuring text sizes
_m_activity.AddView((android.view.View)(_dummylabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba),(int) (10),(int) (10));
return "";
}
public String  _roundmyview(int _roundedpix) throws Exception{
_cmlcode._roundlabelcorner(ba,_asview,_roundedpix);
return "";
}
/**
 * Centers the text, then applies the size the helper computes for the label's current text and
 * typeface.
 */
public String  _setbesttextsize() throws Exception{
_asview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_asview.setTextSize(_cmlcode._newsetfontsizelabel(ba,_asview,_asview.getText(),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), _asview.getTypeface()),_m_activity,_dummylabel));
return "";
}
public String  _settextsize(float _mysize) throws Exception{
_asview.setTextSize(_mysize);
return "";
}
/**
 * Depends on `getHeight` already returning the label's final height. Example: with a desired
 * height of 100, the size grows 1, 1.1, 1.21 and so on until the measured height first reaches
 * 100. It can overshoot by up to about 10%, which the 1% shrink steps then remove.
 */
public String  _settextsizetofitmultiline() throws Exception{
anywheresoftware.b4a.objects.StringUtils _stringutils = null;
int _desiredheight = 0;
float _currenttextheight = 0f;
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_desiredheight = _asview.getHeight();
_asview.setTextSize((float) (1));
 // grow the text until it fills the label height, then shrink it back until it fits
_currenttextheight = (float) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_asview.getObject()),_asview.getText()));
while (_currenttextheight<_desiredheight) {
_asview.setTextSize((float) (_asview.getTextSize()*1.1));
_currenttextheight = (float) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_asview.getObject()),_asview.getText()));
 }
;
while (_currenttextheight>_desiredheight) {
_asview.setTextSize((float) (_asview.getTextSize()*0.99));
_currenttextheight = (float) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_asview.getObject()),_asview.getText()));
 }
;
_asview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
/**
 * Shows the text for the current language key, or the first stored text when that key has none.
 */
public String  _updatelanguage() throws Exception{
if (_maptext.ContainsKey((Object)(_langprefpointer.value))) { 
_asview.setText(_maptext.Get((Object)(_langprefpointer.value)));
 }else {
_asview.setText(_maptext.GetValueAt((int) (0)));
 };
return "";
}
/**
 * The sender is recorded before dispatch; any name other than `UPDATELANGUAGE` returns
 * `SubNotFound`.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
if (BA.fastSubCompare(sub, "UPDATELANGUAGE"))
	return _updatelanguage();
return BA.SubDelegator.SubNotFound;
}
}
