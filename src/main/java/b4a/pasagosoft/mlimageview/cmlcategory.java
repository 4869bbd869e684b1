/*
 * Builds one titled block of a settings-style page and relays page-wide calls to the cml views it
 * holds. _initialize must run first: it creates the BA, resets the globals and stores the first
 * title under its language. _updatelanguage picks a title per language into _strtitle.
 * _displayself then writes that title into a new header label and keeps the label in _mapofme, so
 * later language or marquee calls reach every header shown. Children are reached only through sub
 * names (DisplaySelf, UpdateLanguage, StartEllipse, checkDependency), so any object with those
 * subs can be added.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Titled section of a cmlpage. Holds any cml views (checkboxes, lists) in insertion order and
 * passes layout, language, dependency and marquee calls on to each of them by sub name.
 */
public class cmlcategory extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance to initialise loads it by
     * reflection, and later ones reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlcategory");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Runs on every call, not just the first, so calling _initialize again replaces all maps
        // with empty ones.
        _class_globals();
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Title shown by the next _displayself; it stays empty until _updatelanguage picks one.
 */
public String _strtitle = "";
/**
 * Title text keyed by language code; _addtitle with a language already present replaces that
 * title.
 */
public anywheresoftware.b4a.objects.collections.Map _maptitles = null;
/**
 * Child views keyed 0, 1, 2 … in the order added, so a key equals its index for GetValueAt.
 */
public anywheresoftware.b4a.objects.collections.Map _mapviews = null;
/**
 * Every header label created by _displayself; displaying twice leaves two labels here, and both
 * are updated later.
 */
public anywheresoftware.b4a.objects.collections.Map _mapofme = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_activity = null;
/**
 * Preferred-language holder handed in by the page; its value is read at each _updatelanguage, so a
 * change made there takes effect on the next call.
 */
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public String  _addcmlview(Object _objview) throws Exception{
// Children are read only when the category is displayed, so views may be added after the
// category was put on its page.
_mapviews.Put((Object)(_mapviews.getSize()),_objview);
return "";
}
public String  _addtitle(String _ti,String _thelang) throws Exception{
_maptitles.Put((Object)(_thelang),(Object)(_ti));
return "";
}
public String  _checkdependency() throws Exception{
int _i = 0;
for (_i = 0; _i <= _mapviews.getSize()-1; _i++) {
// Only children that define checkDependency are called; the others are skipped rather than
// failing.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mapviews.GetValueAt(_i),"checkDependency")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt(_i),"checkDependency");
 };
 }
return "";
}
public String  _class_globals() throws Exception{
_strtitle = "";
_maptitles = new anywheresoftware.b4a.objects.collections.Map();
_mapviews = new anywheresoftware.b4a.objects.collections.Map();
_mapofme = new anywheresoftware.b4a.objects.collections.Map();
_m_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_preflanguage = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
return "";
}
/**
 * Lays out the header at _info.currentTop, then each child below it with a 1-dip grey rule under
 * it, and returns the new bottom. _info.currentTop is advanced after each step, so every child
 * starts where the previous one ended. Example at scale 1: a currentTop of 100 gives a 27-pixel
 * header ending at 127; a child returning 180 gets a rule at 180, and the result is 181.
 */
public float  _displayself(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _info) throws Exception{
float _nexttop = 0f;
anywheresoftware.b4a.objects.LabelWrapper _newtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _altline = null;
float _pos = 0f;
int _m = 0;
_nexttop = _info.currentTop;
_newtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_newtitle.Initialize(ba,"newTitle");
_newtitle.setText((Object)(_strtitle));
_mapofme.Put((Object)(_mapofme.getSize()),(Object)(_newtitle.getObject()));
_info.thisPanel.AddView((android.view.View)(_newtitle.getObject()),(int) (0),(int) (_nexttop),_info.thisPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27)));
_newtitle.setTextSize((float) (19));
_newtitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_newtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_newtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_nexttop = (float) (_newtitle.getTop()+_newtitle.getHeight());
_info.currentTop = _nexttop;
for (_m = 0; _m <= _mapviews.getSize()-1; _m++) {
// Each child must define DisplaySelf; its numeric result is taken as the y where its content ends
// and the rule goes.
_pos = (float) (BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mapviews.GetValueAt(_m),"DisplaySelf",(Object)(_info))));
_altline = new anywheresoftware.b4a.objects.LabelWrapper();
_altline.Initialize(ba,"");
_info.thisPanel.AddView((android.view.View)(_altline.getObject()),(int) (0),(int) (_pos),_info.thisPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_altline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_nexttop = (float) (_pos+_altline.getHeight());
_info.currentTop = _nexttop;
 }
