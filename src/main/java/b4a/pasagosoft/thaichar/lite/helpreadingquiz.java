/*
 * Shows a help version of a reading quiz screen. Four sample answer buttons and a strip of icons
 * are laid out, and tapping a control opens a black scrolling overlay that explains it in
 * Japanese, Thai or English, depending on a preference. On creation, the process-wide processBA is
 * built once, then a runnable polls until the root layout has a size. Only then is the activity BA
 * built, globals run, and activity_create and activity_resume raised; those event names match the
 * static methods further down that carry a leading underscore. The static handlers read views and
 * the activity BA through the static field mostCurrent, so they rely on an instance being current.
 * All overlays share the one scroll view field _scvmain: while its inner panel reports visible, a
 * tap detaches that panel instead of building another overlay.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so menu items can be added from outside. A new instance finishes an
 * earlier one still held in previousOne, and mostCurrent names the instance whose views the static
 * handlers use.
 */
public class helpreadingquiz extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is null between a pause and the
	 * next resume. WaitForLayout, afterFirstLayout and ResumeMessage compare against it to skip
	 * work for an instance that is no longer current.
	 */
	public static helpreadingquiz mostCurrent;
	/**
	 * True once WaitForLayout has seen a measured layout; onCreate resets it to false so each new
	 * instance polls again.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It decides
	 * whether onCreate builds processBA, and it is passed to the create handler as its first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only by the first onCreate in the process and reused by every later instance, so it
	 * outlives each activity; it raises all events and holds the paused flag.
	 */
	public static BA processBA;
	/**
	 * Null until afterFirstLayout runs; onResume uses that to tell a resume during creation from a
	 * later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Stays null until addMenuItem is called, which makes onCreateOptionsMenu return false and
     * show no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onPause for an instance that is not finishing and cleared in onDestroy; being weak,
     * it does not keep that activity from being garbage collected.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Gives callers the class object for this screen without needing an instance.
	 */
	public static Class<?> getObject() {
		return helpreadingquiz.class;
	}
    /**
     * Cached answer to whether an activity_keypress handler exists: null until the first key
     * press, then fixed for the life of the instance; onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, registers this class's handler
        // methods with loadHtSubs and passes the display density to BALayout, for example 2.0 on a
        // screen with two pixels per dip.
        if (isFirst) {
        	processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpreadingquiz");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale );
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (helpreadingquiz).");
				p.finish();
			}
		}
        mostCurrent = this;
        // The old activity BA reference is dropped until afterFirstLayout stores the one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Clearing the flag and posting WaitForLayout after 5 ms defers the rest of creation until
		// the layout has been measured, because the resume code places views from the activity's
		// width and height.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls on the main handler. It stops if the layout was already handled or no instance is
	 * current, and while the layout width is still 0 it reposts itself 5 ms later. Once the layout
	 * is measured, the flag is set so later polls stop, and the current instance continues in
	 * afterFirstLayout.
	 */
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
			// Copying the measured pixels into the layout params keeps the root at its first
			// measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Finishes creation in a fixed order. The activity BA and wrapper must exist before the main
	 * module's process globals and then this screen's globals run. Globals must run before
	 * activity_create because that handler initializes the timers and container created there.
	 * isFirst is cleared only after create, so the handler sees true once per process.
	 */
	private void afterFirstLayout() {
        // A stale instance whose layout finished after a newer one became current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpreadingquiz");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (helpreadingquiz) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, resume is not raised for
		// this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (helpreadingquiz) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From API level 11 the options menu is invalidated through reflection, so items added
        // during create are shown; any failure is printed and ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	 /**
	  * Items are kept in call order, duplicates included, and that is the order in which
	  * onCreateOptionsMenu adds them.
	  */
	 public void addMenuItem(B4AMenuItem item) {
	        if (menuItems == null)
	            menuItems = new ArrayList<B4AMenuItem>();
	        menuItems.add(item);
	    }
	    /**
	     * Returns false, so no menu is shown, when no items were added. Otherwise each item gets
	     * its title, its icon when one is set, and a listener that raises the item's event name in
	     * lower case with _click appended; for example, an event name MnuHelp raises
	     * mnuhelp_click.
	     */
	    @Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
	        super.onCreateOptionsMenu(menu);
	        boolean result = false;
	        if (menuItems == null)
	            return false;
	        for (B4AMenuItem bmi : menuItems) {
	            android.view.MenuItem mi = menu.add(bmi.title);
	            if (bmi.drawable != null)
	                mi.setIcon(bmi.drawable);
	            // setShowAsAction is looked up by reflection from API level 11; the value 1 is
	            // MenuItem.SHOW_AS_ACTION_IF_ROOM, applied only to items flagged addToBar.
	            if (android.os.Build.VERSION.SDK_INT >= 11) {
	                try {
	                    if (bmi.addToBar) {
		                    java.lang.reflect.Method mm = android.view.MenuItem.class.getMethod("setShowAsAction", Integer.TYPE);
		                    mm.invoke(mi, 1);
	                    }
	                } catch (Exception e) {
	                    e.printStackTrace();
	                }
	            }
	            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
	        }
	        result = true;
	        
	        return result;
	    }
	    /**
	     * Each focus change is raised as activity_windowfocuschanged with the new state.
	     */
	    @Override
	    public void onWindowFocusChanged(boolean hasFocus) {
	       super.onWindowFocusChanged(hasFocus);
	       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	    }
	/**
	 * Holds the lower-cased event name fixed at menu creation. The clicked item's title is passed
	 * as the event sender, and returning true marks the click as handled.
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
    /**
     * When an activity_keypress handler exists, its result decides the outcome: null or true
     * consumes the key, false on Back finishes the activity, and false for any other key falls
     * through to the default. In this file the handler returns true only when Back closes an open
     * overlay, so Back with no overlay finishes the screen.
     */
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {	    
		 if (onKeySubExist == null)
			 onKeySubExist = processBA.subExists("activity_keypress");
		 if (onKeySubExist) {
             Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			 if (res == null || res == true)
				 return true;
             else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
                 finish();
                 return true;
             }
		 }
	    return super.onKeyDown(keyCode, event);
	}
	 /**
	  * Same rule as onKeyDown, applied to activity_keyup, without the special case for Back.
	  */
	 @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {	    
		 if (onKeyUpSubExist == null)
			 onKeyUpSubExist = processBA.subExists("activity_keyup");
		 if (onKeyUpSubExist) {
			 Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			 if (res == null || res == true)
				 return true;
		 }
	    return super.onKeyUp(keyCode, event);
	}
    /**
     * Only replaces the stored intent so getIntent returns the newest one; no event is raised and
     * the screen is not rebuilt.
     */
    @Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    /**
     * Returns early when creation never reached afterFirstLayout, since _activity is still null
     * then. Otherwise any open message box is dismissed, activity_pause is raised with whether the
     * activity is finishing, processBA is marked paused and mostCurrent is cleared. An instance
     * paused without finishing is kept in previousOne so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (helpreadingquiz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	/**
	 * Clears previousOne whichever instance it points to.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    /**
     * Makes this instance current at once; the resume event itself is posted, so it runs after
     * onResume returns.
     */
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
     * Keeps only a weak reference to the activity it was posted for. When run, it does nothing if
     * the screen was paused again or replaced meanwhile. Otherwise it clears the paused flag and
     * raises activity_resume with the wrapper as sender, which reruns the full layout in
     * _activity_resume.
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
            BA.LogInfo("** Activity (helpreadingquiz) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Every result goes to processBA; the base class is not called.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, answered by _globals below, which recreates this screen's wrappers
	 * and resets its counters on every creation.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}
	/**
	 * Looks up the class named by the package plus .main and invokes its static
	 * initializeProcessGlobals. A missing class or method, or an exception thrown inside it, is
	 * rethrown unchecked and stops creation.
	 */
	public static void initializeProcessGlobals() {
		 try {
			 // runs the process globals of the main module
             Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		 } catch (Exception e) {
			 throw new RuntimeException(e);
		 }
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static fields like this one keep their values across instances, while instance fields belong to
 * mostCurrent. _globals resets every static field and rebuilds most view and timer wrappers each
 * time an instance is created.
 */
public static boolean _israndomized = false;
public static int[] _currentarray = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgforward = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpref = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrandom = null;
public static boolean _myfirsttime = false;
/**
 * Created in _globals; of these, only _container is initialized, in _activity_create.
 */
public de.amberhome.viewpager.PageContainerAdapter _container = null;
public de.amberhome.viewpager.ViewPagerWrapper _pager = null;
public de.amberhome.viewpager.FixedTabsWrapper _fixedtabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sptheme = null;
public giuseppe.salvi.icos.library.ICOSScaleAnimation _animpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlclear = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public static boolean _noresponse = false;
public anywheresoftware.b4a.objects.Timer _tmrrelease = null;
public static int _inttimersounds = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspeak = null;
public static boolean _ignoreresponse = false;
public static boolean _choicechosen = false;
public static int _rightanswers = 0;
public static int _wronganswers = 0;
public static int _finishtime = 0;
public static int _currentspeakposition = 0;
public anywheresoftware.b4a.objects.Timer _tmrspeak = null;
public anywheresoftware.b4a.objects.Timer _tmrtimer = null;
public anywheresoftware.b4a.objects.Timer _tmrbuzzerording = null;
public anywheresoftware.b4a.objects.Timer _tmrflashspeak = null;
public anywheresoftware.b4a.objects.ImageViewWrapper[] _wrongimagearray = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chosenbutton = null;
public static long _tmrflashspeakendtime = 0L;
public static int _totalwronganswers = 0;
public static long _endtime = 0L;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
/**
 * Module references. The code below reads preferences through _parameters, reads orientation,
 * databases and shared bitmaps through _mainmenu, and calls helper routines through the static
 * mycode methods.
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
public b4a.pasagosoft.thaichar.lite.helpnumbers _helpnumbers = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
/**
 * Runs once per instance, after globals. It loads the helpReadingQuiz layout, which must supply
 * the buttons and images positioned later because nothing here adds them. It then paints the
 * background and initializes the container and four timers.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
mycode._checkdevicetype(mostCurrent.activityBA);
if (mostCurrent._mainmenu._orientationportrait) { 
 };
mostCurrent._activity.LoadLayout("helpReadingQuiz",mostCurrent.activityBA);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Opaque dark gray, ARGB 255, 30, 30, 30, with a corner radius of 0.
_cd.Initialize(Common.Colors.ARGB((int) (255),(int) (30),(int) (30),(int) (30)),(int) (0));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._tmrspeak.Initialize(processBA,"tmrSpeak",(long) (50));
// The quiz timer interval is the timer-length preference less 3000, so a value of 10000 gives 7000
// ms; the other three timers use 50 ms.
mostCurrent._tmrtimer.Initialize(processBA,"tmrTimer",(long) (mostCurrent._parameters._prefquiztimerlength.value-3000));
mostCurrent._tmrflashspeak.Initialize(processBA,"tmrFlashSpeak",(long) (50));
mostCurrent._tmrbuzzerording.Initialize(processBA,"tmrBuzzerOrDing",(long) (50));
return "";
}
/**
 * Only Back with the overlay's inner panel visible is consumed, by detaching that panel. The
 * IsInitialized checks come first because the scroll view is only set up on the first tap of a
 * control. Returning false lets onKeyDown finish the screen on Back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized())) { 
if (_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
return true;
 };
 };
return false;
}
/**
 * Nothing is saved on pause; the static fields already hold the state, and _globals resets them on
 * the next creation.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Raised on every resume, so all positions are recomputed from the current activity size each
 * time, and the screen finishes at once if either database in mainmenu is not initialized. The
 * icons sit in one strip, a margin wide: along the bottom in portrait, down the right side in
 * landscape. The margin comes from mycode._getviewlength with 6 and the activity width or height.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _marginforbuttons = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls System.gc through the reflection library before building the layout.
_r.RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
if ((mostCurrent._mainmenu._sql1.IsInitialized()==Common.False) || (mostCurrent._mainmenu._sql2.IsInitialized()==Common.False)) { 
mostCurrent._activity.Finish();
return "";
 };
// Portrait example with a height of 800 and a margin of 100: back is 70 square at left 0 and top
// 800 - 15 - 70 = 715, centered in the 100-high strip; pref is 56 square at left 70 + 22 = 92.
if (mostCurrent._mainmenu._orientationportrait) { 
_marginforbuttons = (float) (mycode._getviewlength(mostCurrent.activityBA,(int) (6),(float) (mostCurrent._activity.getWidth())));
mostCurrent._imgback.setLeft((int) (0));
mostCurrent._imgback.setWidth((int) (_marginforbuttons*0.7));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
mostCurrent._imgback.setTop((int) (mostCurrent._activity.getHeight()-(_marginforbuttons-mostCurrent._imgback.getHeight())/(double)2-mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setHeight((int) (0.8*mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setWidth((int) (0.8*mostCurrent._imgback.getWidth()));
mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft()+mostCurrent._imgback.getWidth()+(_marginforbuttons-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()-(_marginforbuttons-mostCurrent._imgpref.getHeight())/(double)2-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
// Help takes the slot to the right of pref and keeps pref's size and top.
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+(_marginforbuttons-mostCurrent._imghelp.getWidth())/(double)2));
mostCurrent._imgrandom.setWidth((int) (_marginforbuttons));
mostCurrent._imgrandom.setHeight((int) (_marginforbuttons));
// Random is a margin-sized square on the bottom edge, whose left edge is two margins from the
// right.
mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth()-_marginforbuttons*2));
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight()));
mostCurrent._imgspeak.setWidth((int) (0.9*_marginforbuttons));
mostCurrent._imgspeak.setHeight(mostCurrent._imgspeak.getWidth());
// Speak, 0.9 of the margin, is centered in the gap between help's right edge and random's left
// edge, and vertically within random's height.
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+(mostCurrent._imgrandom.getLeft()-mostCurrent._imghelp.getLeft()-mostCurrent._imghelp.getWidth()-mostCurrent._imgspeak.getWidth())/(double)2));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()+(mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getTop()-mostCurrent._imgspeak.getHeight())/(double)2));
mostCurrent._imgforward.setTop(mostCurrent._imgback.getTop());
// Forward mirrors back against the right edge.
mostCurrent._imgforward.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
 }else {
// Landscape uses the activity height. Back sits at the top of the right column, centered across
// its width, and pref and help follow below it. Each is offset by its own height plus half the
// spare margin; for example, with a margin of 100 and icons 70 high, pref's top is 85 and help's
// is 170.
_marginforbuttons = (float) (mycode._getviewlength(mostCurrent.activityBA,(int) (6),(float) (mostCurrent._activity.getHeight())));
mostCurrent._imgback.setWidth((int) (_marginforbuttons*0.7));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
mostCurrent._imgback.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()-(_marginforbuttons-mostCurrent._imgback.getWidth())/(double)2));
mostCurrent._imgback.setTop((int) (0));
mostCurrent._imgpref.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgpref.getWidth()-(_marginforbuttons-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setTop((int) (mostCurrent._imgback.getTop()+mostCurrent._imgpref.getHeight()+(_marginforbuttons-mostCurrent._imgpref.getHeight())/(double)2));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+(_marginforbuttons-mostCurrent._imghelp.getHeight())/(double)2));
mostCurrent._imgrandom.setWidth((int) (_marginforbuttons));
mostCurrent._imgrandom.setHeight((int) (_marginforbuttons));
// Random is flush with the right edge and two margins above the bottom; forward is placed on the
// bottom edge, under back.
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-_marginforbuttons*2));
mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()));
mostCurrent._imgspeak.setWidth((int) (_marginforbuttons));
mostCurrent._imgspeak.setHeight(mostCurrent._imgspeak.getWidth());
mostCurrent._imgspeak.setLeft(mostCurrent._imgrandom.getLeft());
// Speak shares random's left edge, and its top is set halfway between help's bottom and a point
// one margin above random's top.
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()-_marginforbuttons-(mostCurrent._imgrandom.getTop()-_marginforbuttons-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/(double)2));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgforward.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgforward.getHeight()));
mostCurrent._imgforward.setLeft(mostCurrent._imgback.getLeft());
 };
// Buttons and title come after the icons because _setbuttons reads the size of imgrandom.
_setbuttons();
_settitle(Common.False);
mostCurrent._imgforward.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpforward.getObject()));
mostCurrent._imgback.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpback.getObject()));
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
mostCurrent._imghelp.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmphelp.getObject()));
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpspeak.getObject()));
mostCurrent._imgrandom.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmprandom.getObject()));
// Random stays visible and help is hidden on this screen.
mostCurrent._imgrandom.setVisible(Common.True);
mostCurrent._imghelp.setVisible(Common.False);
// Case numbers follow the order of the strings, so here 0 is Japanese and 1 is Thai, the reverse
// of the click handlers; any other language value falls to English.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
Common.Msgbox("より多くの情報を見つけるために、いずれかのボタンを押して","ボタンを押して",mostCurrent.activityBA);
 break; }
case 1: {
Common.Msgbox("กดปุ่มเพื่อหาข้อมูลเพิ่มเติมใด ๆ ","กดปุ่ม",mostCurrent.activityBA);
 break; }
default: {
Common.Msgbox("Push any button to find out more information","Press a button",mostCurrent.activityBA);
 break; }
}
;
return "";
}
/**
 * If the scroll view's inner panel is initialized and visible, it is only detached. Otherwise the
 * scroll view is set up with a 500 dip inner panel and added 5% in from the top-left, 90% wide and
 * high. A single centered message label is then stacked into it.
 */
public static String  _btnanswer_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _msg = null;
float _textheight = 0f;
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized()) && (mostCurrent._scvmain.getPanel().getVisible())) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
// The label's event name is newPanel, so tapping the message runs _newpanel_click and detaches the
// panel.
_msg.Initialize(mostCurrent.activityBA,"newPanel");
// The label is as high as imgspeak's height plus its width, twice its side for a square icon, for
// example 180 for a 90 px icon.
_newpanel.AddView((android.view.View)(_msg.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
// Text size scales with label height at 250 per 1000 dip, so a 180 px label on a screen where 1000
// dip is 2000 px gets size 22.5.
_msg.setTextSize((float) (250*_msg.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_msg.setGravity(Common.Gravity.CENTER);
// Here 0 is Thai and 1 is Japanese; anything else shows English.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_msg.setText("กดเพื่อตรวจสอบคำตอบ");
 break; }
case 1: {
_msg.setText("答えをチェックするには、を押し");
 break; }
default: {
_msg.setText("Press to check answer");
 break; }
}
;
_textheight = (float) (_msg.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_textheight));
// The inner panel shrinks to the message height so the scroll range matches the content.
mostCurrent._scvmain.getPanel().setHeight((int) (_textheight));
 };
