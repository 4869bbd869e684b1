/*
 * Groups checkbox objects under one gray title label, lays them out in one or two columns, keeps
 * the title in the preferred language, and can force at least one box to stay checked. The caller
 * runs _initialize first, adds boxes with _addcheckbox, and may add more titles with _addtitle. It
 * then calls _displayself, which places the title and each box in the order added and starts a
 * one-shot timer. That timer, and _startellipse, switch labels to marquee text. Most work on a box
 * goes through CallSub by name, and callSub below lets other objects reach five of this group's
 * subs the same way.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Implementing SubDelegator is what lets CallSub by name reach this instance through callSub at
 * the end.
 */
public class cmlcheckboxgroup extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the name-to-method table is loaded from the class once, on the first instance,
     * and then shared by every later instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only when none exists yet, but runs _class_globals on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlcheckboxgroup");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Every field is replaced with a fresh object here, so calling _initialize again discards
        // all boxes and titles added before.
        _class_globals();
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Stays empty until _updatelanguage runs, and _displayself shows whatever it holds at that moment.
 */
public String _strtitle = "";
/**
 * Maps a language key to title text, in insertion order. The entry from _initialize is index 0,
 * which _updatelanguage uses as the fallback.
 */
public anywheresoftware.b4a.objects.collections.Map _maptitles = null;
/**
 * Filled by _addcmlview with integer keys 0..n-1, so GetValueAt(i) returns the i-th box added.
 * _addcmlcheckbox stores under caller-chosen keys instead.
 */
public anywheresoftware.b4a.objects.collections.Map _mapviews = null;
/**
 * Holds the title TextViews created by _displayself; each display call appends one more.
 */
public anywheresoftware.b4a.objects.collections.Map _mapofme = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_activity = null;
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage = null;
public boolean _requiresone = false;
public boolean _wanttwocolumns = false;
/**
 * Set to fire 10 ms after it is enabled. Its tick disables it again, so it runs once per display.
 */
public anywheresoftware.b4a.objects.Timer _mystarttimer = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
/**
 * Builds a box that knows this group's activity-independent settings, appends it through
 * _addcmlview, then hands the box a reference back to this group.
 */
public String  _addcheckbox(String _theitemid,String _title,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _cmltitle,b4a.pasagosoft.mlimageview.cmlpage._cmlboolean _cmlst_backcolor,boolean _isgroup,Object _activity,String _font) throws Exception{
b4a.pasagosoft.mlimageview.cmlcheckbox _mycb = null;
b4a.pasagosoft.mlimageview.cmlcheckboxgroup _mygroup = null;
_mycb = new b4a.pasagosoft.mlimageview.cmlcheckbox();
_mycb._initialize(ba,_theitemid,"","",_title,_cmltitle,_cmlst_backcolor,_isgroup,_font,_activity);
_mygroup = new b4a.pasagosoft.mlimageview.cmlcheckboxgroup();
_addcmlview(_mycb);
// lets the new checkbox know which group it belongs to
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_mycb),"addGroup",(Object)(this));
return "";
}
/**
 * Scans the boxes in insertion order and gives the text to the first one whose getFirstMainText
 * equals the id, then returns. Later boxes with the same id are never reached.
 */
public String  _addcheckboxtext(String _toitemid,String _thetext,String _thefontstyle) throws Exception{
b4a.pasagosoft.mlimageview.cmlcheckbox _mycb = null;
double _index = 0;
_mycb = new b4a.pasagosoft.mlimageview.cmlcheckbox();
{
final double step3 = 1;
final double limit3 = (double)(_mapviews.getSize()-1);
// The limit is size-1, so with no boxes the loop body never runs and control falls to the message
// box.
for (_index = 0 ; (step3 > 0 && _index <= limit3) || (step3 < 0 && _index >= limit3); _index = ((double)(0 + _index + step3))  ) {
_mycb = (b4a.pasagosoft.mlimageview.cmlcheckbox)(_mapviews.GetValueAt((int) (_index)));
if ((anywheresoftware.b4a.keywords.Common.CallSubNew(ba,(Object)(_mycb),"getFirstMainText")).equals(_toitemid)) { 
_mycb._addtext(_thetext,"","",_thefontstyle);
return "";
 };
 }
};
// Reached only when no box matched, including the case of an empty group.
anywheresoftware.b4a.keywords.Common.Msgbox("no firstmaintext found for one of the checkboxes",_toitemid+"  :not found",ba);
return "";
}
public String  _addcmlcheckbox(String _keyi,b4a.pasagosoft.mlimageview.cmlcheckbox _objview) throws Exception{
// Putting an existing key replaces the box stored under it rather than adding a second one.
_mapviews.Put((Object)(_keyi),(Object)(_objview));
return "";
}
public String  _addcmlview(Object _objview) throws Exception{
if (_objview instanceof b4a.pasagosoft.mlimageview.cmlcheckbox) { 
// The key is the count before insertion: with 3 boxes stored, the new one gets key 3, which is
// also its position.
_mapviews.Put((Object)(_mapviews.getSize()),_objview);
 }else {
// Anything that is not a checkbox is reported and left out of the map.
anywheresoftware.b4a.keywords.Common.Msgbox("cannot add anything other than checkbox to cmlCheckBox","not allowed",ba);
 };
return "";
}
public String  _addtitle(String _ti,String _thelang) throws Exception{
// Adding the same language key again overwrites the earlier title for it.
_maptitles.Put((Object)(_thelang),(Object)(_ti));
return "";
}
public String  _checkdependency() throws Exception{
double _i = 0;
{
final double step1 = 1;
final double limit1 = (double)(_mapviews.getSize()-1);
for (_i = 0 ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((double)(0 + _i + step1))  ) {
// Each box re-evaluates its own dependency, in insertion order.
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt((int) (_i)),"checkDependency");
 }
};
return "";
}
/**
 * Does nothing unless _requiresone is set. Otherwise it asks each box's CheckValue in turn, and
 * the first true ends the scan. With three unchecked boxes the loop completes and only the calling
 * box is raised with True.
 */
