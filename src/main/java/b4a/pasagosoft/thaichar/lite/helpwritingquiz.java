/*
 * Runs the help mode of the writing quiz screen. It lays out the same square drawing area, icons
 * and score labels as the quiz, but tapping an element opens a panel that explains it in the
 * chosen language instead of acting. The Activity methods pass lifecycle, key and menu events to
 * the B4A runtime, which calls the static underscore handlers by event name. onCreate polls until
 * the layout has a size, then afterFirstLayout runs _globals, activity_create and activity_resume
 * in that order. Static fields hold quiz state for the whole process, shared with mainmenu,
 * parameters and mycode, while instance fields hold views that are rebuilt for each instance.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Activity that B4A drives through processBA. Every event handler is static and reaches views
 * through mostCurrent, so handlers only touch the screen while some instance is current.
 */
public class helpwritingquiz extends Activity implements B4AActivity{
	/**
	 * The instance that owns the screen. It is set in onCreate and onResume and cleared in
	 * onPause, and every static handler dereferences it, so a handler that runs while no instance
	 * is current would fail.
	 */
	public static helpwritingquiz mostCurrent;
	/**
	 * Tells WaitForLayout to stop polling once the layout has a real size. onCreate resets it for
	 * each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It gates the one-time
	 * creation of processBA and is passed to the create handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide event dispatcher, created once and reused by every later instance. The static
	 * handlers and ResumeMessage raise all their events through it.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered before the options menu is built. The list is created on first use, so
     * it stays null when no item was ever added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = true;
    /**
     * A paused instance that was not finishing. A newer instance finishes it in onCreate; the weak
     * reference lets it be collected if it is already gone.
     */
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = false;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // On the first creation of the process, builds processBA, binds the handler subs of this
        // class by reflection and records the display density for BALayout scaling. On later
        // creations processBA already exists and is reused.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpwritingquiz");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A new instance replacing one that was only paused finishes the old one, so only one
			// copy stays on the back stack. The check against this skips the case where both are
			// the same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (helpwritingquiz).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Withdraws the published activity BA until afterFirstLayout builds a new one, so nothing
        // in the shared process BA points at the previous instance's views in between.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The real setup has to wait until the layout has a size, because the handlers position
		// views from the activity width and height. WaitForLayout retries every 5 ms until that is
		// true.
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
        
	}
	/**
	 * Polls the layout of mostCurrent. It stops if layout has already finished or no instance is
	 * current, and posts itself again while the width is still 0.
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
			// Freezes the measured size into the layout params, so later view additions size
			// against fixed pixels rather than match-parent values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the B4A context for this instance and raises the create and resume events. The early
	 * return drops a stale instance whose layout finished after a newer one became current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpwritingquiz");
        // The shared process BA gets only a weak link to this activity's BA, so it does not keep a
        // finished activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the shared view id counter before the layout of this instance is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals are set up before the per-instance globals, because _globals and the
        // create handler read process-wide state such as the quiz maps.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (helpwritingquiz) Create, isFirst = " + isFirst + " **");
        // The last argument is the first-time flag, so _activity_create sees true only on the
        // first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler can finish or replace this activity. If another instance became
		// current during it, resume is skipped here and that instance's own path takes over.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (helpwritingquiz) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called by reflection. It rebuilds the
        // options menu so that items added during activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

	/**
	 * Collects a menu item for onCreateOptionsMenu. Items added after the menu was built only show
	 * up after the menu is invalidated.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false with no items means no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is
                    // reached by reflection because the method needs API 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with the B4A culture, because the handler subs are
			// looked up in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
@Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwards focus changes as activity_windowfocuschanged. This file defines no handler for
       // it, so it is raised only for whatever sub may bind to that name.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Routes a menu tap to the sub named eventName plus "_click", passing the item title as the
	 * sender. Returning true marks the tap as handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Exposes the class so other modules can refer to this activity.
     */
    public static Class<?> getObject() {
		return helpwritingquiz.class;
	}
    /**
     * Cached results of the sub lookups. null means not looked up yet, so each lookup runs once
     * per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
         // With a keypress handler, a null or true result consumes the key. A false result lets
         // Back finish the activity and sends other keys to the default handling.
         if (onKeySubExist == null)
             onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) 
                return true;
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				// Back is finished explicitly when the handler returned false, so the screen still
				// closes even though the key was routed through the handler.
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	 public boolean onKeyUp(int keyCode, KeyEvent event) {
         if (onKeyUpSubExist == null)
             onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// Same rule as onKeyDown: a null or true result consumes the key-up. Otherwise the
			// key-up goes to the default handling.
			if (res == null || res == true) 
			    return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the newest intent, so later getIntent calls see it instead of the one that first
		// started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout has run; then no create
        // was raised, so no pause event is raised either.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (helpwritingquiz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The B4A pause event gets isFinishing as its user-closed flag; for this screen
        // _activity_pause does nothing with it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent stops delayed runnables and handlers from touching this instance
        // once it is paused.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so a later onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
 public void onDestroy() {
    super.onDestroy();
	// A destroyed instance must not be finished again by a later onCreate.
	previousOne = null;
}
	@Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The resume event is posted rather than raised directly, so it runs after the lifecycle
        // call returns. ResumeMessage drops it if another instance became current first.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        
	}
    /**
     * Posted from onResume. It holds the activity weakly and checks identity with mostCurrent, so
     * a resume from an instance that was already replaced is ignored.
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
            BA.LogInfo("** Activity (helpwritingquiz) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results of started activities go to processBA, which hands them to whichever callback
		// requested them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}

	public static void initializeProcessGlobals() {
		 
         try {
                // Process globals live in the package's main class and are reached by reflection,
                // so this class needs no compile-time reference to it. Any failure, including a
                // missing class or method, becomes an unchecked RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
	}
private static void initializeGlobals() {
		// Raises the globals event, which runs _globals for this instance before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Static fields below are quiz state that survives activity recreation; instance fields hold views
 * and helpers that _globals creates again for each new instance.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Map of points for the reference character, filled by _setbuttons through mycode._getmap at the
 * current square size.
 */
public static Map _originalcharacter = null;
/**
 * Map of the user's drawn strokes; _setbuttons clears it whenever it builds a fresh character
 * order.
 */
public static Map _drawncharacter = null;
public static Map _touchmap = null;
public static Map _pointsmap = null;
/**
 * Index into _currentarray of the character being shown; _setbuttons resets it to 0 or restores it
 * from mainmenu after a pause.
 */
public static int _currentpositionincharacterarray = 0;
/**
 * Order of characters for the session; built from preferences and possibly shuffled in
 * _setbuttons.
 */
public static int[] _currentarray = null;
public static int _currentlog = 0;
public static boolean _israndomized = false;
public static mainmenu._point _firstpointoriginal = null;
public static mainmenu._point _currentpointoriginal = null;
public static int _oldtotalx = 0;
public static int _oldtotaly = 0;
public anywheresoftware.b4a.objects.PanelWrapper _bgd = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvasbgd = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdrawerase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgforward = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghint = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpref = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrandom = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspeak = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgthumbs = null;
/**
 * Set to true while the opening scale animation runs when this screen is reached from another
 * activity.
 */