return "";
}
/**
 * Same overlay as _btnanswer_click, with the text for the wrong-answer mark. The close image that
 * _setbuttons lays over the fourth button raises btnWrong, so a tap on it reaches this method.
 */
public static String  _btnwrong_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _msg = null;
float _textheight = 0f;
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized()) && (mostCurrent._scvmain.getPanel().getVisible())) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_msg.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_msg.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_msg.setTextSize((float) (250*_msg.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_msg.setGravity(Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_msg.setText("ที่บ่งชี้คำตอบที่ผิด (รับ 3 พยายาม)");
 break; }
case 1: {
_msg.setText("間違った答えを示します（3回の試行を取得）");
 break; }
default: {
_msg.setText("Indicates wrong answer (get 3 tries)");
 break; }
}
;
_textheight = (float) (_msg.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_textheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_textheight));
 };
return "";
}
/**
 * Estimates how many lines text _c needs in width _w at size _t with the default typeface, adding
 * a line for each full width the measured text exceeds; word breaks are not considered. Example: a
 * measured width of 450 and a _w of 200 give 2, then 3, then 50 is left and the loop stops, so 3
 * lines. _w must be positive or the loop never ends for non-empty text.
 */
public static int  _calclines(float _w,String _c,float _h,float _t) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cs = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
float _tw = 0f;
int _nrlines = 0;
_cs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.Initialize(mostCurrent.activityBA,"");
// measured off-screen on a temporary label
mostCurrent._activity.AddView((android.view.View)(_l.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (_w),(int) (_h));
_l.setHeight((int) (_h));
_l.setWidth((int) (_w));
_cs.Initialize((android.view.View)(_l.getObject()));
_tw = (float) (_cs.MeasureStringWidth(_c,Common.Typeface.DEFAULT,_t));
_nrlines = (int) (1);
while (_tw>_w) {
_nrlines = (int) (_nrlines+1);
_tw = (float) (_tw-_w);
 }
;
_l.RemoveView();
return _nrlines;
}
/**
 * Answers the globals event raised before activity_create on every creation. It replaces the view,
 * timer and container wrappers with fresh uninitialized ones and resets every static counter and
 * flag to false, zero or an empty array.
 */
