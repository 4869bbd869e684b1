/*
 * Holds a multilingual checkbox item: per-language main texts and optional checked and unchecked
 * subtexts, a boolean value object shared with the caller, and the Android views it creates. The
 * views are built on a caller's panel by _displayself or _displaytwocolumn, and one item can be
 * drawn several times. Every checkbox and label it creates is recorded, so a change on one
 * checkbox is copied to all of them. After a change it tells its group through CheckOne and
 * enables or disables its dependents. In GoPro mode it keeps every checkbox unchecked and passes
 * clicks on to the host module's <eventname>_Click sub.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cmlcheckbox extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances and filled by the first instance that initializes; later BA objects
     * are built from the filled table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, but _class_globals runs on every call and resets
     * every field to a fresh empty object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlcheckbox");
            // The sub lookup table is loaded once and shared by all instances
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        _class_globals();
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _strtext = "";
/**
 * Main text keyed by language code; insertion order matters because index 0 is the fallback text.
 */
public anywheresoftware.b4a.objects.collections.Map _maptext = null;
public String _strsubtextchecked = "";
public String _strsubtextnotchecked = "";
public anywheresoftware.b4a.objects.collections.Map _mapsubtextchecked = null;
public anywheresoftware.b4a.objects.collections.Map _mapsubtextnotchecked = null;
/**
 * Same object the caller passed in, so changing its value elsewhere selects another language on
 * the next lookup.
 */
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage = null;
/**
 * Also the caller's object: writes made here are visible to the caller, and the reverse.
 */
public b4a.pasagosoft.mlimageview.cmlpage._cmlboolean _myvalue = null;
/**
 * The three view maps are keyed 0, 1, 2… by insertion. Every display call adds one checkbox to
 * _mapofcbme and one label to _mapofme, so index i of both maps belongs to the same drawing.
 */
public anywheresoftware.b4a.objects.collections.Map _mapofme = null;
public anywheresoftware.b4a.objects.collections.Map _mapofsubme = null;
public anywheresoftware.b4a.objects.collections.Map _mapofcbme = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _newme = null;
public boolean _partofgroup = false;
/**
 * Placeholder group until _addgroup replaces it; it is only used when _partofgroup is true.
 */
public b4a.pasagosoft.mlimageview.cmlcheckboxgroup _myparent = null;
public boolean _busegopro = false;
public Object _vmodule = null;
public String _veventname = "";
public anywheresoftware.b4a.objects.collections.Map _mydependents = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public String  _adddependent(Object _dependent) throws Exception{
// The key is the current size, so dependents get keys 0, 1, 2… and _checkdependency walks them in
// the order they were added; the same object can be added twice.
_mydependents.Put((Object)(_mydependents.getSize()),_dependent);
return "";
}
public String  _addgroup(b4a.pasagosoft.mlimageview.cmlcheckboxgroup _mygroup) throws Exception{
_partofgroup = __c.True;
_myparent = _mygroup;
return "";
}
/**
 * Adds or overwrites the texts for one language. An empty subtext is not stored, so that language
 * then falls back to the first entry of that subtext map.
 */