public static boolean _noresponse = false;
public giuseppe.salvi.icos.library.ICOSScaleAnimation _anim = null;
public anywheresoftware.b4a.objects.AnimationWrapper _btnanimcenter = null;
public anywheresoftware.b4a.objects.AnimationWrapper _btnanimback = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animsvbuttonsout = null;
public anywheresoftware.b4a.objects.AnimationWrapper _animsvbuttonsin = null;
public anywheresoftware.b4a.objects.Timer _dummytimer = null;
/**
 * Scroll view that hosts the help panels; every click handler toggles it between open and closed.
 */
public anywheresoftware.b4a.objects.ScrollViewWrapper _scvmain = null;
public anywheresoftware.b4a.objects.PanelWrapper _dummypanel = null;
/**
 * Pen width for the drawing area, 2 percent of the square's side.
 */
public static float _strokewidth = 0f;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svbuttons = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.vpcr _vpcr = null;
public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
public b4a.pasagosoft.thaichar.lite.prefsnumbers _prefsnumbers = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public static int _currentdrawn = 0;
public static int _currentoriginal = 0;
public static int _currentpoints = 0;
/**
 * Side of the drawing square in pixels; _setbuttons passes these sizes to mycode._getmap, so they
 * must be set before it runs.
 */
public static int _xtotal = 0;
public static int _ytotal = 0;
public anywheresoftware.b4a.objects.EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _loadedtouchmaplock = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _crlock1 = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _crloopmaplock = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _crfilledcharactermaplock = null;
public anywheresoftware.b4a.objects.collections.Map[] _insideloadedgridmap = null;
public anywheresoftware.b4a.objects.collections.Map[] _outsideloadedgridmap = null;
public anywheresoftware.b4a.objects.collections.Map[] _insidedrawngridmap = null;
public anywheresoftware.b4a.objects.collections.Map[] _outsidedrawngridmap = null;
public static String _cr_type = "";
public static boolean _allready = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgerase = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgwrong = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread1 = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread2 = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread3 = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread4 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglight = null;
/**
 * Full-screen busy label; _activity_resume stretches it over the whole activity and leaves it
 * hidden.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblbusy = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrightanswers = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwronganswers = null;
public static int _inttimersounds = 0;
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.helpwritingpractice _helpwritingpractice = null;
public b4a.pasagosoft.thaichar.lite.helpnumbers _helpnumbers = null;
public b4a.pasagosoft.thaichar.lite.constantsprefs _constantsprefs = null;
public b4a.pasagosoft.thaichar.lite.helpreadingquiz _helpreadingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
/**
 * Runs once per new instance after _globals. It quits early without the databases, then loads the
 * layout, pads the score labels and hooks touch handling onto the drawing area.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
Reflection _r = null;
// Device type is checked before any layout is loaded.
mycode._checkdevicetype(mostCurrent.activityBA);
// Without both databases there is nothing to show
if (mainmenu._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mainmenu._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// Finish only schedules the close, so the return right after it keeps the rest of create from
// running against a screen that is going away.
mostCurrent._activity.Finish();
return "";
 };
// Loading the layout binds the views named in it to the wrappers created in _globals.
mostCurrent._activity.LoadLayout("writingQuiz",mostCurrent.activityBA);
_r = new Reflection();
// Reflection calls Android setPadding with 1 dip of top padding on each score label, because the
// label wrapper has no padding setter.
_r.Target = (Object)(mostCurrent._lblwronganswers.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.Target = (Object)(mostCurrent._lblrightanswers.getObject());
_r.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
// Touches on the drawing panel go to a Gestures_Touch sub rather than a plain click.
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._bgd.getObject()),"Gestures_Touch");
// When the screen is entered from another activity, the whole view grows out from the centre over
// 1000 ms, and _noresponse marks that the animation is running.
if (mainmenu._comingfromactivity==anywheresoftware.b4a.keywords.Common.True) { 
_noresponse = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._anim.ScaleCenterOut(mostCurrent.activityBA,"anim",(long) (1000));
mostCurrent._anim.StartAnim((android.view.View)(mostCurrent._activity.getObject()));
 };
return "";
}
/**
 * Returning true tells onKeyDown that Back was consumed; returning false for Back makes onKeyDown
 * finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an open help panel instead of the activity
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK==_keycode && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// Back with a help panel open only closes the panel, so the user stays on this screen.
mostCurrent._scvmain.getPanel().RemoveView();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Nothing needs saving, because the quiz state sits in static fields and in mainmenu.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Runs on every return to the screen. It lays out all controls for the current orientation, then
 * assigns bitmaps, restores or builds the character order, sets the title and shows a prompt to
 * tap a button.
 */
