/*
 * Lets the user pick a font colour and a background colour for a one-character button, and writes
 * the result into two shared colour holders. _initialize stores the texts and the holders,
 * _displayself puts a caption label and a sample button on the caller's panel, and a click on
 * either opens a modal overlay with two sets of red, green and blue seek bars and a live preview.
 * The seek-bar handlers rebuild the preview from the channel fields, and OK copies those channels
 * back into the holders. Closing goes through _handlebackkey, which tells the parent through
 * RemoveChild. The parent reaches the class by name through callSub.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Standard B4A class shell: one BA per instance, with the sub-name-to-Method table cached
 * statically and shared by all instances.
 */
public class cmlbuttonfontcolor extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Filled by the first instance through loadHtSubs and reused by later instances, so reflection
	 * over the class runs only once.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Must run before any other sub. It creates the BA only on the first call, then always resets
	 * every field through _class_globals, so anything set earlier is overwritten.
	 */
	private void innerInitialize(BA _ba) throws Exception {
	    if (ba == null) {
		    ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlbuttonfontcolor");
		    if (htSubs == null) {
			    ba.loadHtSubs(this.getClass());
			    htSubs = ba.htSubs;
		    }
	    
	    }
	    _class_globals();

	}

    public Common __c = null;
/**
 * Caption in the current language. It stays empty until _updatelanguage runs, so a label made by
 * _displayself before that starts blank.
 */
public String _strtext = "";
/**
 * Language key to caption. _initialize puts one entry in it, so the GetValueAt(0) fallback in
 * _updatelanguage has an entry to return.
 */
public anywheresoftware.b4a.objects.collections.Map _maptext = null;
/**
 * Holder passed in by the caller and kept by reference. Its value is the language key used for the
 * caption and for the OK text.
 */
public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage = null;
/**
 * Caller-owned holder for the font colour. _okbutton_click writes the chosen colour into value,
 * and that is how the result reaches the caller.
 */
public b4a.pasagosoft.mlimageview.cmlpage._cmlint _myfontcolor = null;
public b4a.pasagosoft.mlimageview.cmlpage._cmlint _mybuttoncolor = null;
/**
 * Single character shown on both buttons: the first char of the text given to _initialize, or "a"
 * when that text is empty.
 */
public String _mycharacter = "";
public anywheresoftware.b4a.objects.collections.Map _mapforokbutton = null;
/**
 * Working copy of the button colour channels, each 0..255. The seek-bar handlers compose the
 * preview from all three, so all three must be filled before the first drag.
 */
public int _redvaluebutton = 0;
public int _bluevaluebutton = 0;
public int _greenvaluebutton = 0;
/**
 * Same for the font colour channels.
 */
public int _redvaluefont = 0;
public int _bluevaluefont = 0;
public int _greenvaluefont = 0;
/**
 * Preview button inside the dialog. It is re-initialized on each opening and gets no click event.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _mydummybutton = null;
/**
 * Sample button on the page. Its event name equals the label's (B4A matches it
 * case-insensitively), so tapping it also opens the dialog.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _samplebuttonme = null;
/**
 * Full-screen overlay hosting the dialog. It is re-initialized on each opening and emptied and
 * detached by _handlebackkey.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
/**
 * Index to caption label, keyed by the size before insertion (0, 1, 2 ...), so GetValueAt(i) walks
 * the labels in creation order.
 */
public anywheresoftware.b4a.objects.collections.Map _mapofme = null;
/**
 * Gets the AddChild and RemoveChild calls. When it is a cmlpage, its activity hosts the dialog
 * overlay.
 */
public Object _myparent = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
/**
 * Adds or replaces the caption for a language. An empty OK text is not stored, so that language
 * keeps any earlier OK text or falls back to "OK".
 */