public String  _addtext(String _strtext,String _strsubtextchecked,String _strsubtextnotchecked,String _strlanguage) throws Exception{
_maptext.Put((Object)(_strlanguage),(Object)(_strtext));
if ((_strsubtextchecked).equals("") == false) { 
_mapsubtextchecked.Put((Object)(_strlanguage),(Object)(_strsubtextchecked));
 };
if ((_strsubtextnotchecked).equals("") == false) { 
_mapsubtextnotchecked.Put((Object)(_strlanguage),(Object)(_strsubtextnotchecked));
 };
return "";
}
public String  _checkdependency() throws Exception{
// With no dependents the limit is -1 and the loop does nothing.
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_mydependents.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Each dependent must have a sub named setEnabled or setDisabled, which is looked up by name at
// call time.
if (_myvalue.value==__c.True) { 
__c.CallSubNew(ba,_mydependents.GetValueAt(_i),"setEnabled");
 }else {
__c.CallSubNew(ba,_mydependents.GetValueAt(_i),"setDisabled");
 };
 }
};
return "";
}
public boolean  _checkvalue() throws Exception{
return _myvalue.value;
}
public String  _class_globals() throws Exception{
_strtext = "";
_maptext = new anywheresoftware.b4a.objects.collections.Map();
_strsubtextchecked = "";
_strsubtextnotchecked = "";
_mapsubtextchecked = new anywheresoftware.b4a.objects.collections.Map();
_mapsubtextnotchecked = new anywheresoftware.b4a.objects.collections.Map();
_preflanguage = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
_myvalue = new b4a.pasagosoft.mlimageview.cmlpage._cmlboolean();
_mapofme = new anywheresoftware.b4a.objects.collections.Map();
_mapofsubme = new anywheresoftware.b4a.objects.collections.Map();
_mapofcbme = new anywheresoftware.b4a.objects.collections.Map();
_newme = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_partofgroup = false;
_myparent = new b4a.pasagosoft.mlimageview.cmlcheckboxgroup();
_busegopro = false;
_vmodule = new Object();
_veventname = "";
_mydependents = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Draws one checkbox row starting at currentTop and returns the top for the next row. Example with
 * a scale of 1 and overallWidth 400: the checkbox is at x 350 with size 50×50, and the single
 * label runs from x 10 with width 340.
 */
public float  _displayself(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _paraminfo) throws Exception{
float _mytop = 0f;
float _standardmargin = 0f;
anywheresoftware.b4a.objects.LabelWrapper _labnew = null;
anywheresoftware.b4a.objects.LabelWrapper _labnewsubme = null;
_mytop = (float) (_paraminfo.currentTop);
_standardmargin = __c.DipToCurrent((int) (10));
// A new checkbox is created for each call, and "newMe" routes its changes to _newme_checkedchange.
_newme = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_newme.Initialize(ba,"newMe");
_paraminfo.thisPanel.AddView((android.view.View)(_newme.getObject()),(int) (_paraminfo.overallWidth-__c.DipToCurrent((int) (50))),(int) (_mytop),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_mapofcbme.Put((Object)(_mapofcbme.getSize()),_newme.getObject());
// In GoPro mode the checkbox is always drawn unchecked, whatever the stored value.
if (_busegopro==__c.True) { 
_newme.setChecked(__c.False);
 }else {
_newme.setChecked(_myvalue.value);
 };
_labnew = new anywheresoftware.b4a.objects.LabelWrapper();
// Without subtexts a single label is shown next to the checkbox
if (_mapsubtextchecked.getSize()<1 && _mapsubtextnotchecked.getSize()<1) { 
_labnew.Initialize(ba,"");
_labnew.setText((Object)(_strtext));
_paraminfo.thisPanel.AddView((android.view.View)(_labnew.getObject()),(int) (_standardmargin),(int) (_mytop),(int) (_paraminfo.overallWidth-__c.DipToCurrent((int) (50))-_standardmargin),__c.DipToCurrent((int) (50)));
_labnew.setGravity(__c.Gravity.CENTER_VERTICAL);
_labnew.setTextSize((float) (20));
_mapofme.Put((Object)(_mapofme.getSize()),_labnew.getObject());
_mytop = (float) (_mytop+_labnew.getHeight());
 }else {
// The "newofme" event name sends label clicks to _newofme_click, which finds this label by its
// position in _mapofme.
_labnew.Initialize(ba,"newofme");
_labnew.setText((Object)(_strtext));
_labnewsubme = new anywheresoftware.b4a.objects.LabelWrapper();
_labnewsubme.Initialize(ba,"newofme");
// The subtext is chosen from the checkbox state set just above, so in GoPro mode the unchecked
// subtext is always shown.
if (_newme.getChecked()==__c.True) { 
_labnewsubme.setText((Object)(_strsubtextchecked));
 }else {
_labnewsubme.setText((Object)(_strsubtextnotchecked));
 };
// Main label is 25dip high and indented 5dip more than the single-label layout; the subtext label
// below it is 20dip high, and 5dip is added after it as spacing.
_paraminfo.thisPanel.AddView((android.view.View)(_labnew.getObject()),(int) (_standardmargin+__c.DipToCurrent((int) (5))),(int) (_mytop+__c.DipToCurrent((int) (5))),(int) (_paraminfo.overallWidth-_standardmargin-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (25)));
_labnew.setGravity(__c.Gravity.CENTER_VERTICAL);
_labnew.setTextSize((float) (20));
_mytop = (float) (_mytop+_labnew.getHeight());
_paraminfo.thisPanel.AddView((android.view.View)(_labnewsubme.getObject()),(int) (_standardmargin+__c.DipToCurrent((int) (5))),(int) (_mytop),(int) (_paraminfo.overallWidth-_standardmargin-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (20)));
_mytop = (float) (_mytop+_labnewsubme.getHeight()+__c.DipToCurrent((int) (5)));
_labnewsubme.setTextSize((float) (14));
_labnewsubme.setGravity(__c.Gravity.BOTTOM);
_labnew.setGravity(__c.Gravity.BOTTOM);
_mapofme.Put((Object)(_mapofme.getSize()),_labnew.getObject());
_mapofsubme.Put((Object)(_mapofsubme.getSize()),_labnewsubme.getObject());
 };
return _mytop;
}
/**
 * Draws a compact cell with its left edge at pLeft for two-column layouts. Example with a scale of
 * 1 and overallWidth 400: the checkbox is at pLeft, size 50×40, and the label starts at pLeft+40
 * with width 160. It has no subtext label.
 */
public float  _displaytwocolumn(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _paraminfo,float _pleft) throws Exception{
float _panelwidth = 0f;
float _mytop = 0f;
float _standardmargin = 0f;
anywheresoftware.b4a.objects.LabelWrapper _labnew = null;
_panelwidth = (float) (_paraminfo.thisPanel.getWidth());
_mytop = (float) (_paraminfo.currentTop);
_standardmargin = __c.DipToCurrent((int) (10));
_newme = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_newme.Initialize(ba,"newMe");
_paraminfo.thisPanel.AddView((android.view.View)(_newme.getObject()),(int) (_pleft),(int) (_mytop),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (40)));
_mapofcbme.Put((Object)(_mapofcbme.getSize()),_newme.getObject());
if (_busegopro==__c.True) { 
_newme.setChecked(__c.False);
 }else {
_newme.setChecked(_myvalue.value);
 };
_labnew = new anywheresoftware.b4a.objects.LabelWrapper();
_labnew.Initialize(ba,"newOfMe");
_labnew.setText((Object)(_strtext));
_paraminfo.thisPanel.AddView((android.view.View)(_labnew.getObject()),(int) (_pleft+__c.DipToCurrent((int) (40))),(int) (_mytop),(int) ((_paraminfo.overallWidth/(double)2)-__c.DipToCurrent((int) (40))),__c.DipToCurrent((int) (40)));
_labnew.setGravity(__c.Gravity.CENTER_VERTICAL);
_labnew.setTextSize((float) (17));
_mytop = (float) (_mytop+_labnew.getHeight());
_mapofme.Put((Object)(_mapofme.getSize()),_labnew.getObject());
// A marquee keeps long texts on a single line in the half-width cell.
_setellipsize(_labnew,"MARQUEE");
return _mytop;
}
public String  _getfirstmaintext() throws Exception{
// Returns the text added first, which is the one given to _initialize unless _addtext overwrote
// that language.
return BA.ObjectToString(_maptext.GetValueAt((int) (0)));
}
/**
 * Must be called before any other sub, because innerInitialize resets every field.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _strcurrententry,String _strsubtextchecked,String _strsubtextnotchecked,String _strlanguage,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflang,b4a.pasagosoft.mlimageview.cmlpage._cmlboolean _mynewvalue,boolean _bgo,String _eventname,Object _module) throws Exception{
innerInitialize(_ba);
_maptext.Initialize();
_maptext.Put((Object)(_strlanguage),(Object)(_strcurrententry));
_preflanguage = _preflang;
_myvalue = _mynewvalue;
_mapsubtextchecked.Initialize();
_mapsubtextnotchecked.Initialize();
if ((_strsubtextchecked).equals("") == false) { 
_mapsubtextchecked.Put((Object)(_strlanguage),(Object)(_strsubtextchecked));
 };
if ((_strsubtextnotchecked).equals("") == false) { 
_mapsubtextnotchecked.Put((Object)(_strlanguage),(Object)(_strsubtextnotchecked));
 };
// A subtext string field is set only when both subtexts are given, and only the one for the
// current value: with value true, _strsubtextnotchecked stays "". _updatelanguage fills both from
// the maps.
if ((_strsubtextchecked).equals("") == false && (_strsubtextnotchecked).equals("") == false) { 
if (_myvalue.value==__c.True) { 
this._strsubtextchecked = _strsubtextchecked;
 }else {
this._strsubtextnotchecked = _strsubtextnotchecked;
 };
 };
_mapofme.Initialize();
_mapofsubme.Initialize();
_mapofcbme.Initialize();
_mydependents.Initialize();
_busegopro = _bgo;
_vmodule = _module;
_veventname = _eventname;
_busegopro = _bgo;
return "";
}
/**
 * Runs for any of this item's checkboxes, whether the user changed it or the code called
 * setChecked.
 */
public String  _newme_checkedchange(boolean _checked) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbnewtemp = null;
String _strsub = "";
anywheresoftware.b4a.objects.LabelWrapper _temp = null;
if (_busegopro==__c.False) { 
_i = 0;
_cbnewtemp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// Writes into the shared value object so that the caller, the group and the dependency check all
// see the new state.
_myvalue.value = _checked;
// Keep every checkbox created for this item in sync
{
final int step3 = 1;
final int limit3 = (int) (_mapofcbme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_cbnewtemp.setObject((android.widget.CheckBox)(_mapofcbme.GetValueAt(_i)));
if (_cbnewtemp.IsInitialized()) { 
// Android only fires a change event when the state actually changes. The checkbox that raised this
// event already has the state, so the sync does not loop back for it.
_cbnewtemp.setChecked(_checked);
 };
 }
};
// Subtext labels are relabelled only when both subtext maps have entries; otherwise their text
// stays unchanged.
if (_mapsubtextchecked.getSize()>0 && _mapsubtextnotchecked.getSize()>0) { 
_strsub = "";
// Pick the subtext for the preferred language, falling back to the first entry and then to the opposite state's text
if (_checked==__c.True) { 
// Example: preferred language "de" with checked subtexts only for "en" takes the "en" text at
// index 0. If that text is "", the unchecked text for "de", or else its first entry, is used.
if (_mapsubtextchecked.ContainsKey((Object)(_preflanguage.value))) { 
_strsub = BA.ObjectToString(_mapsubtextchecked.Get((Object)(_preflanguage.value)));
 }else {
_strsub = BA.ObjectToString(_mapsubtextchecked.GetValueAt((int) (0)));
 };
if ((_strsub).equals("")) { 
if (_mapsubtextnotchecked.ContainsKey((Object)(_preflanguage.value))) { 
_strsub = BA.ObjectToString(_mapsubtextnotchecked.Get((Object)(_preflanguage.value)));
 }else {
_strsub = BA.ObjectToString(_mapsubtextnotchecked.GetValueAt((int) (0)));
 };
 };
 }else {
if (_mapsubtextnotchecked.ContainsKey((Object)(_preflanguage.value))) { 
_strsub = BA.ObjectToString(_mapsubtextnotchecked.Get((Object)(_preflanguage.value)));
 }else {
_strsub = BA.ObjectToString(_mapsubtextnotchecked.GetValueAt((int) (0)));
 };
if ((_strsub).equals("")) { 
if (_mapsubtextchecked.ContainsKey((Object)(_preflanguage.value))) { 
_strsub = BA.ObjectToString(_mapsubtextchecked.Get((Object)(_preflanguage.value)));
 }else {
_strsub = BA.ObjectToString(_mapsubtextchecked.GetValueAt((int) (0)));
 };
 };
 }
;
_temp = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step46 = 1;
final int limit46 = (int) (_mapofsubme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit46 ;_i = _i + step46 ) {
_temp.setObject((android.widget.TextView)(_mapofsubme.GetValueAt(_i)));
if (_temp.IsInitialized()) { 
_temp.setText((Object)(_strsub));
 };
 }
};
;
 };
// The group receives this instance and decides what happens to its other members.
if (_partofgroup==__c.True) { 
__c.CallSubNew2(ba,_myparent,"CheckOne",(Object)(this));
 };
// Dependents are updated after every change, including repeated calls from _updatelanguage.
_checkdependency();
 }else {
// In GoPro mode the checkbox stays unchecked and the click is forwarded to the host module
_newme.setChecked(__c.False);
if (__c.SubExists(ba,_vmodule,_veventname+"_Click")) { 
__c.CallSubNew(ba,_vmodule,_veventname+"_Click");
 };
 };
