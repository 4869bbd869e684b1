package b4a.pasagosoft.mlimageview;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Toast-like message panel laid over a parent panel: a coloured box, sized to its wrapped text,
 * centred horizontally and vertically centred at a given percentage of the parent height. It stays
 * until _closenow, or closes itself after the given seconds when asked to.
 */
public class ctoast2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Where the shown toast lies: its bottom y and its width in the parent.
     */
    public static class _pnlinfo{
    public boolean IsInitialized;
    public int bottomOfToast;
    public int displayWidth;
    public void Initialize() {
    IsInitialized = true;
    bottomOfToast = 0;
    displayWidth = 0;
    }
    @Override
    public String toString() {
    return BA.TypeToString(this, false);
    }
    }
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.ctoast2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ActivityWrapper _m_parent = null;
public int _m_parentheight = 0;
public int _m_parentwidth = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnltoast = null;
public anywheresoftware.b4a.objects.Timer _tmrclose = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public String  _class_globals() throws Exception{
_m_parent = new anywheresoftware.b4a.objects.ActivityWrapper();
_m_parentheight = 0;
_m_parentwidth = 0;
_pnltoast = new anywheresoftware.b4a.objects.PanelWrapper();
_tmrclose = new anywheresoftware.b4a.objects.Timer();
return "";
}
public String  _closenow() throws Exception{
_tmrclose.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_pnltoast.IsInitialized()) { 
_pnltoast.RemoveView();
 };
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _parent,Object _module,int _parentheight,int _parentwidth) throws Exception{
innerInitialize(_ba);
_m_parent = _parent;
_m_parentheight = _parentheight;
_m_parentwidth = _parentwidth;
_tmrclose.Initialize(ba,"tmrClose",(long) (1000));
return "";
}
public String  _tmrclose_tick() throws Exception{
_closenow();
return "";
}
/**
 * Shows _text in a box of _backcolor with _padding dip around the text, at most 90% of the parent
 * width, its centre at _toppercent% of the parent height. _fontfile names an asset font ("" keeps
 * the default). With _autoclose the box closes after _seconds.
 */
public _pnlinfo  _toastmessageshow2(String _text,int _seconds,int _padding,int _toppercent,String _fontfile,int _textcolor,int _backcolor,int _textsize,boolean _autoclose) throws Exception{
_pnlinfo _info = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _pad = 0;
int _textwidth = 0;
int _w = 0;
int _h = 0;
int _top = 0;
_closenow();
_pad = anywheresoftware.b4a.keywords.Common.DipToCurrent(_padding);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText((Object)(_text));
_lbl.setTextSize((float) (_textsize));
_lbl.setTextColor(_textcolor);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
if (_fontfile.length()>0) { 
_lbl.setTypeface(android.graphics.Typeface.createFromAsset(ba.context.getAssets(),_fontfile));
 };
// One line as wide as the text, or wrapped lines at most 90% of the parent wide.
_cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_textwidth = (int) (Math.ceil(_cvs.MeasureStringWidth(_text,_lbl.getTypeface(),(float) (_textsize))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
_textwidth = Math.min(_textwidth,(int) (_m_parentwidth*0.9-2*_pad));
_pnltoast = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltoast.Initialize(ba,"");
_pnltoast.AddView((android.view.View)(_lbl.getObject()),_pad,_pad,_textwidth,(int) (0));
_su = new anywheresoftware.b4a.objects.StringUtils();
_lbl.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),_text));
_w = _textwidth+2*_pad;
_h = _lbl.getHeight()+2*_pad;
_top = Math.max(0,(int) (_m_parentheight*_toppercent/(double)100-_h/(double)2));
_m_parent.AddView((android.view.View)(_pnltoast.getObject()),(int) ((_m_parentwidth-_w)/(double)2),_top,_w,_h);
_pnltoast.setColor(_backcolor);
if (_autoclose) { 
_tmrclose.setInterval((long) (_seconds*1000));
_tmrclose.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_info = new _pnlinfo();
_info.Initialize();
_info.bottomOfToast = _top+_h;
_info.displayWidth = _w;
return _info;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
