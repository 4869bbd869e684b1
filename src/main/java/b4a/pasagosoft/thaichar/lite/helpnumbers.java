/*
 * Builds an information screen that mirrors a numbers quiz layout. It loads the "numbers" layout,
 * then sizes and places icons, score labels, eight answer buttons or ten digit buttons, and an
 * answer label, choosing by orientation and a preference flag. Tapping one of these elements calls
 * a handler that either removes the overlay's inner panel, when it is showing, or builds a black
 * scrolling overlay with explanatory text in the chosen language. Startup is split: onCreate
 * creates the process-wide processBA once and polls until the layout has a size, then
 * afterFirstLayout raises globals, activity_create and activity_resume in that order. The static
 * handlers reach all views and the other modules through the shared static mostCurrent.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.dialogs.InputDialog;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Hosts the screen as an Android Activity and forwards lifecycle, key, menu and result callbacks
 * by event name to processBA. The static underscore methods below act on whichever instance
 * mostCurrent holds at the time.
 */
public class helpnumbers extends android.app.Activity implements B4AActivity{
	/**
	 * The live instance. onCreate and onResume set it and onPause clears it. Every static handler
	 * reads its views through it, so a handler that runs while it is null throws a
	 * NullPointerException.
	 */
	public static helpnumbers mostCurrent;
	/**
	 * Reset to false by each onCreate and set to true by WaitForLayout once the layout has a
	 * nonzero width. This makes the deferred setup in afterFirstLayout run once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised. It gates creation of processBA,
	 * so later recreations of this activity in the same process reuse the same processBA and
	 * receive false as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. onPause sets it and onDestroy
     * clears it, so onCreate can finish a stale instance without this field keeping that instance
     * alive.
     */
    public static WeakReference<Activity> previousOne;

	
    public static Class<?> getObject() {
		return helpnumbers.class;
	}
    @Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// First creation in this process: builds processBA on the application context, loads the
		// handler methods of this class, and records the display density for BALayout. For
		// example, a 320 dpi screen reports a density of 2.0.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpnumbers");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (helpnumbers).");
                p.finish();
			}
		}
        mostCurrent = this;
        // The activity link in the shared process state is cleared here and set again in
        // afterFirstLayout, so between the two steps it holds no activity.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// The new BALayout has no size until Android measures it, so the rest of the setup is
		// deferred to WaitForLayout, which checks again every 5 ms.
		WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);
        
	}
	/**
	 * Polls the layout of mostCurrent. While its width is still 0 it reposts itself 5 ms later.
	 * Once the width is nonzero it fixes the layout params to the measured size, sets
	 * afterFirstLayout and runs the setup. Polling stops without running setup if mostCurrent
	 * became null or setup already ran.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
            if (!afterFirstLayout && mostCurrent != null) {
    			if (mostCurrent.layout.getWidth() == 0) {
    				BA.handler.postDelayed(this, 5);
    				return;
    			}
    			// Copies the measured height and width into the layout params, so the root layout
    			// keeps that exact size from here on.
    			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
    			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                afterFirstLayout = true;
                mostCurrent.afterFirstLayout();
            }
		}
	}
    /**
     * Runs the one-time setup in a fixed order: a new activityBA, its weak registration in the
     * shared process state, a view id reset, the activity wrapper, process globals, activity
     * globals, activity_create, and finally activity_resume. Globals must run before create and
     * resume because _globals builds the wrapper objects that both of them use.
     */
    private void afterFirstLayout() {
        // If another instance became current while the layout was pending, this one skips setup
        // entirely.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpnumbers");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The main module's process globals are initialized first, then this screen's globals
        // event runs. The globals event creates fresh view wrappers that activity_create and
        // activity_resume then use.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (helpnumbers) Create, isFirst = " + isFirst + " **");
        // Passes isFirst as the event argument. It is then cleared, so only the first creation in
        // the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// A newer instance may have become current while the create handler ran. In that case
		// resume is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (helpnumbers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is looked up and invoked by reflection so the
        // menu is rebuilt from menuItems. Any failure is only printed, and setup continues.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Adds an item to the list that onCreateOptionsMenu reads. The list is created lazily on the
	 * first item. Items keep insertion order, and duplicates are kept.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				}
			}
			// The event name is lower-cased before it is stored. For example, an item named
			// mnuInfo raises "mnuinfo_click" when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwards every focus change as activity_windowfocuschanged with the new focus state as
       // its argument.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Click listener for one menu item. It raises eventName + "_click" with the item's title as
	 * the sender and always reports the click as handled.
	 */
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




@Override
public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	// For example, pressing back while the overlay panel is visible makes _activity_keypress
	// remove it and return true, so the key is consumed. Pressing back with no overlay returns
	// false, and the activity finishes.
	if (onKeySubExist) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
            finish();
            return true;
        }
	}
	return super.onKeyDown(keyCode, event);
}
@Override
public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
	// Same caching and result rule as onKeyDown, for activity_keyup, but with no special case for
	// the back key.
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
	this.setIntent(intent);
}
@Override 
public void onPause() {
	super.onPause();
	if (_activity == null)
		return;
    anywheresoftware.b4a.Msgbox.dismiss(true);
    BA.LogInfo("** Activity (helpnumbers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
    processBA.setActivityPaused(true);
    mostCurrent = null;
    if (!activityBA.activity.isFinishing())
		previousOne = new WeakReference<Activity>(this);
    anywheresoftware.b4a.Msgbox.isDismissing = false;
}
@Override 
public void onDestroy() {
    // Clears previousOne whenever any instance of this screen is destroyed.
    super.onDestroy();
	previousOne = null;
}
@Override 
public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        ResumeMessage rm = new ResumeMessage(mostCurrent);
        BA.handler.post(rm);
    }
}
/**
 * Holds the resuming instance weakly. When it runs, it does nothing if the activity paused again
 * (mostCurrent null) or a different instance became current. Otherwise it marks processBA active
 * and raises activity_resume.
 */