return "";
}
/**
 * Does nothing unless the sender is a label stored in _mapofme.
 */
public String  _newofme_click() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbtemp = null;
if (_busegopro==__c.False) { 
_i = 0;
// Toggle the checkbox that belongs to the clicked label
{
final int step4 = 1;
final int limit4 = (int) (_mapofme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
// Equality with the sender finds which drawing was clicked; the same index in _mapofcbme gives its
// checkbox.
if ((_mapofme.GetValueAt(_i)).equals(__c.Sender(ba))) { 
_cbtemp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_cbtemp.setObject((android.widget.CheckBox)(_mapofcbme.GetValueAt(_i)));
// The new state is the opposite of the stored value, not of that checkbox's current state. The
// setChecked call then raises _newme_checkedchange, which does the rest.
if (_myvalue.value==__c.True) { 
_cbtemp.setChecked(__c.False);
 }else {
_cbtemp.setChecked(__c.True);
 };
 };
 }
};
}else {
if (__c.SubExists(ba,_vmodule,_veventname+"_Click")) { 
__c.CallSubNew(ba,_vmodule,_veventname+"_Click");
 };
 };
return "";
}
/**
 * Called by name from another item's _checkdependency. It greys out and disables every subtext
 * label, main label and checkbox this item has drawn; the stored value is left unchanged.
 */