public static String  _globals() throws Exception{
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgforward = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpref = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgrandom = new anywheresoftware.b4a.objects.ImageViewWrapper();
_israndomized = Common.False;
_currentarray = new int[(int) (0)];
;
mostCurrent._container = new de.amberhome.viewpager.PageContainerAdapter();
mostCurrent._pager = new de.amberhome.viewpager.ViewPagerWrapper();
mostCurrent._fixedtabs = new de.amberhome.viewpager.FixedTabsWrapper();
mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sptheme = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._animpanel = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_myfirsttime = Common.False;
mostCurrent._pnlclear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_noresponse = Common.False;
mostCurrent._tmrrelease = new anywheresoftware.b4a.objects.Timer();
_inttimersounds = (int) (0);
mostCurrent._imgspeak = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ignoreresponse = Common.False;
_choicechosen = Common.False;
_rightanswers = (int) (0);
_wronganswers = (int) (0);
_finishtime = (int) (0);
_currentspeakposition = (int) (0);
_totalwronganswers = (int) (0);
mostCurrent._tmrspeak = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrtimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrbuzzerording = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrflashspeak = new anywheresoftware.b4a.objects.Timer();
mostCurrent._wrongimagearray = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
{
// With the zero-length array above, d1 is -1 and the loop body does not run.
final int d1 = mostCurrent._wrongimagearray.length-1;
for (int i1 = 0; i1 <= d1 ; i1++) {
mostCurrent._wrongimagearray[i1] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._chosenbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmrflashspeakendtime = 0L;
_endtime = 0L;
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Same overlay as _btnanswer_click for the back icon, with the previous-page text.
 */
public static String  _imgback_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _msg = null;
float _textheight = 0f;
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized()) && (mostCurrent._scvmain.getPanel().getVisible())) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_msg.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_msg.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_msg.setTextSize((float) (250*_msg.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_msg.setGravity(Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_msg.setText("กดสำหรับหน้าก่อนหน้า");
 break; }
case 1: {
_msg.setText("前のページを取得するには、を押し");
 break; }
default: {
_msg.setText("Press for previous page");
 break; }
}
;
_textheight = (float) (_msg.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_textheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_textheight));
 };