public static String  _activity_resume() throws Exception{
int _xdrawable = 0;
float _slotsize = 0f;
String _rowgap = "";
String _scoregap = "";
String _columngap = "";
float _lblwidth = 0f;
// Asks the JVM for a garbage collection before the bitmaps and maps are set up again.
new Reflection().RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
// The databases are checked again because resume also runs when returning from elsewhere, after
// create has already passed.
if (mainmenu._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mainmenu._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
return "";
 };
// The drawing area is a square sized by the shorter screen side
if (mainmenu._orientationportrait==anywheresoftware.b4a.keywords.Common.True) { 
// In portrait the square spans the full width and sits top-left; in landscape it spans the full
// height and is pushed against the right edge. Example: an 800x480 landscape screen puts it at
// left 320 with side 480.
_xdrawable = mostCurrent._activity.getWidth();
mostCurrent._bgd.setLeft((int) (0));
mostCurrent._bgd.setTop((int) (0));
 }else {
_xdrawable = mostCurrent._activity.getHeight();
mostCurrent._bgd.setLeft((int) (mostCurrent._activity.getWidth()-_xdrawable));
mostCurrent._bgd.setTop((int) (0));
 };
mostCurrent._bgd.setWidth((int) (_xdrawable));
mostCurrent._bgd.setHeight((int) (_xdrawable));
// Width and height of the drawing area are equal because the area is square.
_xtotal = (int) (_xdrawable);
_ytotal = (int) (_xdrawable);
// Example: a side of 480 gives a pen width of 9.6 px.
_strokewidth = (float) (0.02*_xdrawable);
if (mainmenu._orientationportrait==anywheresoftware.b4a.keywords.Common.True) { 
// Portrait buttons are sized from the width by mycode._getviewlength with 6 as its first argument.
_slotsize = mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getWidth());
// Caps the button size so that two rows fit under the square. Example: height 800 and side 480
// leave 320, so _slotsize is at most 160 minus 2 dip.
if (2*_slotsize>mostCurrent._activity.getHeight()-_xdrawable) { 
_slotsize = (float) ((mostCurrent._activity.getHeight()-_xdrawable)/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
// The preferences icon is 0.7 x 0.8 = 56% of _slotsize; _slotsize = 100 gives 56 px.
mostCurrent._imgpref.setHeight((int) (_slotsize*0.7*0.8));
mostCurrent._imgpref.setWidth((int) (_slotsize*0.7*0.8));
// Centres the preferences icon inside the first slot, 2 dip from the left edge. Example: _slotsize
// 100 and width 56 give 2 dip plus 22.
mostCurrent._imgpref.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+(_slotsize-mostCurrent._imgpref.getWidth())/(double)2));
// Centres the icon vertically in a slot-high strip at the bottom edge. Example: height 800,
// _slotsize 100 and icon 56 give a top of 800 minus 22 minus 56, which is 722.
mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()-(_slotsize-mostCurrent._imgpref.getHeight())/(double)2-mostCurrent._imgpref.getHeight()));
// The help icon copies the size and row of preferences and sits just to its right, offset by half
// the leftover slot space.
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
// Left edge of help is the right edge of preferences plus (_slotsize minus help width) / 2.
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+(_slotsize-mostCurrent._imghelp.getWidth())/(double)2));
// The light icon is half a slot wide and a full slot tall; its width is used in the _rowgap
// formula that follows.
mostCurrent._imglight.setWidth((int) (_slotsize/(double)2));
mostCurrent._imglight.setHeight((int) (_slotsize));
// Gap between the bottom row buttons
_rowgap = BA.NumberToString((mostCurrent._activity.getWidth()-mostCurrent._imghelp.getLeft()-mostCurrent._imghelp.getWidth()-3*_slotsize-mostCurrent._imglight.getWidth())/(double)5);
// The hint icon is a full slot square resting on the bottom edge.
mostCurrent._imghint.setHeight((int) (_slotsize));
mostCurrent._imghint.setWidth((int) (_slotsize));
mostCurrent._imghint.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imghint.getHeight()));
mostCurrent._imghint.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+mostCurrent._imglight.getWidth()+(mostCurrent._imgspeak.getLeft()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_slotsize)-mostCurrent._imghint.getWidth())/(double)2));
mostCurrent._imghint.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+(mostCurrent._imgspeak.getLeft()-(mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth())-mostCurrent._imghint.getWidth())/(double)2));
// Hint, speak and light are laid out left to right, each one _rowgap to the right of the one
// before. Example: width 480, help right edge 120, _slotsize 60 and light width 30 give
// (480 - 120 - 180 - 30) / 5 = 30 px.
mostCurrent._imghint.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+Double.parseDouble(_rowgap)));
// Speak is 90 percent of a slot and square, placed one _rowgap to the right of hint.
mostCurrent._imgspeak.setWidth((int) (_slotsize*0.9));
mostCurrent._imgspeak.setHeight(mostCurrent._imgspeak.getWidth());
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()+Double.parseDouble(_rowgap)));
// Centres speak vertically in the hint's band. Example: height 800, hint top 700 and speak 90 give
// 700 plus 5, which is 705.
mostCurrent._imgspeak.setTop((int) (mostCurrent._imghint.getTop()+(mostCurrent._activity.getHeight()-mostCurrent._imghint.getTop()-mostCurrent._imgspeak.getHeight())/(double)2));
// Light follows speak after one more _rowgap and rests on the bottom edge.
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+Double.parseDouble(_rowgap)));
mostCurrent._imglight.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imglight.getHeight()));
// Erase is a full slot square. Its final top matches the light's top.
mostCurrent._imgerase.setHeight((int) (_slotsize));
mostCurrent._imgerase.setWidth((int) (_slotsize));
mostCurrent._imgerase.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgerase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._imgerase.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imglight.getHeight()-mostCurrent._imgerase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._imgerase.setTop(mostCurrent._imglight.getTop());
// Centres erase in the space right of the light. Example: width 480, light right edge 400 and
// erase 60 give 400 plus 10, which is 410.
mostCurrent._imgerase.setLeft((int) (mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth()+(mostCurrent._activity.getWidth()-(mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth())-mostCurrent._imgerase.getWidth())/(double)2));
// The wrong-tries icon starts at the left edge, between the square and the button row.
mostCurrent._imgwrong.setLeft((int) (0));
mostCurrent._imgwrong.setHeight((int) (1.5*_slotsize));
// The wrong-tries icon is 1.5 x _slotsize tall, capped at 90% of the gap between the square and the
// speak icon.
if (mostCurrent._imgwrong.getHeight()>(double)(mostCurrent._imgspeak.getTop()-mostCurrent._bgd.getHeight())*0.9) { 
mostCurrent._imgwrong.setHeight((int) ((mostCurrent._imgspeak.getTop()-mostCurrent._bgd.getHeight())*0.9));
 };