public String  _addtitleandbuttontext(String _newstr,String _newstrokbutton,String _lang) throws Exception{
_maptext.Put((Object)(_lang),(Object)(_newstr));
if ((_newstrokbutton).equals("") == false) { 
_mapforokbutton.Put((Object)(_lang),(Object)(_newstrokbutton));
 };
return "";
}
/**
 * Each seek-bar handler accepts only user drags. A change made by code is ignored, so setting the
 * bar's start position does not touch the channel fields.
 */
public String  _blueseekbutton_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_bluevaluebutton = _value;
// Alpha is fixed at 255. For example, red 200, green 100 and drag 50 give opaque
// ARGB(255,200,100,50) as the preview background.
_setbtncolor(_mydummybutton,__c.True,__c.Colors.ARGB((int) (255),_redvaluebutton,_greenvaluebutton,_bluevaluebutton));
 };
return "";
}
public String  _blueseekfont_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_bluevaluefont = _value;
// Font channel changes recolour only the preview text. The background is left as it is.
_mydummybutton.setTextColor(__c.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont));
 };
return "";
}
/**
 * Resets every field to a fresh default. _initialize then overwrites the holders with the caller's
 * references, so this call must come first.
 */
public String  _class_globals() throws Exception{
_strtext = "";
_maptext = new anywheresoftware.b4a.objects.collections.Map();
_preflanguage = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
_myfontcolor = new b4a.pasagosoft.mlimageview.cmlpage._cmlint();
_mybuttoncolor = new b4a.pasagosoft.mlimageview.cmlpage._cmlint();
_mycharacter = "";
_mapforokbutton = new anywheresoftware.b4a.objects.collections.Map();
_redvaluebutton = 0;
_bluevaluebutton = 0;
_greenvaluebutton = 0;
_redvaluefont = 0;
_bluevaluefont = 0;
_greenvaluefont = 0;
_mydummybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_samplebuttonme = new anywheresoftware.b4a.objects.ButtonWrapper();
_mypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mapofme = new anywheresoftware.b4a.objects.collections.Map();
_myparent = new Object();
return "";
}
/**
 * Puts the caption label and the sample button on the caller's panel at pInfo.currentTop and
 * returns the top for the next element. The return is currentTop plus the label's height, which
 * was set to 60 dip here.
 */
public float  _displayself(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _pinfo) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _newlabelme = null;
float _nexttop = 0f;
float _sunit = 0f;
_nexttop = _pinfo.currentTop;
// Horizontal margin of 10 dip, converted to pixels for the current density.
_sunit = (float) (__c.DipToCurrent((int) (10)));
_newlabelme = new anywheresoftware.b4a.objects.LabelWrapper();
_newlabelme.Initialize(ba,"newLabelme");
// Event name matches the label's, so a click on the sample button runs _newlabelme_click.
_samplebuttonme.Initialize(ba,"newlabelme");
_newlabelme.setText((Object)(_strtext));
// The label starts at x = 10 dip and leaves 60 dip plus the margin free on the right. With
// overallWidth 600 px at density 2 it is 600-120-20 = 460 px wide.
_pinfo.thisPanel.AddView((android.view.View)(_newlabelme.getObject()),(int) (_sunit),(int) (_nexttop),(int) (_pinfo.overallWidth-__c.DipToCurrent((int) (60))-_sunit),__c.DipToCurrent((int) (60)));
_newlabelme.setGravity(__c.Gravity.CENTER_VERTICAL);
_newlabelme.setTextSize((float) (20));
// Preview button to the right of the caption
_pinfo.thisPanel.AddView((android.view.View)(_samplebuttonme.getObject()),(int) (_pinfo.overallWidth-__c.DipToCurrent((int) (55))),(int) (_nexttop+__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
// The sample button shows the colours currently in the shared holders.
_samplebuttonme.setText((Object)(_mycharacter));
_samplebuttonme.setTextColor(_myfontcolor.value);
_samplebuttonme.setTextSize((float) (35));
_setbtncolor(_samplebuttonme,__c.True,_mybuttoncolor.value);
// Records the label so that _updatelanguage and _startellipse can reach it later.
_mapofme.Put((Object)(_mapofme.getSize()),(Object)(_newlabelme.getObject()));
_nexttop = (float) (_nexttop+_newlabelme.getHeight());
return _nexttop;
}
public String  _greenseekbutton_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_greenvaluebutton = _value;
_setbtncolor(_mydummybutton,__c.True,__c.Colors.ARGB((int) (255),_redvaluebutton,_greenvaluebutton,_bluevaluebutton));
 };