public String  _checkone(b4a.pasagosoft.mlimageview.cmlcheckbox _callingcheckbox) throws Exception{
double _i = 0;
// when one checked box is required and none is checked, the calling box gets checked
if (!anywheresoftware.b4a.keywords.Common.Not(_requiresone)) { 
{
final double step2 = 1;
final double limit2 = (double)(_mapviews.getSize()-1);
for (_i = 0 ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((double)(0 + _i + step2))  ) {
if (BA.ObjectToBoolean(anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt((int) (_i)),"CheckValue"))) { 
return "";
 };
 }
};
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,(Object)(_callingcheckbox),"newme_CheckedChange",anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public String  _class_globals() throws Exception{
_strtitle = "";
_maptitles = new anywheresoftware.b4a.objects.collections.Map();
_mapviews = new anywheresoftware.b4a.objects.collections.Map();
_mapofme = new anywheresoftware.b4a.objects.collections.Map();
_m_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_preflanguage = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
_requiresone = false;
_wanttwocolumns = false;
_mystarttimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Returns the bottom y of what it placed and keeps _info.currentTop updated as it goes, because
 * each box's DisplaySelf or DisplayTwoColumn reads its own top from _info.
 */
public float  _displayself(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _info) throws Exception{
float _nexttop = 0f;
anywheresoftware.b4a.objects.LabelWrapper _newtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _altline = null;
float _pos = 0f;
double _m = 0;
float _rowbottom = 0f;
float _secondcolumnleft = 0f;
_nexttop = _info.currentTop;
_newtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_newtitle.Initialize(ba,"newTitle");
_newtitle.setText(_strtitle);
_mapofme.Put((Object)(_mapofme.getSize()),(Object)(_newtitle.getObject()));
// The title spans the full panel width at a height of 27 dip, starting at the current top.
_info.thisPanel.AddView((android.view.View)(_newtitle.getObject()),(int) (0),(int) (_nexttop),_info.thisPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (27)));
_newtitle.setTextSize((float) (19));
_newtitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
_newtitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_newtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// For example, a top of 100 and a 27-dip height at density 2 (54 px) give a next top of 154.
_nexttop = (float) (_newtitle.getTop()+_newtitle.getHeight());
_info.currentTop = _nexttop;
if (anywheresoftware.b4a.keywords.Common.Not(_wanttwocolumns)) { 
{
final double step26 = 1;
final double limit26 = (double)(_mapviews.getSize()-1);
for (_m = 0 ; (step26 > 0 && _m <= limit26) || (step26 < 0 && _m >= limit26); _m = ((double)(0 + _m + step26))  ) {
// Each box lays itself out and returns its own bottom, which is where the separator goes.
_pos = (float) (BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mapviews.GetValueAt((int) (_m)),"DisplaySelf",(Object)(_info))));
// thin separator line below each checkbox
_altline = new anywheresoftware.b4a.objects.LabelWrapper();
_altline.Initialize(ba,"");
_info.thisPanel.AddView((android.view.View)(_altline.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (_pos),_info.thisPanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_altline.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
// With a 1-dip line at density 2, a box bottom of 200 moves the next top to 202.
_nexttop = (float) (_pos+_altline.getHeight());
_info.currentTop = _nexttop;
 }
};
 }else {
{
// The loop steps by 2, pairing boxes (0,1), (2,3), and so on. With 5 boxes, m takes 0, 2 and 4,
// and the last row holds only a left box.
final double step41 = 2;
final double limit41 = (double)(_mapviews.getSize()-1);
for (_m = 0 ; (step41 > 0 && _m <= limit41) || (step41 < 0 && _m >= limit41); _m = ((double)(0 + _m + step41))  ) {
// Only the left box's returned bottom sets the row height; the right box's return value is not
// used.
_rowbottom = (float) (BA.ObjectToNumber(anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mapviews.GetValueAt((int) (_m)),"DisplayTwoColumn",(Object)(_info),(Object)(0))));
_nexttop = _rowbottom;
// the second checkbox of the row starts at half the panel width
_secondcolumnleft = (float) (0.5*_info.thisPanel.getWidth());
// Skips the right column when the count is odd.
if (_m+1<_mapviews.getSize()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mapviews.GetValueAt((int) (_m+1)),"DisplayTwoColumn",(Object)(_info),(Object)(_secondcolumnleft));
 };
_info.currentTop = _nexttop;
 }
};
 };