public String  _setdisabled() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
double _i = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbtemp = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_mapofsubme.getSize()-1);
// The counter is a double and is cast back to int for each index; since the step is 1, the loop
// runs from 0 to size-1.
for (_i = 0 ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((double)(0 + _i + step2)) ) {
_lab.setObject((android.widget.TextView)(_mapofsubme.GetValueAt((int) (_i))));
_lab.setEnabled(__c.False);
_lab.setTextColor(__c.Colors.Gray);
 }
};
{
final int step4 = 1;
final int limit4 = (int) (_mapofme.getSize()-1);
for (_i = 0 ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((double)(0 + _i + step4)) ) {
_lab.setObject((android.widget.TextView)(_mapofme.GetValueAt((int) (_i))));
_lab.setEnabled(__c.False);
_lab.setTextColor(__c.Colors.Gray);
 }
};
_cbtemp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
{
final int step7 = 1;
final int limit7 = (int) (_mapofcbme.getSize()-1);
for (_i = 0 ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((double)(0 + _i + step7)) ) {
_cbtemp.setObject((android.widget.CheckBox)(_mapofcbme.GetValueAt((int) (_i))));
_cbtemp.setEnabled(__c.False);
 }
};
return "";
}
/**
 * The text is reset to white on each call, so a label greyed by _setdisabled turns white again
 * when passed here.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _lab,String _estyle) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
// Single scrolling line with an endlessly repeating marquee
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lab.getObject());
// Each call goes through reflection; the last argument names the parameter type that RunMethod2
// converts the string argument to.
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(__c.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize",_estyle,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
if (_busegopro==__c.True) { 
_lab.setTextColor(__c.Colors.Gray);
 }else {
_lab.setTextColor(__c.Colors.White);
 };
// An Android marquee only scrolls while the view is selected, so this call starts the scrolling.
_r.RunMethod2("setSelected",BA.ObjectToString(__c.True),"java.lang.boolean");
return "";
}
/**
 * Counterpart of _setdisabled: all of this item's views become enabled again with white text.
 */
