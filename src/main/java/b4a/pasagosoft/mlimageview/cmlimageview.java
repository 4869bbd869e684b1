/*
 * Shows one image per language from the assets folder in a single image view and lets the user
 * pick a language by tapping it. Images are registered with _addlanguagemap after _initialize, and
 * then _addview places the view and shows the preferred language's image, or the first image.
 * Tapping the image stops the timer and lays all images out in a vertical or horizontal scroll
 * view over it. Tapping one of those images runs _imgflag_click, which stores that language in the
 * shared holder, notifies the module and top view, and restarts the timer. While the timer runs,
 * it alternates the chosen image with a shrunken preview of another one.
 */
package b4a.pasagosoft.mlimageview;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.HorizontalScrollViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cmlimageview extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    private static HashMap<String, Method> htSubs;

    public Common __c = null;
    public ImageViewWrapper _m_imageview = null;
    public Map _m_mapimages = null;
    public cmlpage._cmlstring _preflanguage = null;
    public Timer _tmrswitch = null;
    /**
     * Map index of the chosen language; it is also stored as the image view's tag while that image
     * shows.
     */
    public int _currentflag = 0;
    /**
     * Index of the image the timer last previewed.
     */
    public int _showingflag = 0;
    /**
     * Counts _addlanguagemap calls, including repeated languages, so it can exceed the map size.
     */
    public int _flags = 0;
    /**
     * Full-size geometry, used to restore the view after the timer shrinks it.
     */
    public float _m_width = 0f;
    public float _m_height = 0f;
    public float _m_top = 0f;
    public float _m_left = 0f;
    public ActivityWrapper _m_activity = null;
    public boolean _b_showimagesasvertical = false;
    public HorizontalScrollViewWrapper _hsvflags = null;
    public ScrollViewWrapper _svflags = null;
    /**
     * Receives UpdateLanguage after a new choice; the call is skipped when this is null.
     */
    public Object _mytopview = null;
    public Object _vmodule = null;
    public String _veventname = "";
    public cmlcode _cmlcode = null;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.mlimageview.cmlimageview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }
public String  _addlanguagemap(String _imgfilepath,String _language) throws Exception{
// Putting an existing language again replaces its path, yet _flags still grows.
_m_mapimages.Put((Object)(_language),(Object)(_imgfilepath));
_flags = (int) (_flags+1);
return "";
}
/**
 * Call after _initialize and the _addlanguagemap calls, since the image is chosen here. Sizes are
 * kept as floats and truncated to int for the view.
 */
public String  _addview(ActivityWrapper _mselectactivity,float _vleft,float _vtop,float _vwidth,float _vheight) throws Exception{
_m_height = _vheight;
_m_width = _vwidth;
_mselectactivity.AddView((View)(_m_imageview.getObject()),(int) (_vleft),(int) (_vtop),(int) (_vwidth),(int) (_vheight));
_m_top = (float) (_m_imageview.getTop());
_m_left = (float) (_m_imageview.getLeft());
_m_imageview.setGravity(__c.Gravity.FILL);
if (_m_mapimages.ContainsKey((Object)(_preflanguage.value))) {
_m_imageview.setBitmap((__c.LoadBitmapSample(__c.File.getDirAssets(),String.valueOf(_m_mapimages.Get((Object)(_preflanguage.value))),(int) (_m_width),(int) (_m_height))).getObject());
// The index comes from a key search, so the tag matches the map order used by the timer and the
// picker.
_currentflag = _determineflagindex(_preflanguage.value);
_showingflag = _currentflag;
_m_imageview.setTag((Object)(_currentflag));
 }else if(_m_mapimages.getSize()>0) { 
_m_imageview.setBitmap((__c.LoadBitmapSample(__c.File.getDirAssets(),String.valueOf(_m_mapimages.GetValueAt((int) (0))),(int) (_m_width),(int) (_m_height))).getObject());
_currentflag = (int) (0);
_showingflag = _currentflag;
_m_imageview.setTag((Object)(_currentflag));
 }else {
// With an empty map this only shows a message box; the view stays blank, and _m_activity is still
// set below.
__c.Msgbox("no image available for multi-languageImageView","nothing available",ba);
 };
_m_activity = _mselectactivity;
return "";
}
public String  _class_globals() throws Exception{
_m_imageview = new ImageViewWrapper();
// language -> image file in the assets folder
_m_mapimages = new Map();
_preflanguage = new cmlpage._cmlstring();
_tmrswitch = new Timer();
_currentflag = (int) (0);
_showingflag = (int) (0);
_flags = (int) (0);
_m_width = 0f;
_m_height = 0f;
_m_top = 0f;
_m_left = 0f;
_m_activity = new ActivityWrapper();
_b_showimagesasvertical = false;
_hsvflags = new HorizontalScrollViewWrapper();
_svflags = new ScrollViewWrapper();
_mytopview = new Object();
_vmodule = new Object();
_veventname = "";
return "";
}
/**
 * Linear search of the map keys in insertion order that returns the first matching index, or -1
 * when absent; for example, keys en, de, fr give 2 for fr.
 */