private static class ResumeMessage implements Runnable {
    private final WeakReference<Activity> activity;
    public ResumeMessage(Activity activity) {
        this.activity = new WeakReference<Activity>(activity);
    }
    public void run() {
        if (mostCurrent == null || mostCurrent != activity.get())
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (helpnumbers) Resume **");
        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
    }
}
@Override
protected void onActivityResult(int requestCode, int resultCode,
      android.content.Intent data) {
    // Hands every activity result to processBA unchanged.
    processBA.onActivityResult(requestCode, resultCode, data);
}
/**
 * Raises the "globals" event, which runs _globals below to build the view wrappers.
 */
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
/**
 * Finds the class named by the package name plus ".main" and invokes its static
 * initializeProcessGlobals by reflection. Any failure, such as a missing class or method, is
 * rethrown as a RuntimeException out of afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    /**
     * Tri-state cache for the key handlers: null means not yet checked, and after the first key
     * press it holds the subExists result.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Wrappers for the answer buttons, icons, score labels, answer label and overlay scroll view.
 * _globals replaces them all with new empty wrappers on each creation.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer8 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgerase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglight = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpref = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspeak = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwrong = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfinalanswer = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrightanswers = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwronganswers = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnanswer4 = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
/**
 * Module references. The handlers read helpers from _mycode, bitmaps, orientation, databases and
 * score totals from _mainmenu, and preference values from _parameters.
 */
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
public b4a.pasagosoft.thaichar.lite.helpreadingquiz _helpreadingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
/**
 * Runs the device-type check from _mycode, then loads the "numbers" layout into the activity. The
 * first-time flag does not change what it does.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("numbers",mostCurrent.activityBA);
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// _scvmain is created only by the first click handler that opens the overlay, so both
// IsInitialized checks must pass before its panel is touched. A back press while the panel is
// visible removes the panel and returns true, which makes onKeyDown consume the key. Every other
// key returns false.
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized()) { 
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Lays out the whole screen on every resume. Intermediate sizes are kept as strings through
 * NumberToString and parsed back with Double.parseDouble where they are used. If either database
 * in _mainmenu is not initialized, nothing is laid out and the activity finishes.
 */
public static String  _activity_resume() throws Exception{
String _height = "";
String _distancehorizontal = "";
float _fontbutton = 0f;
String _buttonlength = "";
String _topspace = "";
String _deltawidth = "";
String _spaceright = "";
String _spacealong = "";
anywheresoftware.b4a.agraham.reflection.Reflection _reflect = null;
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Requests a garbage collection through the reflection library's static call before new views and
// bitmaps are attached.
_reflect.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._mainmenu._sql1.IsInitialized() && mostCurrent._mainmenu._sql2.IsInitialized()) { 
// The portrait branch puts a row of five icons along the bottom, the score column above it, and
// the answer area above that. The landscape branch stacks the icons at the left and uses the
// right-hand space for the answers.
if (mostCurrent._mainmenu._orientationportrait) { 
// icon size for a row of six slots across the screen width
_fontbutton = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getWidth()));
// Sizes from the base value b: settings and help icons are 0.7b square, speak and erase are b
// square, and the light icon is b/2 wide and b high. For example, b=100 gives 70x70, 70x70,
// 100x100, 50x100 and 100x100.
mostCurrent._imgpref.setWidth((int) (_fontbutton*0.7));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imgspeak.setWidth((int) (_fontbutton));
mostCurrent._imglight.setWidth((int) (mostCurrent._imgspeak.getWidth()/(double)2));
mostCurrent._imgerase.setWidth(mostCurrent._imgspeak.getWidth());
mostCurrent._imgpref.setHeight((int) (_fontbutton*0.7));
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imgspeak.setHeight((int) (_fontbutton));
mostCurrent._imglight.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgerase.setHeight(mostCurrent._imgspeak.getHeight());
// Gap = (screen width minus the five icon widths) / 6. It is used before each icon, which leaves
// one gap on the right. For example, width 480 with widths 70+70+100+50+100=390 gives a gap of 15,
// so the lefts are 15, 100, 185, 300 and 365, and the row ends at 465.
_distancehorizontal = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgpref.getWidth()-mostCurrent._imghelp.getWidth()-mostCurrent._imgspeak.getWidth()-mostCurrent._imglight.getWidth()-mostCurrent._imgerase.getWidth())/(double)6));
mostCurrent._imgpref.setLeft((int) (Double.parseDouble(_distancehorizontal)));
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+Double.parseDouble(_distancehorizontal)));
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+Double.parseDouble(_distancehorizontal)));
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+Double.parseDouble(_distancehorizontal)));
mostCurrent._imgerase.setLeft((int) (mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth()+Double.parseDouble(_distancehorizontal)));
// Each icon's top is the screen height minus its own height, so all five sit on the bottom edge.
// The shorter settings and help icons therefore start lower than the other three.
mostCurrent._imgpref.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
mostCurrent._imgspeak.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgspeak.getHeight()));
mostCurrent._imglight.setTop(mostCurrent._imgspeak.getTop());
mostCurrent._imgerase.setTop(mostCurrent._imgspeak.getTop());
// The wrong-tries image is twice the speak height and 0.75 of that wide. It sits at the left edge,
// 2 dip above the icon row. For example, speak height 100 gives 200x150, with top = screen height
// − 100 − 2dip − 200.
mostCurrent._imgwrong.setHeight(mostCurrent._imgspeak.getHeight()*2);
mostCurrent._imgwrong.setWidth((int) (mostCurrent._imgwrong.getHeight()*.75));
mostCurrent._imgwrong.setLeft((int) (0));
mostCurrent._imgwrong.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgspeak.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-mostCurrent._imgwrong.getHeight()));
// Both score labels are detached, reinitialized and added again at zero size on each resume. Their
// event prefixes lblRightAnswers and lblWrongAnswers match the handlers _lblrightanswers_click and
// _lblwronganswers_click below.
mostCurrent._lblrightanswers.RemoveView();
mostCurrent._lblwronganswers.RemoveView();
mostCurrent._lblrightanswers.Initialize(mostCurrent.activityBA,"lblRightAnswers");
mostCurrent._lblwronganswers.Initialize(mostCurrent.activityBA,"lblWrongAnswers");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblrightanswers.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblwronganswers.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// Label height is 0.7 of the wrong-tries image height and width is 1.3 of that height. For
// example, an image height of 200 gives labels of 140 high by 182 wide, both level with the image
// top.
mostCurrent._lblrightanswers.setHeight((int) (mostCurrent._imgwrong.getHeight()*0.7));
mostCurrent._lblrightanswers.setWidth((int) (mostCurrent._lblrightanswers.getHeight()*1.3));
mostCurrent._lblrightanswers.setTop(mostCurrent._imgwrong.getTop());
mostCurrent._lblwronganswers.setHeight(mostCurrent._lblrightanswers.getHeight());
mostCurrent._lblwronganswers.setWidth(mostCurrent._lblrightanswers.getWidth());
mostCurrent._lblwronganswers.setTop(mostCurrent._lblrightanswers.getTop());
// Gap = (screen width minus image width minus two label widths) / 3. It is placed after the image
// and after the first label. For example, 720−150−364=206 gives 68.67, so the right-answers label
// starts at (int)(150+68.67)=218 and the wrong-answers label at (int)(218+182+68.67)=468.
_deltawidth = BA.NumberToString((((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgwrong.getWidth()-(mostCurrent._lblrightanswers.getWidth()*2)))/(double)3));
mostCurrent._lblrightanswers.setLeft((int) (mostCurrent._imgwrong.getLeft()+mostCurrent._imgwrong.getWidth()+Double.parseDouble(_deltawidth)));
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth()+Double.parseDouble(_deltawidth)));
_reflect = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflect.Target = (Object)(mostCurrent._lblrightanswers.getObject());
// Sets padding by reflection: 1 dip on top and 0 on the left, right and bottom, for both score
// labels.
_reflect.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_reflect.Target = (Object)(mostCurrent._lblwronganswers.getObject());
_reflect.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
// When the preference flag is off, the eight answer buttons are shown, the answer label is hidden,
// leftover digit buttons are removed, and the answer area ends at the wrong-tries image top. When
// it is on, ten digit buttons are created above that image, the answer area ends at the top of
// their upper row, the label is shown, and the answer buttons are hidden.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
_deletebuttons();
_showbuttons();
_hidelabel();
_topspace = BA.NumberToString(mostCurrent._imgwrong.getTop());
 }else {
_buttonlength = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (5),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_deltawidth = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-((Double.parseDouble(_buttonlength)*5)*.90))/(double)((5)+(1))));
_deletebuttons();
// In portrait, _createbuttons returns the top of the upper digit row. That value becomes the lower
// bound of the answer area.
_topspace = BA.NumberToString(_createbuttons(_fontbutton,mostCurrent._imgwrong.getTop()));
_showlabel();
_hidebuttons();
 };