// Width is 3/4 of height, so the icon keeps a 3:4 shape after the height cap.
mostCurrent._imgwrong.setWidth((int) (0.75*mostCurrent._imgwrong.getHeight()));
// Vertically centred between the bottom of the square and the top of the preferences icon.
mostCurrent._imgwrong.setTop((int) (mostCurrent._bgd.getHeight()+(mostCurrent._imgpref.getTop()-mostCurrent._bgd.getHeight()-mostCurrent._imgwrong.getHeight())/(double)2));
// Each score label is 90 percent of half the width left after two icon widths. Example: 100%x =
// 480 and icon width 60 give (480 - 120) / 2 x 0.9 = 162 px wide and 113 px tall.
mostCurrent._lblwronganswers.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgwrong.getWidth()*2)/(double)2*0.9));
mostCurrent._lblwronganswers.setHeight((int) (mostCurrent._lblwronganswers.getWidth()*0.7));
mostCurrent._lblwronganswers.setTop(mostCurrent._imgwrong.getTop());
// Spare width split into three equal gaps. Example: (480 - 120 - 324) / 3 = 12 px.
_scoregap = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgwrong.getWidth()*2-mostCurrent._lblwronganswers.getWidth()*2)/(double)3);
// This left is a staging value: the right-answers label copies it, then wrong-answers moves one
// label and one gap further right.
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._imgwrong.getLeft()+mostCurrent._imgwrong.getWidth()+Double.parseDouble(_scoregap)));
mostCurrent._lblrightanswers.setHeight(mostCurrent._lblwronganswers.getHeight());
mostCurrent._lblrightanswers.setWidth(mostCurrent._lblwronganswers.getWidth());
mostCurrent._lblrightanswers.setTop(mostCurrent._lblwronganswers.getTop());
mostCurrent._lblrightanswers.setLeft(mostCurrent._lblwronganswers.getLeft());
// The final row order is wrong-tries icon, right-answers label, wrong-answers label, with
// _scoregap between the labels.
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth()+Double.parseDouble(_scoregap)));
// The busy label covers the whole screen but starts hidden.
mostCurrent._lblbusy.setLeft((int) (0));
mostCurrent._lblbusy.setTop((int) (0));
mostCurrent._lblbusy.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// In landscape, _slotsize is derived from the height, and the controls sit in the strip to the left
// of the square.
_slotsize = mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getHeight());
// Landscape buttons are 70 percent of a slot and square, stacked in a column at the left edge.
mostCurrent._imgpref.setHeight((int) (_slotsize*0.7));
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))+(_slotsize-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setLeft((int) ((mostCurrent._activity.getWidth()-_xdrawable-2*_slotsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))/(double)3));
mostCurrent._imgpref.setTop((int) (mostCurrent._imgpref.getHeight()+(_slotsize-mostCurrent._imgpref.getHeight())/(double)2));
// Gap between the buttons of the left column
_columngap = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-4*_slotsize)/(double)5);
// Example: 100%y = 480 and _slotsize = 100 give a gap of (480 - 400) / 5 = 16 px; preferences,
// help, speak and light are each placed one gap below the one before.
mostCurrent._imgpref.setTop((int) (Double.parseDouble(_columngap)));
mostCurrent._imgpref.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
// Help copies the size and left of preferences.
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+(_slotsize-mostCurrent._imghelp.getHeight())/(double)2));
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+Double.parseDouble(_columngap)));
// The light keeps the same half-slot by full-slot shape as in portrait.
mostCurrent._imglight.setWidth((int) (_slotsize/(double)2));
mostCurrent._imglight.setHeight((int) (_slotsize));
mostCurrent._imglight.setTop((int) (mostCurrent._activity.getHeight()-2*_slotsize));
mostCurrent._imglight.setLeft(mostCurrent._imgpref.getLeft());
// Speak is a full slot square at the left edge.
mostCurrent._imgspeak.setWidth((int) (_slotsize));
mostCurrent._imgspeak.setHeight((int) (_slotsize));
mostCurrent._imgspeak.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imglight.getTop()-_slotsize-(mostCurrent._imglight.getTop()-_slotsize-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/(double)2));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()+Double.parseDouble(_columngap)));
// The light is centred under speak. Example: _slotsize 100 and light width 50 give a left of 25.
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+(_slotsize-mostCurrent._imglight.getWidth())/(double)2));
mostCurrent._imglight.setTop((int) (mostCurrent._imgspeak.getTop()+mostCurrent._imgspeak.getHeight()+Double.parseDouble(_columngap)));
mostCurrent._imgerase.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+(mostCurrent._activity.getWidth()-_xdrawable-2*_slotsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))/(double)3));
// Erase sits right of speak, offset by half the light's width. Example: speak right edge 100 and
// light width 50 give 125.
mostCurrent._imgerase.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+mostCurrent._imglight.getWidth()/(double)2));
// Erase copies speak's square size and rests 2 dip above the bottom edge.
mostCurrent._imgerase.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgerase.setWidth(mostCurrent._imgerase.getHeight());
mostCurrent._imgerase.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgerase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._imghint.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imghint.setWidth(mostCurrent._imghint.getHeight());
// Hint shares erase's column and size.
mostCurrent._imghint.setLeft(mostCurrent._imgerase.getLeft());
// The hint is placed 1.5 x _slotsize above erase, which is itself 2 dip above the bottom edge.
mostCurrent._imghint.setTop((int) (mostCurrent._imgerase.getTop()-_slotsize-_slotsize/(double)2));
// Wrong-tries icon starts twice speak's width. It is capped at the bgd left minus the hint left
// plus the hint width, less 2 dip, as computed here.
mostCurrent._imgwrong.setWidth((int) (mostCurrent._imgspeak.getWidth()*2));
if (mostCurrent._imgwrong.getWidth()>mostCurrent._bgd.getLeft()-mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()) { 
mostCurrent._imgwrong.setWidth((int) (mostCurrent._bgd.getLeft()-mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 };
// Height is 4/3 of the width, the same 3:4 shape as in portrait.
mostCurrent._imgwrong.setHeight((int) (mostCurrent._imgwrong.getWidth()*1.3333333333333333));
// When the height exceeds the value computed here, it is clamped to that value and the width is
// rederived at 0.75, so the shape is kept.
if (mostCurrent._imgwrong.getHeight()>mostCurrent._activity.getHeight()-mostCurrent._imghint.getTop()+mostCurrent._imghint.getHeight()) { 
mostCurrent._imgwrong.setHeight((int) (mostCurrent._activity.getHeight()-mostCurrent._imghint.getTop()+mostCurrent._imghint.getHeight()));
mostCurrent._imgwrong.setWidth((int) (0.75*mostCurrent._imgwrong.getHeight()));
 };
// Centred horizontally in the strip computed from bgd and hint, and aligned with the hint's top.
mostCurrent._imgwrong.setLeft((int) (mostCurrent._imghint.getLeft()+(mostCurrent._bgd.getLeft()-mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()-mostCurrent._imgwrong.getWidth())/(double)2));
mostCurrent._imgwrong.setTop(mostCurrent._imghint.getTop());
// Score label width is 95 percent of half the strip left of the square minus speak. Example: bgd
// left 320 and speak 100 give 104.5, truncated to 104.
_lblwidth = (float) ((mostCurrent._bgd.getLeft()-mostCurrent._imgspeak.getWidth())/(double)2*0.95);
mostCurrent._lblwronganswers.setWidth((int) (_lblwidth));
mostCurrent._lblwronganswers.setHeight((int) (_lblwidth*0.7));
// Centred vertically above the hint icon. The label height is 0.7 of its width.
mostCurrent._lblwronganswers.setTop((int) ((mostCurrent._imghint.getTop()-mostCurrent._lblwronganswers.getHeight())/(double)2));
// Gap is a third of what remains beside the two labels and the preferences icon.
_scoregap = BA.NumberToString((mostCurrent._bgd.getLeft()-mostCurrent._lblwronganswers.getWidth()-mostCurrent._lblwronganswers.getWidth()-mostCurrent._imgpref.getWidth())/(double)3);
// Same staging as portrait: right-answers copies this left, and wrong-answers then moves one label
// and one gap to the right.
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+Double.parseDouble(_scoregap)));
mostCurrent._lblrightanswers.setWidth(mostCurrent._lblwronganswers.getWidth());
mostCurrent._lblrightanswers.setHeight(mostCurrent._lblwronganswers.getHeight());
mostCurrent._lblrightanswers.setTop(mostCurrent._lblwronganswers.getTop());
mostCurrent._lblrightanswers.setLeft(mostCurrent._lblwronganswers.getLeft());
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth()+Double.parseDouble(_scoregap)));
// The busy overlay covers the screen and starts hidden, as in portrait.
mostCurrent._lblbusy.setLeft((int) (0));
mostCurrent._lblbusy.setTop((int) (0));
mostCurrent._lblbusy.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Bitmaps are shared objects owned by mainmenu, so the images here reuse them instead of loading
// their own.
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mainmenu._bmpspeak.getObject()));
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mainmenu._bmpprefs.getObject()));
mostCurrent._imghelp.setBitmap((android.graphics.Bitmap)(mainmenu._bmphelp.getObject()));
// The canvas is bound to the drawing panel after the panel's final size is set.
mostCurrent._canvasbgd.Initialize((android.view.View)(mostCurrent._bgd.getObject()));
// _setbuttons needs _xtotal and _ytotal, which were set above, to load the character map at the
// right scale.
_setbuttons(anywheresoftware.b4a.keywords.Common.True);
_settitle(mainmenu._comingfromactivity);
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mainmenu._bmpprefs.getObject()));
// Light shows the green state, and hint its first image, in this help view.
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(mainmenu._bmplightgreen.getObject()));
mostCurrent._imghint.setBitmap((android.graphics.Bitmap)(mainmenu._bmphint1.getObject()));
mostCurrent._imgerase.setBitmap((android.graphics.Bitmap)(mainmenu._bmperase.getObject()));
// Erase and light are shown, while the help icon is hidden because this screen already is help.
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
// This switch lists "JN" before "TH", so case 0 is Japanese here, unlike the click handlers, where
// case 0 is Thai. Unknown language codes fall back to English.
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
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
return "";
}
/**
 * Toggles the help panel for the drawing area: closes it if it is open, otherwise builds a
 * single-label panel. The other single-label handlers below use the same structure.
 */
public static String  _bgd_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
// A panel counts as open only when the scroll view and its inner panel exist and the panel is
// visible; anything else opens a new one.
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
// Each open initializes the scroll view again with an inner height of 500 dip. It is then placed
// with a 5 percent margin and takes 90 percent of the screen each way.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The "newPanel" event name routes taps on the label to _newpanel_click, so a tap on the text
// closes the help.
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
// Label height is the light's height plus its width, which is 1.5 slots in both orientations.
// Example: _slotsize 100 gives 150 px.
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
// Text size is a quarter of the label height in dip terms. Example: 150 px at density 1.5 gives
// 150 x 250 / 1500 = 25.
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Case 0 is Thai and case 1 Japanese; any other code gets the English text.
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e1e\u0e37\u0e49\u0e19\u0e17\u0e35\u0e48\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19");
 break; }