public String  _setenabled() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lab = null;
double _i = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _cbtemp = null;
_lab = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step2 = 1;
final int limit2 = (int) (_mapofsubme.getSize()-1);
for (_i = 0 ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((double)(0 + _i + step2)) ) {
_lab.setObject((android.widget.TextView)(_mapofsubme.GetValueAt((int) (_i))));
_lab.setEnabled(__c.True);
_lab.setTextColor(__c.Colors.White);
 }
};
{
final int step5 = 1;
final int limit5 = (int) (_mapofme.getSize()-1);
for (_i = 0 ; (step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5); _i = ((double)(0 + _i + step5)) ) {
_lab.setObject((android.widget.TextView)(_mapofme.GetValueAt((int) (_i))));
_lab.setEnabled(__c.True);
_lab.setTextColor(__c.Colors.White);
 }
};
_cbtemp = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
{
final int step8 = 1;
final int limit8 = (int) (_mapofcbme.getSize()-1);
for (_i = 0 ; (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((double)(0 + _i + step8)) ) {
_cbtemp.setObject((android.widget.CheckBox)(_mapofcbme.GetValueAt((int) (_i))));
_cbtemp.setEnabled(__c.True);
 }
};
return "";
}
/**
 * Only changes the value object: no checkbox, label, group or dependent is updated until a later
 * _updatelanguage or _checkdependency.
 */