// The answer label is 12% of the screen height and 80% of its width. It is centered horizontally
// and centered vertically between 0 and the answer-area bound. For example, with a bound of 600
// and a label height of 120, its top is 240.
mostCurrent._lblfinalanswer.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._lblfinalanswer.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._lblfinalanswer.setTop((int) ((Double.parseDouble(_topspace)-mostCurrent._lblfinalanswer.getHeight())/(double)2));
mostCurrent._lblfinalanswer.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblfinalanswer.getWidth())/(double)2));
// Answer buttons start at 45% of the screen width with height 0.4 of that. If four of them plus 5
// dip do not fit the area, the height becomes (area − 5dip)/4 and the width becomes height/0.3.
// For example, width 324 gives height 129, and with area 400 and 5dip=10 this shrinks to 97 by
// 323.
mostCurrent._btnanswer1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._btnanswer1.setHeight((int) (0.4*mostCurrent._btnanswer1.getWidth()));
if ((mostCurrent._btnanswer1.getHeight()*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))>Double.parseDouble(_topspace)) { 
mostCurrent._btnanswer1.setHeight((int) ((Double.parseDouble(_topspace)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))/(double)4));
mostCurrent._btnanswer1.setWidth((int) (mostCurrent._btnanswer1.getHeight()/(double)0.3));
 };
// Vertical gap = (area − 4 button heights)/5, one gap above each row and one below the last. For
// example, area 600 and height 129 give 16.8. Each row is then gap plus height lower than the one
// before, so the tops come out as 16, 161, 306 and 451 after int truncation.
_deltawidth = BA.NumberToString(((Double.parseDouble(_topspace)-mostCurrent._btnanswer1.getHeight()*4)/(double)5));
mostCurrent._btnanswer2.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer2.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer3.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer3.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer4.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer4.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer5.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer5.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer6.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer6.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer7.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer7.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer8.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer8.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer1.setTop((int) (Double.parseDouble(_deltawidth)));
// Two columns share the free width in three equal gaps. Buttons 1–4 form the left column and 5–8
// the right. For example, screen 720 and button width 324 give a gap of 24, with the left column
// at 24 and the right at 372.
mostCurrent._btnanswer1.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer8.getWidth())/(double)3));
_spacealong = BA.NumberToString(Double.parseDouble(_deltawidth)+mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer5.setTop(mostCurrent._btnanswer1.getTop());
mostCurrent._btnanswer5.setLeft((int) (mostCurrent._btnanswer1.getLeft()+mostCurrent._btnanswer1.getWidth()+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer8.getWidth())/(double)3));
mostCurrent._btnanswer2.setTop((int) (mostCurrent._btnanswer1.getTop()+Double.parseDouble(_spacealong)));
mostCurrent._btnanswer2.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer6.setTop(mostCurrent._btnanswer2.getTop());
mostCurrent._btnanswer6.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer3.setTop((int) (mostCurrent._btnanswer2.getTop()+Double.parseDouble(_spacealong)));
mostCurrent._btnanswer3.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer7.setTop(mostCurrent._btnanswer3.getTop());
mostCurrent._btnanswer7.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer4.setTop((int) (mostCurrent._btnanswer3.getTop()+Double.parseDouble(_spacealong)));
mostCurrent._btnanswer4.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer8.setTop(mostCurrent._btnanswer4.getTop());
mostCurrent._btnanswer8.setLeft(mostCurrent._btnanswer5.getLeft());
 }else {
// icon size for a column of six slots down the screen height
_fontbutton = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getHeight()));
// Vertical gap = (screen height − 4 base sizes)/5. It spaces the stacked settings, help, speak and
// light icons. For example, height 720 and base 120 give 48.
_deltawidth = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-4*_fontbutton)/(double)((4)+1)));
_height = _deltawidth;
mostCurrent._imgpref.setHeight((int) (0.7*_fontbutton));
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (0+(_fontbutton-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setTop((int) (mostCurrent._imgpref.getHeight()+(_fontbutton-mostCurrent._imgpref.getHeight())/(double)2));
// Settings icon ends up 0.7·base square at the left edge, one gap from the top. Help follows one
// gap below it, and speak one gap below help, with base 120 giving tops of 48, 180 and 312.
mostCurrent._imgpref.setTop((int) (Double.parseDouble(_height)));
mostCurrent._imgpref.setLeft((int) (0));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+(_fontbutton-mostCurrent._imghelp.getHeight())/(double)2));
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+Double.parseDouble(_deltawidth)));
mostCurrent._imglight.setWidth((int) (_fontbutton/(double)2));
mostCurrent._imglight.setHeight((int) (_fontbutton));
mostCurrent._imglight.setTop((int) (mostCurrent._activity.getHeight()-2*_fontbutton));
mostCurrent._imglight.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imgspeak.setWidth((int) (_fontbutton));
mostCurrent._imgspeak.setHeight((int) (_fontbutton));
mostCurrent._imgspeak.setLeft((int) (0));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imglight.getTop()-_fontbutton-(mostCurrent._imglight.getTop()-_fontbutton-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/(double)2));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()+Double.parseDouble(_deltawidth)));
// The light icon is centered on the speak icon's column and placed one gap below it. With the
// numbers above, its left is (120−60)/2=30 and its top is 312+120+48=480. The erase icon is a
// base-sized square on the bottom edge.
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+(_fontbutton-mostCurrent._imglight.getWidth())/(double)2));
mostCurrent._imglight.setTop((int) (mostCurrent._imgspeak.getTop()+mostCurrent._imgspeak.getHeight()+Double.parseDouble(_deltawidth)));
mostCurrent._imgerase.setLeft(mostCurrent._imgspeak.getLeft());
mostCurrent._imgerase.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgerase.setWidth(mostCurrent._imgerase.getHeight());
mostCurrent._imgerase.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgerase.getHeight()));
// Score labels form a second column 5 dip right of the icon column. Each is 2·base wide and 0.7 of
// that high, with the right-answers label at the top (1 dip down) and the wrong-answers label on
// the bottom edge. For example, base 120 gives 240x168 labels starting at x=5dip+120.
mostCurrent._lblrightanswers.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_fontbutton));
mostCurrent._lblrightanswers.setWidth((int) (2*_fontbutton));
mostCurrent._lblrightanswers.setHeight((int) (mostCurrent._lblrightanswers.getWidth()*0.7));
mostCurrent._lblrightanswers.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._lblwronganswers.setHeight(mostCurrent._lblrightanswers.getHeight());
mostCurrent._lblwronganswers.setWidth(mostCurrent._lblrightanswers.getWidth());
mostCurrent._lblwronganswers.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblwronganswers.getHeight()));
mostCurrent._lblwronganswers.setLeft(mostCurrent._lblrightanswers.getLeft());
// The wrong-tries image starts at label width with a 16:12 height. If that height overflows the
// space between the labels, it is clamped to the space and the width becomes 0.75 of it. It is
// then narrowed to 0.9 and given a 16:12 height again, for example 240 → 216 wide by 288 high.
mostCurrent._imgwrong.setWidth(mostCurrent._lblrightanswers.getWidth());
mostCurrent._imgwrong.setHeight((int) ((16/(double)12)*(mostCurrent._imgwrong.getWidth())));
if (mostCurrent._imgwrong.getHeight()>mostCurrent._lblwronganswers.getTop()-mostCurrent._lblrightanswers.getTop()-mostCurrent._lblrightanswers.getHeight()) { 
mostCurrent._imgwrong.setHeight((int) (mostCurrent._lblwronganswers.getTop()-mostCurrent._lblrightanswers.getTop()-mostCurrent._lblrightanswers.getHeight()));
mostCurrent._imgwrong.setWidth((int) (mostCurrent._imgwrong.getHeight()*(0.75)));
 };