case 1: {
_newpanellbl.setText("\u30e9\u30a4\u30c6\u30a3\u30f3\u30b0\u306e\u30a8\u30ea\u30a2");
 break; }
default: {
_newpanellbl.setText("Writing Area");
 break; }
}
;
// The inner panel is shrunk to the label height, so the scroll view scrolls only over real
// content.
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Help for the current-character control, using the same toggle and panel as _bgd_click.
 */
public static String  _btncurrentcharacter_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23");
 break; }
case 1: {
_newpanellbl.setText("\u6587\u5b57\u3092\u9078\u629e\u3059\u308b\u3068\u304d\u306b\u62bc\u3057");
 break; }
default: {
_newpanellbl.setText("Press to choose character");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Estimates how many lines _ptext needs at width _pwidth by measuring its full width with the
 * default typeface and counting how many widths it spans, with a minimum of 1.
 */
public static int  _calclines(float _pwidth,String _ptext,float _pheight,float _ptextsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _test = null;
anywheresoftware.b4a.objects.LabelWrapper _testlabel = null;
int _r = 0;
float _f = 0f;
_test = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_testlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_testlabel.Initialize(mostCurrent.activityBA,"");
// Measuring label is placed off screen
mostCurrent._activity.AddView((android.view.View)(_testlabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (_pwidth),(int) (_pheight));
_testlabel.setHeight((int) (_pheight));
_testlabel.setWidth((int) (_pwidth));
// The canvas is bound to the temporary label only to use MeasureStringWidth.
_test.Initialize((android.view.View)(_testlabel.getObject()));
// The loop computes the rounded-up ratio. Example: 500 px of text in 200 px gives 3 lines; exactly
// 400 px gives 2, because the test is strict.
_r = (int) (1);
_f = (float) (_test.MeasureStringWidth(_ptext,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_ptextsize));
while (_f>_pwidth) {
_r = (int) (_r+1);
_f = (float) (_f-_pwidth);
 }
;
// The measuring label is removed, so repeated calls leave no views behind.
_testlabel.RemoveView();
return _r;
}
/**
 * One-shot tick: removes the placeholder panel and stops the timer, so it fires only once per
 * enable.
 */
public static String  _dummytimer_tick() throws Exception{
mostCurrent._dummypanel.RemoveView();
mostCurrent._dummytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates fresh wrappers and resets per-instance values for a new activity instance, before the
 * layout binds views to them. Several fields are assigned twice in this sequence; the later value
 * is the one that stays.
 */
public static String  _globals() throws Exception{
mostCurrent._bgd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._canvasbgd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdrawerase = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgforward = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghint = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpref = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgrandom = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgspeak = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgthumbs = new anywheresoftware.b4a.objects.ImageViewWrapper();
_noresponse = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anim = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
mostCurrent._btnanimcenter = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._btnanimback = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animsvbuttonsout = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animsvbuttonsin = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._dummytimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._dummypanel = new anywheresoftware.b4a.objects.PanelWrapper();
_strokewidth = 0f;
mostCurrent._svbuttons = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_currentdrawn = 0;
_currentoriginal = 0;
_currentpoints = 0;
_xtotal = 0;
_ytotal = 0;
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._loadedtouchmaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
mostCurrent._crlock1 = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
mostCurrent._crloopmaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
mostCurrent._crfilledcharactermaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
// Each grid map array is allocated with the size given, and the loop fills every slot with a new
// Map.
mostCurrent._insideloadedgridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._insideloadedgridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._insideloadedgridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._outsideloadedgridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._outsideloadedgridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._outsideloadedgridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._insidedrawngridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._insidedrawngridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._insidedrawngridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._outsidedrawngridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._outsidedrawngridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._outsidedrawngridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
_cr_type = "";
_allready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imgerase = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblbusy = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._bgd = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
mostCurrent._canvasbgd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
mostCurrent._imgerase = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgwrong = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghint = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpref = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imglight = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgspeak = new anywheresoftware.b4a.objects.ImageViewWrapper();
_noresponse = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._btnanimcenter = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._btnanimback = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animsvbuttonsout = new anywheresoftware.b4a.objects.AnimationWrapper();
mostCurrent._animsvbuttonsin = new anywheresoftware.b4a.objects.AnimationWrapper();
_inttimersounds = 0;
_strokewidth = 0f;
mostCurrent._svbuttons = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_currentdrawn = 0;
_currentoriginal = 0;
_currentpoints = 0;
_xtotal = 0;
_ytotal = 0;
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._cr_thread1 = new anywheresoftware.b4a.agraham.threading.Threading();
mostCurrent._cr_thread2 = new anywheresoftware.b4a.agraham.threading.Threading();
mostCurrent._cr_thread3 = new anywheresoftware.b4a.agraham.threading.Threading();
mostCurrent._cr_thread4 = new anywheresoftware.b4a.agraham.threading.Threading();
mostCurrent._loadedtouchmaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
mostCurrent._crlock1 = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
mostCurrent._crloopmaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
mostCurrent._crfilledcharactermaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
mostCurrent._insideloadedgridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._insideloadedgridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._insideloadedgridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._outsideloadedgridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._outsideloadedgridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._outsideloadedgridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._insidedrawngridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._insidedrawngridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._insidedrawngridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
mostCurrent._outsidedrawngridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = mostCurrent._outsidedrawngridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._outsidedrawngridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
_allready = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblrightanswers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwronganswers = new anywheresoftware.b4a.objects.LabelWrapper();
// The score and busy labels get new wrappers last, ready for LoadLayout to bind.
mostCurrent._lblbusy = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Help for the back control; same toggle and panel as _bgd_click.
 */
public static String  _imgback_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e01\u0e14\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\t");
 break; }
case 1: {
_newpanellbl.setText("\u76f4\u524d\u306e\u6587\u5b57\u306e\u305f\u3081\u306b\u62bc\u3057");
 break; }
default: {
_newpanellbl.setText("Press for previous character");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Toggles a two-entry help list for the draw/erase control. Each entry's top is the bottom
 * returned by the previous _makeandaddpanelforscv call, starting from 0.
 */
public static String  _imgdrawerase_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
String _caption = "";
String _description = "";
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_caption = "";
_description = "";
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e27\u0e32\u0e14";
_description = "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e27\u0e32\u0e14\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_caption = "\u63cf\u304f";
_description = "\u6587\u5b57\u3092\u63cf\u753b\u3059\u308b\u3068\u304d\u306b\u62bc\u3057";
 break; }
default: {
_caption = "Draw";
_description = "Press to draw character";
 break; }
}
;
_dippanelheight = 0;
// Entries are 90 percent of the screen width to match the scroll view, and the icons are asset
// files sized to the draw/erase image.
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imgdrawerase,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"draw.png",mostCurrent._scvmain.getPanel(),(float) (0)));
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e25\u0e1a\u0e2d\u0e2d\u0e01";
_description = "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e25\u0e1a\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23";
 break; }
case 1: {
_caption = "\u6d88\u53bb\u3059\u308b";
_description = "\u6587\u5b57\u3092\u6d88\u53bb\u3059\u308b\u3068\u304d\u306b\u62bc\u3057";
 break; }
default: {
_caption = "Erase";
_description = "Press to erase character";
 break; }
}
;
// The returned bottom of the last entry becomes the scrollable content height.
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imgdrawerase,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"erase.png",mostCurrent._scvmain.getPanel(),_dippanelheight));
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Help for erasing part of a drawn character; single-label toggle like _bgd_click.
 */
