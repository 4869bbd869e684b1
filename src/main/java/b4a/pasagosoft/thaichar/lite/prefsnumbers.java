/*
 * Builds and runs an Android preferences screen in the B4A activity style. Its static event
 * methods fill a cmlpage with a five-box digit-place group and a quiz category holding one
 * difficulty checkbox. Each control takes English text at initialize, gets TH and JN text added
 * afterwards, and starts from a value read from _parameters. onCreate installs an empty BALayout,
 * and WaitForLayout polls until it has a width. afterFirstLayout then creates the activity BA,
 * runs both globals steps, and raises activity_create followed by activity_resume. The instances
 * share the static mostCurrent, processBA, isFirst, afterFirstLayout and previousOne.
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

/**
 * The number-quiz preferences opened by the cog of the numbers screen: the digit places the quiz
 * numbers use (at least one stays ticked) and the hard mode. Saved when the screen pauses.
 */
public class prefsnumbers extends Activity implements B4AActivity{
	/**
	 * The instance the static event methods act on. It is set in onCreate and onResume and cleared
	 * in onPause, so code reached through it while paused sees null.
	 */
	public static prefsnumbers mostCurrent;
	/**
	 * False from each onCreate until WaitForLayout sees a non-zero width. It stops a second posted
	 * poll from running afterFirstLayout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create is raised. In onCreate it chooses between building
	 * processBA and finishing a leftover instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing and cleared in onDestroy. A later onCreate
     * finishes that instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created only by the first onCreate in the process and reused by every later instance to
     * raise events.
     */
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	    /**
	     * Cached subExists results, looked up on the first key event. Null means not checked yet.
	     */
	    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * A new page is created in _globals for each instance. _activity_create then fills it and displays
 * it.
 */
public b4a.pasagosoft.mlimageview.cmlpage _mainprefpage = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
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
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;

private static void initializeGlobals() {
    // Raises the globals sub (_globals) through processBA. afterFirstLayout calls this after
    // initializeProcessGlobals and before activity_create.
    processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The page receives the English title, the cog.png image and the user's language preference from
// _parameters.
mostCurrent._mainprefpage._initialize(mostCurrent.activityBA,"Numbers Preferences","","EN",mostCurrent._activity,"cog.png",mostCurrent._parameters._prefuserlanguage);
// The same pattern repeats for every control below: English text at initialize, then one call per
// extra language tag.
mostCurrent._mainprefpage._addtitle("\u6570\u5b57\u306e\u8a2d\u5b9a","JN");
mostCurrent._mainprefpage._addtitle("\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02","TH");
b4a.pasagosoft.mlimageview.cmlcheckboxgroup _places = new b4a.pasagosoft.mlimageview.cmlcheckboxgroup();
// requireOne: the last ticked place cannot be unticked, so a quiz number always has a digit
_places._initialize(mostCurrent.activityBA,"Digit Places","EN",mostCurrent._activity,mostCurrent._parameters._prefuserlanguage,true,true);
_places._addtitle("\u0e2b\u0e25\u0e31\u0e01\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02","TH");
_places._addtitle("\u6570\u5b57\u306e\u6841","JN");
// Each place box starts from its own stored flag, _pref1s through _pref10000s, and passes
// getObject() as its event module.
_places._addcheckbox("Ones","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._pref1s,false,getObject(),"");
_places._addcheckbox("Tens","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._pref10s,false,getObject(),"");
_places._addcheckbox("Hundreds","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._pref100s,false,getObject(),"");
_places._addcheckbox("Thousands","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._pref1000s,false,getObject(),"");
_places._addcheckbox("Ten Thousands","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._pref10000s,false,getObject(),"");
// The first argument repeats the English label given to _addcheckbox for the same box, here and in
// the JN block.
_places._addcheckboxtext("Ones","\u0e2b\u0e25\u0e31\u0e01\u0e2b\u0e19\u0e48\u0e27\u0e22","TH");
_places._addcheckboxtext("Tens","\u0e2b\u0e25\u0e31\u0e01\u0e2a\u0e34\u0e1a","TH");
_places._addcheckboxtext("Hundreds","\u0e2b\u0e25\u0e31\u0e01\u0e23\u0e49\u0e2d\u0e22","TH");
_places._addcheckboxtext("Thousands","\u0e2b\u0e25\u0e31\u0e01\u0e1e\u0e31\u0e19","TH");
_places._addcheckboxtext("Ten Thousands","\u0e2b\u0e25\u0e31\u0e01\u0e2b\u0e21\u0e37\u0e48\u0e19","TH");
_places._addcheckboxtext("Ones","\u4e00\u306e\u4f4d","JN");
_places._addcheckboxtext("Tens","\u5341\u306e\u4f4d","JN");
_places._addcheckboxtext("Hundreds","\u767e\u306e\u4f4d","JN");
_places._addcheckboxtext("Thousands","\u5343\u306e\u4f4d","JN");
_places._addcheckboxtext("Ten Thousands","\u4e07\u306e\u4f4d","JN");
// The place group goes straight onto the page, while the difficulty box is first wrapped in a
// category.
mostCurrent._mainprefpage._addgroup(_places);
b4a.pasagosoft.mlimageview.cmlcategory _quizcategory = new b4a.pasagosoft.mlimageview.cmlcategory();
_quizcategory._initialize(mostCurrent.activityBA,"Quiz","EN",mostCurrent._activity,mostCurrent._parameters._prefuserlanguage);
_quizcategory._addtitle("\u8a66\u9a13","JN");
_quizcategory._addtitle("\u0e41\u0e1a\u0e1a\u0e17\u0e14\u0e2a\u0e2d\u0e1a","TH");
b4a.pasagosoft.mlimageview.cmlcheckbox _hardmode = new b4a.pasagosoft.mlimageview.cmlcheckbox();
// The difficulty box has the title "Difficulty" and the state texts "Hard" and "Easy". Its
// starting state comes from _prefnumberhard.
_hardmode._initialize(mostCurrent.activityBA,"Difficulty","Hard","Easy","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._parameters._prefnumberhard,false,"",getObject());
// Arguments follow the order used at initialize: title, then the two state texts, then the
// language tag.
_hardmode._addtext("\u96e3\u6613\u5ea6","\u56f0\u96e3\u306a","\u5bb9\u6613\u306a","JN");
_hardmode._addtext("\u0e23\u0e30\u0e14\u0e31\u0e1a\u0e04\u0e27\u0e32\u0e21\u0e22\u0e32\u0e01","\u0e22\u0e32\u0e01","\u0e07\u0e48\u0e32\u0e22","TH");
_quizcategory._addcmlview(_hardmode);
mostCurrent._mainprefpage._addcategory(_quizcategory);
// the page is sized by the longer side of the screen
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
// Example: an 800x480 activity takes this branch and passes PerXToCurrent(100), which is 800. A
// 480x800 one passes PerYToCurrent(100), also 800.
mostCurrent._mainprefpage._displaypage(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 } else {
mostCurrent._mainprefpage._displaypage(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneVibrate _vibrate = null;
// Every key press vibrates for 50 ms before the key is checked, including keys other than Back.
_vibrate = new anywheresoftware.b4a.phone.Phone.PhoneVibrate();
_vibrate.Vibrate(processBA,(long) (50));
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// The page decides about Back. onKeyDown consumes the key when this returns true and finishes the
// activity when it returns false.
return mostCurrent._mainprefpage._handlebackkey();
 };
// Other keys return false, so onKeyDown passes them to the default handler.
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Pause is the only place preferences are written. _activity_resume does nothing.
mostCurrent._parameters._savepreferences(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void initializeProcessGlobals() {
    try {
        // Process globals are looked up by reflection on the main class of the package. Any
        // failure is rethrown as a RuntimeException.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    }
    catch(Exception e) {
        throw new RuntimeException(e);
    }
}
public static String  _globals() throws Exception{
// A page built by an earlier instance is not reused here.
mostCurrent._mainprefpage = new b4a.pasagosoft.mlimageview.cmlpage();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

private static class ResumeMessage implements Runnable {
    /**
     * A weak reference, so a queued message does not keep a destroyed activity alive.
     */
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        // The event is dropped if another instance became current, or none is current, after the
        // message was posted.
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (prefsnumbers) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
    }
}
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only the first creation in the process builds processBA, loads its subs and sets the device
    // scale. Later creations finish the previous instance instead.
    if (isFirst) {
		processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.prefsnumbers");
		processBA.loadHtSubs(this.getClass());
        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        BALayout.setDeviceScale(deviceScale);
	    
    }
    else if (previousOne != null) {
		Activity p = previousOne.get();
		if (p != null && p != this) {
            BA.LogInfo("Killing previous instance (prefsnumbers).");
			p.finish();
		}
    }
    // The feature request must come before setContentView, which follows.
    getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    mostCurrent = this;
    // The activity BA link stays cleared until afterFirstLayout stores the new one.
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    // The layout has no size yet, so WaitForLayout checks again every 5 ms.
    BA.handler.postDelayed(new WaitForLayout(), 5);

}
// polls until the layout has a size, then finishes creating the activity
private static class WaitForLayout implements Runnable {
    public void run() {
        if (afterFirstLayout)
            return;
        if (mostCurrent == null)
            return;
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
        // Fixes the layout params to the measured size.
        mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
        mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
        afterFirstLayout = true;
        mostCurrent.afterFirstLayout();
    }

}
private void afterFirstLayout() {
    // A newer instance may have replaced this one while the layout was being polled.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.prefsnumbers");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (prefsnumbers) Create, isFirst = " + isFirst + " **");
    // activity_create runs only after both globals steps, because _activity_create uses
    // _mainprefpage, which _globals creates.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create runs app code. Resume is raised only if this instance is still the current
	// one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (prefsnumbers) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    // invalidateOptionsMenu is called by reflection on API 11 and above so the menu is rebuilt
    // from menuItems.
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
            android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		} 
    }
}
public void addMenuItem(B4AMenuItem item) {
    // Created lazily. The items only take effect when onCreateOptionsMenu runs.
    if (menuItems == null)
        menuItems = new ArrayList<B4AMenuItem>();
    menuItems.add(item);
}
@Override
 public boolean onCreateOptionsMenu(android.view.Menu menu) {
    super.onCreateOptionsMenu(menu);
    // With no items added, returning false means no menu is shown.
    if (menuItems == null)
		return false;
    for (final B4AMenuItem bmi : menuItems) {
        android.view.MenuItem mi = menu.add(bmi.title);
        if (bmi.drawable != null)
            mi.setIcon(bmi.drawable);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                // Items flagged addToBar get setShowAsAction by reflection, and failures are only
                // printed.
                if (bmi.addToBar) {
					android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
        // The event name is lowercased with BA.cul. A click raises "<name>_click" with the item
        // title as the sender.
        mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    }
	
    return true;
}   
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised on every focus gain and loss.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
    private final String eventName;
    public B4AMenuItemsClickListener(String eventName) {
        this.eventName = eventName;
    }
    public boolean onMenuItemClick(android.view.MenuItem item) {
        processBA.raiseEvent(item.getTitle(), eventName + "_click");
        return true;
    }
}
/**
 * This class object is passed to the checkboxes as their event module.
 */
public static Class<?> getObject() {
    return prefsnumbers.class;
}
	@Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on Back finishes the activity, and
			// other keys fall through to the default handler.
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
			// The same rule as onKeyDown, but with no special case for Back.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
@Override
	public void onNewIntent(android.content.Intent intent) {
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
	}
 	@Override 
	 public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, and in that case no pause event is
        // raised.
        if (_activity == null)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (prefsnumbers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(), so leaving with Back passes true and going to the
        // background passes false.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
		previousOne = null;
    }
	@Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted rather than raised here. ResumeMessage drops it if the
        	// current instance changes before it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // All results go to processBA, which routes them to whatever started the request.
        processBA.onActivityResult(requestCode, resultCode, data);
    }
	

}