return "";
}
/**
 * Same overlay for the forward icon, with the next-page text.
 */
public static String  _imgforward_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _msg = null;
float _textheight = 0f;
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized()) && (mostCurrent._scvmain.getPanel().getVisible())) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_msg.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_msg.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_msg.setTextSize((float) (250*_msg.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_msg.setGravity(Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_msg.setText("กดสำหรับหน้าต่อไป");
 break; }
case 1: {
_msg.setText("次のページを取得するには、を押し");
 break; }
default: {
_msg.setText("Press for next page");
 break; }
}
;
_textheight = (float) (_msg.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_textheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_textheight));
 };
return "";
}
/**
 * Same overlay for the preferences icon, describing the preferences page.
 */
public static String  _imgpref_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _msg = null;
float _textheight = 0f;
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized()) && (mostCurrent._scvmain.getPanel().getVisible())) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_msg.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_msg.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_msg.setTextSize((float) (250*_msg.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_msg.setGravity(Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_msg.setText("ไปที่หน้าการตั้งค่า");
 break; }
case 1: {
_msg.setText("設定ページに移動");
 break; }
default: {
_msg.setText("Go to Preferences page");
 break; }
}
;
_textheight = (float) (_msg.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_textheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_textheight));
 };
return "";
}
/**
 * Builds a fuller overlay for the random icon: two entries, each with an icon, a header and a
 * wrapped description, one for mixing the character order and one for restoring it. Each call to
 * _makeandaddpanelforscv places its entry at the running height; for example, two entries 150 high
 * end at 300, which becomes the inner panel height. The icons are randomize.png and undo.png from
 * the assets, sized like imgrandom.
 */