mostCurrent._imgwrong.setWidth((int) (mostCurrent._imgwrong.getWidth()*0.9));
mostCurrent._imgwrong.setHeight((int) ((16/(double)12)*(mostCurrent._imgwrong.getWidth())));
// The image is centered both ways in the space between the two score labels, across the label
// column's width.
mostCurrent._imgwrong.setTop((int) (mostCurrent._lblrightanswers.getTop()+mostCurrent._lblrightanswers.getHeight()+(mostCurrent._lblwronganswers.getTop()-mostCurrent._lblrightanswers.getTop()-mostCurrent._lblrightanswers.getHeight()-mostCurrent._imgwrong.getHeight())/(double)2));
mostCurrent._imgwrong.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+(mostCurrent._lblrightanswers.getWidth()-mostCurrent._imgwrong.getWidth())/(double)2));
// _spaceright marks where the answer area begins. In answer-button mode that is the right edge of
// the score-label column. In digit mode it is the right edge of the second digit column, as
// returned by _createbuttons.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
_deletebuttons();
_spaceright = BA.NumberToString(mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth());
_showbuttons();
_hidelabel();
 }else {
_deletebuttons();
_spaceright = BA.NumberToString(_createbuttons(_fontbutton,(int) (0)));
_hidebuttons();
_showlabel();
 };
// The answer label is one base high and 80% of the width right of _spaceright. It is centered in
// that space and vertically on the screen.
mostCurrent._lblfinalanswer.setHeight((int) (_fontbutton));
mostCurrent._lblfinalanswer.setWidth((int) (0.8*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_spaceright))));
mostCurrent._lblfinalanswer.setLeft((int) (Double.parseDouble(_spaceright)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_spaceright)-mostCurrent._lblfinalanswer.getWidth())/(double)2));
mostCurrent._lblfinalanswer.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblfinalanswer.getHeight())/(double)2));
// Answer buttons are 45% of the free width with height 0.3 of that. If four rows exceed the screen
// height minus 5 dip, the height becomes that limit divided by 4 and the width becomes height/0.3.
mostCurrent._btnanswer1.setWidth((int) (0.45*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_spaceright))));
mostCurrent._btnanswer1.setHeight((int) (0.3*mostCurrent._btnanswer1.getWidth()));
if (mostCurrent._btnanswer1.getHeight()*4>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))) { 
mostCurrent._btnanswer1.setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))/(double)4));
mostCurrent._btnanswer1.setWidth((int) (mostCurrent._btnanswer1.getHeight()/(double)0.3));
 };
mostCurrent._btnanswer2.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer2.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer3.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer3.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer4.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer4.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer5.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer5.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer6.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer6.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer7.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer7.setWidth(mostCurrent._btnanswer1.getWidth());
mostCurrent._btnanswer8.setHeight(mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer8.setWidth(mostCurrent._btnanswer1.getWidth());
// Same two-column, four-row spacing as in portrait, measured within the free width right of
// _spaceright and the full screen height. Horizontal gaps are (free width − 2 widths)/3 and
// vertical gaps are (height − 4 heights)/5.
_deltawidth = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnanswer1.getHeight()*4)/(double)5));
mostCurrent._btnanswer1.setLeft((int) (Double.parseDouble(_spaceright)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_spaceright)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer1.getWidth())/(double)3));
mostCurrent._btnanswer1.setTop((int) (Double.parseDouble(_deltawidth)));
mostCurrent._btnanswer5.setTop(mostCurrent._btnanswer1.getTop());
mostCurrent._btnanswer5.setLeft((int) (mostCurrent._btnanswer1.getLeft()+mostCurrent._btnanswer1.getWidth()+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_spaceright)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer1.getWidth())/(double)3));
_spacealong = BA.NumberToString(Double.parseDouble(_deltawidth)+mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer2.setTop((int) (mostCurrent._btnanswer1.getTop()+Double.parseDouble(_spacealong)));
mostCurrent._btnanswer2.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer6.setTop(mostCurrent._btnanswer2.getTop());
mostCurrent._btnanswer6.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer3.setTop((int) (mostCurrent._btnanswer2.getTop()+Double.parseDouble(_spacealong)));
mostCurrent._btnanswer3.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer7.setTop(mostCurrent._btnanswer3.getTop());
mostCurrent._btnanswer7.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer4.setTop((int) (mostCurrent._btnanswer3.getTop()+Double.parseDouble(_spacealong)));
mostCurrent._btnanswer4.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer8.setTop(mostCurrent._btnanswer4.getTop());
mostCurrent._btnanswer8.setLeft(mostCurrent._btnanswer5.getLeft());
 };