public int  _determineflagindex(String _currentlang) throws Exception{
double _i = 0;
{
final int step3 = 1;
final int limit3 = (int) (_m_mapimages.getSize()-1);
_i = (double) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if ((_m_mapimages.GetKeyAt((int) (_i))).equals(_currentlang)) {
return (int) (_i);
 };
 }
};
return (int) (-1);
}
/**
 * Handles taps on the picker images, whose tags hold their map index. Geometry is restored in full
 * because the timer may have left the main view shrunk when the picker opened.
 */
public String  _imgflag_click() throws Exception{
ImageViewWrapper _imgc = null;
_imgc = new ImageViewWrapper();
_imgc.setObject((ImageView)(__c.Sender(ba)));
_currentflag = (int) (BA.ObjectToNumber(_imgc.getTag()));
_showingflag = _currentflag;
_m_imageview.setBitmap((__c.LoadBitmapSample(__c.File.getDirAssets(),String.valueOf(_m_mapimages.GetValueAt(_currentflag)),(int) (_m_width),(int) (_m_height))).getObject());
_m_imageview.setLeft((int) (_m_left));
_m_imageview.setTop((int) (_m_top));
_m_imageview.setWidth((int) (_m_width));
_m_imageview.setHeight((int) (_m_height));
_m_imageview.setTag((Object)(_currentflag));
if (_hsvflags.IsInitialized()) {
_hsvflags.RemoveView();
 }else {
_svflags.RemoveView();
 };
_m_imageview.setVisible(__c.True);
// _preflanguage is the holder object passed to _initialize, so the new language is seen by
// everything sharing that object.
_preflanguage.value = String.valueOf(_m_mapimages.GetKeyAt(_currentflag));
// The module's <eventname>_Click sub runs only if a name was given and that sub exists.
if (_veventname.equals("") == false && __c.SubExists(ba,_vmodule,_veventname)) {
__c.CallSubNew(ba,_vmodule,_veventname);
 };
if (__c.Not(_mytopview== null)) { 
__c.CallSubNew(ba,_mytopview,"UpdateLanguage");};
_tmrswitch.setEnabled(__c.True);
return "";
}
/**
 * Rotation does not start here; once enabled by _startrotate or a selection, the timer fires every
 * 2000 ms. An empty event name disables the callback; otherwise _Click is appended, so lang
 * becomes lang_Click.
 */