public static String  _imgrandom_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
String _a = "";
String _b = "";
float _totalheight = 0f;
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized()) && (mostCurrent._scvmain.getPanel().getVisible())) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_a = "สุ่ม";
_b = "กดเพื่อผสมคำสั่งของอักขระ";
 break; }
case 1: {
_a = "乱";
_b = "文字の順序を混合するときに押し";
 break; }
default: {
_a = "Random";
_b = "Press to mix character order";
 break; }
}
;
// The first total is truncated to whole pixels before it is reused as the next entry's top.
_totalheight = (int) (_makeandaddpanelforscv(mostCurrent._imgrandom,_a,_b,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"randomize.png",mostCurrent._scvmain.getPanel(),(float) (0)));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_a = "สั่ง";
_b = "กดคำสั่งเดิม";
 break; }
case 1: {
_a = "順";
_b = "元の順序のために押し";
 break; }
default: {
_a = "Order";
_b = "Press for original character order";
 break; }
}
;
// the returned height already includes the previous entries
_totalheight = _makeandaddpanelforscv(mostCurrent._imgrandom,_a,_b,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"undo.png",mostCurrent._scvmain.getPanel(),_totalheight);
mostCurrent._scvmain.getPanel().setHeight((int) (_totalheight));
 };
return "";
}
/**
 * Same overlay for the speak icon, describing playback of the character name.
 */
