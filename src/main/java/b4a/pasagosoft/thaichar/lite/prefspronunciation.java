/*
 * Builds a preferences screen for pronunciation practice and routes the Android activity lifecycle
 * into named B4A events. The page groups a character-group checkbox set, a sounds category, a
 * button-count list and a font/button colour picker, with English labels plus "TH" and "JN"
 * alternatives, each showing the user's chosen language. The static event subs reach the live
 * instance through mostCurrent. afterFirstLayout fixes the call order: process globals, then
 * "globals" (which creates the page and the two go-pro prompts), then activity_create, then
 * activity_resume. Preferences are saved whenever the activity pauses.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class prefspronunciation extends Activity implements B4AActivity{
	/**
	 * Instance currently in the foreground; set in onCreate and onResume, cleared in onPause.
	 * Every static sub dereferences it, so they can only run while an instance is current.
	 */
	public static prefspronunciation mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a real size, so the poll stops rescheduling itself;
	 * onCreate resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; it decides whether
	 * onCreate builds processBA or finishes a previous instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to an instance that paused without finishing, so the next onCreate can finish it
     * instead of leaving two copies alive.
     */
    public static WeakReference<Activity> previousOne;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	    /**
	     * Caches whether an activity_keypress sub exists; null means not yet looked up.
	     * onKeyUpSubExist does the same for activity_keyup.
	     */
	    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.pasagosoft.mlimageview.cmlpage _mainprefpage = null;
public b4a.pasagosoft.mlimageview.cmlgopro _govowels = null;
public b4a.pasagosoft.mlimageview.cmlgopro _gobuttons = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
public b4a.pasagosoft.thaichar.lite.prefsnumbers _prefsnumbers = null;
public b4a.pasagosoft.thaichar.lite.vpcr _vpcr = null;
public b4a.pasagosoft.thaichar.lite.constantsprefs _constantsprefs = null;
public b4a.pasagosoft.thaichar.lite.helpwritingpractice _helpwritingpractice = null;
public b4a.pasagosoft.thaichar.lite.helpwritingquiz _helpwritingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpnumbers _helpnumbers = null;
public b4a.pasagosoft.thaichar.lite.helpreadingquiz _helpreadingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;