public String  _initialize(BA _ba,cmlpage._cmlstring _preflang,Object _topview,Object _module,String _eventname,boolean _showimagesasvertical) throws Exception{
innerInitialize(_ba);
_m_imageview.Initialize(ba,"m_imageView");
_m_mapimages.Initialize();
_preflanguage = _preflang;
_tmrswitch.Initialize(ba,"tmrSwitch",(long) (2000));
_mytopview = _topview;
_vmodule = _module;
if ((_eventname).equals("") == false) { 
_veventname = _eventname+"_Click";
 }else {
_veventname = "";
 };
_b_showimagesasvertical = _showimagesasvertical;
return "";
}
public String  _m_imageview_click() throws Exception{
ImageViewWrapper _imgflag = null;
ImageViewWrapper _imgflag1 = null;
int _i = 0;
// no more rotating while the choice is shown
_tmrswitch.setEnabled(__c.False);
// With one image or none there is nothing to choose, so the tap only stops rotation.
if (_m_mapimages.getSize()>1) {
_m_imageview.setVisible(__c.False);
if (_b_showimagesasvertical==__c.True) {
_svflags.Initialize(ba,(int) (_m_height));
_m_activity.AddView((View)(_svflags.getObject()),(int) (_m_left),(int) (_m_top),(int) (_m_width),(int) (_m_height));
{
final int step69 = 1;
final int limit69 = (int) (0+(_m_mapimages.getSize()-1));
_i = 0 ;
// Image i sits at y = 5dip + i*(height + 5dip) and is tagged with i so _imgflag_click can map it
// back.
for (;_i <= limit69 ;_i = _i + step69 ) {
_imgflag = new ImageViewWrapper();
_imgflag.Initialize(ba,"imgFlag");
_imgflag.setTag((Object)(_i));
_imgflag.setGravity(__c.Gravity.FILL);
_imgflag.setBitmap((__c.LoadBitmapSample(__c.File.getDirAssets(),String.valueOf(_m_mapimages.GetValueAt(_i)),(int) (_m_width),(int) (_m_height))).getObject());
_svflags.getPanel().AddView((View)(_imgflag.getObject()),(int) (0),(int) (__c.DipToCurrent((int) (5))+_i*_m_height+__c.DipToCurrent((int) (5))*_i),(int) (_m_width),(int) (_m_height));
 }
};
// After the loop, _i equals the image count, so 3 images 100 px tall at density 1 give 5+300+15 =
// 320 px: a 5 dip gap above each image plus one below the last.
_svflags.getPanel().setHeight((int) (__c.DipToCurrent((int) (5))+_i*_m_height+__c.DipToCurrent((int) (5))*_i));
if (_svflags.getPanel().getHeight()>_m_activity.getHeight()) {
// taller than the activity: use its full height and scroll
_svflags.setHeight(_m_activity.getHeight());
_svflags.setTop((int) (0));
 }else {
_svflags.setHeight((int) (__c.DipToCurrent((int) (5))+_i*_m_height+__c.DipToCurrent((int) (5))*_i));
// center on the image, then keep inside the activity
_svflags.setTop((int) (_m_top+(_m_height/(double)2)-(_svflags.getHeight()/(double)2)));
// For an image top of 400, a height of 100 and a 320-tall list, the top becomes 400+50-160 = 290;
// these two checks then pull it back inside if needed.
if (_svflags.getTop()<0) { 
_svflags.setTop((int) (0));
 };
if (_svflags.getTop()+_svflags.getHeight()>_m_activity.getHeight()) {
_svflags.setTop((int) (_m_activity.getHeight()-_svflags.getHeight()));
 };
 };
 }else {
// The horizontal scroll view spans the full activity width on the image's row and is narrowed
// below when the images fit.
_hsvflags.Initialize(ba,_m_activity.getWidth(),"svFlags");
_m_activity.AddView((View)(_hsvflags.getObject()),(int) (0),(int) (_m_top),_m_activity.getWidth(),(int) (_m_height));
{
final int step99 = 1;
final int limit99 = (int) ((_m_mapimages.getSize()-1)+0);
_i = 0 ;
for (;_i <= limit99 ;_i = _i + step99 ) {
_imgflag1 = new ImageViewWrapper();
_imgflag1.Initialize(ba,"imgFlag");
_imgflag1.setTag((Object)(_i));
_imgflag1.setGravity(__c.Gravity.FILL);
_imgflag1.setBitmap((__c.LoadBitmapSample(__c.File.getDirAssets(),String.valueOf(_m_mapimages.GetValueAt(_i)),(int) (_m_width),(int) (_m_height))).getObject());
// Image i sits at x = 5dip + i*(width + 5dip).
_hsvflags.getPanel().AddView((View)(_imgflag1.getObject()),(int) (__c.DipToCurrent((int) (5))+_i*_m_width+__c.DipToCurrent((int) (5))*_i),(int) (0),(int) (_m_width),(int) (_m_height));
 }
};
// Same total as in the vertical case, computed from widths.
_hsvflags.getPanel().setWidth((int) (__c.DipToCurrent((int) (5))+_i*_m_width+__c.DipToCurrent((int) (5))*_i));
if (_hsvflags.getPanel().getWidth()>_m_activity.getWidth()) {
// wider than the activity: use its full width and scroll
_hsvflags.setWidth(_m_activity.getWidth());
_hsvflags.setLeft((int) (0));
 }else {
_hsvflags.setWidth((int) (__c.DipToCurrent((int) (5))+_i*_m_width+__c.DipToCurrent((int) (5))*_i));
// center on the image, then keep inside the activity
_hsvflags.setLeft((int) (_m_left+(_m_width/(double)2)-(_hsvflags.getWidth()/(double)2)));
if (_hsvflags.getLeft()<0) { 
_hsvflags.setLeft((int) (0));
 };
if (_hsvflags.getLeft()+_hsvflags.getWidth()>_m_activity.getWidth()) {
_hsvflags.setLeft((int) (_m_activity.getWidth()-_hsvflags.getWidth()));
 };
 };
 };
 };
return "";
}
public String  _startrotate() throws Exception{
_tmrswitch.setEnabled(__c.True);
return "";
}
public String  _stoprotate() throws Exception{
_tmrswitch.setEnabled(__c.False);
return "";
}
/**
 * The timer is stopped while it reschedules: each tick either previews another image or restores
 * the chosen one, then re-enables with the new interval.
 */