public static String  _imgspeak_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
anywheresoftware.b4a.objects.LabelWrapper _msg = null;
float _textheight = 0f;
if ((mostCurrent._scvmain.IsInitialized()) && (mostCurrent._scvmain.getPanel().IsInitialized()) && (mostCurrent._scvmain.getPanel().getVisible())) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._scvmain.getPanel().setColor(Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_msg = new anywheresoftware.b4a.objects.LabelWrapper();
_msg.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_msg.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_msg.setTextSize((float) (250*_msg.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_msg.setGravity(Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_msg.setText("กดเพื่อฟังชื่อตัวละคร");
 break; }
case 1: {
_msg.setText("文字の名前を聞くときに押します");
 break; }
default: {
_msg.setText("Press to hear character name");
 break; }
}
;
_textheight = (float) (_msg.getHeight());
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),(int) (_textheight));
mostCurrent._scvmain.getPanel().setHeight((int) (_textheight));
 };
return "";
}
/**
 * Builds one entry and adds it to _inpanel at top _totalheight, _totalwidth wide. The row unit u
 * is half the larger side of _i plus 5 dip. The header is one u high, the description is u times
 * the estimated line count, and the icon is centered in a left column of width imgsize plus 10
 * dip.
 */
public static float  _makeandaddpanelforscv(anywheresoftware.b4a.objects.ImageViewWrapper _i,String _header,String _desc,float _totalwidth,String _imgname,anywheresoftware.b4a.objects.PanelWrapper _inpanel,float _totalheight) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
float _imgsize = 0f;
anywheresoftware.b4a.objects.LabelWrapper _msgheader = null;
anywheresoftware.b4a.objects.LabelWrapper _msgdesc = null;
int _nrlines = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _pic = null;
float _localtotalheight = 0f;
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"newPanel");
if (_i.getWidth()>_i.getHeight()) { 
_imgsize = (float) (_i.getWidth());
 }else {
_imgsize = (float) (_i.getHeight());
 };