public static String  _imgerase_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e25\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
 break; }
case 1: {
_newpanellbl.setText("\u3042\u306a\u305f\u306e\u30ad\u30e3\u30e9\u30af\u30bf\u30fc\u306e\u30d1\u30fc\u30c4\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u3001\u3092\u62bc\u3057\u307e\u3059");
 break; }
default: {
_newpanellbl.setText("Press to delete part of your character");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Help for the forward control; single-label toggle like _bgd_click.
 */
public static String  _imgforward_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e01\u0e14\u0e17\u0e35\u0e48\u0e2a\u0e33\u0e04\u0e31\u0e0d\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e16\u0e31\u0e14\u0e44\u0e1b");
 break; }
case 1: {
_newpanellbl.setText("\u6b21\u306e\u6587\u5b57\u306e\u30ad\u30fc\u3092\u62bc\u3057\u307e\u3059");
 break; }
default: {
_newpanellbl.setText("Press for next character");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Does nothing, since the help icon is hidden on this screen.
 */
public static String  _imghelp_click() throws Exception{
return "";
}
/**
 * Toggles a three-entry help list, one entry per hint image, chained top to bottom like
 * _imgdrawerase_click.
 */
public static String  _imghint_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
String _caption = "";
String _description = "";
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_caption = "";
_description = "";
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e41\u0e23\u0e01\u0e41\u0e22\u0e49\u0e21";
_description = "\u0e23\u0e48\u0e32\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_caption = "1\u756a\u76ee\u306e\u30d2\u30f3\u30c8";
_description = "\u73fe\u5728\u306e\u6587\u5b57\u306e\u30d2\u30f3\u30c8\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_caption = "First Hint";
_description = "Press for current character hint";
 break; }
}
;
_dippanelheight = 0;
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imghint,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"hint1.png",mostCurrent._scvmain.getPanel(),(float) (0)));
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e40\u0e04\u0e25\u0e47\u0e14\u0e25\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e2a\u0e2d\u0e07";
_description = "\u0e23\u0e48\u0e32\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_caption = "2\u756a\u76ee\u306e\u30d2\u30f3\u30c8";
_description = "\u73fe\u5728\u306e\u6587\u5b57\u306e\u30d2\u30f3\u30c8\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_caption = "Second Hint";
_description = "Press for current character hint";
 break; }
}
;
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imghint,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"hint2.png",mostCurrent._scvmain.getPanel(),_dippanelheight));
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e40\u0e04\u0e25\u0e47\u0e14\u0e25\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21";
_description = "\u0e23\u0e48\u0e32\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_caption = "3\u756a\u76ee\u306e\u30d2\u30f3\u30c8";
_description = "\u73fe\u5728\u306e\u6587\u5b57\u306e\u30d2\u30f3\u30c8\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_caption = "Third Hint";
_description = "Press for current character hint";
 break; }
}
;
// After three entries, _dippanelheight holds the bottom of the third, which sizes the panel.
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imghint,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"hint3.png",mostCurrent._scvmain.getPanel(),_dippanelheight));
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Builds a heading label followed by three entries for the light states. The entries start below
 * the heading, and their tops are chained through two height variables.
 */
public static String  _imglight_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
String _caption = "";
String _description = "";
int _dippanelheight2 = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e40\u0e21\u0e37\u0e48\u0e2d Auto \u0e40\u0e01\u0e23\u0e14\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e43\u0e19\u0e40\u0e21\u0e19\u0e39\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_newpanellbl.setText("\u30aa\u30fc\u30c8\u30b0\u30ec\u30fc\u30c9\u304c\u8a2d\u5b9a\u30e1\u30cb\u30e5\u30fc\u3067\u9078\u629e\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306e\u307f\u8868\u793a");
 break; }
default: {
_newpanellbl.setText("Shown only when Auto-Grade is not selected in the Preferences Menu");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
// The heading goes first at the top, and its height becomes the start position for the first light
// entry.
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
_caption = "";
_description = "";
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e44\u0e1f\u0e40\u0e02\u0e35\u0e22\u0e27";
_description = "\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e17\u0e35\u0e48\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23 (\u0e01\u0e14\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48)";
 break; }
case 1: {
_caption = "\u7dd1\u306e\u5149";
_description = "\u51e6\u7406\u3059\u308b\u6e96\u5099\u304c\u3067\u304d\u3066 \uff08\u3053\u3053\u3092\u62bc\u3059\uff09";
 break; }
default: {
_caption = "Green Light";
_description = "Ready to Grade (Press Here)";
 break; }
}
;
_dippanelheight2 = 0;
// The green entry begins at the heading's bottom; its returned bottom is where the yellow one
// starts.
_dippanelheight2 = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"go.png",mostCurrent._scvmain.getPanel(),(float) (_dippanelheight)));
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e44\u0e1f\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e07";
_description = "\u0e44\u0e21\u0e48\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e17\u0e35\u0e48\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23";
 break; }
case 1: {
_caption = "\u9ec4\u8272\u306e\u5149";
_description = "\u51e6\u7406\u3059\u308b\u6e96\u5099\u304c\u3067\u304d\u3066\u3044\u306a\u3044";
 break; }
default: {
_caption = "Yellow Light";
_description = "Character being drawn not ready to grade";
 break; }
}
;
_dippanelheight2 = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"caution.png",mostCurrent._scvmain.getPanel(),(float) (_dippanelheight2)));
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e44\u0e1f\u0e1b\u0e34\u0e14";
_description = "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e30\u0e44\u0e23\u0e27\u0e32\u0e14";
 break; }
case 1: {
_caption = "\u7740\u706b\u3059\u308b";
_description = "\u63cf\u304b\u308c\u305f\u4f55\u3082\u306a\u3044";
 break; }
default: {
_caption = "No Light";
_description = "Nothing drawn in the Practice Area";
 break; }
}
;
// The third entry's bottom is written back to _dippanelheight, which then sizes the whole panel.
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"off.png",mostCurrent._scvmain.getPanel(),(float) (_dippanelheight2)));
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Help for the preferences icon; single-label toggle like _bgd_click.
 */
public static String  _imgpref_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e2b\u0e19\u0e49\u0e32\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_newpanellbl.setText("\u8a2d\u5b9a\u30da\u30fc\u30b8\u306b\u79fb\u52d5");
 break; }
default: {
_newpanellbl.setText("Go to Preferences page");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Toggles two entries, for the random and original order states, chained like _imgdrawerase_click.
 */
public static String  _imgrandom_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
String _caption = "";
String _description = "";
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_caption = "";
_description = "";
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e2a\u0e38\u0e48\u0e21";
_description = "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1c\u0e2a\u0e21\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e2d\u0e31\u0e01\u0e02\u0e23\u0e30";
 break; }
case 1: {
_caption = "\u4e71";
_description = "\u6587\u5b57\u306e\u9806\u5e8f\u3092\u6df7\u5408\u3059\u308b\u3068\u304d\u306b\u62bc\u3057";
 break; }
default: {
_caption = "Random";
_description = "Press to mix character order";
 break; }
}
;
_dippanelheight = 0;
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imgrandom,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"randomize.png",mostCurrent._scvmain.getPanel(),(float) (0)));
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e2a\u0e31\u0e48\u0e07";
_description = "\u0e01\u0e14\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e40\u0e14\u0e34\u0e21";
 break; }