public String  _tmrswitch_tick() throws Exception{
_tmrswitch.setEnabled(__c.False);
// Single-image or empty maps end rotation here, since the timer stays disabled.
if (_m_mapimages.getSize()>1) {
// the selected image is showing: briefly show the next other one, shrunk
if (_m_imageview.getTag().equals((Object)(_currentflag))) {
// Advances to the next index, wrapping and skipping the chosen one; with 3 images and chosen 2, it
// goes from 1 to 2, skips to 3, and wraps to 0.
_showingflag = (int) (_showingflag+1);
if (_showingflag>_m_mapimages.getSize()-1) {
_showingflag = (int) (0);
 };
if (_showingflag==_currentflag) {
_showingflag = (int) (_showingflag+1);
 };
if (_showingflag>_m_mapimages.getSize()-1) {
_showingflag = (int) (0);
 };
// Shrinks the view to 80% and shifts it by 10% on each side, so the preview stays centered in the
// original box.
_m_imageview.setHeight((int) (_m_height*0.8));
_m_imageview.setWidth((int) (_m_width*0.8));
_m_imageview.setLeft((int) (_m_imageview.getLeft()+(_m_width*0.1)));
_m_imageview.setTop((int) (_m_imageview.getTop()+(_m_height*0.1)));
_m_imageview.setBitmap((__c.LoadBitmapSample(__c.File.getDirAssets(),String.valueOf(_m_mapimages.GetValueAt(_showingflag)),(int) (_m_width*0.8),(int) (_m_height*0.8))).getObject());
_m_activity.Invalidate();
// The tag now differs from _currentflag, so the next tick, 500 ms later, takes the restore branch.
_m_imageview.setTag((Object)(_showingflag));
_tmrswitch.setInterval((long) (500));
 }else {
// Restores the chosen image at full geometry and waits 2000 ms before the next preview.
_m_imageview.setBitmap((__c.LoadBitmapSample(__c.File.getDirAssets(),String.valueOf(_m_mapimages.GetValueAt(_currentflag)),(int) (_m_width),(int) (_m_height))).getObject());
_m_imageview.setLeft((int) (_m_left));
_m_imageview.setTop((int) (_m_top));
_m_imageview.setWidth((int) (_m_width));
_m_imageview.setHeight((int) (_m_height));
_m_imageview.setTag((Object)(_currentflag));
_m_activity.Invalidate();
_tmrswitch.setInterval((long) (2000));
 };
_tmrswitch.setEnabled(__c.True);
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No sub is dispatched directly; every name is reported as not found after the sender is recorded.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