// Styling shared by both orientations: gray backgrounds, centered text, green text for right
// answers and red for wrong answers.
mostCurrent._lblrightanswers.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lblwronganswers.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._lblrightanswers.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblwronganswers.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblrightanswers.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
mostCurrent._lblwronganswers.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._lblrightanswers.getObject()));
// The answer label's text size comes from the _mycode helper, given a five-character sample
// string, the default typeface and the label itself.
mostCurrent._lblfinalanswer.setTextSize(mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,new String[]{"\u0e54\u0e54\u0e54\u0e54\u0e54"},(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._lblfinalanswer));
mostCurrent._lblfinalanswer.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_setbuttoncolors();
// Each score label's tag holds the matching running total from _mainmenu.
mostCurrent._lblrightanswers.setTag((Object)(mostCurrent._mainmenu._oldtotalright));
mostCurrent._lblwronganswers.setTag((Object)(mostCurrent._mainmenu._oldtotalwrong));
// Icon bitmaps are taken from the ones _mainmenu already holds, and the light icon shows the green
// bitmap.
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpspeak.getObject()));
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
mostCurrent._imghelp.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmphelp.getObject()));
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmplightgreen.getObject()));
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgerase.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmperase.getObject()));
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.True);
// In answer-button mode (flag off), the erase and light icons are hidden. The help icon is hidden
// in both modes.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// switchObjectToInt returns the index of the first matching value: "JN" gives case 0, "TH" gives
// case 1, and any other value falls to the English default. The click handlers list "TH" before
// "JN", so their case numbers are the other way round.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
// The prompt is shown on every resume, after the layout is complete.
anywheresoftware.b4a.keywords.Common.Msgbox("\u3088\u308a\u591a\u304f\u306e\u60c5\u5831\u3092\u898b\u3064\u3051\u308b\u305f\u3081\u306b\u3001\u3044\u305a\u308c\u304b\u306e\u30dc\u30bf\u30f3\u3092\u62bc\u3057\u3066","\u30dc\u30bf\u30f3\u3092\u62bc\u3057\u3066",mostCurrent.activityBA);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.Msgbox("\u0e01\u0e14\u0e1b\u0e38\u0e48\u0e21\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2b\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e43\u0e14 \u0e46 ","\u0e01\u0e14\u0e1b\u0e38\u0e48\u0e21",mostCurrent.activityBA);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.Msgbox("Push any button to find out more information","Press a button",mostCurrent.activityBA);
 break; }
}
;
 }else {
// Reached when either _mainmenu database is not initialized. The screen closes without laying out
// anything.
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Overlay pattern shared by the click handlers. When the scroll view's inner panel is initialized
 * and visible, the panel is removed. Otherwise the scroll view is initialized with a 500 dip inner
 * height, added over the screen, and filled with one black panel holding a centered label. The
 * label's event prefix "newPanel" routes taps on it to _newpanel_click.
 */
public static String  _btnanswer_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
// AddView takes left, top, width and height, so the overlay starts at 5% of the width and height
// and covers 90% of each.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
// The text label spans the scroll view's width and is as high as the light icon's height plus its
// width. For example, a 60x120 icon gives 180.
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
// Text size = label height × 250 / DipToCurrent(1000). For example, a 180 px label at density 2
// gives 180×250/2000 = 22.5.
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e15\u0e23\u0e27\u0e08\u0e2a\u0e2d\u0e1a\u0e04\u0e33\u0e15\u0e2d\u0e1a");
 break; }
case 1: {
_label1.setText("\u7b54\u3048\u3092\u30c1\u30a7\u30c3\u30af\u3059\u308b\u306b\u306f\u3001\u3092\u62bc\u3057");
 break; }
default: {
_label1.setText("Press to check answer");
 break; }
}
;
// The holder panel is as tall as the label, and the inner panel height is set to match, so the
// overlay scrolls over exactly that content.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_label1.getHeight()));
mostCurrent._scvmain.getPanel().setHeight(_label1.getHeight());
 };
return "";
}
/**
 * Opened by any of the ten digit buttons, which share the event prefix btnNumber. Sender gives the
 * pressed button, and its text is placed into the message. In the English case, for example, this
 * reads "Input " followed by the button's label.
 */
public static String  _btnnumber_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _totalheight = 0f;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText(_btn.getText()+"\u0e2d\u0e34\u0e19\u0e1e\u0e38\u0e15");
 break; }
case 1: {
_label1.setText("\u5165\u529b"+_btn.getText());
 break; }
default: {
_label1.setText("Input "+_btn.getText());
 break; }
}
;
_totalheight = 0f;
_totalheight = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_totalheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Estimates how many lines the text needs at a given width and size. It measures the full string
 * width with a canvas on a temporary label and counts one line, plus one more for each time the
 * width can be taken from what remains. For example, width 200 and measured 450 give 450→250→50,
 * which is 3 lines.
 */
public static int  _calclines(float _width,String _content,float _height,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
int _liner = 0;
float _w = 0f;
_canvas1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
// placed off-screen only to measure text
mostCurrent._activity.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (_width),(int) (_height));
// The height argument only sizes the temporary label. It does not affect the count, and the label
// is removed before returning.
_label1.setHeight((int) (_height));
_label1.setWidth((int) (_width));
_canvas1.Initialize((android.view.View)(_label1.getObject()));
_liner = 0;
_w = 0f;
_liner = (int) (1);
_w = (float) (_canvas1.MeasureStringWidth(_content,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_size));
while ((_w>_width)) {
_liner = (int) (_liner+1);
_w = (float) (_w-_width);
 }
;
_label1.RemoveView();
if (true) return _liner;
return 0;
}
/**
 * Creates ten digit buttons for 0 to 9. Each gets its text from _inttothainumber, its tag from its
 * index, and the event prefix btnNumber, and is styled with the preferred colors. The first five
 * go in one row or column and the last five in the second. The result tells _activity_resume where
 * the free space begins.
 */