case 1: {
_caption = "\u9806";
_description = "\u5143\u306e\u9806\u5e8f\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_caption = "Order";
_description = "Press for original character order";
 break; }
}
;
_dippanelheight = (int) (_makeandaddpanelforscv(mostCurrent._imgrandom,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"undo.png",mostCurrent._scvmain.getPanel(),_dippanelheight));
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Help for the speak icon; single-label toggle like _bgd_click.
 */
public static String  _imgspeak_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1f\u0e31\u0e07\u0e0a\u0e37\u0e48\u0e2d\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23");
 break; }
case 1: {
_newpanellbl.setText("\u6587\u5b57\u306e\u540d\u524d\u3092\u805e\u304f\u3068\u304d\u306b\u62bc\u3057\u307e\u3059");
 break; }
default: {
_newpanellbl.setText("Press to hear character name");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Heading label plus thumbs-up and thumbs-down entries. Entry icons take their size from the speak
 * icon.
 */
public static String  _imgthumbs_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
String _caption = "";
String _description = "";
int _dippanelheight2 = 0;
int _dippanelheight3 = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e40\u0e21\u0e37\u0e48\u0e2d Auto \u0e40\u0e01\u0e23\u0e14\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e43\u0e19\u0e40\u0e21\u0e19\u0e39\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_newpanellbl.setText("\u30aa\u30fc\u30c8\u30b0\u30ec\u30fc\u30c9\u304c\u8a2d\u5b9a\u30e1\u30cb\u30e5\u30fc\u3067\u9078\u629e\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306e\u307f\u8868\u793a");
 break; }
default: {
_newpanellbl.setText("Press to reset current character");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
_caption = "";
_description = "";
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e22\u0e01\u0e19\u0e34\u0e49\u0e27\u0e02\u0e36\u0e49\u0e19";
_description = "\u0e17\u0e33\u0e44\u0e14\u0e49\u0e14\u0e35\u0e21\u0e32\u0e01";
 break; }
case 1: {
_caption = "\u89aa\u6307\u3092\u7acb\u3066\u308b";
_description = "\u3088\u304f\u3084\u3063\u305f";
 break; }
default: {
_caption = "Thumbs Up";
_description = "Well Done!";
 break; }
}
;
_dippanelheight2 = 0;
_dippanelheight2 = (int) (_makeandaddpanelforscv(mostCurrent._imgspeak,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"thumbs-up.png",mostCurrent._scvmain.getPanel(),(float) (_dippanelheight)));
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_caption = "\u0e19\u0e34\u0e49\u0e27\u0e2b\u0e31\u0e27\u0e41\u0e21\u0e48\u0e21\u0e37\u0e2d\u0e25\u0e07";
_description = "\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19\u0e17\u0e35\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e08\u0e08\u0e30\u0e25\u0e2d\u0e07\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e15\u0e31\u0e27\u0e42\u0e14\u0e22\u0e01\u0e32\u0e23\u0e01\u0e14\u0e14\u0e34\u0e19\u0e2a\u0e2d";
 break; }
case 1: {
_caption = "\u89aa\u6307\u30c0\u30a6\u30f3";
_description = "\u5fc5\u8981\u306a\u4f5c\u696d\u3002\u305f\u3076\u3093\u925b\u7b46\u3092\u62bc\u3057\u3066\u6587\u5b57\u3092\u30c8\u30ec\u30fc\u30b9\u3057\u3066\u307f\u3066\u304f\u3060\u3055\u3044";
 break; }
default: {
_caption = "Thumbs Down";
_description = "Needs work.  Maybe try tracing the character by pressing the pencil.";
 break; }
}
;
_dippanelheight3 = 0;
_dippanelheight3 = (int) (_makeandaddpanelforscv(mostCurrent._imgspeak,_caption,_description,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"thumbs-down.png",mostCurrent._scvmain.getPanel(),(float) (_dippanelheight2)));
// The bottom of the second entry sizes the scrollable panel.
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight3);
 };
return "";
}
/**
 * Help for the wrong-tries icon; single-label toggle like _bgd_click.
 */
public static String  _imgwrong_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e23\u0e30\u0e1a\u0e38\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e1e\u0e22\u0e32\u0e22\u0e32\u0e21\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07 (\u0e23\u0e31\u0e1a 3 \u0e1e\u0e22\u0e32\u0e22\u0e32\u0e21)");
 break; }
case 1: {
_newpanellbl.setText("\u9593\u9055\u3063\u305f\u8a66\u884c\u306e\u6570\u3092\u793a\u3057\u307e\u3059\u3002 \uff083\u56de\u306e\u8a66\u884c\u3092\u53d6\u5f97\uff09");
 break; }
default: {
_newpanellbl.setText("Indicates number of wrong tries. (Get 3 tries)");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Help for the correct-answers label; single-label toggle like _bgd_click.
 */
public static String  _lblrightanswers_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
 break; }
case 1: {
_newpanellbl.setText("\u6b63\u89e3\u6570");
 break; }
default: {
_newpanellbl.setText("Number of correct answers");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Help for the incorrect-answers label; single-label toggle like _bgd_click.
 */
public static String  _lblwronganswers_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _newpanelimg = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
int _dippanelheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvmain.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel.Initialize(mostCurrent.activityBA,"");
_newpanelimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanelimg.Initialize(mostCurrent.activityBA,"");
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_dippanelheight = 0;
_newpanel.AddView((android.view.View)(_newpanellbl.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_newpanellbl.setTextSize((float) ((_newpanellbl.getHeight()*250)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newpanellbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_newpanellbl.setText("\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07");
 break; }
case 1: {
_newpanellbl.setText("\u4e0d\u6b63\u89e3\u6570");
 break; }
default: {
_newpanellbl.setText("Number of incorrect answers");
 break; }
}
;
_dippanelheight = _newpanellbl.getHeight();
mostCurrent._scvmain.getPanel().AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getPanel().getWidth(),_dippanelheight);
mostCurrent._scvmain.getPanel().setHeight(_dippanelheight);
 };
return "";
}
/**
 * Adds one help entry to _targetpan at _startingpan1height: an icon column on the left, a caption
 * line and a wrapped detail block. It returns the entry's bottom so that calls can be chained. The
 * unit row height u is half the icon side plus 5 dip.
 */
public static float  _makeandaddpanelforscv(anywheresoftware.b4a.objects.ImageViewWrapper _panimg,String _pcaption,String _pdetail,float _pwidth,String _strbitmap,anywheresoftware.b4a.objects.PanelWrapper _targetpan,float _startingpan1height) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
float _sidelength = 0f;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl = null;
anywheresoftware.b4a.objects.LabelWrapper _newpanellbl2 = null;
int _lines = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
float _totalheight = 0f;
_panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_panel1.Initialize(mostCurrent.activityBA,"newPanel");
_sidelength = 0f;
// The icon column is as wide as the larger side of _panimg, so wide and tall icons both fit.
if (_panimg.getWidth()>_panimg.getHeight()) { 
_sidelength = _panimg.getWidth();
 }else {
_sidelength = _panimg.getHeight();
 };
