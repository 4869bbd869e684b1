/*
 * Shows a full-screen gray overlay on a parent panel with a message toast and a clickable label
 * that opens an app link, and removes it again on the back key. _initialize must run first,
 * because it resets every field through _class_globals. After that, _addtext fills the two labels
 * and _showgopro displays them. Showing registers the instance with the parent page through its
 * AddChild sub, and _handlebackkey unregisters it through RemoveChild. A click on the transparent
 * lblGo label runs _lblgo_click, which closes the overlay and starts a VIEW intent for the stored
 * link.
 */
package b4a.pasagosoft.mlimageview;

import android.view.View;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmlgopro extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Sub-name to method table shared by every instance; it is filled once by the first
     * innerInitialize and handed to each later BA.
     */
    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public ActivityWrapper _m_parentpanel = null;
    public cmlpage _m_parent = null;
    public cmllabel _m_lblmessage = null;
    public cmllabel _m_lblgopro = null;
    public String _m_strapplink = "";
    public cmlpage._cmlstring _preflanguage = null;
    public PanelWrapper _mypanel = null;
    public ctoast2 _lblmessage = null;
    public cmlcode _cmlcode = null;

    /**
     * Creates this instance's BA only on the first call, so repeated initialization keeps it, but
     * _class_globals runs every time and replaces all fields with fresh objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlgopro");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }
/**
 * Both labels take their text under the same key, so one call supplies the message and the link
 * caption together.
 */
public String  _addtext(String _key,String _text,String _linktext) throws Exception{
_m_lblmessage._addtext(_text,_key);
_m_lblgopro._addtext(_linktext,_key);
return "";
}
public String  _class_globals() throws Exception{
_m_parentpanel = new ActivityWrapper();
_m_parent = new cmlpage();
_m_lblmessage = new cmllabel();
_m_lblgopro = new cmllabel();
_m_strapplink = "";
_preflanguage = new cmlpage._cmlstring();
_mypanel = new PanelWrapper();
_lblmessage = new ctoast2();
return "";
}
/**
 * Always reports the back key as handled: it unregisters from the parent page if one is set,
 * closes the toast, empties the overlay and detaches it. It is also reachable by name through
 * callSub.
 */
public boolean  _handlebackkey() throws Exception{
if (_m_parent.IsInitialized()) { 
Common.CallSubNew(ba,_m_parent,"RemoveChild");
 };
_lblmessage._closenow();
_mypanel.RemoveAllViews();
_mypanel.setVisible(__c.False);
_mypanel.RemoveView();
return __c.True;
}
/**
 * Unlike _handlebackkey, returns true only when the overlay exists and is visible, so a caller can
 * fall back to its own back handling otherwise; the parent page is not told.
 */
public boolean  _handlebackkeyprogram() throws Exception{
boolean _b = false;
_b = __c.False;
if (_mypanel.IsInitialized()==__c.False) { 
 }else if(_mypanel.getVisible()) { 
_mypanel.RemoveAllViews();
_mypanel.setVisible(__c.False);
_mypanel.RemoveView();
_lblmessage._closenow();
_b = __c.True;
 }else {
 };
return _b;
}
/**
 * The parent panel wrapper is pointed at the same layout object as _parentpanel, so views added
 * later appear in the caller's panel. Both labels share the event prefix and the language holder.
 */
public String  _initialize(BA _ba,PanelWrapper _parentpanel,cmlpage _parent,String _messagename,String _goproname,String _strapplink,String _eventprefix,cmlpage._cmlstring _language) throws Exception{
innerInitialize(_ba);
_preflanguage = _language;
_m_parentpanel.setObject((BALayout)(_parentpanel.getObject()));
_m_parent = _parent;
_m_lblmessage._initialize(ba,_messagename,_eventprefix,_language,_m_parentpanel);
_m_lblgopro._initialize(ba,_goproname,_eventprefix,_language,_m_parentpanel);
_m_strapplink = _strapplink;
return "";
}
/**
 * Closes the overlay and unregisters from the parent before launching the VIEW intent for the
 * stored link.
 */
public String  _lblgo_click() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_m_strapplink);
_handlebackkey();
Common.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
/**
 * Click handler for the overlay's myPanel events; it does nothing beyond returning the text form
 * of True.
 */
public String  _mypanel_click() throws Exception{
return String.valueOf(__c.True);
}
/**
 * Builds a new overlay panel on each call, while the toast helper is initialized only the first
 * time, sized to the parent.
 */
