/*
 * Provides one settings entry: a title, optionally with subtext, stored per language. Tapping the
 * entry either opens a pick list whose chosen key is written into the shared `_myvalue`, or, when
 * `_busegopro` is set, calls the `<eventname>_Click` sub of `_vmodule`. Call `_initialize` first.
 * `_displayself` then adds the labels to the panel in the given `_paraminfo` and advances its
 * `currentTop`. `_updatelanguage` fills or refreshes the label texts, and `_startellipse` turns on
 * scrolling. A parent page drives these calls by name through `callSub`.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class cmllist extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmllist");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        _class_globals();
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _strtitle = "";
public String _strsubtext = "";
/**
 * These four maps share one key space: the key compared against `_preflanguage.value`.
 */
public anywheresoftware.b4a.objects.collections.Map _maptitles = null;
public anywheresoftware.b4a.objects.collections.Map _mapsubtext = null;
public anywheresoftware.b4a.objects.collections.Map _maplists = null;
public anywheresoftware.b4a.objects.collections.Map _maplisttitles = null;
/**
 * Shared holder; its `value` is the selected option key as a numeric string.
 */
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _myvalue = null;
/**
 * Title labels keyed by insertion index 0, 1, …, so the loops can walk them by position.
 */
public anywheresoftware.b4a.objects.collections.Map _mapofme = null;
/**
 * Initialized only when `_displayself` builds a subtext label; the `IsInitialized` checks depend
 * on that.
 */
public anywheresoftware.b4a.objects.LabelWrapper _subtextme = null;
public b4a.pasagosoft.mlimageview.cmlpage _myparent = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_activity = null;
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage = null;
public boolean _wanttwocolumns = false;
public boolean _busegopro = false;
public Object _vmodule = null;
public String _veventname = "";
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
/**
 * Adds another language. Empty subtext or list titles are not stored, so lookups for that language
 * fall back or stay empty.
 */
public String  _addlist(String _mykey,String _mytitle,String _mysubtext,String _titleinlist,anywheresoftware.b4a.objects.collections.Map _mylist) throws Exception{
_maplists.Put((Object)(_mykey),(Object)(_mylist.getObject()));
_maptitles.Put((Object)(_mykey),(Object)(_mytitle));
if ((_mysubtext).equals("") == false) { 
_mapsubtext.Put((Object)(_mykey),(Object)(_mysubtext));};
if ((_titleinlist).equals("") == false) { 
_maplisttitles.Put((Object)(_mykey),(Object)(_titleinlist));};
return "";
}
/**
 * The parent is the target of `RemoveChild` in `_handlebackkey`.
 */
public String  _addparent(b4a.pasagosoft.mlimageview.cmlpage _myparent) throws Exception{
this._myparent = _myparent;
return "";
}
/**
 * Does nothing, but still answers the `CHECKDEPENDENCY` name in `callSub`.
 */
public String  _checkdependency() throws Exception{
return "";
}
public String  _class_globals() throws Exception{
_strtitle = "";
_strsubtext = "";
_maptitles = new anywheresoftware.b4a.objects.collections.Map();
_mapsubtext = new anywheresoftware.b4a.objects.collections.Map();
_maplists = new anywheresoftware.b4a.objects.collections.Map();
_maplisttitles = new anywheresoftware.b4a.objects.collections.Map();
_myvalue = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
_mapofme = new anywheresoftware.b4a.objects.collections.Map();
_subtextme = new anywheresoftware.b4a.objects.LabelWrapper();
_myparent = new b4a.pasagosoft.mlimageview.cmlpage();
_m_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
_preflanguage = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
_wanttwocolumns = false;
_busegopro = false;
_vmodule = new Object();
_veventname = "";
return "";
}
/**
 * The title text comes from `_strtitle`, which stays empty until `_updatelanguage` runs; that call
 * also rewrites labels already added. Without subtext, the title is 50dip tall and the cursor ends
 * at the title's top plus its height. With subtext, starting at y: the title sits at y+5dip and is
 * 25dip tall, the subtext sits at y+25dip and is 20dip tall, and the cursor ends at y+50dip.
 */