return "";
}
public String  _greenseekfont_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_greenvaluefont = _value;
_mydummybutton.setTextColor(__c.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont));
 };
return "";
}
/**
 * Closes the dialog. It tells the parent first, then clears and detaches the overlay, and returns
 * True to mark the back key as handled. Colour changes not confirmed with OK are dropped.
 */
public boolean  _handlebackkey() throws Exception{
__c.CallSubNew(ba,_myparent,"RemoveChild");
_mypanel.RemoveAllViews();
_mypanel.RemoveView();
return __c.True;
}
/**
 * Must run before any other sub, because innerInitialize resets the fields. Both maps get their
 * first entry under stringLang, so each starts with one language.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,String _txt,String _stringlang,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _prefinstringlang,b4a.pasagosoft.mlimageview.cmlpage._cmlint _fomyfontcolor,b4a.pasagosoft.mlimageview.cmlpage._cmlint _tomybuttoncolor,String _textcharacter,String _okbuttontext) throws Exception{
innerInitialize(_ba);
_maptext.Initialize();
_maptext.Put((Object)(_stringlang),(Object)(_txt));
_preflanguage = _prefinstringlang;
_myfontcolor = _fomyfontcolor;
_mybuttoncolor = _tomybuttoncolor;
_mapforokbutton.Initialize();
_mapforokbutton.Put((Object)(_stringlang),(Object)(_okbuttontext));
if (_textcharacter.length()>0) { 
_mycharacter = String.valueOf(_textcharacter.charAt((int) (0)));
 }else {
_mycharacter = "a";
 };
_mapofme.Initialize();
return "";
}
/**
 * The overlay and the inner panel both use this event, so their taps land here and nothing else
 * happens.
 */
public String  _mypanel_click() throws Exception{
return BA.ObjectToString(__c.False);
}
/**
 * Opens the colour dialog. It registers this object with the parent through AddChild, builds an
 * overlay over the whole activity, lays out the panel for the current orientation, and sets the
 * seek bars and channel fields from the shared colours.
 */