public static int  _createbuttons(float _fontb,int _topdf) throws Exception{
int _maxnumberbuttons = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
String _buttonheight = "";
String _tmpspace = "";
String _spaceright = "";
int _column = 0;
String _height = "";
int _i = 0;
_maxnumberbuttons = (int) (10);
_buttonheight = "";
_tmpspace = "";
_spaceright = "";
_column = 0;
_height = "";
_column = (int) (5);
// digit buttons 0-9 laid out in two rows (portrait) or two columns (landscape)
{
final int step16 = 1;
// _maxnumberbuttons is 10, so the loop runs for i = 0 to 9. _column is 5, the split point between
// the two rows or columns.
final int limit16 = (int) (_maxnumberbuttons-1);
_i = (int) (0) ;
for (;_i <= limit16 ;_i = _i + step16 ) {
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnNumber");
_btn.setText(_inttothainumber(_i));
_btn.setTag((Object)(_i));
mostCurrent._activity.AddView((android.view.View)(_btn.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
if (mostCurrent._mainmenu._orientationportrait) { 
// Portrait: square buttons of 0.95 times the helper's length for five across the width, with gap =
// (width − 5 sizes)/6. For example, width 720 and size 130 give a gap of 11.67, so button 2 starts
// at (int)(11.67+260+23.33)=295.
_buttonheight = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (5),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))*.95);
_tmpspace = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))-(Double.parseDouble(_buttonheight)*_column))/(double)(_column+1));
_btn.setWidth((int) (Double.parseDouble(_buttonheight)));
_btn.setHeight(_btn.getWidth());
if (_i<_column) { 
// The digits 0–4 sit in the upper row, two gaps and two sizes above _topdf. The digits 5–9 sit one
// gap and one size above it. For example, _topdf 1000 with the numbers above puts the rows at 716
// and 858.
_btn.setTop((int) (_topdf-Double.parseDouble(_tmpspace)-Double.parseDouble(_buttonheight)-Double.parseDouble(_tmpspace)-Double.parseDouble(_buttonheight)));
_btn.setLeft((int) (Double.parseDouble(_tmpspace)+_i*(Double.parseDouble(_buttonheight))+Double.parseDouble(_tmpspace)*_i));
 }else {
_btn.setTop((int) (_topdf-Double.parseDouble(_tmpspace)-Double.parseDouble(_buttonheight)));
_btn.setLeft((int) (Double.parseDouble(_tmpspace)+((_i-_column)*(Double.parseDouble(_buttonheight)))+Double.parseDouble(_tmpspace)*(_i-_column)));
 };
 }else {
_buttonheight = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (5),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))*.95);
_tmpspace = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-(Double.parseDouble(_buttonheight)*_column))/(double)(_column+1));
_btn.setHeight((int) (Double.parseDouble(_buttonheight)));
_btn.setWidth(_btn.getHeight());
if (_i<_column) { 
// Landscape: the buttons are sized from the screen height. The first column starts at 5dip +
// 3·_fontb + 5dip, which is just past the score-label column, and the second is one button width
// plus 5 dip further right. For example, _fontb 120 and 5dip=10 give 380, and with size 130 the
// second column is at 520.
_btn.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_fontb+2*_fontb+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_btn.setTop((int) (Double.parseDouble(_tmpspace)+_i*(Double.parseDouble(_buttonheight))+Double.parseDouble(_tmpspace)*_i));
 }else {
_btn.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_fontb+2*_fontb+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_btn.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_btn.setTop((int) (Double.parseDouble(_tmpspace)+(_i-_column)*(Double.parseDouble(_buttonheight))+Double.parseDouble(_tmpspace)*(_i-_column)));
 };
 };
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(_btn.getObject()));
_btn.setTextSize(mostCurrent._mycode._setfontsizebuttonthai(mostCurrent.activityBA,new String[]{_btn.getText()},(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_btn));
// Colors come from the button-color and font-color preferences, the same ones _setbuttoncolors
// applies to the answer buttons.
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,_btn,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
_btn.setTextColor(mostCurrent._parameters._preffontcolor.value);
 }
};
// Portrait returns the top of the upper row, recomputed from the last sizes. Landscape returns the
// right edge of the second column. With the landscape example above that is 520+130=650.
if (mostCurrent._mainmenu._orientationportrait) { 
_height = BA.NumberToString((_topdf-Double.parseDouble(_tmpspace)-Double.parseDouble(_buttonheight)-Double.parseDouble(_tmpspace)-Double.parseDouble(_buttonheight)));
if (true) return (int) (Double.parseDouble(_height));
 }else {
_spaceright = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_fontb+2*_fontb+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_btn.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
if (true) return (int) (Double.parseDouble(_spaceright)+_btn.getWidth());
 };
return 0;
}
/**
 * Called before _createbuttons and in answer-button mode, so digit buttons added by an earlier
 * resume do not remain. For each tag value 0 to 9, it scans the activity's views and removes any
 * Button whose tag equals that boxed integer.
 */
public static String  _deletebuttons() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
int _i = 0;
int _j = 0;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// removes the digit buttons added by _createbuttons (tagged 0-9)
{
final int step2 = 1;
final int limit2 = (int) (10-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
{
final int step3 = 1;
final int limit3 = (int) (mostCurrent._activity.getNumberOfViews());
_j = (int) (0) ;
for (;_j <= limit3 ;_j = _j + step3 ) {
if (mostCurrent._activity.GetView(_j).getObjectOrNull() instanceof android.widget.Button) { 
_btn.setObject((android.widget.Button)(mostCurrent._activity.GetView(_j).getObject()));
if (_btn.getTag().equals((Object)(_i))) { 
_btn.RemoveView();
 };
 };
 }
};
 }
};
return "";
}
/**
 * Gives each view field a new, empty wrapper. It runs through the globals event before
 * activity_create, so the fields are never null when the handlers read them.
 */
public static String  _globals() throws Exception{
mostCurrent._btnanswer5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnanswer6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnanswer7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnanswer8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imgerase = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpref = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgspeak = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgwrong = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblfinalanswer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrightanswers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwronganswers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btnanswer1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnanswer2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnanswer3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnanswer4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
/**
 * Besides hiding all eight answer buttons, this grays the answer label's background. That is used
 * in digit mode, where the label is shown.
 */
public static String  _hidebuttons() throws Exception{
mostCurrent._lblfinalanswer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._btnanswer1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnanswer2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnanswer3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnanswer4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnanswer5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnanswer6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnanswer7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnanswer8.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides the answer label. It is used in answer-button mode.
 */
public static String  _hidelabel() throws Exception{
mostCurrent._lblfinalanswer.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Overlay for the erase icon: same open-or-remove pattern and label sizing as _btnanswer_click,
 * with its own message in the chosen language.
 */
public static String  _imgerase_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _totalheight = 0f;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e25\u0e1a\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32");
 break; }
case 1: {
_label1.setText("\u524d\u306e\u756a\u53f7\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u3092\u62bc\u3057");
 break; }
default: {
_label1.setText("Press to delete previous number");
 break; }
}
;
_totalheight = 0f;
_totalheight = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_totalheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Overlay for the light icon. A heading label is followed by four rows built by
 * _makeandaddpanelforscv with the go, caution, stop and off images from assets. _nextptr carries
 * the running height from row to row. For example, a 180 px heading and 140 px rows give 320, 460,
 * 600 and then 740 as the final panel height.
 */
public static String  _imglight_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _nextptr = 0f;
String _title = "";
String _body = "";
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e40\u0e21\u0e37\u0e48\u0e2d Auto \u0e40\u0e01\u0e23\u0e14\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e43\u0e19\u0e40\u0e21\u0e19\u0e39\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_label1.setText("\u30aa\u30fc\u30c8\u30b0\u30ec\u30fc\u30c9\u304c\u8a2d\u5b9a\u30e1\u30cb\u30e5\u30fc\u3067\u9078\u629e\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306e\u307f\u8868\u793a");
 break; }
default: {
_label1.setText("Shown only when Auto-Grade is not selected in the Preferences Menu");
 break; }
}
;
_nextptr = 0f;
_nextptr = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_nextptr));
_title = "";
_body = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e44\u0e1f\u0e40\u0e02\u0e35\u0e22\u0e27";
_body = "\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e17\u0e35\u0e48\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23 (\u0e01\u0e14\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48)";
 break; }
case 1: {
_title = "\u7dd1\u306e\u5149";
_body = "\u51e6\u7406\u3059\u308b\u6e96\u5099\u304c\u3067\u304d\u3066 \uff08\u3053\u3053\u3092\u62bc\u3059\uff09";
 break; }