public float  _displayself(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _param) throws Exception{
float _currentcursor = 0f;
float _leftposition = 0f;
anywheresoftware.b4a.objects.LabelWrapper _newtitle = null;
anywheresoftware.b4a.objects.LabelWrapper _newsubtext = null;
_currentcursor = _param.currentTop;
_leftposition = __c.DipToCurrent((int) (10));
_newtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_newtitle.Initialize(ba,"newTitle");
_newtitle.setText((Object)(_strtitle));
 // remember the title label so UpdateLanguage and StartEllipse can reach it
_mapofme.Put((Object)(_mapofme.getSize()),(Object)(_newtitle.getObject()));
if (_mapsubtext.getSize()==0) { 
_param.thisPanel.AddView((android.view.View)(_newtitle.getObject()),(int) (_leftposition),(int) (_currentcursor),_param.thisPanel.getWidth(),__c.DipToCurrent((int) (50)));
_currentcursor = (float) (_newtitle.getTop()+_newtitle.getHeight());
 }else {
_param.thisPanel.AddView((android.view.View)(_newtitle.getObject()),(int) (_leftposition+__c.DipToCurrent((int) (5))),(int) (_currentcursor+__c.DipToCurrent((int) (5))),(int) (_m_activity.getWidth()-_leftposition-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (25)));
_currentcursor = (float) (_currentcursor+_newtitle.getHeight());
_newsubtext = new anywheresoftware.b4a.objects.LabelWrapper();
_newsubtext.Initialize(ba,"newTitle");
_newsubtext.setText((Object)(_strsubtext));
_subtextme = _newsubtext;
_param.thisPanel.AddView((android.view.View)(_newsubtext.getObject()),(int) (_leftposition+__c.DipToCurrent((int) (5))),(int) (_currentcursor),(int) (_m_activity.getWidth()-_leftposition-__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (20)));
_newsubtext.setTextSize((float) (14));
_newsubtext.setGravity(__c.Gravity.BOTTOM);
_newtitle.setGravity(__c.Gravity.BOTTOM);
_currentcursor = (float) (_currentcursor+_newsubtext.getHeight()+__c.DipToCurrent((int) (5)));
 };
_newtitle.setTextSize((float) (20));
if (_busegopro) { 
_newtitle.setTextColor(__c.Colors.Gray);}
else {
_newtitle.setTextColor(__c.Colors.White);};
// Replaces the BOTTOM gravity set for the title in the subtext branch.
_newtitle.setGravity(__c.Gravity.CENTER_VERTICAL);
// Writing the cursor back lets the next entry stack directly below this one.
_param.currentTop = _currentcursor;
return _currentcursor;
}
/**
 * Returns true to report the key as handled once the parent has been asked to remove this child.
 */
public boolean  _handlebackkey() throws Exception{
__c.CallSubNew(ba,_myparent,"RemoveChild");
__c.ToastMessageShow("got rid of child List",__c.True);
return __c.True;
}
/**
 * The first language's entries are stored under `_prefkey`. Unlike `_addlist`, this method stores
 * the list title even when it is empty.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _mytitle,String _mysubtext,anywheresoftware.b4a.objects.collections.Map _mylist,String _titleinlist,String _prefkey,anywheresoftware.b4a.objects.ActivityWrapper _act,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflang,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _myvalue,boolean _buseowpap,String _veventname,Object _vmodule1) throws Exception{
innerInitialize(_ba);
_maptitles.Initialize();
_maptitles.Put((Object)(_prefkey),(Object)(_mytitle));
_mapsubtext.Initialize();
if ((_mysubtext).equals("") == false) { 
_mapsubtext.Put((Object)(_prefkey),(Object)(_mysubtext));};
_m_activity = _act;
_preflanguage = _preflang;
_mapofme.Initialize();
_maplists.Initialize();
_maplists.Put((Object)(_prefkey),(Object)(_mylist.getObject()));
this._myvalue = _myvalue;
_maplisttitles.Initialize();
_maplisttitles.Put((Object)(_prefkey),(Object)(_titleinlist));
_busegopro = _buseowpap;
_vmodule = _vmodule1;
this._veventname = _veventname;
return "";
}
/**
 * Both the title and subtext labels use the "newTitle" event prefix, so a tap on either one lands
 * here.
 */
public String  _newtitle_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _mylist = null;
String _mytitleinlist = "";
int _preselect = 0;
int _icurrentselection = 0;
anywheresoftware.b4a.objects.collections.List _keylist = null;
anywheresoftware.b4a.objects.collections.List _valuelist = null;
int _i = 0;
int _result = 0;
if (_busegopro==__c.False) { 
_mylist = new anywheresoftware.b4a.objects.collections.Map();
if (_maplists.ContainsKey((Object)(_preflanguage.value))==__c.True) { 
_mylist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_maplists.Get((Object)(_preflanguage.value))));
 }else {
_mylist.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_maplists.GetValueAt((int) (0))));
 };
_mytitleinlist = "";
if (_maplisttitles.ContainsKey((Object)(_preflanguage.value))) { 
_mytitleinlist = BA.ObjectToString(_maplisttitles.Get((Object)(_preflanguage.value)));
 };