_newpanellbl = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_newpanellbl.Initialize(mostCurrent.activityBA,"newPanel");
_newpanellbl2.Initialize(mostCurrent.activityBA,"newPanel");
_lines = 0;
// Counts detail lines at the width left after the icon column and a 10 dip gap. The text size used
// is 0.65 of u in dip terms, the same size the detail label gets below.
_lines = (int) (_calclines(_pwidth-_sidelength-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_pdetail,(float) (_sidelength/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) ((_sidelength/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*650/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
// The asset bitmap is decoded at roughly the size of _panimg, to limit memory use.
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_strbitmap,_panimg.getWidth(),_panimg.getHeight()).getObject()));
// The icon is centred in the column and vertically over the full entry height. Example: side 100,
// u = 55 and 2 lines give (165 - 100) / 2 = 32.
_panel1.AddView((android.view.View)(_img.getObject()),(int) (((_sidelength+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-_panimg.getWidth())/(double)2)),(int) (((_sidelength/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*(_lines+1)-_panimg.getHeight())/(double)2),_panimg.getWidth(),_panimg.getHeight());
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The caption takes one row of height u to the right of the icon column.
_panel1.AddView((android.view.View)(_newpanellbl.getObject()),(int) (_sidelength+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),(int) (_pwidth-_sidelength-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_sidelength/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// The detail label sits under the caption and is _lines rows tall.
_panel1.AddView((android.view.View)(_newpanellbl2.getObject()),_newpanellbl.getLeft(),(int) (_newpanellbl.getTop()+_newpanellbl.getHeight()),_newpanellbl.getWidth(),(int) (_newpanellbl.getHeight()*_lines));
_newpanellbl.setText(_pcaption);
_newpanellbl2.setText(_pdetail);
// Caption text is 0.8 of u and detail text 0.65 of u, both in dip terms. Example: u = 55 at
// density 1 gives 44 and 35.75.
_newpanellbl.setTextSize((float) ((((_sidelength/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*800)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))));
_newpanellbl2.setTextSize((float) ((((_sidelength/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*650)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))));
_newpanellbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_newpanellbl2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_totalheight = 0f;
// One caption row plus the detail rows. Example: u = 55 with 2 lines gives 165.
_totalheight = (float) ((_lines+1)*(_sidelength/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Each entry spans _pwidth and starts at the given top, so callers pass the previous return value
// to stack the entries.
_targetpan.AddView((android.view.View)(_panel1.getObject()),(int) (0),(int) (_startingpan1height),(int) (_pwidth),(int) (_totalheight));
// Returns the top position for the next entry
return (float) (_totalheight+_startingpan1height);
}
/**
 * Shared handler for every view created with the "newPanel" event name; any tap inside an open
 * help panel removes the panel.
 */
public static String  _newpanel_click() throws Exception{
mostCurrent._scvmain.getPanel().RemoveView();
return "";
}
/**
 * Creates the process-wide quiz state once per process: empty character and touch maps, an empty
 * character order, and blank points.
 */
public static String  _process_globals() throws Exception{
_originalcharacter = new anywheresoftware.b4a.objects.collections.Map();
_drawncharacter = new anywheresoftware.b4a.objects.collections.Map();
_touchmap = new anywheresoftware.b4a.objects.collections.Map();
_pointsmap = new anywheresoftware.b4a.objects.collections.Map();
_currentpositionincharacterarray = 0;
_currentarray = new int[0];
_currentlog = 0;
_israndomized = false;
// The point objects are created once here and then updated in place by _setbuttons.
_firstpointoriginal = new mainmenu._point();
_currentpointoriginal = new mainmenu._point();
_oldtotalx = 0;
_oldtotaly = 0;
return "";
}
/**
 * Sets up the character order and the reference character. After a pause with unchanged
 * preferences it restores the saved order. If _done is true it builds a new order. In every case
 * it then loads the map for the first character at the current square size.
 */
public static String  _setbuttons(boolean _done) throws Exception{
mainmenu._point _firstpoint = null;
// Restore the previous character set when the preferences are unchanged after a pause
if (mainmenu._hadpauseevent==anywheresoftware.b4a.keywords.Common.True && mainmenu._oldprefhigh==parameters._prefhigh.value && mainmenu._oldpreflow==parameters._preflow.value && mainmenu._oldprefmid==parameters._prefmid.value && parameters._prefvowels.value==mainmenu._oldprefvowel && mainmenu._oldpreforder==parameters._prefalphabeticalorder.value && parameters._prefnumbers.value==mainmenu._oldprefnumbers) { 
// Every preference must equal the value saved before the pause; a single change leads to a new
// order, or to no change when _done is false.
_currentarray = mainmenu._createdcurrentarray;
_israndomized = mainmenu._oldisrandomized;
_currentpositionincharacterarray = mainmenu._createdcurrentspeakposition;
mostCurrent._imghint.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Clearing the pause flag means the saved order is restored only once.
mainmenu._hadpauseevent = anywheresoftware.b4a.keywords.Common.False;
 }else if(_done) { 
// Builds a fresh order in alphabetical or default order, according to the preference.
_currentarray = mycode._buildcharacterarray(mostCurrent.activityBA,parameters._prefalphabeticalorder.value);
// Old strokes are cleared, so no drawing from an earlier order is kept.
_drawncharacter.Initialize();
// The shuffle follows the randomized flag left from earlier state; a new build keeps the user's
// random setting.
if (_israndomized==anywheresoftware.b4a.keywords.Common.True) { 
_currentarray = mycode._shufflearray(mostCurrent.activityBA,_currentarray);
 };
_currentpositionincharacterarray = (int) (0);
mostCurrent._imghint.setBitmap((android.graphics.Bitmap)(mainmenu._bmphint1.getObject()));
mostCurrent._imghint.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Tag 1 records that the hint shows its first image.
mostCurrent._imghint.setTag((Object)(1));
 };
// Loads the reference points scaled to _xtotal by _ytotal, so the square must already be sized.
_originalcharacter = mycode._getmap(mostCurrent.activityBA,(int) (1),mainmenu._sql1,_xtotal,_ytotal);
// The map must contain at least one entry, because its first value is read as the starting point.
_firstpoint = (mainmenu._point)(_originalcharacter.GetValueAt((int) (0)));
// Copies the coordinates into the existing point object instead of replacing it.
_currentpointoriginal.prevX = _firstpoint.prevX;
_currentpointoriginal.prevY = _firstpoint.prevY;
return "";
}
/**
 * Makes the five quiz controls visible at once.
 */
public static String  _setimages() throws Exception{
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgthumbs.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgforward.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Styles a label as white on black and sizes its text from its height. One line uses 0.8 of the
 * height; more lines use 0.65 split between them. Example: height 100 at density 1 gives 80 for
 * one line and 32.5 for two.
 */
public static String  _setlabelproperties(anywheresoftware.b4a.objects.LabelWrapper _varlable,int _lines) throws Exception{
_varlable.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_varlable.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_lines==1) { 
_varlable.setTextSize((float) (((_varlable.getHeight()*800)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))/(double)_lines));
 }else {
_varlable.setTextSize((float) (((_varlable.getHeight()*650)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))/(double)_lines));
 };
return "";
}
/**
 * Sets the localized window title with a "Help Mode" suffix.
 */
public static String  _settitle(boolean _indicatorvalue) throws Exception{
String _title = "";
_title = "";
// As in _activity_resume, "JN" is case 0 here; other codes get the English title.
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_title = "\u66f8\u304d\u8fbc\u307f\u306e\u8a66\u9a13-Help Mode";
 break; }
case 1: {
_title = "\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19-Help Mode";
 break; }
default: {
_title = "Writing Quiz-Help Mode";
 break; }
}
;
mostCurrent._activity.setTitle((java.lang.CharSequence)(_title));
return "";
}
}