public String  _newlabelme_click() throws Exception{
b4a.pasagosoft.mlimageview.cmlpage _mycmlpage = null;
anywheresoftware.b4a.objects.LabelWrapper _lblokbutton = null;
anywheresoftware.b4a.objects.ButtonWrapper _mybutton = null;
anywheresoftware.b4a.objects.PanelWrapper _mypnl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
float _newtop = 0f;
anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _mycolordialog = null;
__c.CallSubNew2(ba,_myparent,"AddChild",this);
BA.NumberToString(_mybuttoncolor.value);
BA.NumberToString(_mybuttoncolor.value);
_mypanel.Initialize(ba,"myPanel");
_mycmlpage = new b4a.pasagosoft.mlimageview.cmlpage();
if (_myparent instanceof b4a.pasagosoft.mlimageview.cmlpage) { 
_mycmlpage = (b4a.pasagosoft.mlimageview.cmlpage)(_myparent);
 };
// Semi-transparent overlay covering the whole activity
_mycmlpage._m_activity.AddView((android.view.View)(_mypanel.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
// Alpha 50 of 255 lets the page show through the white tint.
_mypanel.setColor(__c.Colors.ARGB((int) (50),(int) (255),(int) (255),(int) (255)));
_lblokbutton = new anywheresoftware.b4a.objects.LabelWrapper();
_lblokbutton.Initialize(ba,"");
_lblokbutton.setColor(__c.Colors.Black);
_lblokbutton.setTextColor(__c.Colors.White);
_lblokbutton.setText((Object)(_strtext));
_lblokbutton.setTextSize((float) (20));
_mybutton = new anywheresoftware.b4a.objects.ButtonWrapper();
// Event name "okButton" routes clicks to _okbutton_click.
_mybutton.Initialize(ba,"okButton");
// Uses the OK text stored for the preferred language, and falls back to the literal "OK" when
// there is none.
if (_mapforokbutton.ContainsKey((Object)(_preflanguage.value))) { 
_mybutton.setText(_mapforokbutton.Get((Object)(_preflanguage.value)));
 }else {
_mybutton.setText((Object)("OK"));
 };
_mydummybutton.Initialize(ba,"");
_mypnl = new anywheresoftware.b4a.objects.PanelWrapper();
_mypnl.Initialize(ba,"myPanel");
// Portrait uses horizontal seek bars, landscape uses vertical ones
if (_mycmlpage._m_activity.getHeight()>_mycmlpage._m_activity.getWidth()) { 
// Centres a 280 by 450 dip panel. With width 720 px at density 2, x = (720-560)/2 = 80. The panel
// is added before the border strips are placed so that its width can be read for the top strip.
_mypanel.AddView((android.view.View)(_mypnl.getObject()),(int) ((_mycmlpage._m_activity.getWidth()-__c.DipToCurrent((int) (280)))/(double)2),(int) ((_mycmlpage._m_activity.getHeight()-__c.DipToCurrent((int) (450)))/(double)2),__c.DipToCurrent((int) (280)),__c.DipToCurrent((int) (450)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl2.Initialize(ba,"");
_lbl3.Initialize(ba,"");
_lbl.setColor(__c.Colors.Gray);
_lbl2.setColor(__c.Colors.Gray);
_lbl3.setColor(__c.Colors.Gray);
// Gray 2-dip strips on the left, top and right frame the 48-dip header label placed at (2,2).
_mypnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (50)));
_mypnl.AddView((android.view.View)(_lbl2.getObject()),(int) (0),(int) (0),_mypnl.getWidth(),__c.DipToCurrent((int) (2)));
_mypnl.AddView((android.view.View)(_lbl3.getObject()),__c.DipToCurrent((int) (278)),(int) (0),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (50)));
_mypnl.AddView((android.view.View)(_lblokbutton.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (276)),__c.DipToCurrent((int) (48)));
_newtop = (float) (_lblokbutton.getHeight());
b4a.pasagosoft.mlimageview.hseekbar _redseekfont = new b4a.pasagosoft.mlimageview.hseekbar();
b4a.pasagosoft.mlimageview.hseekbar _blueseekfont = new b4a.pasagosoft.mlimageview.hseekbar();
b4a.pasagosoft.mlimageview.hseekbar _greenseekfont = new b4a.pasagosoft.mlimageview.hseekbar();
// Each bar is 200 by 25 dip with 255 as its third argument. Its event name routes changes to the
// matching _valuechanged sub.
_redseekfont._initialize(ba,this,"redSeekFont",__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)),(int) (255));
_blueseekfont._initialize(ba,this,"blueSeekFont",__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)),(int) (255));
_greenseekfont._initialize(ba,this,"greenSeekFont",__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)),(int) (255));
_redseekfont._setcaretwidth(__c.DipToCurrent((int) (15)));
_redseekfont._setcolors((int) (0),__c.Colors.Black,__c.Colors.Red,__c.Colors.Gray);
_blueseekfont._setcaretwidth(__c.DipToCurrent((int) (15)));
_blueseekfont._setcolors((int) (0),__c.Colors.Black,__c.Colors.Blue,__c.Colors.Gray);
_greenseekfont._setcaretwidth(__c.DipToCurrent((int) (15)));
_greenseekfont._setcolors((int) (0),__c.Colors.Black,__c.Colors.Green,__c.Colors.Gray);
// Font bars sit 10, 50 and 90 dip below the header, in red, green, blue order.
_mypnl.AddView((android.view.View)(_redseekfont._asview().getObject()),__c.DipToCurrent((int) (40)),(int) (_newtop+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_mypnl.AddView((android.view.View)(_greenseekfont._asview().getObject()),__c.DipToCurrent((int) (40)),(int) (_newtop+__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_mypnl.AddView((android.view.View)(_blueseekfont._asview().getObject()),__c.DipToCurrent((int) (40)),(int) (_newtop+__c.DipToCurrent((int) (90))),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_mypnl.AddView((android.view.View)(_mydummybutton.getObject()),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (185)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (80)));
_mydummybutton.setText((Object)(_mycharacter));
_mydummybutton.setTextColor(_myfontcolor.value);
_mydummybutton.setTextSize((float) (50));
_setbtncolor(_mydummybutton,__c.True,_mybuttoncolor.value);
b4a.pasagosoft.mlimageview.hseekbar _redseekbutton = new b4a.pasagosoft.mlimageview.hseekbar();
b4a.pasagosoft.mlimageview.hseekbar _blueseekbutton = new b4a.pasagosoft.mlimageview.hseekbar();
b4a.pasagosoft.mlimageview.hseekbar _greenseekbutton = new b4a.pasagosoft.mlimageview.hseekbar();
_redseekbutton._initialize(ba,this,"redSeekButton",__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)),(int) (255));
_blueseekbutton._initialize(ba,this,"blueSeekButton",__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)),(int) (255));
_greenseekbutton._initialize(ba,this,"greenSeekButton",__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)),(int) (255));
_redseekbutton._setcaretwidth(__c.DipToCurrent((int) (15)));
_redseekbutton._setcolors((int) (0),__c.Colors.Black,__c.Colors.Red,__c.Colors.Gray);
_blueseekbutton._setcaretwidth(__c.DipToCurrent((int) (15)));
_blueseekbutton._setcolors((int) (0),__c.Colors.Black,__c.Colors.Blue,__c.Colors.Gray);
_greenseekbutton._setcaretwidth(__c.DipToCurrent((int) (15)));
_greenseekbutton._setcolors((int) (0),__c.Colors.Black,__c.Colors.Green,__c.Colors.Gray);
// Button bars are placed relative to the preview. With the preview at 185 dip and 80 dip high,
// they land at 285, 325 and 365 dip.
_mypnl.AddView((android.view.View)(_redseekbutton._asview().getObject()),__c.DipToCurrent((int) (40)),(int) (_mydummybutton.getTop()+_mydummybutton.getHeight()+__c.DipToCurrent((int) (20))),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_mypnl.AddView((android.view.View)(_greenseekbutton._asview().getObject()),__c.DipToCurrent((int) (40)),(int) (_mydummybutton.getTop()+_mydummybutton.getHeight()+__c.DipToCurrent((int) (60))),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_mypnl.AddView((android.view.View)(_blueseekbutton._asview().getObject()),__c.DipToCurrent((int) (40)),(int) (_mydummybutton.getTop()+_mydummybutton.getHeight()+__c.DipToCurrent((int) (100))),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
// OK button at 450-50 = 400 dip, so its 48-dip height ends 2 dip above the bottom of the 450-dip
// panel.
_mypnl.AddView((android.view.View)(_mybutton.getObject()),__c.DipToCurrent((int) (100)),(int) (__c.DipToCurrent((int) (450))-__c.DipToCurrent((int) (50))),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (48)));
_mybutton.setTextSize((float) (20));
_mybutton.setTextColor(__c.Colors.White);
_setbtncolor(_mybutton,__c.True,__c.Colors.Black);
// ColorDialog is used only to split a packed colour into red, green and blue for the starting bar
// positions.
_mycolordialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
_mycolordialog.setRGB(_myfontcolor.value);
_redseekfont._setvalue(_mycolordialog.getRed());
_greenseekfont._setvalue(_mycolordialog.getGreen());
_blueseekfont._setvalue(_mycolordialog.getBlue());
_mycolordialog.setRGB(_mybuttoncolor.value);
_redseekbutton._setvalue(_mycolordialog.getRed());
_greenseekbutton._setvalue(_mycolordialog.getGreen());
_blueseekbutton._setvalue(_mycolordialog.getBlue());
 }else {
// Landscape panel of 450 by 260 dip, centred the same way, with vertical bars: font bars on the
// left, preview in the middle, button bars on the right.
_mypanel.AddView((android.view.View)(_mypnl.getObject()),(int) ((_mycmlpage._m_activity.getWidth()-__c.DipToCurrent((int) (450)))/(double)2),(int) ((_mycmlpage._m_activity.getHeight()-__c.DipToCurrent((int) (260)))/(double)2),__c.DipToCurrent((int) (450)),__c.DipToCurrent((int) (260)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl2.Initialize(ba,"");
_lbl3.Initialize(ba,"");
_lbl.setColor(__c.Colors.Gray);
_lbl2.setColor(__c.Colors.Gray);
_lbl3.setColor(__c.Colors.Gray);
_mypnl.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (50)));
_mypnl.AddView((android.view.View)(_lbl2.getObject()),(int) (0),(int) (0),_mypnl.getWidth(),__c.DipToCurrent((int) (2)));
_mypnl.AddView((android.view.View)(_lbl3.getObject()),__c.DipToCurrent((int) (448)),(int) (0),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (50)));
_mypnl.AddView((android.view.View)(_lblokbutton.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (446)),__c.DipToCurrent((int) (48)));
_newtop = (float) (_lblokbutton.getHeight());
b4a.pasagosoft.mlimageview.vseekbar _redseekfont = new b4a.pasagosoft.mlimageview.vseekbar();
b4a.pasagosoft.mlimageview.vseekbar _blueseekfont = new b4a.pasagosoft.mlimageview.vseekbar();
b4a.pasagosoft.mlimageview.vseekbar _greenseekfont = new b4a.pasagosoft.mlimageview.vseekbar();
// Event names differ only in case from the portrait ones, and B4A matches them to the same handler
// subs.
_redseekfont._initialize(ba,this,"redseekFont",__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)),(int) (255));
_blueseekfont._initialize(ba,this,"blueseekFont",__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)),(int) (255));
_greenseekfont._initialize(ba,this,"greenseekFont",__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)),(int) (255));
_redseekfont._setcaretheight(__c.DipToCurrent((int) (15)));
_redseekfont._setcolors((int) (0),__c.Colors.Black,__c.Colors.Red,__c.Colors.Gray);
_blueseekfont._setcaretheight(__c.DipToCurrent((int) (15)));
_blueseekfont._setcolors((int) (0),__c.Colors.Black,__c.Colors.Blue,__c.Colors.Gray);
_greenseekfont._setcaretheight(__c.DipToCurrent((int) (15)));
_greenseekfont._setcolors((int) (0),__c.Colors.Black,__c.Colors.Green,__c.Colors.Gray);
// Font bars at x = 10, 55 and 100 dip, each 25 by 200 dip and starting 55 dip from the top, below
// the header.
_mypnl.AddView((android.view.View)(_redseekfont._asview().getObject()),__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)));
_mypnl.AddView((android.view.View)(_greenseekfont._asview().getObject()),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)));
_mypnl.AddView((android.view.View)(_blueseekfont._asview().getObject()),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)));
_mypnl.AddView((android.view.View)(_mydummybutton.getObject()),__c.DipToCurrent((int) (185)),__c.DipToCurrent((int) (70)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (80)));
_mydummybutton.setText((Object)(_mycharacter));
_mydummybutton.setTextColor(_myfontcolor.value);
_mydummybutton.setTextSize((float) (50));
_setbtncolor(_mydummybutton,__c.True,_mybuttoncolor.value);
b4a.pasagosoft.mlimageview.vseekbar _redseekbutton = new b4a.pasagosoft.mlimageview.vseekbar();
b4a.pasagosoft.mlimageview.vseekbar _blueseekbutton = new b4a.pasagosoft.mlimageview.vseekbar();
b4a.pasagosoft.mlimageview.vseekbar _greenseekbutton = new b4a.pasagosoft.mlimageview.vseekbar();
_redseekbutton._initialize(ba,this,"redseekButton",__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)),(int) (255));
_blueseekbutton._initialize(ba,this,"blueseekButton",__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)),(int) (255));
_greenseekbutton._initialize(ba,this,"greenseekButton",__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)),(int) (255));
_redseekbutton._setcaretheight(__c.DipToCurrent((int) (15)));
_redseekbutton._setcolors((int) (0),__c.Colors.Black,__c.Colors.Red,__c.Colors.Gray);
_blueseekbutton._setcaretheight(__c.DipToCurrent((int) (15)));
_blueseekbutton._setcolors((int) (0),__c.Colors.Black,__c.Colors.Blue,__c.Colors.Gray);
_greenseekbutton._setcaretheight(__c.DipToCurrent((int) (15)));
_greenseekbutton._setcolors((int) (0),__c.Colors.Black,__c.Colors.Green,__c.Colors.Gray);
// Button bars mirror the font bars on the right, at x = 325, 370 and 415 dip.
_mypnl.AddView((android.view.View)(_redseekbutton._asview().getObject()),__c.DipToCurrent((int) (325)),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)));
_mypnl.AddView((android.view.View)(_greenseekbutton._asview().getObject()),__c.DipToCurrent((int) (370)),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)));
_mypnl.AddView((android.view.View)(_blueseekbutton._asview().getObject()),__c.DipToCurrent((int) (415)),__c.DipToCurrent((int) (55)),__c.DipToCurrent((int) (25)),__c.DipToCurrent((int) (200)));
// OK button below the preview at (185,200). Its 48-dip height ends 12 dip above the bottom of the
// 260-dip panel.
_mypnl.AddView((android.view.View)(_mybutton.getObject()),__c.DipToCurrent((int) (185)),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (80)),__c.DipToCurrent((int) (48)));
_mybutton.setTextSize((float) (20));
_mybutton.setTextColor(__c.Colors.White);
_setbtncolor(_mybutton,__c.True,__c.Colors.Black);
_mycolordialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
_mycolordialog.setRGB(_myfontcolor.value);
_redseekfont._setvalue(_mycolordialog.getRed());
_greenseekfont._setvalue(_mycolordialog.getGreen());
_blueseekfont._setvalue(_mycolordialog.getBlue());
_mycolordialog.setRGB(_mybuttoncolor.value);
_redseekbutton._setvalue(_mycolordialog.getRed());
_greenseekbutton._setvalue(_mycolordialog.getGreen());
_blueseekbutton._setvalue(_mycolordialog.getBlue());
 };