_msgheader = new anywheresoftware.b4a.objects.LabelWrapper();
_msgdesc = new anywheresoftware.b4a.objects.LabelWrapper();
_msgheader.Initialize(mostCurrent.activityBA,"newPanel");
_msgdesc.Initialize(mostCurrent.activityBA,"newPanel");
// The line count is estimated for the description's column width and its text size of 650 per 1000
// dip of u.
_nrlines = _calclines((float) (_totalwidth-_imgsize-Common.DipToCurrent((int) (10))),_desc,(float) (_imgsize/(double)2+Common.DipToCurrent((int) (5))),(float) ((_imgsize/(double)2+Common.DipToCurrent((int) (5)))*650/(double)Common.DipToCurrent((int) (1000))));
_pic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_pic.Initialize(mostCurrent.activityBA,"");
_pic.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(Common.File.getDirAssets(),_imgname,_i.getWidth(),_i.getHeight()).getObject()));
// Example at 2 px per dip with a 100 px icon: u is 60, and with 2 description lines the entry is
// 180 high, so the icon goes at left (120 - 100) / 2 = 10 and top (180 - 100) / 2 = 40.
_newpanel.AddView((android.view.View)(_pic.getObject()),(int) ((_imgsize+Common.DipToCurrent((int) (10))-_i.getWidth())/(double)2),(int) (((_imgsize/(double)2+Common.DipToCurrent((int) (5)))*(_nrlines+1)-_i.getHeight())/(double)2),_i.getWidth(),_i.getHeight());
_pic.setGravity(Common.Gravity.FILL);
_newpanel.AddView((android.view.View)(_msgheader.getObject()),(int) (_imgsize+Common.DipToCurrent((int) (10))),(int) (0),(int) (_totalwidth-_imgsize-Common.DipToCurrent((int) (10))),(int) (_imgsize/(double)2+Common.DipToCurrent((int) (5))));
// The description sits directly under the header, with the same left edge and width.
_newpanel.AddView((android.view.View)(_msgdesc.getObject()),_msgheader.getLeft(),(int) (_msgheader.getTop()+_msgheader.getHeight()),_msgheader.getWidth(),(int) (_msgheader.getHeight()*_nrlines));
_msgheader.setText(_header);
_msgdesc.setText(_desc);
// Header text uses 800 per 1000 dip of u; for example, a u of 60 with 1000 dip at 2000 px gives
// 24.
_msgheader.setTextSize((float) ((_imgsize/(double)2+Common.DipToCurrent((int) (5)))*800/(double)Common.DipToCurrent((int) (1000))));
_msgdesc.setTextSize((float) ((_imgsize/(double)2+Common.DipToCurrent((int) (5)))*650/(double)Common.DipToCurrent((int) (1000))));
_msgheader.setTextColor(Common.Colors.White);
_msgdesc.setTextColor(Common.Colors.White);
_localtotalheight = (float) ((_nrlines+1)*(_imgsize/(double)2+Common.DipToCurrent((int) (5))));
_inpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (_totalheight),(int) (_totalwidth),(int) (_localtotalheight));
// The returned value adds this entry's height to the incoming total, so callers can chain entries
// without tracking tops.
return (float) (_localtotalheight+_totalheight);
}
/**
 * Every message label, and each entry panel built by _makeandaddpanelforscv, uses the newPanel
 * event, so a tap on that overlay content detaches the inner panel from the scroll view.
 */