public String  _showgopro() throws Exception{
String _message = "";
float _mylabelfontsize = 0f;
float _centerpadding = 0f;
ctoast2._pnlinfo _pnlinfobottom = null;
int _spaceabovelbl = 0;
LabelWrapper _lbl = null;
int _tpo = 0;
int _hlbl = 0;
_mypanel = new PanelWrapper();
_mypanel.Initialize(ba,"myPanel");
if (_lblmessage.IsInitialized()==__c.False) { 
_lblmessage._initialize(ba,_m_parentpanel,this,_m_parentpanel.getHeight(),_m_parentpanel.getWidth());
 };
_message = _m_lblmessage._getlanguagetextwithoutupdatingview();
// gray overlay covering the whole parent
_m_parentpanel.AddView((View)(_mypanel.getObject()),(int) (0),(int) (0),_m_parentpanel.getWidth(),_m_parentpanel.getHeight());
_mypanel.setColor(__c.Colors.Gray);
// Font size scales with overlay height, 75 per 1000 dip in landscape and 45 in portrait; for
// example, a 600 px tall landscape overlay at density 1 gets 75*600/1000 = 45.
if (_mypanel.getWidth()>_mypanel.getHeight()) { 
_mylabelfontsize = (float) ((75*_mypanel.getHeight())/(double)__c.DipToCurrent((int) (1000)));
 }else {
_mylabelfontsize = (float) ((45*_mypanel.getHeight())/(double)__c.DipToCurrent((int) (1000)));
 };
if (_mypanel.getWidth()>_mypanel.getHeight()) { 
// Padding passed to the toast is 10 in landscape and 20 in portrait.
_centerpadding = (float) (10);
 }else {
_centerpadding = (float) (20);
 };
_pnlinfobottom = new ctoast2._pnlinfo();
_pnlinfobottom.Initialize();
_pnlinfobottom = _lblmessage._toastmessageshow2(_message,(int) (5),(int) (_centerpadding),(int) (50),(String)(""),__c.Colors.Red,__c.Colors.Yellow,(int) (_mylabelfontsize),__c.False);
// The toast reports where its bottom edge lies, and the go-pro label is laid out below that point.
_spaceabovelbl = (int) (_pnlinfobottom.bottomOfToast);
// transparent label placed over the go-pro label to receive the click
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"lblGo");
// Label height starts as 10% of the parent height in portrait and 20% in landscape.
if (_m_parentpanel.getHeight()>_m_parentpanel.getWidth()) { 
_tpo = (int) (_m_parentpanel.getHeight()*.1);
 }else {
_tpo = (int) (_m_parentpanel.getHeight()*.2);
 };
// keep the label inside the space left below the toast
if (_tpo>=_m_parentpanel.getHeight()-_spaceabovelbl) { 
// Example: a portrait parent 1000 tall with the toast bottom at 950 leaves 50, and tpo is 100, so
// the label height is 40.
_hlbl = (int) (((_m_parentpanel.getHeight()-_spaceabovelbl)*0.8));
 }else {
_hlbl = (int) (_tpo*1);
 };
// Centered horizontally using the toast's display width and placed 40 dip below the toast.
_mypanel.AddView((View)(_m_lblgopro._asview.getObject()),(int) ((_m_parentpanel.getWidth()-(double)_pnlinfobottom.displayWidth)/(double)2),(int) (_spaceabovelbl+__c.DipToCurrent((int) (40))),(int) (_pnlinfobottom.displayWidth),(int) (_hlbl));
_m_lblgopro._asview.setColor(__c.Colors.Yellow);
_m_lblgopro._asview.setTextColor(__c.Colors.Red);
cmlcode._roundlabelcorner(ba,_m_lblgopro._asview,__c.Colors.Yellow);
_m_lblgopro._updatelanguage();
_m_lblgopro._setbesttextsize();
_lbl.setColor(__c.Colors.Transparent);
// Added after the go-pro label with the same bounds, so it lies on top of that label; its lblGo
// clicks run _lblgo_click.
_mypanel.AddView((View)(_lbl.getObject()),_m_lblgopro._asview.getLeft(),_m_lblgopro._asview.getTop(),_m_lblgopro._asview.getWidth(),_m_lblgopro._asview.getHeight());
if (_m_parent.IsInitialized()) { 
Common.CallSubNew2(ba,_m_parent,"AddChild",this);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and dispatches only HANDLEBACKKEY directly; any other name comes back as not
// found.
ba.sharedProcessBA.sender = sender;
if (BA.fastSubCompare(sub, "HANDLEBACKKEY"))
	return _handlebackkey();
return BA.SubDelegator.SubNotFound;
}
}