public String  _setfalse() throws Exception{
_myvalue.value = __c.False;
return "";
}
public String  _settrue() throws Exception{
_myvalue.value = __c.True;
return "";
}
/**
 * Only the first main label and the first subtext label get a marquee; later drawings are left as
 * they are.
 */
public String  _startellipse() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _labf = null;
_labf = new anywheresoftware.b4a.objects.LabelWrapper();
if (_mapofme.IsInitialized()==__c.True && _mapofme.getSize()>0) { 
_labf.setObject((android.widget.TextView)(_mapofme.GetValueAt((int) (0))));
_setellipsize(_labf,"MARQUEE");
 };
if (_mapofsubme.getSize()>0) { 
_labf.setObject((android.widget.TextView)(_mapofsubme.GetValueAt((int) (0))));
_setellipsize(_labf,"MARQUEE");
 };
return "";
}
/**
 * Requires at least one main text entry, since the fallback reads index 0 of _maptext.
 */
public String  _updatelanguage() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _itemlabel = null;
int _i = 0;
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _speccb = null;
// Texts for the preferred language, or the first entry if it has none
if (_maptext.ContainsKey((Object)(_preflanguage.value))) { 
_strtext = BA.ObjectToString(_maptext.Get((Object)(_preflanguage.value)));
 }else {
_strtext = BA.ObjectToString(_maptext.GetValueAt((int) (0)));
 };
// The subtext strings are refreshed only when the checked map has entries; the unchecked one
// additionally needs a match or a non-empty map, so otherwise it keeps its old value.
if (_mapsubtextchecked.getSize()>0) { 
if (_mapsubtextchecked.ContainsKey((Object)(_preflanguage.value))) { 
_strsubtextchecked = BA.ObjectToString(_mapsubtextchecked.Get((Object)(_preflanguage.value)));
 }else {
_strsubtextchecked = BA.ObjectToString(_mapsubtextchecked.GetValueAt((int) (0)));
 };
if (_mapsubtextnotchecked.ContainsKey((Object)(_preflanguage.value))) { 
_strsubtextnotchecked = BA.ObjectToString(_mapsubtextnotchecked.Get((Object)(_preflanguage.value)));
 }else if (_mapsubtextnotchecked.getSize()>0) {
_strsubtextnotchecked = BA.ObjectToString(_mapsubtextnotchecked.GetValueAt((int) (0)));
 };
 };