public static String  _newpanel_click() throws Exception{
mostCurrent._scvmain.getPanel().RemoveView();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Lays out the four sample buttons in one row and fills them. The cell size is
 * mycode._getviewlength for 4 of the activity width in portrait, or its height in landscape, less
 * 4 dip. It is kept as a string and parsed back wherever it is used.
 */
public static String  _setbuttons() throws Exception{
String _cellsize = "";
String _columns = "";
String _rows = "";
float _padding = 0f;
float _cellwidth = 0f;
float _rowheight = 0f;
String[] _myletter = null;
String _textsize = "";
anywheresoftware.b4a.objects.ImageViewWrapper _iclose = null;
if (mostCurrent._mainmenu._orientationportrait) { 
_cellsize = BA.NumberToString(mycode._getviewlength(mostCurrent.activityBA,(int) (4),(float) (mostCurrent._activity.getWidth()))-Common.DipToCurrent((int) (4)));
 }else {
_cellsize = BA.NumberToString(mycode._getviewlength(mostCurrent.activityBA,(int) (4),(float) (mostCurrent._activity.getHeight()))-Common.DipToCurrent((int) (4)));
 };
_columns = BA.NumberToString(4);
_rows = BA.NumberToString(4);
// a row of square buttons with equal gaps between them and the edges
if (mostCurrent._mainmenu._orientationportrait) { 
_cellwidth = (float) (Double.parseDouble(_cellsize));
// Portrait example: a width of 480 and a cell of 100 give padding of (480 - 400) / 5 = 16, so the
// button lefts below are 16, 132, 248 and 364.
_padding = (float) ((mostCurrent._activity.getWidth()-Double.parseDouble(_cellsize)*Double.parseDouble(_columns))/(double)(Double.parseDouble(_columns)+1));
_rowheight = mycode._getviewlength(mostCurrent.activityBA,(int) (Double.parseDouble(_rows)),(float) (mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight()-_padding*(Double.parseDouble(_rows)+1)));
 }else {
_rowheight = (float) (Double.parseDouble(_cellsize));
_padding = (float) ((mostCurrent._activity.getHeight()-Double.parseDouble(_cellsize)*Double.parseDouble(_rows))/(double)(Double.parseDouble(_rows)+1));
_cellwidth = mycode._getviewlength(mostCurrent.activityBA,(int) (Double.parseDouble(_columns)),(float) (mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()-_padding*(Double.parseDouble(_columns)+1)));
 };
// In both orientations the side ends up as the cell size, because cellwidth in portrait and
// rowheight in landscape both equal it; each width copies button1's height to keep the buttons
// square.
if (mostCurrent._mainmenu._orientationportrait) { 
mostCurrent._button1.setHeight((int) (_cellwidth));
mostCurrent._button2.setHeight((int) (_cellwidth));
mostCurrent._button3.setHeight((int) (_cellwidth));
mostCurrent._button4.setHeight((int) (_cellwidth));
mostCurrent._button1.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button2.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button3.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button4.setWidth(mostCurrent._button1.getHeight());
 }else {
mostCurrent._button1.setHeight((int) (_rowheight));
mostCurrent._button2.setHeight((int) (_rowheight));
mostCurrent._button3.setHeight((int) (_rowheight));
mostCurrent._button4.setHeight((int) (_rowheight));
mostCurrent._button1.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button2.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button3.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button4.setWidth(mostCurrent._button1.getHeight());
 };
// All four buttons share a top equal to the padding; each left adds one padding and one button
// width to the previous one.
mostCurrent._button1.setLeft((int) (_padding));
mostCurrent._button1.setTop((int) (_padding));
mostCurrent._button2.setLeft((int) ((2*_padding)+mostCurrent._button1.getWidth()));
mostCurrent._button2.setTop(mostCurrent._button1.getTop());
mostCurrent._button3.setLeft((int) ((3*_padding)+mostCurrent._button1.getWidth()*2));
mostCurrent._button3.setTop(mostCurrent._button1.getTop());
mostCurrent._button4.setLeft((int) ((4*_padding)+mostCurrent._button1.getWidth()*3));
mostCurrent._button4.setTop(mostCurrent._button1.getTop());
_myletter = new String[(int) (0)];
java.util.Arrays.fill(_myletter,"");
mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button1.getObject()));
mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button2.getObject()));
mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button3.getObject()));
mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button4.getObject()));
// The font size is fitted once, using a sample Thai character on button1, and the same size is
// given to all four buttons so they match.
_myletter = new String[]{"ษ"};
_textsize = BA.NumberToString(mycode._setfontsizethaibutton(mostCurrent.activityBA,_myletter,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),mostCurrent._button1));
mostCurrent._button1.setTextSize((float) (Double.parseDouble(_textsize)));
mostCurrent._button2.setTextSize((float) (Double.parseDouble(_textsize)));
mostCurrent._button3.setTextSize((float) (Double.parseDouble(_textsize)));
mostCurrent._button4.setTextSize((float) (Double.parseDouble(_textsize)));
mostCurrent._button1.setText("ร");
mostCurrent._button2.setText("อ");
mostCurrent._button3.setText("ส");
mostCurrent._button4.setText("ก");
// Colors come from the button-color and font-color preferences.
mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button1,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button2,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button3,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button4,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._button1.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._button2.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._button3.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._button4.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._button1.setEnabled(Common.True);
// A close image with event btnWrong is laid over button4 at its exact bounds and brought to front
// so it is drawn on top; tapping it shows the wrong-answer help.
_iclose = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iclose.Initialize(mostCurrent.activityBA,"btnWrong");
_iclose.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpclose.getObject()));
mostCurrent._activity.AddView((android.view.View)(_iclose.getObject()),mostCurrent._button4.getLeft(),mostCurrent._button4.getTop(),mostCurrent._button4.getWidth(),mostCurrent._button4.getHeight());
_iclose.BringToFront();
return "";
}
/**
 * Sets the title to the quiz name in the chosen language with -Help Mode appended; as in
 * _activity_resume, case 0 is Japanese and case 1 is Thai. The flag argument is not read.
 */
public static String  _settitle(boolean _isquiz) throws Exception{
String _something = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_something = "読書の試験";
_something = _something+"-Help Mode";
 break; }
case 1: {
_something = "ทดสอบการอ่าน";
_something = _something+"-Help Mode";
 break; }
default: {
_something = "Reading Quiz";
_something = _something+"-Help Mode";
 break; }
}
;
mostCurrent._activity.setTitle(_something);
return "";
}
}