_mypnl.setColor(__c.Colors.LightGray);
_lblokbutton.setGravity(__c.Gravity.CENTER_VERTICAL);
// Start the channel values from the current colors
_mycolordialog = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
// Needed because the handlers ignore changes made by code. Without it the first drag would combine
// the new channel with zeros from _class_globals.
_mycolordialog.setRGB(_myfontcolor.value);
_redvaluefont = _mycolordialog.getRed();
_greenvaluefont = _mycolordialog.getGreen();
_bluevaluefont = _mycolordialog.getBlue();
_mycolordialog.setRGB(_mybuttoncolor.value);
_redvaluebutton = _mycolordialog.getRed();
_greenvaluebutton = _mycolordialog.getGreen();
_bluevaluebutton = _mycolordialog.getBlue();
return "";
}
/**
 * Saves the chosen colours as opaque ARGB into the shared holders, so the caller sees them through
 * its own references. It then repaints the sample button and closes the dialog.
 */
public String  _okbutton_click() throws Exception{
_myfontcolor.value = __c.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont);
_mybuttoncolor.value = __c.Colors.ARGB((int) (255),_redvaluebutton,_greenvaluebutton,_bluevaluebutton);
_samplebuttonme.setTextColor(_myfontcolor.value);
_setbtncolor(_samplebuttonme,__c.True,_mybuttoncolor.value);
_handlebackkey();
return "";
}
public String  _redseekbutton_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_redvaluebutton = _value;
_setbtncolor(_mydummybutton,__c.True,__c.Colors.ARGB((int) (255),_redvaluebutton,_greenvaluebutton,_bluevaluebutton));
 };