_itemlabel = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step9 = 1;
final int limit9 = (int) (_mapofme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
_itemlabel.setObject((android.widget.TextView)(_mapofme.GetValueAt(_i)));
if (_itemlabel.IsInitialized()==__c.True) { 
_itemlabel.setText((Object)(_strtext));
 };
// In GoPro mode the labels are greyed each time the language is refreshed.
if (_busegopro==__c.True) { 
_itemlabel.setTextColor(__c.Colors.Gray);
 };
 }
};
if (_mapofcbme.getSize()>0) { 
_speccb = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
// Every subtext label follows the state of the first checkbox drawn, which matches the others once
// they are in sync.
_speccb.setObject((android.widget.CheckBox)(_mapofcbme.GetValueAt((int) (0))));
{
final int step23 = 1;
final int limit23 = (int) (_mapofsubme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit23 ;_i = _i + step23 ) {
_itemlabel.setObject((android.widget.TextView)(_mapofsubme.GetValueAt(_i)));
if (_itemlabel.IsInitialized()==__c.True) { 
if (_speccb.getChecked()==__c.True) { 
_itemlabel.setText((Object)(_strsubtextchecked));
 }else {
_itemlabel.setText((Object)(_strsubtextnotchecked));
 };
 };
if (_busegopro==__c.True) { 
_itemlabel.setTextColor(__c.Colors.Gray);
 };
 }
};
 };
// Repeats the change handling with the stored value, so views, group and dependents line up with
// it after a language switch or after _settrue or _setfalse.
if (__c.Not(_busegopro)) { 
_newme_checkedchange(_myvalue.value);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender so that __c.Sender returns it inside the called sub, which _newofme_click
// relies on.
ba.sharedProcessBA.sender = sender;
// Dispatches subs that other modules call by name
if (BA.fastSubCompare(sub, "ADDGROUP"))
	return _addgroup((b4a.pasagosoft.mlimageview.cmlcheckboxgroup) args[0]);
// The sub name is compared against each upper-case name in turn; a name not listed here returns
// SubNotFound, so subs such as _addtext or _settrue cannot be called by name.
if (BA.fastSubCompare(sub, "CHECKDEPENDENCY"))
	return _checkdependency();
if (BA.fastSubCompare(sub, "CHECKVALUE"))
	return Boolean.valueOf(_checkvalue());
if (BA.fastSubCompare(sub, "DISPLAYSELF"))
	return Float.valueOf(_displayself((b4a.pasagosoft.mlimageview.cmlpage._paraminfo) args[0]));
if (BA.fastSubCompare(sub, "DISPLAYTWOCOLUMN"))
	return Float.valueOf(_displaytwocolumn((b4a.pasagosoft.mlimageview.cmlpage._paraminfo) args[0], ((Number) args[1]).floatValue()));
if (BA.fastSubCompare(sub, "GETFIRSTMAINTEXT"))
	return _getfirstmaintext();
if (BA.fastSubCompare(sub, "NEWME_CHECKEDCHANGE"))
	return _newme_checkedchange(((Boolean) args[0]).booleanValue());
if (BA.fastSubCompare(sub, "SETDISABLED"))
	return _setdisabled();
if (BA.fastSubCompare(sub, "SETENABLED"))
	return _setenabled();
if (BA.fastSubCompare(sub, "STARTELLIPSE"))
	return _startellipse();
if (BA.fastSubCompare(sub, "UPDATELANGUAGE"))
	return _updatelanguage();
return BA.SubDelegator.SubNotFound;
}
}