private static void initializeGlobals() {
    // Raises the "globals" event, which reaches _globals; this must run before activity_create
    // because that sub dereferences the objects _globals creates.
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
/**
 * Builds every control on the page. Each constructor takes "EN" as the base language together with
 * the user's language preference, and each addtitle/addtext call adds the matching "TH" or "JN"
 * label. Current values come from _parameters and are passed into each control.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mainprefpage._initialize(mostCurrent.activityBA,"Pronunciation Preferences","","EN",mostCurrent._activity,"cog.png",mostCurrent._parameters._prefuserlanguage);
mostCurrent._mainprefpage._addtitle("\u767a\u97f3\u306e\u55dc\u597d","JN");
mostCurrent._mainprefpage._addtitle("\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07","TH");
// Each go-pro prompt is attached to the activity's root view group, wrapped as a panel, and linked
// to the main page. It is only shown when its matching click sub calls _showgopro.
mostCurrent._govowels._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._mainprefpage,"Practice with vowels is available in the Pro version.  Please consider supporting the developer.","Go Pro","market://details?id=b4a.pasagosoft.thai.pro","EN",mostCurrent._parameters._prefuserlanguage);
mostCurrent._gobuttons._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject())),mostCurrent._mainprefpage,"Changing the number of available buttons is in the Pro version.  Please consider supporting the developer.","Go Pro","market://details?id=b4a.pasagosoft.thai.pro","EN",mostCurrent._parameters._prefuserlanguage);
mostCurrent._govowels._addtext("JN","\u3053\u306e\u6a5f\u80fd\u306f\u3001\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u958b\u767a\u8005\u3092\u652f\u63f4\u3092\u691c\u8a0e\u3057\u3066\u304f\u3060\u3055\u3044\u3002","Pro\u3092\u8cfc\u5165");
mostCurrent._gobuttons._addtext("JN","\u3053\u306e\u6a5f\u80fd\u306f\u3001\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u958b\u767a\u8005\u3092\u652f\u63f4\u3092\u691c\u8a0e\u3057\u3066\u304f\u3060\u3055\u3044\u3002","Pro\u3092\u8cfc\u5165");
mostCurrent._govowels._addtext("TH","\u0e04\u0e38\u0e13\u0e25\u0e31\u0e01\u0e29\u0e13\u0e30 \u0e19\u0e35\u0e49 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 \u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49 \u0e43\u0e19 \u0e23\u0e38\u0e48\u0e19\u0e19\u0e35\u0e49 \u0e42\u0e1b\u0e23\u0e14 \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32 \u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19 \u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32 \u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21","\u0e0b\u0e37\u0e49\u0e2d Pro");
mostCurrent._gobuttons._addtext("TH","\u0e04\u0e38\u0e13\u0e25\u0e31\u0e01\u0e29\u0e13\u0e30 \u0e19\u0e35\u0e49 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 \u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49 \u0e43\u0e19 \u0e23\u0e38\u0e48\u0e19\u0e19\u0e35\u0e49 \u0e42\u0e1b\u0e23\u0e14 \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32 \u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19 \u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32 \u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21","\u0e0b\u0e37\u0e49\u0e2d Pro");
// The four checkboxes are keyed by their English titles; the later addcheckboxtext calls must use
// exactly these titles to attach the Thai and Japanese labels.
b4a.pasagosoft.mlimageview.cmlcheckboxgroup _characterGroups = new b4a.pasagosoft.mlimageview.cmlcheckboxgroup();
_characterGroups._initialize(mostCurrent.activityBA,"Character Groups","EN",mostCurrent._activity,mostCurrent._parameters._prefuserlanguage,true,true);
_characterGroups._addtitle("\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e38\u0e48\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30","TH");
_characterGroups._addtitle("\u6587\u5b57\u30b0\u30eb\u30fc\u30d7\u3092\u9078\u629e\u3057\u307e\u3059","JN");
// getObject() passes this class as the event target, so an event prefix like "GoVowels" resolves
// to a static sub in this class.
_characterGroups._addcheckbox("High Consonants","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._prefhigh,false,getObject(),"");
// the vowels option is Pro only and raises GoVowels_Click
_characterGroups._addcheckbox("Vowels","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._prefvowels,true,getObject(),"GoVowels");
_characterGroups._addcheckbox("Mid Consonants","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._prefmid,false,getObject(),"");
_characterGroups._addcheckbox("Low Consonants","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._preflow,false,getObject(),"");
_characterGroups._addcheckboxtext("High Consonants","\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e2a\u0e39\u0e07","TH");
_characterGroups._addcheckboxtext("Vowels","\u0e2a\u0e23\u0e30","TH");
_characterGroups._addcheckboxtext("Mid Consonants","\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07","TH");
_characterGroups._addcheckboxtext("Low Consonants","\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33","TH");
_characterGroups._addcheckboxtext("High Consonants","\u9ad8\u5b50\u97f3","JN");
_characterGroups._addcheckboxtext("Vowels","\u6bcd\u97f3","JN");
_characterGroups._addcheckboxtext("Mid Consonants","\u4e2d\u592e\u5b50\u97f3","JN");
_characterGroups._addcheckboxtext("Low Consonants","\u4f4e\u5b50\u97f3","JN");
mostCurrent._mainprefpage._addgroup(_characterGroups);
b4a.pasagosoft.mlimageview.cmlcategory _soundsCategory = new b4a.pasagosoft.mlimageview.cmlcategory();
_soundsCategory._initialize(mostCurrent.activityBA,"Sounds","EN",mostCurrent._activity,mostCurrent._parameters._prefuserlanguage);
_soundsCategory._addtitle("\u97f3","JN");
_soundsCategory._addtitle("\u0e40\u0e2a\u0e35\u0e22\u0e07","TH");
// Both sound checkboxes take an active label and an inactive label in each language, plus the
// stored boolean preference as their start state.
b4a.pasagosoft.mlimageview.cmlcheckbox _soundEffects = new b4a.pasagosoft.mlimageview.cmlcheckbox();
_soundEffects._initialize(mostCurrent.activityBA,"Sound Effects","Active","Not Active","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._prefsoundeffects,false,String.valueOf(getObject()),"");
_soundEffects._addtext("\u52b9\u679c\u97f3","\u805e\u304f","\u805e\u3053\u3048\u306a\u3044","JN");
_soundEffects._addtext("\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e40\u0e2d\u0e1f\u0e40\u0e1f\u0e04","\u0e43\u0e0a\u0e49","\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49","TH");
b4a.pasagosoft.mlimageview.cmlcheckbox _alllanguages = new b4a.pasagosoft.mlimageview.cmlcheckbox();
_alllanguages._initialize(mostCurrent.activityBA,"All Languages","Play all languages available","Play only English","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._prefalllanguagessoundeffect,false,String.valueOf(getObject()),"");
_alllanguages._addtext("\u3059\u3079\u3066\u306e\u8a00\u8a9e","\u3059\u3079\u3066\u306e\u8a00\u8a9e\u3092\u805e\u304f","\u805e\u304f\u65e5\u672c\u4eba","JN");
_alllanguages._addtext("\u0e20\u0e32\u0e29\u0e32","\u0e1f\u0e31\u0e07\u0e17\u0e38\u0e01\u0e20\u0e32\u0e29\u0e32","\u0e1f\u0e31\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22","TH");
// the all languages option depends on sound effects being on
_soundEffects._adddependent(_alllanguages);
// The sound controls are linked as dependents before they are added to the category, so the
// category receives them already linked.
_soundsCategory._addcmlview(_soundEffects);
_soundsCategory._addcmlview(_alllanguages);
mostCurrent._mainprefpage._addcategory(_soundsCategory);
b4a.pasagosoft.mlimageview.cmlcategory _practiceCategory = new b4a.pasagosoft.mlimageview.cmlcategory();
_practiceCategory._initialize(mostCurrent.activityBA,"Pronunciation Practice","EN",mostCurrent._activity,mostCurrent._parameters._prefuserlanguage);
_practiceCategory._addtitle("\u767a\u97f3\u306e\u7df4\u7fd2","JN");
_practiceCategory._addtitle("\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07 ","TH");
// Each of the three choice maps uses the same keys 3 to 6, so a stored choice of 4 selects "4
// Buttons" in English and the matching entry in the Thai and Japanese maps.
b4a.pasagosoft.mlimageview.cmllist _buttoncountlist = new b4a.pasagosoft.mlimageview.cmllist();
// the English list of choices
anywheresoftware.b4a.objects.collections.Map _thelisten = new anywheresoftware.b4a.objects.collections.Map();
_thelisten.Initialize();
_thelisten.Put((Object)(3),(Object)("3 Buttons"));
_thelisten.Put((Object)(4),(Object)("4 Buttons"));
_thelisten.Put((Object)(5),(Object)("5 Buttons"));
_thelisten.Put((Object)(6),(Object)("6 Buttons"));
// the Thai list of choices
anywheresoftware.b4a.objects.collections.Map _theListTH = new anywheresoftware.b4a.objects.collections.Map();
_theListTH.Initialize();
_theListTH.Put((Object)(3),(Object)("3 \u0e1b\u0e38\u0e48\u0e21"));
_theListTH.Put((Object)(4),(Object)("4 \u0e1b\u0e38\u0e48\u0e21"));
_theListTH.Put((Object)(5),(Object)("5 \u0e1b\u0e38\u0e48\u0e21"));
_theListTH.Put((Object)(6),(Object)("6 \u0e1b\u0e38\u0e48\u0e21"));
// the Japanese list of choices
anywheresoftware.b4a.objects.collections.Map _theListJN = new anywheresoftware.b4a.objects.collections.Map();
_theListJN.Initialize();
_theListJN.Put((Object)(3),(Object)("3\u3064\u306e\u30dc\u30bf\u30f3"));
_theListJN.Put((Object)(4),(Object)("4\u3064\u306e\u30dc\u30bf\u30f3"));
_theListJN.Put((Object)(5),(Object)("5\u3064\u306e\u30dc\u30bf\u30f3"));
_theListJN.Put((Object)(6),(Object)("6\u3064\u306e\u30dc\u30bf\u30f3"));
// The list starts at the stored number of choices. The true flag and the "GoButtons" prefix route
// a touch to _gobuttons_click, which opens the go-pro prompt instead of letting the value change.
_buttoncountlist._initialize(mostCurrent.activityBA,"Number of buttons","Set number displayed",_thelisten,"Choose Number","EN",mostCurrent._activity,mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._prefpronunciationnumberofchoices,true,"GoButtons",getObject());
_buttoncountlist._addlist("TH","\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e1b\u0e38\u0e48\u0e21","\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e41\u0e2a\u0e14\u0e07","\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19",_theListTH);
_buttoncountlist._addlist("JN","\u30dc\u30bf\u30f3\u306e\u6570","\u6570\u304c\u8868\u793a\u3055\u308c\u305f\u8a2d\u5b9a","\u756a\u53f7\u3092\u9078\u629e\u3057\u3066",_theListJN);
mostCurrent._mainprefpage._addcategory(_practiceCategory);
_practiceCategory._addcmlview(_buttoncountlist);
b4a.pasagosoft.mlimageview.cmlcategory _displaycategory = new b4a.pasagosoft.mlimageview.cmlcategory();
_displaycategory._initialize(mostCurrent.activityBA,"Display","EN",mostCurrent._activity,mostCurrent._parameters._prefuserlanguage);
_displaycategory._addtitle("\u8868\u793a","JN");
_displaycategory._addtitle("\u0e41\u0e2a\u0e14\u0e07\u0e1c\u0e25\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d","TH");
b4a.pasagosoft.mlimageview.cmlbuttonfontcolor _fontcolorbutton = new b4a.pasagosoft.mlimageview.cmlbuttonfontcolor();
// The colour picker receives the stored font and button colours and a sample character to preview
// them on, plus the text for its confirm button.
_fontcolorbutton._initialize(mostCurrent.activityBA,"Font/Button Color","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._preffontcolor,mostCurrent._parameters._prefbuttoncolor,"\u0e01","OK");
_fontcolorbutton._addtitleandbuttontext("\u30dc\u30bf\u30f3\u306e/\u5b57\u4f53\u306e\u8272","\u3044\u3044","JN");
_fontcolorbutton._addtitleandbuttontext("\u0e2a\u0e35\u0e1b\u0e38\u0e48\u0e21/\u0e2a\u0e35\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23","\u0e14\u0e35","TH");
mostCurrent._mainprefpage._addcategory(_displaycategory);
mostCurrent._mainprefpage._addbuttonfontcolor(_fontcolorbutton);
// the page is sized by the longer side of the screen
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
// PerXToCurrent(100) is the full width. For example, a 1280x720 landscape screen passes 1280, and
// a 720x1280 portrait screen takes the else branch, where PerYToCurrent(100) also gives 1280.
mostCurrent._mainprefpage._displaypage(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 } else {
mostCurrent._mainprefpage._displaypage(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Every key press vibrates for 50 ms before it is examined. Back goes to the page, so it can close
 * an open sub-view first. Its result flows to onKeyDown: true consumes the key, and false makes
 * onKeyDown finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = null;
_vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,(long) (50));
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return mostCurrent._mainprefpage._handlebackkey();
 };
// Returning false for any key other than back lets onKeyDown pass the key to the default Android
// handling.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Runs on every pause, whether the user closed the screen or not, so changes made on the page are
// stored before the instance can be dropped.
mostCurrent._parameters._savepreferences(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void initializeProcessGlobals() {
    try {
        // Looks up the main activity class by the application's package name and calls its
        // initializeProcessGlobals reflectively. Any lookup or call failure is rethrown unchecked
        // and stops activity creation.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    }
    catch(Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _globals() throws Exception{
// Fresh objects are made for each instance because the previous instance's page and prompts were
// bound to its own views.
mostCurrent._mainprefpage = new b4a.pasagosoft.mlimageview.cmlpage();
mostCurrent._govowels = new b4a.pasagosoft.mlimageview.cmlgopro();
mostCurrent._gobuttons = new b4a.pasagosoft.mlimageview.cmlgopro();
return "";
}
// raised when the Pro-only button count list is touched
public static String  _gobuttons_click() throws Exception{
mostCurrent._gobuttons._showgopro();
return "";
}
// raised when the Pro-only vowels option is touched
public static String  _govowels_click() throws Exception{
mostCurrent._govowels._showgopro();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    /**
     * Skips the event if this message belongs to an instance that is no longer current, for
     * example one that paused before the posted message ran.
     */
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (prefspronunciation) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The process-wide processBA is built only once per process. Later creations keep it and
    // finish any instance left in previousOne.
    if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.prefspronunciation");
		processBA.loadHtSubs(this.getClass());
        // The density is stored for BALayout so that layout values can be scaled to this screen.
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
	    
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (prefspronunciation).");
			p.finish();
		}
    }
    // Android requires window features to be requested before content is set, so this must come
    // before setContentView.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    mostCurrent = this;
    // Clears the shared activity BA until afterFirstLayout sets a new one, so nothing reaches the
    // views of an earlier instance in the meantime.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    // Creation continues in WaitForLayout, because the layout has no size until Android has
    // measured it.
    BA.handler.postDelayed(new WaitForLayout(), 5);

}
// polls until the layout has a size, then finishes creating the activity
private static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        // A width of 0 means the layout has not been measured yet, so the check is retried every 5
        // ms.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Pins the layout params to the measured size, so later changes to the content do not
        // resize the root layout.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }

}
private void afterFirstLayout() {
    // If a newer instance became current while the layout was polled, this one does not create its
    // BA or raise any events.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.prefspronunciation");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // Resetting the view id counter lets views created by this instance get ids starting from the
    // beginning again.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (prefspronunciation) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// mostCurrent can change while activity_create runs (onPause sets it to null), so the resume
	// step is skipped if this instance is no longer current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (prefspronunciation) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu exists only from API 11, so it is called by reflection; a failure is
    // only printed and the menu then keeps its earlier state.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}
public void addMenuItem(B4AMenuItem item) {
    // The list is created lazily, so an activity that never adds items keeps menuItems null and
    // onCreateOptionsMenu shows no menu.
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
    if (menuItems == null)
		return false;
    for (final B4AMenuItem bmi : menuItems) {
        android.view.MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        // setShowAsAction with 1 asks to show the item in the action bar when there is room. It is
        // called by reflection because the method exists only from API 11.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        // The event name is lower-cased to match how subs are looked up, so a click raises
        // "<name>_click".
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
	
    return true;
}   
/**
 * Forwards focus changes as activity_windowfocuschanged with the new focus state.
 */
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    public boolean onMenuItemClick(android.view.MenuItem item) {
        // The item title is passed as the event sender.
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
public static Class<?> getObject() {
    return prefspronunciation.class;
}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// The sub lookup is done once per instance and then reused for every key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, for example when the event could not be delivered, is treated as
			// consumed, just like true.
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
		}
        return super.onKeyDown(keyCode, event);
	}

@Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
@Override
	public void onNewIntent(android.content.Intent intent) {
		// Stores the new intent so that later getIntent calls return it instead of the one that
		// started the activity.
		this.setIntent(intent);
	}
 	@Override 
	 public void onPause() {
		super.onPause();
        // _activity is still null if onPause arrives before afterFirstLayout ran, so no pause
        // event is raised for an instance whose create step never happened.
        if (_activity == null)
            return;
        // Open message boxes are dismissed before the pause event is raised.
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (prefspronunciation) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept, because nothing later would need to finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
		// Dropping the handle here means a later onCreate will not try to finish an instance that
		// is already destroyed.
		previousOne = null;
    }
	@Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns. ResumeMessage checks again that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // Results from activities this one started are passed to processBA, which delivers them to
        // whatever registered for them.
        processBA.onActivityResult(requestCode, resultCode, data);
    }
	

}