// Applies the requires-one rule once layout is done, with the first box as the one to check.
_checkone(((b4a.pasagosoft.mlimageview.cmlcheckbox)(_mapviews.GetValueAt((int) (0)))));
_mystarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return _nexttop;
}
/**
 * Must run before any other method, since it creates the maps and the timer. Here _title is stored
 * as the language key and _ti as the text, the same roles _addtitle gives (text, language).
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _ti,String _title,anywheresoftware.b4a.objects.ActivityWrapper _parentactivity,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage1,boolean _requireone,boolean _wanttwo) throws Exception{
innerInitialize(_ba);
// The event prefix "myStartTimer" is what routes ticks to _mystarttimer_tick.
_mystarttimer.Initialize(ba,"myStartTimer",(long) (10));
_maptitles.Initialize();
_maptitles.Put((Object)(_title),(Object)(_ti));
_mapviews.Initialize();
_m_activity = _parentactivity;
_preflanguage = _preflanguage1;
_mapofme.Initialize();
_requiresone = _requireone;
_wanttwocolumns = _wanttwo;
return "";
}
/**
 * Asks only the boxes to start their marquee, not the group title, then stops the timer so this
 * happens once.
 */
public String  _mystarttimer_tick() throws Exception{
double _i = 0;
{
final double step1 = 1;
final double limit1 = (double)(_mapviews.getSize()-1);
for (_i = 0 ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((double)(0 + _i + step1))  ) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt((int) (_i)),"StartEllipse");
 }
};
_mystarttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Uses reflection on the underlying TextView: a single line, horizontal scrolling, the given
 * ellipsize mode, and a repeat limit of -1, meaning the marquee repeats without end.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _string1,String _style) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _string1.getObject();
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
// The style string is resolved as a TextUtils.TruncateAt constant by name, for example "MARQUEE".
_r.RunMethod2("setEllipsize",_style,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
_string1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// a marquee only scrolls while the view is selected
_r.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
return "";
}
/**
 * Reads the first title label in _mapofme, so _displayself must have run at least once before this
 * is called.
 */
public String  _startellipse() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mytitle = null;
double _i = 0;
_mytitle = new anywheresoftware.b4a.objects.LabelWrapper();
_mytitle.setObject((android.widget.TextView)(_mapofme.GetValueAt((int) (0))));
_setellipsize(_mytitle,"MARQUEE");
{
final double step4 = 1;
final double limit4 = (double)(_mapviews.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((double)(0 + _i + step4))  ) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt((int) (_i)),"StartEllipse");
 }
};
return "";
}
public String  _updatelanguage() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _newmap = null;
double _i = 0;
// Falls back to the first stored title. For example, titles {en:"Colors", de:"Farben"} with
// preferred language "fr" give "Colors".
if (_maptitles.ContainsKey((Object)(_preflanguage.value))) { 
_strtitle = String.valueOf(_maptitles.Get((Object)(_preflanguage.value)));
 }else {
_strtitle = String.valueOf(_maptitles.GetValueAt((int) (0)));
 };
_newmap = new anywheresoftware.b4a.objects.LabelWrapper();
{
final double step5 = 1;
final double limit5 = (double)(_mapofme.getSize()-1);
// Updates every title label created so far, including ones from earlier display calls.
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((double)(0 + _i + step5))  ) {
_newmap.setObject((android.widget.TextView)(_mapofme.GetValueAt((int) (_i))));
if (_newmap.IsInitialized()) { 
_newmap.setText(_strtitle);
 };
 }
};
{
final double step12 = 1;
final double limit12 = (double)(_mapviews.getSize()-1);
for (_i = 0 ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((double)(0 + _i + step12))  ) {
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mapviews.GetValueAt((int) (_i)),"UpdateLanguage");
 }
};
return "";
}
/**
 * Records the sender, then dispatches on the sub name and returns SubNotFound for any name it does
 * not know. Only five subs are reachable by name this way; the rest are called directly.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
if (BA.fastSubCompare(sub, "CHECKDEPENDENCY"))
	return _checkdependency();
if (BA.fastSubCompare(sub, "CHECKONE"))
	return _checkone((b4a.pasagosoft.mlimageview.cmlcheckbox) args[0]);
if (BA.fastSubCompare(sub, "DISPLAYSELF"))
	return Float.valueOf(_displayself((b4a.pasagosoft.mlimageview.cmlpage._paraminfo) args[0]));
if (BA.fastSubCompare(sub, "STARTELLIPSE"))
	return _startellipse();
if (BA.fastSubCompare(sub, "UPDATELANGUAGE"))
	return _updatelanguage();
return BA.SubDelegator.SubNotFound;
}
}