default: {
_title = "Green Light";
_body = "Ready to Grade (Press Here)";
 break; }
}
;
// Each call adds one row at _nextptr and returns _nextptr plus that row's height. The (int) casts
// drop the fractional part of the running height between rows.
_nextptr = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_title,_body,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"go.png",mostCurrent._scvmain.getPanel(),_nextptr));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e44\u0e1f\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e07";
_body = "\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e1b\u0e31\u0e08\u0e08\u0e38\u0e1a\u0e31\u0e19\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07";
 break; }
case 1: {
_title = "\u9ec4\u8272\u306e\u5149";
_body = "\u73fe\u5728\u306e\u7b54\u3048\u306f\u9593\u9055\u3063\u3066\u3044\u307e\u3059";
 break; }
default: {
_title = "Yellow Light";
_body = "Current answer is incorrect";
 break; }
}
;
_nextptr = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_title,_body,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"caution.png",mostCurrent._scvmain.getPanel(),_nextptr));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e44\u0e1f\u0e41\u0e14\u0e07";
_body = "\u0e23\u0e2d\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e01\u0e32\u0e23\u0e1b\u0e49\u0e2d\u0e19\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25";
 break; }
case 1: {
_title = "\u8d64\u306e\u5149";
_body = "\u5165\u529b\u3092\u5f85\u3063\u3066\u3044\u307e\u3059";
 break; }
default: {
_title = "Red Light";
_body = "Waiting for input";
 break; }
}
;
_nextptr = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_title,_body,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"stop.png",mostCurrent._scvmain.getPanel(),_nextptr));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e44\u0e1f\u0e1b\u0e34\u0e14";
_body = "\u0e01\u0e14\u0e44\u0e2d\u0e04\u0e2d\u0e19\u0e1e\u0e39\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e23\u0e49\u0e32\u0e07\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02";
 break; }
case 1: {
_title = "\u7740\u706b\u3059\u308b";
_body = "\u756a\u53f7\u3092\u751f\u6210\u3059\u308b\u305f\u3081\u306b\u8a71\u3059\u306e\u30a2\u30a4\u30b3\u30f3\u3092\u62bc\u3057\u3066\u304f\u3060\u3055\u3044";
 break; }
default: {
_title = "No Light";
_body = "Press the Speak Icon to generate number";
 break; }
}
;
_nextptr = (float) (_makeandaddpanelforscv(mostCurrent._imglight,_title,_body,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"off.png",mostCurrent._scvmain.getPanel(),_nextptr));
mostCurrent._scvmain.getPanel().setHeight((int) (_nextptr));
 };
return "";
}
/**
 * Overlay for the settings icon: a heading, then two rows with the cog image from assets. Their
 * titles describe a short press and a long press, and each row adds its height to _nextptr before
 * the panel height is set.
 */
public static String  _imgpref_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _nextptr = 0f;
String _title = "";
String _body = "";
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e2a\u0e2d\u0e07\u0e1f\u0e31\u0e07\u0e01\u0e4c\u0e0a\u0e31\u0e48\u0e19");
 break; }
case 1: {
_label1.setText("\u4e8c\u3064\u306e\u95a2\u6570");
 break; }
default: {
_label1.setText("Two Functions");
 break; }
}
;
_nextptr = 0f;
_nextptr = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_nextptr));
_title = "";
_body = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e01\u0e14\u0e2a\u0e31\u0e49\u0e19";
_body = "\u0e2b\u0e19\u0e49\u0e32\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
 break; }
case 1: {
_title = "\u77ed\u62bc\u3057";
_body = "\u756a\u53f7\u306e\u8a2d\u5b9a\u30da\u30fc\u30b8";
 break; }
default: {
_title = "Short Press";
_body = "Numbers Preference Page";
 break; }
}
;
_nextptr = (int) (_makeandaddpanelforscv(mostCurrent._imgpref,_title,_body,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"cog.png",mostCurrent._scvmain.getPanel(),_nextptr));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e01\u0e14\u0e22\u0e32\u0e27";
_body = "\u0e2b\u0e19\u0e49\u0e32\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32\u0e2b\u0e25\u0e31\u0e01";
 break; }
case 1: {
_title = "\u9577\u62bc\u3057";
_body = "\u30e1\u30a4\u30f3\u8a2d\u5b9a\u30da\u30fc\u30b8";
 break; }
default: {
_title = "Long Press";
_body = "Main Preference Page";
 break; }
}
;
_nextptr = (float) (_makeandaddpanelforscv(mostCurrent._imgpref,_title,_body,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"cog.png",mostCurrent._scvmain.getPanel(),_nextptr));
mostCurrent._scvmain.getPanel().setHeight((int) (_nextptr));
 };
return "";
}
/**
 * Overlay for the speak icon, built with the same single-label pattern and sizing as the other
 * one-message handlers.
 */
public static String  _imgspeak_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _totalheight = 0f;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e01\u0e14\u0e17\u0e35\u0e48\u0e08\u0e30\u0e44\u0e14\u0e49\u0e22\u0e34\u0e19\u0e2b\u0e21\u0e32\u0e22\u0e40\u0e25\u0e02\u0e17\u0e14\u0e2a\u0e2d\u0e1a");
 break; }
case 1: {
_label1.setText("\u30c6\u30b9\u30c8\u756a\u53f7\u3092\u805e\u304f\u3068\u304d\u306b\u62bc\u3057\u307e\u3059");
 break; }
default: {
_label1.setText("Press to hear test number");
 break; }
}
;
_totalheight = 0f;
_totalheight = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_totalheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Overlay for the wrong-tries image: one explanatory label, sized as in _btnanswer_click.
 */
public static String  _imgwrong_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _totalheight = 0f;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e23\u0e30\u0e1a\u0e38\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1e\u0e22\u0e32\u0e22\u0e32\u0e21\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 (\u0e23\u0e31\u0e1a 3 \u0e1e\u0e22\u0e32\u0e22\u0e32\u0e21)");
 break; }
case 1: {
_label1.setText("\u9593\u9055\u3063\u305f\u8a66\u884c\u306e\u6570\u3092\u793a\u3057\u307e\u3059\u3002 \uff083\u56de\u306e\u8a66\u884c\u3092\u53d6\u5f97\uff09");
 break; }
default: {
_label1.setText("Indicates number of wrong tries. (Get 3 tries)");
 break; }
}
;
_totalheight = 0f;
_totalheight = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_totalheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Converts a non-negative whole number to a string of digit characters. Values above 9 are split
 * into the first decimal character and the rest, and each part is converted recursively. For
 * example, 27 becomes the characters for 2 and 7. A value below 0 matches no case and gives an
 * empty string.
 */
