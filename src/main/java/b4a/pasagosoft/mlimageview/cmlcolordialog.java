/*
 * Builds a color-setting row and the color-picker overlay it opens. displayself adds a caption
 * label and a swatch button to a page panel. Tapping either one builds a full-screen overlay with
 * three red, green and blue seekbars and a large preview button; the seekbars are horizontal when
 * the activity is taller than wide and vertical otherwise. Seekbar handlers keep the working
 * components in fields and repaint the preview. OK writes an opaque color into the shared value
 * holder and closes the overlay through handlebackkey. Caption and OK texts are kept per language
 * key, and updatelanguage picks the one for the current language.
 */
package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmlcolordialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection only once, by the first instance, and then
     * shared by every later instance.
     */
    private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA only on the first call, but always ends in _class_globals, so a
	 * repeated _initialize resets every field, including the maps and labels that were collected
	 * before.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlcolordialog");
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
	 * Holder shared with the caller; its value is read each time text is chosen, so a language
	 * change made through the holder takes effect on the next lookup.
	 */
	public b4a.pasagosoft.mlimageview.cmlpage._cmlstring _preflanguage = null;
	/**
	 * Shared color holder handed in by the caller; okbutton_click writes the new color back into
	 * it, so the caller sees the result without a return value.
	 */
	public b4a.pasagosoft.mlimageview.cmlpage._cmlint _myvalue = null;
	public anywheresoftware.b4a.objects.collections.Map _mapforokbutton = null;
	/**
	 * Working components, each 0..255, edited by the seekbar handlers and combined into the color
	 * only when OK is pressed.
	 */
	public int _redvaluefont = 0;
	public int _bluevaluefont = 0;
	public int _greenvaluefont = 0;
	/**
	 * Large preview inside the overlay; _mysamplebuttonme-style swatch on the page is the next
	 * field and only changes on OK.
	 */
	public anywheresoftware.b4a.objects.ButtonWrapper _mydummybutton = null;
	public anywheresoftware.b4a.objects.ButtonWrapper _samplebuttonme = null;
	/**
	 * Full-screen overlay; it is created in newlabelme_click and removed in handlebackkey.
	 */
	public anywheresoftware.b4a.objects.PanelWrapper _mypanel = null;
	/**
	 * Labels from displayself, keyed by their insertion index 0, 1, 2, so the loops in
	 * startellipse and updatelanguage can walk them with GetValueAt.
	 */
	public anywheresoftware.b4a.objects.collections.Map _mapofme = null;
	/**
	 * Receives the AddChild and RemoveChild calls; its activity hosts the overlay only when it is
	 * a cmlpage.
	 */
	public Object _myparent = null;
	public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
	/**
	 * Adds or replaces the caption for one language key. An empty OK text is skipped, so an
	 * earlier entry, or the "OK" fallback in newlabelme_click, stays in effect. The maps are
	 * initialized in _initialize, which must run first.
	 */
	public String  _addtitleandbuttontext(String _title,String _oktext,String _pref) throws Exception{
		_maptext.Put((Object)(_pref),(Object)(_title));
		if ((_oktext).equals("") == false) { 
			_mapforokbutton.Put((Object)(_pref),(Object)(_oktext));
		};
		return "";
	}
	public String  _blueseekfont_valuechanged(int _value,boolean _userchanged) throws Exception{
		// Only changes made by the user are stored; other events leave the working components
		// untouched.
		if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
			_bluevaluefont = _value;
			// Alpha is fixed at 255, so the preview is always opaque whatever the starting value
			// was.
			_setbtncolor(_mydummybutton,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont));
		};
		return "";
	}
	public String  _class_globals() throws Exception{
		_strtext = "";
		_maptext = new anywheresoftware.b4a.objects.collections.Map();
		_preflanguage = new b4a.pasagosoft.mlimageview.cmlpage._cmlstring();
		_myvalue = new b4a.pasagosoft.mlimageview.cmlpage._cmlint();
		_mapforokbutton = new anywheresoftware.b4a.objects.collections.Map();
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
	 * Lays out one 60dip row that starts at currentTop and returns the top for the next row. For
	 * example, a currentTop of 100 on a density-1 screen returns 160, because the label height is
	 * the 60dip given to AddView.
	 */
	public float  _displayself(b4a.pasagosoft.mlimageview.cmlpage._paraminfo _pinfo) throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _newlabel = null;
		float _locy = _pinfo.currentTop;
		float _locx = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
		_newlabel = new anywheresoftware.b4a.objects.LabelWrapper();
		// The label and the swatch have event names that differ only in case, so both route their
		// clicks to _newlabelme_click.
		_newlabel.Initialize(ba,"newLabelme");
		_samplebuttonme.Initialize(ba,"newlabelme");
		_newlabel.setText(BA.ObjectToCharSequence(_strtext));
		// The label starts 10dip from the left and stops 60dip short of the right edge, which
		// leaves room for the 50dip swatch.
		_pinfo.thisPanel.AddView((android.view.View)(_newlabel.getObject()),(int) (_locx),(int) (_locy),(int) (_pinfo.overallWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))-_locx),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
		_newlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		_newlabel.setTextSize((float) (20));
		// color preview button to the right of the label
		_pinfo.thisPanel.AddView((android.view.View)(_samplebuttonme.getObject()),(int) (_pinfo.overallWidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),(int) (_locy+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
		_setbtncolor(_samplebuttonme,anywheresoftware.b4a.keywords.Common.True,_myvalue.value);
		// Using the current size as the key appends the label, so calling displayself twice keeps
		// both labels and updates both later.
		_mapofme.Put((Object)(_mapofme.getSize()),_newlabel.getObject());
		return (float) (_locy+_newlabel.getHeight());
	}
	public String  _greenseekfont_valuechanged(int _value,boolean _userchanged) throws Exception{
		if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
			_greenvaluefont = _value;
			_setbtncolor(_mydummybutton,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont));
		};
		return "";
	}
	/**
	 * Tells the parent to drop this child, then clears and detaches the overlay. Returning True
	 * reports the back key as handled. okbutton_click also closes the overlay through this method.
	 */
	public boolean  _handlebackkey() throws Exception{
		anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_myparent,"RemoveChild");
		_mypanel.RemoveAllViews();
		_mypanel.RemoveView();
		return anywheresoftware.b4a.keywords.Common.True;
	}
	public String  _initialize(anywheresoftware.b4a.BA _ba,String _thetext,String _theothertext,String _pref,b4a.pasagosoft.mlimageview.cmlpage._cmlstring _languagereference,b4a.pasagosoft.mlimageview.cmlpage._cmlint _valueref,String _oktext) throws Exception{
		innerInitialize(_ba);
		_maptext.Initialize();
		_maptext.Put((Object)(_pref),(Object)(_thetext));
		_preflanguage = _languagereference;
		_myvalue = _valueref;
		_mapforokbutton.Initialize();
		_mapforokbutton.Put((Object)(_pref),(Object)(_oktext));
		_mapofme.Initialize();
		return "";
	}
	/**
	 * Both the overlay and the dialog panel use the "myPanel" event name, so their taps arrive
	 * here; the method does nothing but return.
	 */
	public String  _mypanel_click() throws Exception{
		return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
	}
	/**
	 * Registers with the parent through AddChild before building anything. It then adds the
	 * overlay to the page activity and builds the dialog in one of two layouts. Finally it copies
	 * the current color into the working components.
	 */
	public String  _newlabelme_click() throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _value = null;
		anywheresoftware.b4a.objects.ButtonWrapper _oklabel = null;
		anywheresoftware.b4a.objects.PanelWrapper _basepanel = null;
		int _mytop = 0;
		int _myleft = 0;
		int _mywidth = 0;
		int _myheight = 0;
		anywheresoftware.b4a.objects.LabelWrapper _basepanelbarleft = null;
		anywheresoftware.b4a.objects.LabelWrapper _basepanelbartop = null;
		anywheresoftware.b4a.objects.LabelWrapper _basepanelbarright = null;
		float _height = 0f;
		b4a.pasagosoft.mlimageview.hseekbar _redseekfont = null;
		b4a.pasagosoft.mlimageview.hseekbar _bluseekfont = null;
		b4a.pasagosoft.mlimageview.hseekbar _greenseekfont = null;
		b4a.pasagosoft.mlimageview.vseekbar _redseekfontv = null;
		b4a.pasagosoft.mlimageview.vseekbar _blueseekfontv = null;
		b4a.pasagosoft.mlimageview.vseekbar _greenseekfontv = null;
		b4a.pasagosoft.mlimageview.cmlpage _mypage = null;
		anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog _mycolor = null;
		anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_myparent,"AddChild",this);
		_mypanel.Initialize(ba,"myPanel");
		_mypage = new b4a.pasagosoft.mlimageview.cmlpage();
		// If the parent is not a cmlpage, _mypage stays a freshly created cmlpage, and its
		// activity is used as it stands.
		if (_myparent instanceof b4a.pasagosoft.mlimageview.cmlpage) {
			_mypage = (b4a.pasagosoft.mlimageview.cmlpage)(_myparent);
		};
		// full-screen translucent overlay
		_mypage._m_activity.AddView((android.view.View)(_mypanel.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
		// Alpha 50 of 255 makes the overlay a faint white veil over the page beneath it.
		_mypanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (255),(int) (255),(int) (255)));
		_value = new anywheresoftware.b4a.objects.LabelWrapper();
		_value.Initialize(ba,"");
		_value.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
		_value.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		_value.setText(BA.ObjectToCharSequence(_strtext));
		_value.setTextSize((float) (20));
		_oklabel = new anywheresoftware.b4a.objects.ButtonWrapper();
		_oklabel.Initialize(ba,"okButton");
		// The OK text is looked up with the current language key. If the key is missing the text
		// is "OK"; if it maps to an empty string, the button shows empty text.
		if (_mapforokbutton.ContainsKey(_preflanguage.value)) { 
			_oklabel.setText(BA.ObjectToCharSequence(_mapforokbutton.Get((Object)(_preflanguage.value))));
		}else {
			_oklabel.setText(BA.ObjectToCharSequence("OK"));
		};
		_mydummybutton.Initialize(ba,"");
		_basepanel = new anywheresoftware.b4a.objects.PanelWrapper();
		_basepanel.Initialize(ba,"myPanel");
		// Only a strictly taller activity counts as portrait; a square activity takes the
		// landscape branch.
		if (_mypage._m_activity.getHeight()>_mypage._m_activity.getWidth()) { 
			// portrait: centered 280x450 dialog with horizontal seekbars
			_mytop = 0;
			_myleft = 0;
			_mywidth = 0;
			_myheight = 0;
			// Centers the 450x280dip dialog. For example, a 1920x1080 activity at density 3 gives
			// a top of (1920-1350)/2 = 285 and a left of (1080-840)/2 = 120. An activity smaller
			// than the dialog gives a negative offset.
			_mytop = (int) ((_mypage._m_activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450)))/(double)2);
			_myleft = (int) ((_mypage._m_activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)))/(double)2);
			_mywidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280));
			_myheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450));
			_mypanel.AddView((android.view.View)(_basepanel.getObject()),_myleft,_mytop,_mywidth,_myheight);
			_basepanelbarleft = new anywheresoftware.b4a.objects.LabelWrapper();
			_basepanelbartop = new anywheresoftware.b4a.objects.LabelWrapper();
			_basepanelbarright = new anywheresoftware.b4a.objects.LabelWrapper();
			_basepanelbarleft.Initialize(ba,"");
			_basepanelbartop.Initialize(ba,"");
			_basepanelbarright.Initialize(ba,"");
			_basepanelbarleft.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_basepanelbartop.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_basepanelbarright.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
			// The left, top and right gray bars, each 2dip thick, frame the 48dip title label on
			// three sides. The right bar sits at 278, which is 280 minus its own width.
			_basepanel.AddView((android.view.View)(_basepanelbarleft.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
			// The width is read back from the dialog panel just added with 280dip, so the top bar
			// spans the whole dialog.
			_basepanel.AddView((android.view.View)(_basepanelbartop.getObject()),(int) (0),(int) (0),_basepanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
			_basepanel.AddView((android.view.View)(_basepanelbarright.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (278)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
			_basepanel.AddView((android.view.View)(_value.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (276)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
			_height = 0f;
			// The seekbar and preview tops below are offsets from the title height (48dip), so
			// they move together if the title height changes.
			_height = (float) (_value.getHeight());
			_redseekfont = new b4a.pasagosoft.mlimageview.hseekbar();
			_bluseekfont = new b4a.pasagosoft.mlimageview.hseekbar();
			_greenseekfont = new b4a.pasagosoft.mlimageview.hseekbar();
			// Each bar is 200x25dip with a maximum of 255, which matches the 0..255 range of a
			// color component.
			_redseekfont._initialize(ba,this,"redSeekFont",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (255));
			_bluseekfont._initialize(ba,this,"blueSeekFont",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (255));
			_greenseekfont._initialize(ba,this,"greenSeekFont",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),(int) (255));
			_redseekfont._setcaretwidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
			_redseekfont._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_bluseekfont._setcaretwidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
			_bluseekfont._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_greenseekfont._setcaretwidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
			_greenseekfont._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_basepanel.AddView((android.view.View)(_redseekfont._asview().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (180))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
			_basepanel.AddView((android.view.View)(_greenseekfont._asview().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (230))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
			_basepanel.AddView((android.view.View)(_bluseekfont._asview().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),(int) (_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (290))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
			// The 120dip preview is centered horizontally: (280-120)/2 = 80.
			_basepanel.AddView((android.view.View)(_mydummybutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),(int) (_height+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
			_setbtncolor(_mydummybutton,anywheresoftware.b4a.keywords.Common.True,_myvalue.value);
			// The OK button is 48dip tall, with its top 50dip above the bottom edge, and
			// horizontally centered at (280-80)/2 = 100.
			_basepanel.AddView((android.view.View)(_oklabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (450))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50-2)));
			_oklabel.setTextSize((float) (20));
			_oklabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			_setbtncolor(_oklabel,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Black);
			// ColorDialog is used here only to split the packed color into red, green and blue for
			// the initial seekbar positions.
			_mycolor = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
			_mycolor.setRGB(_myvalue.value);
			_redseekfont._setvalue(_mycolor.getRed());
			_greenseekfont._setvalue(_mycolor.getGreen());
			_bluseekfont._setvalue(_mycolor.getBlue());
		}else {
			// landscape: centered 350x260 dialog with vertical seekbars
			_mytop = 0;
			_myleft = 0;
			_mywidth = 0;
			_myheight = 0;
			// Centers the 350x260dip landscape dialog in the same way as the portrait one.
			_myleft = (int) ((_mypage._m_activity.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)))/(double)2);
			_mytop = (int) ((_mypage._m_activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260)))/(double)2);
			_mywidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350));
			_myheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260));
			_mypanel.AddView((android.view.View)(_basepanel.getObject()),_myleft,_mytop,_mywidth,_myheight);
			_basepanelbarleft = new anywheresoftware.b4a.objects.LabelWrapper();
			_basepanelbartop = new anywheresoftware.b4a.objects.LabelWrapper();
			_basepanelbarright = new anywheresoftware.b4a.objects.LabelWrapper();
			_basepanelbarleft.Initialize(ba,"");
			_basepanelbartop.Initialize(ba,"");
			_basepanelbarright.Initialize(ba,"");
			_basepanelbarleft.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_basepanelbartop.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_basepanelbarright.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_basepanel.AddView((android.view.View)(_basepanelbarleft.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
			_basepanel.AddView((android.view.View)(_basepanelbartop.getObject()),(int) (0),(int) (0),_basepanel.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
			// The right frame bar sits at 348, which is 350 minus its 2dip width.
			_basepanel.AddView((android.view.View)(_basepanelbarright.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (348)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
			_basepanel.AddView((android.view.View)(_value.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (346)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
			_height = 0f;
			_height = (float) (_value.getHeight());
			_redseekfontv = new b4a.pasagosoft.mlimageview.vseekbar();
			_blueseekfontv = new b4a.pasagosoft.mlimageview.vseekbar();
			_greenseekfontv = new b4a.pasagosoft.mlimageview.vseekbar();
			_redseekfontv._initialize(ba,this,"redseekFont",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(int) (255));
			_blueseekfontv._initialize(ba,this,"blueseekFont",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(int) (255));
			_greenseekfontv._initialize(ba,this,"greenseekFont",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),(int) (255));
			_redseekfontv._setcaretheight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
			_redseekfontv._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_blueseekfontv._setcaretheight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
			_blueseekfontv._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Gray);
			_greenseekfontv._setcaretheight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
			_greenseekfontv._setcolors(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Green,anywheresoftware.b4a.keywords.Common.Colors.Gray);
			// The vertical bars are 25x200dip and stand at x 10, 75 and 140, all starting 55dip
			// down, just below the title.
			_basepanel.AddView((android.view.View)(_redseekfontv._asview().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
			_basepanel.AddView((android.view.View)(_greenseekfontv._asview().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
			_basepanel.AddView((android.view.View)(_blueseekfontv._asview().getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
			// The preview goes to the right of the three bars, with the OK button beneath it; the
			// button's bottom at 200+48 = 248 stays inside the 260dip height.
			_basepanel.AddView((android.view.View)(_mydummybutton.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (205)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)));
			_setbtncolor(_mydummybutton,anywheresoftware.b4a.keywords.Common.True,_myvalue.value);
			_basepanel.AddView((android.view.View)(_oklabel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (225)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50-2)));
			_oklabel.setTextSize((float) (20));
			_oklabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
			_setbtncolor(_oklabel,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.Black);
			_mycolor = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
			_mycolor.setRGB(_myvalue.value);
			_redseekfontv._setvalue(_mycolor.getRed());
			_greenseekfontv._setvalue(_mycolor.getGreen());
			_blueseekfontv._setvalue(_mycolor.getBlue());
		};
		_basepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
		_value.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
		// seed the working color components from the current value
		_mycolor = new anywheresoftware.b4a.agraham.dialogs.InputDialog.ColorDialog();
		_mycolor.setRGB(_myvalue.value);
		_redvaluefont = _mycolor.getRed();
		_greenvaluefont = _mycolor.getGreen();
		_bluevaluefont = _mycolor.getBlue();
		return "";
	}
	/**
	 * Order matters here: the shared holder is written first, the page swatch is then repainted
	 * from it, and only then is the overlay removed.
	 */
	public String  _okbutton_click() throws Exception{
		// Alpha is always 255, so any transparency in the starting value is lost once OK is
		// pressed.
		_myvalue.value = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont);
		_setbtncolor(_samplebuttonme,anywheresoftware.b4a.keywords.Common.True,_myvalue.value);
		_handlebackkey();
		return "";
	}
	public String  _redseekfont_valuechanged(int _value,boolean _userchanged) throws Exception{
		if (_userchanged==anywheresoftware.b4a.keywords.Common.True) { 
			_redvaluefont = _value;
			_setbtncolor(_mydummybutton,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),_redvaluefont,_greenvaluefont,_bluevaluefont));
		};
		return "";
	}
	/**
	 * Gives the button a state-list background with rounded corners: radius 10 normally, and gray
	 * with radius 15 while pressed. With _usecolor False the color is random, each component in
	 * 1..255.
	 */
	public String  _setbtncolor(anywheresoftware.b4a.objects.ButtonWrapper _mybtn,boolean _usecolor,int _color) throws Exception{
		anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _btncolorset = null;
		anywheresoftware.b4a.objects.drawable.ColorDrawable _pressedcolor = null;
		anywheresoftware.b4a.objects.drawable.StateListDrawable _statelistdrawable = null;
		_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_btncolorset = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		// With _usecolor True the caller's color is used exactly as given, alpha included.
		if (_usecolor==anywheresoftware.b4a.keywords.Common.True) { 
			_btncolorset.Initialize(_color,(int) (10));
		}else {
			_btncolorset.Initialize(anywheresoftware.b4a.keywords.Common.Colors.RGB(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (256)),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (256)),anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (256))),(int) (10));
		};
		_pressedcolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
		_pressedcolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Gray,(int) (15));
		_statelistdrawable = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
		_statelistdrawable.Initialize();
		// enabled and not pressed
		_statelistdrawable.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_btncolorset.getObject()));
		_statelistdrawable.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_pressedcolor.getObject()));
		_mybtn.setBackground((android.graphics.drawable.Drawable)(_statelistdrawable.getObject()));
		_reflect.Target = (Object)(_mybtn.getObject());
		// Sets padding to 1dip at the top and 0 elsewhere, called through reflection with four int
		// arguments.
		_reflect.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
		return "";
	}
	/**
	 * Makes the label one line that scrolls horizontally, with the truncation mode given by its
	 * enum constant name, for example "MARQUEE". A repeat limit of -1 makes a marquee repeat
	 * without end. The method also turns the text white.
	 */
	public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _labelme,String _mode) throws Exception{
		anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
		_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
		_r.Target = (Object)(_labelme.getObject());
		_r.RunMethod2("setLines",BA.NumberToString(1),"java.lang.int");
		_r.RunMethod2("setHorizontallyScrolling",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
		_r.RunMethod2("setEllipsize",_mode,"android.text.TextUtils$TruncateAt");
		_r.RunMethod2("setMarqueeRepeatLimit",BA.NumberToString(-1),"java.lang.int");
		_labelme.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
		// marquee only scrolls while the view is selected
		_r.RunMethod2("setSelected",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True),"java.lang.boolean");
		return "";
	}
	/**
	 * Walks every label collected by displayself and turns each into a repeating marquee. With no
	 * labels the limit is -1 and the loop body never runs.
	 */
	public String  _startellipse() throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _labelme = null;
		double _q = 0;
		_labelme = new anywheresoftware.b4a.objects.LabelWrapper();
		{
		final double step3 = 1;
		final double limit3 = (double) (_mapofme.getSize()-1);
		for (_q = 0 ; (step3 > 0 && _q <= limit3) || (step3 < 0 && _q >= limit3) ; _q = ((double)(0 + _q + step3))) {
			// One wrapper is reused and pointed at each stored label in turn, so no new wrappers
			// are created inside the loop.
			_labelme.setObject((android.widget.TextView)(_mapofme.GetValueAt((int) (_q))));
			_setellipsize(_labelme,"MARQUEE");
		}
		};
		return "";
	}
	/**
	 * Picks the caption for the current language and writes it into every stored label; _strtext
	 * is also what displayself and the overlay title use later.
	 */
	public String  _updatelanguage() throws Exception{
		anywheresoftware.b4a.objects.LabelWrapper _labelme = null;
		double _q = 0;
		if (_maptext.ContainsKey(_preflanguage.value)) { 
			_strtext = BA.ObjectToString(_maptext.Get((Object)(_preflanguage.value)));
		}else {
			// Falls back to the first entry by insertion order, which is the text given to
			// _initialize. For example, with "en" set at initialize and "de" added later, a
			// language of "fr" shows the "en" text.
			_strtext = BA.ObjectToString(_maptext.GetValueAt((int) (0)));
		};
		_labelme = new anywheresoftware.b4a.objects.LabelWrapper();
		{
		final double step4 = 1;
		final double limit4 = (double) (_mapofme.getSize()-1);
		for (_q = 0 ; (step4 > 0 && _q <= limit4) || (step4 < 0 && _q >= limit4) ; _q = ((double)(0 + _q + step4))) {
			_labelme.setObject((android.widget.TextView)(_mapofme.GetValueAt((int) (_q))));
			// Labels that are not initialized are skipped, so only live views get the new text.
			if (_labelme.IsInitialized()) { 
				_labelme.setText(BA.ObjectToCharSequence(_strtext));
			};
		}
		};
		return "";
	}
	/**
	 * Stores the sender before dispatching. Only these four names are matched here, and any other
	 * name returns SubNotFound.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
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