return _nexttop;
}
/**
 * Must be called before any other sub. _lang and _title become the first title, which
 * _updatelanguage falls back to when the preferred language has none.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _title,String _lang,anywheresoftware.b4a.objects.ActivityWrapper _parentactivity,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage1) throws Exception{
innerInitialize(_ba);
_maptitles.Initialize();
_maptitles.Put((Object)(_lang),(Object)(_title));
_mapviews.Initialize();
_mapofme.Initialize();
_m_activity = _parentactivity;
_preflanguage = _preflanguage1;
return "";
}
/**
 * Switches a label to a one-line marquee by reflection on its TextView. _style is the name of a
 * TextUtils.TruncateAt constant, and a repeat limit of -1 makes the marquee repeat without end.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _string1,String _style) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _string1.getObject();
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize",_style,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
_string1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// A TextView marquee scrolls only while the view is selected, so selection is set last.
_r.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
return "";
}
/**
 * Starts the marquee on every header label, then asks each child to do the same; every child must
 * define StartEllipse.
 */
public String  _startellipse() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mytitle = null;
int _i = 0;
_mytitle = new anywheresoftware.b4a.objects.LabelWrapper();
for (_i = 0; _i <= _mapofme.getSize()-1; _i++) {
_mytitle.setObject((android.widget.TextView)(_mapofme.GetValueAt(_i)));
_setellipsize(_mytitle,"MARQUEE");
 }
for (_i = 0; _i <= _mapviews.getSize()-1; _i++) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt(_i),"StartEllipse");
 }
return "";
}
public String  _updatelanguage() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _newmap = null;
int _i = 0;
if (_maptitles.ContainsKey((Object)(_preflanguage.value))) { 
_strtitle = String.valueOf(_maptitles.Get((Object)(_preflanguage.value)));
 }else {
// Falls back to the first title added, which _initialize always stores.
_strtitle = String.valueOf(_maptitles.GetValueAt((int) (0)));
 };
_newmap = new anywheresoftware.b4a.objects.LabelWrapper();
// Rewrites every header label already displayed, so no redisplay is needed after a language
// change.
for (_i = 0; _i <= _mapofme.getSize()-1; _i++) {
_newmap.setObject((android.widget.TextView)(_mapofme.GetValueAt(_i)));
_newmap.setText((Object)(_strtitle));
 }
// Every child must define UpdateLanguage; no existence check is made here.
for (_i = 0; _i <= _mapviews.getSize()-1; _i++) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt(_i),"UpdateLanguage");
 }
return "";
}
/**
 * Routes calls made by sub name. The upper-case name selects the sub, the float from DisplaySelf
 * is boxed, and any other name returns SubNotFound.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
if (BA.fastSubCompare(sub, "CHECKDEPENDENCY"))
	return _checkdependency();
if (BA.fastSubCompare(sub, "DISPLAYSELF"))
	return Float.valueOf(_displayself((b4a.pasagosoft.mlimageview.cmlpage._paraminfo) args[0]));
if (BA.fastSubCompare(sub, "STARTELLIPSE"))
	return _startellipse();
if (BA.fastSubCompare(sub, "UPDATELANGUAGE"))
	return _updatelanguage();
return BA.SubDelegator.SubNotFound;
}
}