public static String  _inttothainumber(long _n) throws Exception{
String _final = "";
long _rem = 0L;
String _firstr = "";
_final = "";
_rem = 0L;
_firstr = "";
// multi-digit numbers: convert the first digit, then the rest recursively
if (_n>9) { 
_firstr = BA.NumberToString(_n);
_rem = (long) (Double.parseDouble(_firstr.substring((int) (1))));
_firstr = _firstr.substring((int) (0),(int) (1));
_final = _inttothainumber((long) (Double.parseDouble(_firstr)))+_inttothainumber(_rem);
 }else {
switch (BA.switchObjectToInt(_n,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9))) {
case 0: {
_final = "\u0e50";
 break; }
case 1: {
_final = "\u0e51";
 break; }
case 2: {
_final = "\u0e52";
 break; }
case 3: {
_final = "\u0e53";
 break; }
case 4: {
_final = "\u0e54";
 break; }
case 5: {
_final = "\u0e55";
 break; }
case 6: {
_final = "\u0e56";
 break; }
case 7: {
_final = "\u0e57";
 break; }
case 8: {
_final = "\u0e58";
 break; }
case 9: {
_final = "\u0e59";
 break; }
}
;
 };
if (true) return _final;
return "";
}
/**
 * Overlay for the answer label, built with the same single-label pattern.
 */
public static String  _lblfinalanswer_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _totalheight = 0f;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e08\u0e30\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48");
 break; }
case 1: {
_label1.setText("\u56de\u7b54\u304c\u3053\u3053\u306b\u8868\u793a\u3055\u308c\u307e\u3059\u3059");
 break; }
default: {
_label1.setText("Answer is displayed here");
 break; }
}
;
_totalheight = 0f;
_totalheight = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_totalheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Overlay for the right-answers label. The label's event prefix lblRightAnswers, set in
 * _activity_resume, leads here.
 */
public static String  _lblrightanswers_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _totalheight = 0f;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
 break; }
case 1: {
_label1.setText("\u6b63\u89e3\u6570");
 break; }
default: {
_label1.setText("Number of correct answers");
 break; }
}
;
_totalheight = 0f;
_totalheight = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_totalheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Overlay for the wrong-answers label, following the same pattern as the right-answers one.
 */
public static String  _lblwronganswers_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
float _totalheight = 0f;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_label1.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_label1.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_label1.setTextSize((float) (((_label1.getHeight()*250)/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_label1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_label1.setText("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
 break; }
case 1: {
_label1.setText("\u4e0d\u6b63\u89e3\u6570");
 break; }
default: {
_label1.setText("Number of incorrect answers");
 break; }
}
;
_totalheight = 0f;
_totalheight = (float) (_label1.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_totalheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Builds one row of the overlay and places it at _nextptr in the given panel. The icon column is
 * as wide as the larger side of the reference image, and one line is half that plus 5 dip. The
 * title takes one line, and the body takes the line count from _calclines. Returns _nextptr plus
 * (lines + 1) × line height.
 */
public static float  _makeandaddpanelforscv(anywheresoftware.b4a.objects.ImageViewWrapper _img,String _title,String _body,float _widthpanel,String _fname,anywheresoftware.b4a.objects.PanelWrapper _scvpanel,float _nextptr) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
float _widthnpanel = 0f;
anywheresoftware.b4a.objects.LabelWrapper _title1 = null;
anywheresoftware.b4a.objects.LabelWrapper _body1 = null;
int _newl = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _icon = null;
float _nextptrpanel = 0f;
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_widthnpanel = 0f;
_newpanel.Initialize(mostCurrent.activityBA,"newPanel");
// For example, a 60x120 reference image gives a 120 icon column. At density 2, a line is 60+10=70,
// so the title size is 800×70/2000=28 and the body size is 650×70/2000=22.75.
if (_img.getWidth()>_img.getHeight()) { 
_widthnpanel = (float) (_img.getWidth());
 }else {
_widthnpanel = (float) (_img.getHeight());
 };
_title1 = new anywheresoftware.b4a.objects.LabelWrapper();
_body1 = new anywheresoftware.b4a.objects.LabelWrapper();
_title1.Initialize(mostCurrent.activityBA,"newPanel");
_body1.Initialize(mostCurrent.activityBA,"newPanel");
_newl = 0;
// Lines are counted at the body's own text size, across the width left after the icon column and
// 10 dip. This keeps the body label's height in step with the text it holds.
_newl = (int) (_calclines(_widthpanel-_widthnpanel-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_body,(float) ((_widthnpanel/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))),(float) ((((_widthnpanel/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))))*650/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))))));
_icon = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icon.Initialize(mostCurrent.activityBA,"");
// The asset bitmap is loaded sampled to the reference image's size, which keeps memory near the
// displayed size.
_icon.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_fname,_img.getWidth(),_img.getHeight()).getObject());
// The icon is centered in the icon column and vertically in the row. With the example numbers and
// one body line, the row is 140 high, so the icon sits at left (20+120−60)/2=40 and top
// (140−120)/2=10.
_newpanel.AddView((android.view.View)(_icon.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_widthnpanel-_img.getWidth())/(double)2),(int) (((_widthnpanel/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*(_newl+1)-_img.getHeight())/(double)2),_img.getWidth(),_img.getHeight());
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_newpanel.AddView((android.view.View)(_title1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))+_widthnpanel),(int) (0),(int) (_widthpanel-_widthnpanel-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_widthnpanel/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_newpanel.AddView((android.view.View)(_body1.getObject()),_title1.getLeft(),(int) (_title1.getTop()+_title1.getHeight()),_title1.getWidth(),(int) (_title1.getHeight()*_newl));
_title1.setText(_title);
_body1.setText(_body);
_title1.setTextSize((float) ((800*(_widthnpanel/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))));
_body1.setTextSize((float) ((650*(_widthnpanel/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))));
_title1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_body1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_nextptrpanel = 0f;
_nextptrpanel = (float) ((_newl+1)*(_widthnpanel/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The row spans the full given width and is as tall as its title plus body lines, placed directly
// below the previous content.
_scvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (_nextptr),(int) (_widthpanel),(int) (_nextptrpanel));
_nextptr = (float) (_nextptr+_nextptrpanel);
if (true) return _nextptr;
return 0f;
}
/**
 * Row panels and text labels in the overlay all use the event prefix "newPanel", so tapping any of
 * them removes the overlay's inner panel.
 */
public static String  _newpanel_click() throws Exception{
mostCurrent._scvmain.getPanel().RemoveView();
return "";
}
/**
 * No process-wide variables are declared for this screen.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Applies the button-color preference through the _mycode helper and the font-color preference to
 * each of the eight answer buttons, in the same way _createbuttons styles the digit buttons.
 */
public static String  _setbuttoncolors() throws Exception{
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer1,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer1.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer2,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer2.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer3,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer3.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer4,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer4.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer5,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer5.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer6,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer6.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer7,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer7.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btnanswer8,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btnanswer8.setTextColor(mostCurrent._parameters._preffontcolor.value);
return "";
}
/**
 * Makes all eight answer buttons visible and then reapplies their colors through _setbuttoncolors.
 */
public static String  _showbuttons() throws Exception{
mostCurrent._btnanswer1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer8.setVisible(anywheresoftware.b4a.keywords.Common.True);
new InputDialog.ColorDialog();
_setbuttoncolors();
return "";
}
/**
 * Shows the answer label. It is used in digit mode together with _hidebuttons.
 */
public static String  _showlabel() throws Exception{
mostCurrent._lblfinalanswer.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