return "";
}
public String  _redseekfont_valuechanged(int _value,boolean _userchanged) throws Exception{
if (_userchanged) { 
_redvaluefont = _value;
_mydummybutton.setTextColor(__c.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont));
 };
return "";
}
/**
 * Gives a button a rounded background that changes when pressed. Every call here passes True, so
 * the random colour branch (each channel 1..255) is never reached.
 */
public String  _setbtncolor(anywheresoftware.b4a.objects.ButtonWrapper _b,boolean _usecolor,int _color) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sld = null;
anywheresoftware.b4a.agraham.reflection.Reflection _refhelp = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
if (_usecolor==__c.False) { 
_cd.Initialize(__c.Colors.RGB(__c.Rnd((int) (1),(int) (256)),__c.Rnd((int) (1),(int) (256)),__c.Rnd((int) (1),(int) (256))),(int) (10));
 }else {
// Second argument is the corner radius: 10 normally, 15 for the pressed state.
_cd.Initialize(_color,(int) (10));
 };
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(__c.Colors.Gray,(int) (15));
_sld = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sld.Initialize();
// Enabled and not pressed
_sld.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},_cd.getObject());
// The first matching state wins. Pressed never matches the first entry, so it falls to gray. A
// disabled, unpressed button matches neither entry and shows no background.
_sld.AddState2(new int[]{android.R.attr.state_pressed},_cd2.getObject());
_b.setBackground((android.graphics.drawable.Drawable)(_sld.getObject()));
_refhelp = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refhelp.Target = _b.getObject();
// Sets the padding by reflection to 0, 1 dip, 0, 0.
_refhelp.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(__c.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
return "";
}
/**
 * Turns a label into a single-line scrolling label, for example a marquee when truncateAt is
 * "MARQUEE". A repeat limit of -1 scrolls without end, and setSelected(true) is needed because
 * Android runs a marquee only on a selected or focused view.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _lbl,String _truncateat) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _lbl.getObject();
_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(__c.True),"java.lang.boolean");
_r.RunMethod2("setEllipsize",_truncateat,"android.text.TextUtils$TruncateAt");
_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
_lbl.setTextColor(__c.Colors.White);
_r.RunMethod2("setSelected",BA.ObjectToString(__c.True),"java.lang.boolean");
return "";
}
/**
 * Applies the marquee to every label recorded by _displayself. With no labels the limit is -1 and
 * the loop does not run.
 */
public String  _startellipse() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_mapofme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// One wrapper is reused for each label, and setObject points it at the next view.
_lbl.setObject((android.widget.TextView)(_mapofme.GetValueAt(_i)));
_setellipsize(_lbl,"MARQUEE");
 }
};
return "";
}
/**
 * Chooses the caption for the preferred language, or else the first stored one, and sets it on
 * every recorded label. It must run before _displayself for a new label to start with text.
 */
public String  _updatelanguage() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _n = null;
int _i = 0;
if (_maptext.ContainsKey((Object)(_preflanguage.value))==__c.True) { 
_strtext = BA.ObjectToString(_maptext.Get((Object)(_preflanguage.value)));
 }else {
_strtext = BA.ObjectToString(_maptext.GetValueAt((int) (0)));
 };
_n = new anywheresoftware.b4a.objects.LabelWrapper();
{
final int step4 = 1;
final int limit4 = (int) (_mapofme.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_n.setObject((android.widget.TextView)(_mapofme.GetValueAt(_i)));
// Skips an entry whose view is not initialized.
if (_n.IsInitialized()) { 
_n.setText((Object)(_strtext));};
 }
};
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the caller as the sender before the sub runs.
ba.sharedProcessBA.sender = sender;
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