_preselect = 0;
// `_myvalue.value` must parse as a number; "3" gives 3, and a non-numeric string throws
// `NumberFormatException`.
_icurrentselection = (int)(Double.parseDouble(_myvalue.value));
_keylist = new anywheresoftware.b4a.objects.collections.List();
_valuelist = new anywheresoftware.b4a.objects.collections.List();
_keylist.Initialize();
_valuelist.Initialize();
{
// Copies keys and values into parallel lists, so the row index returned by `InputList` maps back
// to its key.
final int step139 = 1;
final int limit139 = (int) (_mylist.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit139 ;_i = _i + step139 ) {
_keylist.Add(_mylist.GetKeyAt(_i));
_valuelist.Add(_mylist.GetValueAt(_i));
 }
};
// Preselects the row whose key equals the current value as an `int`; when no key matches, row 0
// stays preselected.
if (_keylist.IndexOf((Object)(_icurrentselection))!=-1) { 
_preselect = _keylist.IndexOf((Object)(_icurrentselection));
 };
_result = __c.InputList(_valuelist,_mytitleinlist,_preselect,ba);
 // a negative result means the user picked nothing
if (_result>=0) { 
// Stores the picked key truncated to an integer string; for example, key 5 becomes "5".
_myvalue.value = BA.NumberToString((int) BA.ObjectToNumber(_keylist.Get(_result)));
 };
 }else {
// The event is raised only when `_vmodule` has a sub named `<eventname>_Click`.
if (__c.SubExists(ba,_vmodule,_veventname+"_Click")) { 
__c.CallSubNew(ba,_vmodule,_veventname+"_Click");
 };
 };
return "";
}
/**
 * Configures the `TextView` by reflection. It uses one line with horizontal scrolling, the
 * truncation mode given by its enum name, and a marquee repeat limit of -1, which repeats
 * indefinitely.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _asview,String _which) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_asview.getObject());
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(__c.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize",_which,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
if (_busegopro) { 
_asview.setTextColor(__c.Colors.Gray);}
else {
_asview.setTextColor(__c.Colors.White);};
 // the marquee only scrolls while the view is selected
_r.RunMethod2("setSelected",BA.ObjectToString(__c.True),"java.lang.boolean");
return "";
}
/**
 * The subtext gets the marquee first, then every title label recorded in `_mapofme`.
 */
public String  _startellipse() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _asview = null;
int _i = 0;
if (_subtextme.IsInitialized()) { 
_setellipsize(_subtextme,"MARQUEE");
 };
_asview = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step167 = 1;
final int limit167 = (int) (_mapofme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit167 ;_i = _i + step167 ) {
_asview.setObject((android.widget.TextView)(_mapofme.GetValueAt(_i)));
if (_asview.IsInitialized()) { 
_setellipsize(_asview,"MARQUEE");
 };
 }
};
return "";
}
/**
 * Picks the title and subtext for the current language, falling back to the first stored entry,
 * then writes them into every label already shown. Gray is applied only when `_busegopro` is set;
 * otherwise the existing color is left unchanged.
 */
public String  _updatelanguage() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _asview = null;
if (_maptitles.ContainsKey((Object)(_preflanguage.value))) { 
_strtitle = BA.ObjectToString(_maptitles.Get((Object)(_preflanguage.value)));
 }else {
_strtitle = BA.ObjectToString(_maptitles.GetValueAt((int) (0)));
 };
if (_mapsubtext.getSize()>0) { 
if (_mapsubtext.ContainsKey((Object)(_preflanguage.value))) { 
_strsubtext = BA.ObjectToString(_mapsubtext.Get((Object)(_preflanguage.value)));
 }else {
_strsubtext = BA.ObjectToString(_mapsubtext.GetValueAt((int) (0)));
 };
if (_subtextme.IsInitialized()) { 
_subtextme.setText((Object)(_strsubtext));
if (_busegopro) { 
_subtextme.setTextColor(__c.Colors.Gray);};
 };
 };
_i = 0;
_asview = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step44 = 1;
final int limit44 = (int) (_mapofme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit44 ;_i = _i + step44 ) {
_asview.setObject((android.widget.TextView)(_mapofme.GetValueAt(_i)));
if (_asview.IsInitialized()) { 
_asview.setText((Object)(_strtitle));
if (_busegopro) { 
_asview.setTextColor(__c.Colors.Gray);};
 };
 }
};
return "";
}
/**
 * Dispatches six names; any other name returns `SubNotFound`.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
if (BA.fastSubCompare(sub, "ADDPARENT"))
	return _addparent((b4a.pasagosoft.mlimageview.cmlpage) args[0]);
if (BA.fastSubCompare(sub, "CHECKDEPENDENCY"))
	return _checkdependency();
if (BA.fastSubCompare(sub, "DISPLAYSELF"))
	return _displayself((b4a.pasagosoft.mlimageview.cmlpage._paraminfo) args[0]);
if (BA.fastSubCompare(sub, "HANDLEBACKKEY"))
	return _handlebackkey();
if (BA.fastSubCompare(sub, "STARTELLIPSE"))
	return _startellipse();
if (BA.fastSubCompare(sub, "UPDATELANGUAGE"))
	return _updatelanguage();
return BA.SubDelegator.SubNotFound;
}
}
