/*
 * Shows a help mode of the writing-practice screen: it loads the writingpractice layout, sizes and
 * places the drawing square and its icons for portrait or landscape, and sets up the current
 * character, but a tap on a control only opens a scroll view explaining that control in the chosen
 * language (TH, JN, or English otherwise). A second tap on a control, a tap on the explanation, or
 * Back removes the explanation again. The lifecycle methods at the top build one process-wide BA,
 * wait for the layout to be measured, then raise globals, activity_create and activity_resume in
 * that order, while onPause and onResume keep mostCurrent on the live instance. The static event
 * subs reach every view through mostCurrent and share static character state with the mainmenu and
 * parameters modules, whose saved values _setbuttons reuses when the preferences are unchanged.
 * Explanations with icons are stacked by _makeandaddpanelforscv, which returns the bottom edge of
 * each entry so the next one starts there.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.pasagosoft.mlimageview.cmlcode;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class helpwritingpractice extends Activity implements B4AActivity{
	/**
	 * Points at the instance in the foreground: set in onCreate and onResume, cleared in onPause.
	 * The static subs below reach every view through it, so they only work while some instance is
	 * current.
	 */
	public static helpwritingpractice mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout; each onCreate resets it so the create
	 * sequence runs once per instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has run; it decides whether onCreate
	 * builds processBA and is passed on as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only on the first onCreate and reused by later instances; every event
	 * sub in this module is raised through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA tied to the current layout and built in afterFirstLayout; until then it is
	 * null, which onResume tests to decide how resume is raised.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so the next onCreate can
     * finish it if it is still alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached result of the activity_keypress lookup: null until the first key event, then reused
     * so the sub table is searched once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
/**
 * Process-level maps created in _process_globals; _setbuttons replaces _originalcharacter with the
 * point map of the shown character and empties _drawncharacter when the order is rebuilt.
 */
public static Map _originalcharacter = null;
public static Map _drawncharacter = null;
public static Map _touchmap = null;
public static Map _pointsmap = null;
public PanelWrapper _bgd = null;
/**
 * Index into _currentarray of the character being shown; reset to 0 when the order is rebuilt and
 * taken from mainmenu when the saved order is reused.
 */
public static int _currentpositionincharacterarray = 0;
/**
 * Character ids in session order, built or restored in _setbuttons; _setbuttons reads its second
 * element, so it must hold at least two entries by then.
 */
public static int[] _currentarray = null;
public static int _currentlog = 0;
/**
 * Whether the order was shuffled: it selects the shuffle when _setbuttons rebuilds the order, and
 * is restored from mainmenu when the saved order is reused.
 */
public static boolean _israndomized = false;
/**
 * Gesture helper whose touch listener activity_create attaches to the drawing square under the
 * name Gestures_Touch.
 */
public anywheresoftware.b4a.agraham.gestures.Gestures _g = null;
public CanvasWrapper _canvasbgd = null;
public static mainmenu._point _firstpointoriginal = null;
/**
 * Receives the start coordinates of the first point of _originalcharacter in _setbuttons; it is
 * created in _process_globals so it can be written field by field.
 */
public static mainmenu._point _currentpointoriginal = null;
public static int _oldtotalx = 0;
public static int _oldtotaly = 0;
public ICOSScaleAnimation _animpanel = null;
public ButtonWrapper _btncurrentcharacter = null;
public ImageViewWrapper _imgback = null;
public ImageViewWrapper _imgdrawerase = null;
public ImageViewWrapper _imgforward = null;
public ImageViewWrapper _imghelp = null;
public ImageViewWrapper _imghint = null;
public ImageViewWrapper _imgpref = null;
public ImageViewWrapper _imgrandom = null;
public ImageViewWrapper _imgspeak = null;
public ImageViewWrapper _imgthumbs = null;
public AnimationWrapper _btnanimcenter = null;
public AnimationWrapper _btnanimback = null;
public AnimationWrapper _animsvbuttonsout = null;
public AnimationWrapper _animsvbuttonsin = null;
public static boolean _noresponse = false;
public Timer _dummytimer = null;
/**
 * Scroll view that holds the explanation on screen; each opening re-initializes and adds it, and
 * its inner panel is what a closing tap removes.
 */
public ScrollViewWrapper _scvmain = null;
public PanelWrapper _dummypanel = null;
/**
 * Set in _activity_resume to 2% of the drawing square's side.
 */
public static float _strokewidth = 0f;
public Timer _tmroriginal = null;
public Timer _tmrdrawn = null;
public Timer _tmrpoints = null;
public Timer _tmrspeak = null;
public Timer _tmrcompare = null;
public Timer _tmrflashlight = null;
public ScrollViewWrapper _svbuttons = null;
public static int _currentdrawn = 0;
public static int _currentoriginal = 0;
public static int _currentpoints = 0;
/**
 * Side of the square drawing area in pixels, set in _activity_resume before _setbuttons passes
 * both totals to the point-map loader.
 */
public static int _xtotal = 0;
public static int _ytotal = 0;
public EditTextWrapper _edittext1 = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread1 = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread2 = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread3 = null;
public anywheresoftware.b4a.agraham.threading.Threading _cr_thread4 = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _loadedtouchmaplock = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _crlock1 = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _crloopmaplock = null;
public anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper _crfilledcharactermaplock = null;
public Map[] _insideloadedgridmap = null;
public Map[] _outsideloadedgridmap = null;
public Map[] _insidedrawngridmap = null;
public Map[] _outsidedrawngridmap = null;
/**
 * TypeEnglish column of the character row read in _setbuttons.
 */
public static String _cr_type = "";
public static boolean _allready = false;
public ImageViewWrapper _imgerase = null;
public ImageViewWrapper _imglight = null;
/**
 * Full-screen label sized in _activity_resume for either orientation and left hidden.
 */
public LabelWrapper _lblbusy = null;
public cmlcode _cmlcode = null;
public main _main = null;
public mycode _mycode = null;
public dbutils _dbutils = null;
public writingquiz _writingquiz = null;
public writingpractice _writingpractice = null;
public readingpractice _readingpractice = null;
public readingquiz _readingquiz = null;
public numbers _numbers = null;
public prefsnumbers _prefsnumbers = null;
public vpcr _vpcr = null;
public constantsprefs _constantsprefs = null;
public helpwritingquiz _helpwritingquiz = null;
public helpnumbers _helpnumbers = null;
public helpreadingquiz _helpreadingquiz = null;
public helpreadingpractice _helpreadingpractice = null;
public mainmenu _mainmenu = null;
public parameters _parameters = null;
public preferences _preferences = null;
public apronunciationtest _apronunciationtest = null;
public prefspronunciation _prefspronunciation = null;

	/**
	 * On the first creation in the process this builds processBA, loads the event subs and stores
	 * the screen density; on a later creation it finishes an earlier instance that is still alive.
	 * Either way it installs an empty BALayout and defers the rest until that layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpwritingpractice");
			processBA.loadHtSubs(this.getClass());
			// The density is stored once per process because BALayout scales every dip value with
			// it.
			float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
			BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity previous = previousOne.get();
			// The check against this avoids finishing the very instance being created.
			if (previous != null && previous != this) {
				BA.LogInfo("Killing previous instance (helpwritingpractice).");
				previous.finish();
			}
		}
		mostCurrent = this;
		// Until afterFirstLayout installs a new activity BA, processBA must not hand out the one
		// left by an earlier instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so the WaitForLayout posted next does its work for this instance instead of
		// returning at once.
		afterFirstLayout = false;
		// Wait until the layout has a size before raising Activity_Create
		BA.handler.postDelayed(new WaitForLayout(), 5L);
	}

	/**
	 * Polls the main handler every 5 ms until the layout has a width, pins its layout params to
	 * the measured size and runs afterFirstLayout once. It stops quietly when the sequence already
	 * ran or no instance is current, for example after onPause.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means Android has not measured the layout yet, so sizes read now would
			// all be zero.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5L);
				return;
			}
			// Pinning width and height keeps later child layout against fixed numbers that the
			// subs read through getWidth and getHeight.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}

	/**
	 * Runs the create sequence in a fixed order: activity BA, activity wrapper, main's process
	 * globals, this module's globals, then activity_create and activity_resume. Globals come
	 * before activity_create because it loads the layout into the wrappers made there. It does
	 * nothing when another instance has become current in the meantime.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpwritingpractice");
		processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
		// View ids restart from zero for every new layout.
		ViewWrapper.lastId = 0;
		_activity = new ActivityWrapper(activityBA, "activity");
		// Cleared so message boxes shown during create and resume are not treated as already being
		// dismissed.
		Msgbox.isDismissing = false;
		initializeProcessGlobals();
		initializeGlobals();
		BA.LogInfo("** Activity (helpwritingpractice) Create, isFirst = " + isFirst + " **");
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that sub sees true on the first run of the
		// process and false afterwards.
		isFirst = false;
		// If this instance stopped being current during activity_create, resume is not raised for
		// it.
		if (this != mostCurrent)
			return;
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (helpwritingpractice) Resume **");
		processBA.raiseEvent(null, "activity_resume");
		// invalidateOptionsMenu exists from API 11; it is called by reflection so the menu is
		// rebuilt with items added during activity_create, and older versions skip it.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects items added by the subs before Android asks for the menu; the list is created on
	 * the first add.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	/**
	 * Builds the options menu from menuItems; with no items it returns false, so no menu is shown.
	 * Each item gets a listener that raises eventname_click with the name lowercased.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
					if (bmi.addToBar) {
						// 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM; the method is looked up by
						// reflection because it is missing before API 11.
						MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}

	/**
	 * Click listener that raises the item's event with the item title as sender and reports the
	 * click as handled.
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

	public static Class<?> getObject() {
		return helpwritingpractice.class;
	}

	/**
	 * When activity_keypress exists, a null or true result consumes the key, a false result for
	 * Back finishes the activity, and a false result for any other key falls through to the
	 * default handling. With _activity_keypress below, Back closes a shown explanation and
	 * otherwise leaves the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Same pattern for key-up: the key is consumed when activity_keyup exists and returns null or
	 * true, otherwise it is passed on.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Only replaces the stored intent; no event is raised, so subs see the new intent the next
	 * time they read it.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}

	/**
	 * Returns early when the create sequence has not run yet. Otherwise it closes open message
	 * boxes, raises activity_pause with isFinishing as UserClosed, marks the process paused and
	 * clears mostCurrent so static subs stop reaching this instance.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		Msgbox.dismiss(true);
		BA.LogInfo("** Activity (helpwritingpractice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
		// A paused but unfinished instance is remembered so a later onCreate can finish it.
		if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
		Msgbox.isDismissing = false;
	}

	/**
	 * Dropping the reference keeps a destroyed instance from being finished again.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		previousOne = null;
	}

	/**
	 * On an instance's first resume activityBA is still null and afterFirstLayout raises
	 * activity_resume itself; on later resumes a ResumeMessage is posted instead of raising the
	 * event here.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
		Msgbox.isDismissing = false;
		if (activityBA != null) {
			BA.handler.post(new ResumeMessage(mostCurrent));
		}
	}

	/**
	 * Deferred resume: it runs only if the instance it was made for is still current when the
	 * message is handled, so a quick pause in between does not raise activity_resume on a stale
	 * instance.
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
			BA.LogInfo("** Activity (helpwritingpractice) Resume **");
			processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
		}
	}

	/**
	 * Results go to processBA, which routes them to whatever started the request.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Raises the globals sub, which builds this instance's view wrappers, timers and locks.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

/**
 * Checks the device type, loads the writingpractice layout into the wrappers made by _globals,
 * routes touches on the drawing square to Gestures_Touch and sets the dummy timer's interval.
 * _setminpadding needs the loaded button, so it must follow LoadLayout.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("writingpractice",mostCurrent.activityBA);
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._btncurrentcharacter.getObject()));
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,(android.view.View)(mostCurrent._bgd.getObject()),"Gestures_Touch");
// Initialize sets a 1000 ms interval only; the timer is not enabled here, and its tick sub
// disables it again after one run.
mostCurrent._dummytimer.Initialize(processBA,"dummytimer",(long) (1000));
return "";
}
/**
 * Returns true only when Back is pressed while an explanation is shown. Each IsInitialized check
 * comes first so getPanel is never called on a scroll view that was never set up; every other case
 * returns false, which onKeyDown turns into finishing the activity for Back.
 */
public static boolean _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._scvmain.IsInitialized()) { 
if (mostCurrent._scvmain.getPanel().IsInitialized()) { 
// Back closes an open help panel instead of leaving the activity
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
if (true) return anywheresoftware.b4a.keywords.Common.True;
};
};
};
return false;
}
public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Lays out every control for the current orientation, then sets the character button, icons and
 * title and shows an instruction box. It runs on every resume, so sizes always follow the screen
 * as it is now.
 */
public static String _activity_resume() throws Exception{
int _width = 0;
float _maxsize = 0f;
String _gap = "";
float _thumbwidth = 0f;
float _thumbheight = 0f;
_width = 0;
_maxsize = 0f;
// Calls System.gc through reflection before the bitmaps are assigned again.
new anywheresoftware.b4a.agraham.reflection.Reflection().RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
// _setbuttons queries mainmenu's sql1, so the screen finishes at once, before any layout, if
// either database handle is not open.
if (mostCurrent._mainmenu._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mainmenu._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
return "";
};
// The writing area is a square sized to the shorter side of the screen
if (mostCurrent._mainmenu._orientationportrait) { 
_width = mostCurrent._activity.getWidth();
mostCurrent._bgd.setLeft((int) (0));
mostCurrent._bgd.setTop((int) (0));
 }else {
_width = mostCurrent._activity.getHeight();
mostCurrent._bgd.setLeft((int) (mostCurrent._activity.getWidth()-_width));
mostCurrent._bgd.setTop((int) (0));
 };
mostCurrent._bgd.setWidth(_width);
mostCurrent._bgd.setHeight(_width);
// Both totals equal the side because the area is square.
_xtotal = _width;
_ytotal = _width;
// A 720 px side gives a 14.4 px stroke.
_strokewidth = (float) (0.02*_width);
if (mostCurrent._mainmenu._orientationportrait==anywheresoftware.b4a.keywords.Common.True) { 
_maxsize = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getWidth());
// Two icon rows must fit under the square: on a 720x1280 portrait screen the free height is 560,
// so maxsize is capped at 280 minus 2dip.
if (_maxsize*2>(mostCurrent._activity.getHeight()-_width)) { 
_maxsize = (float) (((mostCurrent._activity.getHeight()-_width)/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
// Heights relative to maxsize: back 70%, prefs and help 80% of back, speak 90%, random and light
// 100%. With maxsize 100 that is 70, 56, 56, 90, 100 and 100; light is then made half as wide, 50.
mostCurrent._imgback.setHeight((int) (0.7*_maxsize));
mostCurrent._imgpref.setHeight((int) (0.8*mostCurrent._imgback.getHeight()));
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imgspeak.setHeight((int) (0.9*_maxsize));
mostCurrent._imgrandom.setHeight((int) (_maxsize));
mostCurrent._imglight.setHeight(mostCurrent._imgrandom.getHeight());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgback.setWidth(mostCurrent._imgback.getHeight());
mostCurrent._imgpref.setWidth((int) (0.8*mostCurrent._imgback.getWidth()));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imgspeak.setWidth(mostCurrent._imgspeak.getHeight());
mostCurrent._imglight.setWidth((int) (mostCurrent._imgrandom.getHeight()/(double)2));
mostCurrent._imgrandom.setWidth((int) (_maxsize));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
// Equal gap between the seven icons of the bottom row
_gap = "";
// On a 720 px wide screen with widths 70+56+56+90+50+100+70 = 492 the gap is (720-492)/6 = 38. It
// is kept as a string and parsed back at each use.
_gap = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgback.getWidth()-mostCurrent._imgpref.getWidth()-mostCurrent._imghelp.getWidth()-mostCurrent._imgspeak.getWidth()-mostCurrent._imglight.getWidth()-mostCurrent._imgrandom.getWidth()-mostCurrent._imgforward.getWidth())/(double)6);
mostCurrent._imgback.setLeft((int) (0));
// Centres back in a band maxsize high at the bottom edge: top = H - (maxsize - h)/2 - h, so H
// 1280, maxsize 100 and h 70 give 1195.
mostCurrent._imgback.setTop((int) (mostCurrent._activity.getHeight()-(_maxsize-mostCurrent._imgback.getHeight())/(double)2-mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft()+mostCurrent._imgback.getWidth()+((_maxsize-mostCurrent._imgpref.getWidth())/(double)2)));
mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft()+mostCurrent._imgback.getWidth()+(double)(Double.parseDouble(_gap))));
// Prefs uses the same centring in the bottom band, and help takes its top.
mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()-(_maxsize-mostCurrent._imgpref.getHeight())/(double)2-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+((_maxsize-mostCurrent._imghelp.getWidth())/(double)2)));
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+(double)(Double.parseDouble(_gap))));
mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth()-_maxsize*2));
// Random sits flush with the bottom edge.
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight()));
mostCurrent._imgspeak.setLeft((int) ((mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+(mostCurrent._imgrandom.getLeft()-mostCurrent._imghelp.getLeft()-mostCurrent._imghelp.getWidth()-mostCurrent._imgspeak.getWidth())/(double)2)));
// Speak is centred vertically between random's top and the bottom edge; random top 1180 and a 90
// px speak on a 1280 screen give a top of 1185.
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()+(mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getTop()-mostCurrent._imgspeak.getHeight())/(double)2));
// From here the bottom row is chained left to right, each icon one gap after the previous one's
// right edge; forward is then pinned to the right edge.
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+(double)(Double.parseDouble(_gap))));
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+(double)(Double.parseDouble(_gap))));
mostCurrent._imgrandom.setLeft((int) (mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth()+(double)(Double.parseDouble(_gap))));
mostCurrent._imgforward.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgforward.getWidth()));
mostCurrent._imgforward.setTop(mostCurrent._imgback.getTop());
mostCurrent._imglight.setTop(mostCurrent._imgrandom.getTop());
// The character button is a square as tall as random, 2dip from the left, with its bottom 2dip
// above the bottom row; its height is set before its top because the top is computed from it.
mostCurrent._btncurrentcharacter.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._btncurrentcharacter.setHeight(mostCurrent._imgrandom.getHeight());
mostCurrent._btncurrentcharacter.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight()-mostCurrent._btncurrentcharacter.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._btncurrentcharacter.setWidth(mostCurrent._btncurrentcharacter.getHeight());
// Draw/erase matches random's size and sits on the button's row, 2dip in from the right edge.
mostCurrent._imgdrawerase.setHeight(mostCurrent._imgrandom.getHeight());
mostCurrent._imgdrawerase.setWidth(mostCurrent._imgrandom.getWidth());
mostCurrent._imgdrawerase.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgdrawerase.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._imgdrawerase.setTop(mostCurrent._btncurrentcharacter.getTop());
// Thumbs and hint start on the button's row sized like random; thumbs takes speak's left for now
// because hint's position is derived from it.
mostCurrent._imgthumbs.setHeight(mostCurrent._imgrandom.getHeight());
mostCurrent._imgthumbs.setWidth(mostCurrent._imgrandom.getWidth());
mostCurrent._imgthumbs.setLeft(mostCurrent._imgspeak.getLeft());
mostCurrent._imgthumbs.setTop(mostCurrent._btncurrentcharacter.getTop());
mostCurrent._imgerase.setWidth(mostCurrent._imgspeak.getWidth());
mostCurrent._imgerase.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgerase.setTop(mostCurrent._btncurrentcharacter.getTop());
mostCurrent._imghint.setTop(mostCurrent._btncurrentcharacter.getTop());
mostCurrent._imghint.setHeight(mostCurrent._imgrandom.getHeight());
mostCurrent._imghint.setWidth(mostCurrent._imgrandom.getWidth());
// With button and thumbs both maxsize wide this centres hint between the button's right edge and
// the thumbs' left edge: button left 2, thumbs left 300 and width 100 give 2 + 100 + (300 - 102 -
// 100)/2 = 151.
mostCurrent._imghint.setLeft((int) (mostCurrent._btncurrentcharacter.getLeft()+mostCurrent._imgthumbs.getWidth()+(mostCurrent._imgthumbs.getLeft()-(mostCurrent._btncurrentcharacter.getLeft()+mostCurrent._btncurrentcharacter.getWidth())-mostCurrent._imghint.getWidth())/(double)2));
// Widens thumbs by a third of (thumbs left - hint left + hint width); with the numbers above that
// is (300 - 151 + 100)/3 = 83, giving 183.
mostCurrent._imgthumbs.setWidth((int) (mostCurrent._imgthumbs.getWidth()+(mostCurrent._imgthumbs.getLeft()-mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth())/(double)3));
_gap = "";
// The gap string now holds the distance from the square's bottom to the thumbs' bottom, and
// thumbs' width is capped to it so the icon fits below the square.
_gap = BA.NumberToString(mostCurrent._imgthumbs.getTop()+mostCurrent._imgthumbs.getHeight()-mostCurrent._bgd.getHeight());
if ((double)(Double.parseDouble(_gap))<mostCurrent._imgthumbs.getWidth()) { 
mostCurrent._imgthumbs.setWidth((int) ((double)(Double.parseDouble(_gap))));
 };
// Thumbs becomes square, then is centred vertically between the square and speak and horizontally
// on the screen.
mostCurrent._imgthumbs.setHeight(mostCurrent._imgthumbs.getWidth());
mostCurrent._imgthumbs.setTop((int) (mostCurrent._bgd.getHeight()+(mostCurrent._imgspeak.getTop()-mostCurrent._bgd.getHeight()-mostCurrent._imgthumbs.getHeight())/(double)2));
mostCurrent._imgthumbs.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._imgthumbs.getWidth())/(double)2));
// Erase is centred between the thumbs' right edge and the draw/erase icon's left edge.
mostCurrent._imgerase.setLeft((int) (mostCurrent._imgthumbs.getLeft()+mostCurrent._imgthumbs.getWidth()+(mostCurrent._imgdrawerase.getLeft()-mostCurrent._imgthumbs.getLeft()-mostCurrent._imgthumbs.getWidth()-mostCurrent._imgerase.getWidth())/(double)2));
// The busy label covers the whole screen and starts hidden.
mostCurrent._lblbusy.setLeft((int) (0));
mostCurrent._lblbusy.setTop((int) (0));
mostCurrent._lblbusy.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
// Landscape: maxsize comes from the screen height and the icons form columns to the left of the
// square.
_maxsize = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getHeight());
// Back is a square 70% of maxsize at the top, centred in a column maxsize wide.
mostCurrent._imgback.setWidth((int) (0.7*_maxsize));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
mostCurrent._imgback.setLeft((int) ((_maxsize-mostCurrent._imgback.getWidth())/(double)2));
mostCurrent._imgback.setTop((int) (0));
mostCurrent._imgpref.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (0+(_maxsize-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setLeft(mostCurrent._imgback.getLeft());
// Prefs and help follow back downward, each offset by its own height plus half the rest of a
// maxsize band; with maxsize 100 and 70 px icons prefs lands at 85 and help at 170.
mostCurrent._imgpref.setTop((int) (mostCurrent._imgback.getTop()+mostCurrent._imgpref.getHeight()+(_maxsize-mostCurrent._imgpref.getHeight())/(double)2));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+(_maxsize-mostCurrent._imghelp.getHeight())/(double)2));
// Random is a maxsize square at the left edge whose top leaves two maxsize rows at the bottom.
mostCurrent._imgrandom.setWidth((int) (_maxsize));
mostCurrent._imgrandom.setHeight((int) (_maxsize));
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-_maxsize*2));
mostCurrent._imgrandom.setLeft((int) ((mostCurrent._activity.getWidth()-_width-_maxsize*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))/(double)2));
mostCurrent._imgrandom.setLeft((int) (0));
mostCurrent._imgspeak.setWidth((int) (_maxsize));
mostCurrent._imgspeak.setHeight((int) (_maxsize));
mostCurrent._imgspeak.setLeft(mostCurrent._imgrandom.getLeft());
// Speak has random's size and sits above it: H 720, maxsize 100, random top 520 and help bottom
// 240 give 520 - 100 - (420 - 240)/2 = 330.
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()-_maxsize-(mostCurrent._imgrandom.getTop()-_maxsize-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/(double)2));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
// Forward matches back and closes the first column at the bottom edge.
mostCurrent._imgforward.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgforward.getHeight()));
mostCurrent._imgforward.setLeft(mostCurrent._imgback.getLeft());
mostCurrent._btncurrentcharacter.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+(mostCurrent._activity.getWidth()-_width-_maxsize*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))/(double)3));
// The character button is 2dip from the top in a second column starting at 1.5 maxsize, square and
// as wide as speak.
mostCurrent._btncurrentcharacter.setLeft((int) (_maxsize+(_maxsize/(double)2)));
mostCurrent._btncurrentcharacter.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
mostCurrent._btncurrentcharacter.setWidth(mostCurrent._imgspeak.getWidth());
mostCurrent._btncurrentcharacter.setHeight(mostCurrent._btncurrentcharacter.getWidth());
// Draw/erase shares the button's column and sits 2dip above the bottom edge.
mostCurrent._imgdrawerase.setLeft(mostCurrent._btncurrentcharacter.getLeft());
mostCurrent._imgdrawerase.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgdrawerase.setWidth(mostCurrent._imgdrawerase.getHeight());
mostCurrent._imgdrawerase.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgdrawerase.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._imghint.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imghint.setWidth(mostCurrent._imghint.getHeight());
mostCurrent._imghint.setLeft(mostCurrent._imgdrawerase.getLeft());
// Hint is in the same column, maxsize plus a third above draw/erase; erase then copies hint's size
// and top.
mostCurrent._imghint.setTop((int) (mostCurrent._imgdrawerase.getTop()-_maxsize-_maxsize/(double)3));
mostCurrent._imgerase.setHeight(mostCurrent._imghint.getHeight());
mostCurrent._imgerase.setWidth(mostCurrent._imghint.getWidth());
mostCurrent._imgerase.setTop(mostCurrent._imghint.getTop());
mostCurrent._imglight.setHeight(mostCurrent._imghint.getHeight());
mostCurrent._imglight.setWidth((int) (mostCurrent._imghint.getHeight()/(double)2));
// Light stands half a maxsize to the right of draw/erase, half as wide as it is high; erase is
// then centred on light's horizontal middle.
mostCurrent._imglight.setLeft((int) (mostCurrent._imgdrawerase.getLeft()+mostCurrent._imgdrawerase.getWidth()+_maxsize/(double)2));
mostCurrent._imglight.setTop(mostCurrent._imgdrawerase.getTop());
mostCurrent._imgerase.setLeft((int) (mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth()/(double)2-mostCurrent._imgerase.getWidth()/(double)2));
// The thumbs icon takes the smaller of the free height and the free width
_thumbwidth = 0f;
_thumbheight = 0f;
// Each limit is 90% of the space it measures; a button bottom of 102 and a hint top of 302 give a
// height limit of 180.
_thumbheight = (float) (((mostCurrent._imghint.getTop()-mostCurrent._btncurrentcharacter.getTop()-mostCurrent._btncurrentcharacter.getHeight())*0.9));
_thumbwidth = (float) (((mostCurrent._bgd.getLeft()-mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth())*0.9));
if (_thumbheight>_thumbwidth) { 
_thumbheight = (float) ((_thumbwidth));
 };
mostCurrent._imgthumbs.setHeight((int) (_thumbheight));
mostCurrent._imgthumbs.setWidth((int) (_thumbheight));
// Thumbs is centred vertically between the button and hint and horizontally on the button.
mostCurrent._imgthumbs.setTop((int) (mostCurrent._btncurrentcharacter.getTop()+mostCurrent._btncurrentcharacter.getHeight()+(mostCurrent._imghint.getTop()-mostCurrent._btncurrentcharacter.getTop()-mostCurrent._btncurrentcharacter.getHeight()-mostCurrent._imgthumbs.getHeight())/(double)2));
mostCurrent._imgthumbs.setLeft((int) (mostCurrent._btncurrentcharacter.getLeft()+mostCurrent._btncurrentcharacter.getWidth()/(double)2-mostCurrent._imgthumbs.getWidth()/(double)2));
mostCurrent._lblbusy.setLeft((int) (0));
mostCurrent._lblbusy.setTop((int) (0));
mostCurrent._lblbusy.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblbusy.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// Common to both orientations: the icons are shown, the order and current character are set up,
// the help icon is hidden and the title is set.
_setimages();
// Passing true lets _setbuttons rebuild the order when the preferences changed.
_setbuttons(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imghelp.setVisible(anywheresoftware.b4a.keywords.Common.False);
_settitle(anywheresoftware.b4a.keywords.Common.False);
// Bitmaps are the shared ones held by mainmenu; the thumbs icon gets the thumbs-down image.
mostCurrent._imgback.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpback.getObject()));
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpspeak.getObject()));
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmplightgreen.getObject()));
mostCurrent._imgrandom.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmprandom.getObject()));
mostCurrent._imgforward.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpforward.getObject()));
mostCurrent._imgerase.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmperase.getObject()));
mostCurrent._imgdrawerase.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpdrawerase.getObject()));
mostCurrent._imgthumbs.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpthumbsdown.getObject()));
// switchObjectToInt gives the index of the matching code or -1; here JN is case 0 and TH case 1,
// the reverse of the switches below, and any other code falls to the English text. The box appears
// on every resume.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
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
 * Toggles an explanation of the drawing square: a shown panel is removed; otherwise a scroll view
 * is added 5% in from the top-left corner, 90% of the screen in each dimension, holding one
 * centred label. The label uses the newPanel event name, so tapping it closes the explanation
 * through _newpanel_click.
 */
public static String _bgd_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
int _tmp = 0;
// Toggle the help panel for the writing area
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
// The 500dip inner height is only a start; it is set to the content once the label is added.
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
// On a 720x1280 screen this places the scroll view at 36,64 with a size of 648x1152.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
// Label height is light's height plus its width, for example 100 + 50 = 150 px.
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
// Text size is a quarter of the label height in dip: 250 * 150 / DipToCurrent(1000) gives 37.5 at
// density 1 and 18.75 at density 2.
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// TH is case 0, JN case 1, any other code English.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e1e\u0e37\u0e49\u0e19\u0e17\u0e35\u0e48\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19");
 break; }
case 1: {
_alabel.setText("\u30e9\u30a4\u30c6\u30a3\u30f3\u30b0\u306e\u30a8\u30ea\u30a2");
 break; }
default: {
_alabel.setText("Writing Area");
 break; }
}
;
_tmp = 0;
_tmp = _alabel.getHeight();
// The inner panel gets exactly the label's height so the scroll view has nothing to scroll past.
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),_tmp);
_apanel.setHeight(_tmp);
 };
return "";
}
/**
 * Same toggle for the character button; only the label text differs.
 */
public static String _btncurrentcharacter_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
int _tmp = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23");
 break; }
case 1: {
_alabel.setText("\u6587\u5b57\u3092\u9078\u629e\u3059\u308b\u3068\u304d\u306b\u62bc\u3057");
 break; }
default: {
_alabel.setText("Press to choose character");
 break; }
}
;
_tmp = 0;
_tmp = _alabel.getHeight();
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),_tmp);
_apanel.setHeight(_tmp);
 };
return "";
}
/**
 * Estimates how many lines text needs at a given width: it measures the text on a single line in
 * the default typeface, then counts how many widths of awidth that covers, ignoring word breaks.
 * The result is the ceiling of width / awidth with a minimum of 1; awidth must be positive. A 250
 * px string at awidth 100 runs 250, 150, 50 and returns 3.
 */
public static int  _calclines(float _awidth,String _atext,float _initialheight,float _textsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _acanvas = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _numlines = 0;
float _width = 0f;
_acanvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_numlines = 0;
_width = 0f;
_alabel.Initialize(mostCurrent.activityBA,"");
// Temporary off-screen label, only needed to measure the text
mostCurrent._activity.AddView((android.view.View)(_alabel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (_awidth),(int) (_initialheight));
_alabel.setHeight((int) (_initialheight));
_alabel.setWidth((int) (_awidth));
// The canvas is bound to the label only to use MeasureStringWidth; nothing is drawn.
_acanvas.Initialize((android.view.View)(_alabel.getObject()));
_numlines = (int) (1);
_width = (float) (_acanvas.MeasureStringWidth(_atext,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_textsize));
while (_width>_awidth) {
_width = (float) (_width-_awidth);
_numlines = (int) (_numlines+1);
 }
;
// The measuring label is removed before returning so repeated calls leave no views behind.
_alabel.RemoveView();
if (true) return _numlines;
return 0;
}
/**
 * One-shot tick: removes the dummy panel and stops the timer.
 */
public static String _dummytimer_tick() throws Exception{
mostCurrent._dummypanel.RemoveView();
mostCurrent._dummytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Calls main's initializeProcessGlobals by reflection on the package name; any failure becomes a
 * RuntimeException and stops the create sequence.
 */
public static void initializeProcessGlobals() {
try {
Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * Builds every instance-level wrapper for the new mostCurrent, so it must run after mostCurrent is
 * set and before activity_create loads the layout. Static counters such as _strokewidth, _xtotal
 * and _currentdrawn are reset here as well.
 */
public static String  _globals() throws Exception{
helpwritingpractice.mostCurrent._bgd = new anywheresoftware.b4a.objects.PanelWrapper();
helpwritingpractice.mostCurrent._g = new anywheresoftware.b4a.agraham.gestures.Gestures();
helpwritingpractice.mostCurrent._canvasbgd = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
helpwritingpractice.mostCurrent._animpanel = new ICOSScaleAnimation();
helpwritingpractice.mostCurrent._btncurrentcharacter = new ButtonWrapper();
helpwritingpractice.mostCurrent._imgback = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imgdrawerase = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imgforward = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imghelp = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imghint = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imgpref = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imgrandom = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imgspeak = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imgthumbs = new ImageViewWrapper();
helpwritingpractice._noresponse = anywheresoftware.b4a.keywords.Common.False;
helpwritingpractice.mostCurrent._btnanimcenter = new AnimationWrapper();
helpwritingpractice.mostCurrent._btnanimback = new AnimationWrapper();
helpwritingpractice.mostCurrent._animsvbuttonsout = new AnimationWrapper();
helpwritingpractice.mostCurrent._animsvbuttonsin = new AnimationWrapper();
helpwritingpractice.mostCurrent._dummytimer = new anywheresoftware.b4a.objects.Timer();
helpwritingpractice.mostCurrent._scvmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
helpwritingpractice.mostCurrent._dummypanel = new anywheresoftware.b4a.objects.PanelWrapper();
helpwritingpractice._strokewidth = 0f;
helpwritingpractice.mostCurrent._tmroriginal = new anywheresoftware.b4a.objects.Timer();
helpwritingpractice.mostCurrent._tmrdrawn = new anywheresoftware.b4a.objects.Timer();
helpwritingpractice.mostCurrent._tmrpoints = new anywheresoftware.b4a.objects.Timer();
helpwritingpractice.mostCurrent._tmrspeak = new anywheresoftware.b4a.objects.Timer();
helpwritingpractice.mostCurrent._tmrcompare = new anywheresoftware.b4a.objects.Timer();
helpwritingpractice.mostCurrent._tmrflashlight = new anywheresoftware.b4a.objects.Timer();
helpwritingpractice.mostCurrent._svbuttons = new anywheresoftware.b4a.objects.ScrollViewWrapper();
helpwritingpractice._currentdrawn = 0;
helpwritingpractice._currentoriginal = 0;
helpwritingpractice._currentpoints = 0;
helpwritingpractice._xtotal = 0;
helpwritingpractice._ytotal = 0;
helpwritingpractice.mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
helpwritingpractice.mostCurrent._cr_thread1 = new anywheresoftware.b4a.agraham.threading.Threading();
helpwritingpractice.mostCurrent._cr_thread2 = new anywheresoftware.b4a.agraham.threading.Threading();
helpwritingpractice.mostCurrent._cr_thread3 = new anywheresoftware.b4a.agraham.threading.Threading();
helpwritingpractice.mostCurrent._cr_thread4 = new anywheresoftware.b4a.agraham.threading.Threading();
helpwritingpractice.mostCurrent._loadedtouchmaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
helpwritingpractice.mostCurrent._crlock1 = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
helpwritingpractice.mostCurrent._crloopmaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
helpwritingpractice.mostCurrent._crfilledcharactermaplock = new anywheresoftware.b4a.agraham.threading.Threading.SemaphoreWrapper();
// The four map arrays are created with length 0.
helpwritingpractice.mostCurrent._insideloadedgridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = helpwritingpractice.mostCurrent._insideloadedgridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
helpwritingpractice.mostCurrent._insideloadedgridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
helpwritingpractice.mostCurrent._outsideloadedgridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = helpwritingpractice.mostCurrent._outsideloadedgridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
helpwritingpractice.mostCurrent._outsideloadedgridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
helpwritingpractice.mostCurrent._insidedrawngridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = helpwritingpractice.mostCurrent._insidedrawngridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
helpwritingpractice.mostCurrent._insidedrawngridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
helpwritingpractice.mostCurrent._outsidedrawngridmap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = helpwritingpractice.mostCurrent._outsidedrawngridmap.length;
for (int i0 = 0;i0 < d0;i0++) {
helpwritingpractice.mostCurrent._outsidedrawngridmap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
helpwritingpractice._cr_type = "";
helpwritingpractice._allready = anywheresoftware.b4a.keywords.Common.False;
helpwritingpractice.mostCurrent._imgerase = new ImageViewWrapper();
helpwritingpractice.mostCurrent._imglight = new ImageViewWrapper();
helpwritingpractice.mostCurrent._lblbusy = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Same toggle for the back icon; only the label text differs.
 */
public static String _imgback_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
int _tmp = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e01\u0e14\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e2b\u0e19\u0e49\u0e32\u0e17\u0e35\u0e48\t");
 break; }
case 1: {
_alabel.setText("\u76f4\u524d\u306e\u6587\u5b57\u306e\u305f\u3081\u306b\u62bc\u3057");
 break; }
default: {
_alabel.setText("Press for previous character");
 break; }
}
;
_tmp = 0;
_tmp = _alabel.getHeight();
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),_tmp);
_apanel.setHeight(_tmp);
 };
return "";
}
/**
 * Explains the draw/erase icon with two icon entries, draw then erase, instead of one label. Each
 * _makeandaddpanelforscv call returns its entry's bottom edge, which becomes the next entry's top,
 * and the last bottom becomes the panel height.
 */
public static String _imgdrawerase_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
float _adiff = 0f;
float _tmp = 0f;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
String _draw = "";
String _erase = "";
String _rest = "";
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_tmp = 0f;
_adiff = 0f;
_draw = "";
_erase = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_draw = "\u0e27\u0e32\u0e14";
_erase = "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e27\u0e32\u0e14\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_draw = "\u63cf\u304f";
_erase = "\u6587\u5b57\u3092\u63cf\u753b\u3059\u308b\u3068\u304d\u306b\u62bc\u3057";
 break; }
default: {
_draw = "Draw";
_erase = "Press to draw character";
 break; }
}
;
// The first entry starts at 0, sizes its icon from the draw/erase control and loads draw.png from
// the assets; the int cast drops the fraction of the returned edge.
_adiff = (int) (_makeandaddpanelforscv(mostCurrent._imgdrawerase,_draw,_erase,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"draw.png",_apanel,0));
_erase = "";
_rest = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_erase = "\u0e25\u0e1a\u0e2d\u0e2d\u0e01";
_rest = "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e25\u0e1a\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23";
 break; }
case 1: {
_erase = "\u6d88\u53bb\u3059\u308b";
_rest = "\u6587\u5b57\u3092\u6d88\u53bb\u3059\u308b\u3068\u304d\u306b\u62bc\u3057";
 break; }
default: {
_erase = "Erase";
_rest = "Press to erase character";
 break; }
}
;
// The second entry, with erase.png, starts at that edge.
_tmp = (float) (_makeandaddpanelforscv(mostCurrent._imgdrawerase,_erase,_rest,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"erase.png",_apanel,_adiff));
_apanel.setHeight((int) (_tmp));
 };
return "";
}
public static String _imgerase_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
int _tmp = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e25\u0e1a\u0e2a\u0e48\u0e27\u0e19\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23\u0e02\u0e2d\u0e07\u0e04\u0e38\u0e13");
 break; }
case 1: {
_alabel.setText("\u3042\u306a\u305f\u306e\u30ad\u30e3\u30e9\u30af\u30bf\u30fc\u306e\u30d1\u30fc\u30c4\u3092\u524a\u9664\u3059\u308b\u306b\u306f\u3001\u3092\u62bc\u3057\u307e\u3059");
 break; }
default: {
_alabel.setText("Press to delete part of your character");
 break; }
}
;
_tmp = 0;
_tmp = _alabel.getHeight();
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),_tmp);
_apanel.setHeight(_tmp);
 };
return "";
}
/**
 * Same toggle for the forward icon; only the label text differs.
 */
public static String _imgforward_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
int _tmp = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e01\u0e14\u0e17\u0e35\u0e48\u0e2a\u0e33\u0e04\u0e31\u0e0d\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e16\u0e31\u0e14\u0e44\u0e1b");
 break; }
case 1: {
_alabel.setText("\u6b21\u306e\u6587\u5b57\u306e\u30ad\u30fc\u3092\u62bc\u3057\u307e\u3059");
 break; }
default: {
_alabel.setText("Press for next character");
 break; }
}
;
_tmp = 0;
_tmp = _alabel.getHeight();
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),_tmp);
_apanel.setHeight(_tmp);
 };
return "";
}
public static String _imghelp_click() throws Exception{
return "";
}
/**
 * Stacks three entries for the hint icon, hint1.png to hint3.png, each starting at the previous
 * entry's bottom; icon sizes come from the hint control.
 */
public static String _imghint_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
float _adiff = 0f;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
float _tmp = 0f;
String _hint1 = "";
String _txt1 = "";
String _hint2 = "";
String _txt2 = "";
String _hint3 = "";
String _txt3 = "";
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_tmp = 0f;
_adiff = 0f;
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_hint1 = "";
_txt1 = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_hint1 = "\u0e41\u0e23\u0e01\u0e41\u0e22\u0e49\u0e21";
_txt1 = "\u0e23\u0e48\u0e32\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_hint1 = "1\u756a\u76ee\u306e\u30d2\u30f3\u30c8";
_txt1 = "\u73fe\u5728\u306e\u6587\u5b57\u306e\u30d2\u30f3\u30c8\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_hint1 = "First Hint";
_txt1 = "Press for current character hint";
 break; }
}
;
// Each running edge is cast to int, so every step drops a fraction of a pixel.
_adiff = (int) (_makeandaddpanelforscv(mostCurrent._imghint,_hint1,_txt1,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"hint1.png",_apanel,0));
_hint2 = "";
_txt2 = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_hint2 = "\u0e40\u0e04\u0e25\u0e47\u0e14\u0e25\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e2a\u0e2d\u0e07";
_txt2 = "\u0e23\u0e48\u0e32\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_hint2 = "2\u756a\u76ee\u306e\u30d2\u30f3\u30c8";
_txt2 = "\u73fe\u5728\u306e\u6587\u5b57\u306e\u30d2\u30f3\u30c8\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_hint2 = "Second Hint";
_txt2 = "Press for current character hint";
 break; }
}
;
_adiff = (int) (_makeandaddpanelforscv(mostCurrent._imghint,_hint2,_txt2,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"hint2.png",_apanel,_adiff));
_hint3 = "";
_txt3 = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_hint3 = "\u0e40\u0e04\u0e25\u0e47\u0e14\u0e25\u0e31\u0e1a\u0e17\u0e35\u0e48\u0e2a\u0e32\u0e21";
_txt3 = "\u0e23\u0e48\u0e32\u0e07\u0e02\u0e2d\u0e07\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23";
 break; }
case 1: {
_hint3 = "3\u756a\u76ee\u306e\u30d2\u30f3\u30c8";
_txt3 = "\u73fe\u5728\u306e\u6587\u5b57\u306e\u30d2\u30f3\u30c8\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_hint3 = "Third Hint";
_txt3 = "Press for current character hint";
 break; }
}
;
_tmp = (float) (_makeandaddpanelforscv(mostCurrent._imghint,_hint3,_txt3,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"hint3.png",_apanel,_adiff));
_apanel.setHeight((int) (_tmp));
 };
return "";
}
/**
 * Shows the explanation label first, then stacks the three light states below it (go.png,
 * caution.png, off.png), starting at the label's height.
 */
public static String _imglight_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
float _tmp = 0f;
String _greentext = "";
String _greendesc = "";
String _yellowtext = "";
String _yellowdesc = "";
String _offtext = "";
String _offdesc = "";
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e40\u0e21\u0e37\u0e48\u0e2d Auto \u0e40\u0e01\u0e23\u0e14\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e43\u0e19\u0e40\u0e21\u0e19\u0e39\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_alabel.setText("\u30aa\u30fc\u30c8\u30b0\u30ec\u30fc\u30c9\u304c\u8a2d\u5b9a\u30e1\u30cb\u30e5\u30fc\u3067\u9078\u629e\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306e\u307f\u8868\u793a");
 break; }
default: {
_alabel.setText("Shown only when Auto-Grade is not selected in the Preferences Menu");
 break; }
}
;
// tmp carries the running bottom edge: a 150 px label followed by entries of 165, 110 and 110 px
// ends at 535, which becomes the panel height.
_tmp = 0;
_tmp = (float) (_alabel.getHeight());
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),(int) (_tmp));
_greentext = "";
_greendesc = "";
_yellowtext = "";
_yellowdesc = "";
_offtext = "";
_offdesc = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_greentext = "\u0e44\u0e1f\u0e40\u0e02\u0e35\u0e22\u0e27";
_greendesc = "\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e17\u0e35\u0e48\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23 (\u0e01\u0e14\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48)";
_yellowtext = "\u0e44\u0e1f\u0e40\u0e2b\u0e25\u0e37\u0e2d\u0e07";
_yellowdesc = "\u0e44\u0e21\u0e48\u0e1e\u0e23\u0e49\u0e2d\u0e21\u0e17\u0e35\u0e48\u0e08\u0e30\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23";
_offtext = "\u0e44\u0e1f\u0e1b\u0e34\u0e14";
_offdesc = "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e30\u0e44\u0e23\u0e27\u0e32\u0e14";
 break; }
case 1: {
_greentext = "\u7dd1\u306e\u5149";
_greendesc = "\u51e6\u7406\u3059\u308b\u6e96\u5099\u304c\u3067\u304d\u3066 \uff08\u3053\u3053\u3092\u62bc\u3059\uff09";
_yellowtext = "\u9ec4\u8272\u306e\u5149";
_yellowdesc = "\u51e6\u7406\u3059\u308b\u6e96\u5099\u304c\u3067\u304d\u3066\u3044\u306a\u3044";
_offtext = "\u7740\u706b\u3059\u308b";
_offdesc = "\u63cf\u304b\u308c\u305f\u4f55\u3082\u306a\u3044";
 break; }
default: {
_greentext = "Green Light";
_greendesc = "Ready to Grade (Press Here)";
_yellowtext = "Yellow Light";
_yellowdesc = "Character being drawn not ready to grade";
_offtext = "No Light";
_offdesc = "Nothing drawn in the Practice Area";
 break; }
}
;
// Each entry starts where the previous one ended
_tmp = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_greentext,_greendesc,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"go.png",_apanel,_tmp));
_tmp = (int) (_makeandaddpanelforscv(mostCurrent._imglight,_yellowtext,_yellowdesc,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"caution.png",_apanel,_tmp));
_tmp = (float) (_makeandaddpanelforscv(mostCurrent._imglight,_offtext,_offdesc,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"off.png",_apanel,_tmp));
_apanel.setHeight((int) (_tmp));
 };
return "";
}
/**
 * Same toggle for the preferences icon; only the label text differs.
 */
public static String _imgpref_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
int _tmp = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e2b\u0e19\u0e49\u0e32\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_alabel.setText("\u8a2d\u5b9a\u30da\u30fc\u30b8\u306b\u79fb\u52d5");
 break; }
default: {
_alabel.setText("Go to Preferences page");
 break; }
}
;
_tmp = 0;
_tmp = _alabel.getHeight();
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),_tmp);
_apanel.setHeight(_tmp);
 };
return "";
}
/**
 * Two entries for the random icon, randomize.png then undo.png; _order first holds the first
 * entry's description and is then reused as the second entry's title.
 */
public static String _imgrandom_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
float _adiff = 0f;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
String _random = "";
String _order = "";
String _originalorder = "";
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_adiff = 0f;
_random = "";
_order = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_random = "\u0e2a\u0e38\u0e48\u0e21";
_order = "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1c\u0e2a\u0e21\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e2d\u0e31\u0e01\u0e02\u0e23\u0e30";
 break; }
case 1: {
_random = "\u4e71";
_order = "\u6587\u5b57\u306e\u9806\u5e8f\u3092\u6df7\u5408\u3059\u308b\u3068\u304d\u306b\u62bc\u3057";
 break; }
default: {
_random = "Random";
_order = "Press to mix character order";
 break; }
}
;
_adiff = (int) (_makeandaddpanelforscv(mostCurrent._imgrandom,_random,_order,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"randomize.png",_apanel,0));
_originalorder = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_order = "\u0e2a\u0e31\u0e48\u0e07";
_originalorder = "\u0e01\u0e14\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e40\u0e14\u0e34\u0e21";
 break; }
case 1: {
_order = "\u9806";
_originalorder = "\u5143\u306e\u9806\u5e8f\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_order = "Order";
_originalorder = "Press for original character order";
 break; }
}
;
_adiff = (float) (_makeandaddpanelforscv(mostCurrent._imgrandom,_order,_originalorder,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"undo.png",_apanel,_adiff));
_apanel.setHeight((int) (_adiff));
 };
return "";
}
/**
 * Same toggle for the speak icon; only the label text differs.
 */
public static String _imgspeak_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
int _tmp = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1f\u0e31\u0e07\u0e0a\u0e37\u0e48\u0e2d\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23");
 break; }
case 1: {
_alabel.setText("\u6587\u5b57\u306e\u540d\u524d\u3092\u805e\u304f\u3068\u304d\u306b\u62bc\u3057\u307e\u3059");
 break; }
default: {
_alabel.setText("Press to hear character name");
 break; }
}
;
_tmp = 0;
_tmp = _alabel.getHeight();
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),_tmp);
_apanel.setHeight(_tmp);
 };
return "";
}
/**
 * A label followed by two entries, thumbs-up.png and thumbs-down.png; the entry icons are sized
 * from the speak control, and the second entry's bottom goes straight into the panel height.
 */
public static String _imgthumbs_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _apanel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
anywheresoftware.b4a.objects.LabelWrapper _alabel = null;
int _diff = 0;
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
float _tmp = 0f;
String _thumbsup = "";
String _thumbsupdesc = "";
String _thumbsdown = "";
String _thumbsdowndesc = "";
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_apanel = new anywheresoftware.b4a.objects.PanelWrapper();
_apanel = mostCurrent._scvmain.getPanel();
_apanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
_image.Initialize(mostCurrent.activityBA,"");
_alabel = new anywheresoftware.b4a.objects.LabelWrapper();
_alabel.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_alabel.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imglight.getHeight()+mostCurrent._imglight.getWidth()));
_diff = 0;
_diff = (int) (250);
_alabel.setTextSize((float) (_diff*_alabel.getHeight()/(double)Common.DipToCurrent((int) (1000))));
_alabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_alabel.setText("\u0e1b\u0e23\u0e32\u0e01\u0e0f\u0e40\u0e09\u0e1e\u0e32\u0e30\u0e40\u0e21\u0e37\u0e48\u0e2d Auto \u0e40\u0e01\u0e23\u0e14\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e16\u0e39\u0e01\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e43\u0e19\u0e40\u0e21\u0e19\u0e39\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_alabel.setText("\u30aa\u30fc\u30c8\u30b0\u30ec\u30fc\u30c9\u304c\u8a2d\u5b9a\u30e1\u30cb\u30e5\u30fc\u3067\u9078\u629e\u3055\u308c\u3066\u3044\u306a\u3044\u5834\u5408\u306b\u306e\u307f\u8868\u793a");
 break; }
default: {
_alabel.setText("Press to reset current character");
 break; }
}
;
_tmp = 0f;
_tmp = (float) (_alabel.getHeight());
_apanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_apanel.getWidth(),(int) (_tmp));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_thumbsup = "\u0e22\u0e01\u0e19\u0e34\u0e49\u0e27\u0e02\u0e36\u0e49\u0e19";
_thumbsupdesc = "\u0e17\u0e33\u0e44\u0e14\u0e49\u0e14\u0e35\u0e21\u0e32\u0e01";
 break; }
case 1: {
_thumbsup = "\u89aa\u6307\u3092\u7acb\u3066\u308b";
_thumbsupdesc = "\u3088\u304f\u3084\u3063\u305f";
 break; }
default: {
_thumbsup = "Thumbs Up";
_thumbsupdesc = "Well Done!";
 break; }
}
;
_tmp = (int) (_makeandaddpanelforscv(mostCurrent._imgspeak,_thumbsup,_thumbsupdesc,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"thumbs-up.png",_apanel,_tmp));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_thumbsdown = "\u0e19\u0e34\u0e49\u0e27\u0e2b\u0e31\u0e27\u0e41\u0e21\u0e48\u0e21\u0e37\u0e2d\u0e25\u0e07";
_thumbsdowndesc = "\u0e01\u0e32\u0e23\u0e17\u0e33\u0e07\u0e32\u0e19\u0e17\u0e35\u0e48\u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e2d\u0e32\u0e08\u0e08\u0e30\u0e25\u0e2d\u0e07\u0e15\u0e34\u0e14\u0e15\u0e32\u0e21\u0e15\u0e31\u0e27\u0e42\u0e14\u0e22\u0e01\u0e32\u0e23\u0e01\u0e14\u0e14\u0e34\u0e19\u0e2a\u0e2d";
 break; }
case 1: {
_thumbsdown = "\u89aa\u6307\u30c0\u30a6\u30f3";
_thumbsdowndesc = "\u5fc5\u8981\u306a\u4f5c\u696d\u3002\u305f\u3076\u3093\u925b\u7b46\u3092\u62bc\u3057\u3066\u6587\u5b57\u3092\u30c8\u30ec\u30fc\u30b9\u3057\u3066\u307f\u3066\u304f\u3060\u3055\u3044";
 break; }
default: {
_thumbsdown = "Thumbs Down";
_thumbsdowndesc = "Needs work.  Maybe try tracing the character by pressing the pencil.";
 break; }
}
;
_apanel.setHeight((int) (_makeandaddpanelforscv(mostCurrent._imgspeak,_thumbsdown,_thumbsdowndesc,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"thumbs-down.png",_apanel,_tmp)));
 };
return "";
}
/**
 * Adds one help entry, made of an icon, a title and a description, to ascvpanel at origtop with
 * width entrywidth. It returns the bottom edge of that entry.
 */
public static float  _makeandaddpanelforscv(anywheresoftware.b4a.objects.ImageViewWrapper _aimageview,String _text1,String _text2,float _entrywidth,String _bitmap,anywheresoftware.b4a.objects.PanelWrapper _ascvpanel,float _origtop) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _newpanel = null;
float _imgsz = 0f;
anywheresoftware.b4a.objects.LabelWrapper _newlabel1 = null;
anywheresoftware.b4a.objects.LabelWrapper _newlabel2 = null;
int _newheight = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _newimage = null;
float _panelheight = 0f;
// Builds one help entry (icon, title, description) at origtop and returns the top for the next entry
_newpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// The entry panel and its labels use the newPanel event name, so a tap anywhere on an entry closes
// the explanation through _newpanel_click.
_newpanel.Initialize(mostCurrent.activityBA,"newPanel");
_imgsz = 0f;
// The icon slot uses the larger side of the given view, so a 50x100 light icon gets a slot of 100.
if (_aimageview.getWidth()>_aimageview.getHeight()) { 
_imgsz = (float) (_aimageview.getWidth());
 }else {
_imgsz = (float) (_aimageview.getHeight());
 };
_newlabel1 = new anywheresoftware.b4a.objects.LabelWrapper();
_newlabel2 = new anywheresoftware.b4a.objects.LabelWrapper();
_newlabel1.Initialize(mostCurrent.activityBA,"newPanel");
_newlabel2.Initialize(mostCurrent.activityBA,"newPanel");
_newheight = 0;
// The row height is half the icon size plus 5dip. The description font is 65% of that row,
// converted to dip by dividing by DipToCurrent(1000)/1000. A 100 px icon at density 1 gives a row
// of 55 px, a font of 35.75, and a wrap width of entrywidth - 100 - 10.
_newheight = _calclines((float) (_entrywidth-_imgsz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_text2,(float) (_imgsz/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(float) ((_imgsz/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*650/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_newimage.Initialize(mostCurrent.activityBA,"");
// The bitmap is read from the assets and sampled to the given view's size.
_newimage.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_bitmap,_aimageview.getWidth(),_aimageview.getHeight()).getObject()));
// The icon is centred in a left column imgsz + 10dip wide and in the whole entry height; for the
// 50x100 light icon with two description lines at density 1 that is left (110 - 50)/2 = 30 and top
// (55*3 - 100)/2 = 32.
_newpanel.AddView((android.view.View)(_newimage.getObject()),(int) ((_imgsz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-_aimageview.getWidth())/(double)2),(int) (((_imgsz/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*(_newheight+1)-_aimageview.getHeight())/(double)2),_aimageview.getWidth(),_aimageview.getHeight());
_newimage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The title fills the first row right of the icon column; the description starts right below it
// and is one row high per counted line.
_newpanel.AddView((android.view.View)(_newlabel1.getObject()),(int) (_imgsz+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (0),(int) (_entrywidth-_imgsz-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(int) (_imgsz/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_newpanel.AddView((android.view.View)(_newlabel2.getObject()),_newlabel1.getLeft(),(int) (_newlabel1.getTop()+_newlabel1.getHeight()),_newlabel1.getWidth(),(int) (_newlabel1.getHeight()*_newheight));
_newlabel1.setText(_text1);
_newlabel2.setText(_text2);
// Title size is 80% of the row in dip, so a 55 px row at density 1 gives 44.
_newlabel1.setTextSize((float) ((_imgsz/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*800/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newlabel2.setTextSize((float) ((_imgsz/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))*650/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
_newlabel1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_newlabel2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Entry height is one title row plus one row per description line: three rows of 55 give 165, and
// that plus origtop is returned as the bottom edge.
_panelheight = (float) ((_newheight+1)*(_imgsz/(double)2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_ascvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (_origtop),(int) (_entrywidth),(int) (_panelheight));
if (true) return _panelheight+_origtop;
return 0f;
}
/**
 * Raised by views made with the newPanel event name; removes the inner panel so the explanation
 * disappears. Only views created after _scvmain was initialized carry that name.
 */
public static String _newpanel_click() throws Exception{
mostCurrent._scvmain.getPanel().RemoveView();
return "";
}
/**
 * Runs once per process; resets the static character state and creates the point holders that
 * _setbuttons writes into.
 */
public static String _process_globals() throws Exception{
_originalcharacter = new anywheresoftware.b4a.objects.collections.Map();
_drawncharacter = new anywheresoftware.b4a.objects.collections.Map();
_touchmap = new anywheresoftware.b4a.objects.collections.Map();
_pointsmap = new anywheresoftware.b4a.objects.collections.Map();
_currentpositionincharacterarray = 0;
_currentarray = new int[(int) (0)];
;
_currentlog = 0;
_israndomized = false;
_firstpointoriginal = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
_currentpointoriginal = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
_oldtotalx = 0;
_oldtotaly = 0;
return "";
}
/**
 * Sets up the character order and the character button. The order is rebuilt when mainmenu saw no
 * pause or any of the high, low, mid, vowel, order or number preferences differs from mainmenu's
 * saved copy; otherwise the saved order, shuffle flag and position are restored. With centered
 * false no rebuild takes place and the current order is kept.
 */
public static String  _setbuttons(boolean _centered) throws Exception{
b4a.pasagosoft.thaichar.lite.mainmenu._point _point1 = null;
if (mostCurrent._mainmenu._hadpauseevent==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mainmenu._oldprefhigh!=mostCurrent._parameters._prefhigh.value || mostCurrent._mainmenu._oldpreflow!=mostCurrent._parameters._preflow.value || mostCurrent._mainmenu._oldprefmid!=mostCurrent._parameters._prefmid.value || mostCurrent._mainmenu._oldprefvowel!=mostCurrent._parameters._prefvowels.value || mostCurrent._mainmenu._oldpreforder!=mostCurrent._parameters._prefalphabeticalorder.value || mostCurrent._mainmenu._oldprefnumbers!=mostCurrent._parameters._prefnumbers.value) { 
if (_centered==anywheresoftware.b4a.keywords.Common.True) { 
// Built from the alphabetical-order preference; the drawn map is emptied so no strokes carry over
// to the new order.
_currentarray = mostCurrent._mycode._buildcharacterarray(mostCurrent.activityBA,mostCurrent._parameters._prefalphabeticalorder.value);
_drawncharacter.Initialize();
if (_israndomized==anywheresoftware.b4a.keywords.Common.True) { 
// Shuffled only when the random flag is already set.
_currentarray = mostCurrent._mycode._shufflearray(mostCurrent.activityBA,_currentarray);
 };
_currentpositionincharacterarray = (int) (0);
mostCurrent._imghint.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmphint1.getObject()));
mostCurrent._imghint.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Hint starts on its first image, recorded as tag 1.
mostCurrent._imghint.setTag((Object)(1));
 };
 }else {
// Preferences unchanged since the pause: restore the saved character order and position
_currentarray = mostCurrent._mainmenu._createdcurrentarray;
_israndomized = mostCurrent._mainmenu._oldisrandomized;
_currentpositionincharacterarray = mostCurrent._mainmenu._createdcurrentspeakposition;
mostCurrent._imghint.setVisible(anywheresoftware.b4a.keywords.Common.True);
};
// The text comes from the row with indexID 1 and the tag from the second entry of the order array,
// so the array needs at least two entries.
mostCurrent._btncurrentcharacter.setText(mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select Character From ThaiCharacters WHERE indexID = "+BA.NumberToString(1)));
mostCurrent._btncurrentcharacter.setTag((Object)(_currentarray[(int) (1)]));
// Font size is fitted by mycode to the button for this text.
mostCurrent._btncurrentcharacter.setTextSize(mostCurrent._mycode._setfontsizethaibutton(mostCurrent.activityBA,new String[]{mostCurrent._btncurrentcharacter.getText()},(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._btncurrentcharacter));
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._btncurrentcharacter,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btncurrentcharacter.setTextColor(mostCurrent._parameters._preffontcolor.value);
_cr_type = mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select TypeEnglish from ThaiCharacters  WHERE indexID = "+BA.NumberToString(1));
// The point map is loaded for id 1 and scaled to the square's side; its first point's previous
// coordinates seed _currentpointoriginal, so the map must not be empty.
_originalcharacter = mostCurrent._mycode._getmap(mostCurrent.activityBA,(int) (1),mostCurrent._mainmenu._sql1,_xtotal,_ytotal);
_point1 = (b4a.pasagosoft.thaichar.lite.mainmenu._point)(_originalcharacter.GetValueAt((int) (0)));
_currentpointoriginal.prevX = _point1.prevX;
_currentpointoriginal.prevY = _point1.prevY;
return "";
}
/**
 * Makes five icons visible; the help icon is hidden separately afterwards.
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
 * Styles a label white on black with a font size derived from its height: 80% in dip for a length
 * of 1, otherwise 65% divided by the length. A 100 px label of length 2 at density 1 gets
 * 650*100/1000/2 = 32.5.
 */
public static String  _setlabelproperties(anywheresoftware.b4a.objects.LabelWrapper _thelabel,int _length) throws Exception{
_thelabel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_thelabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
if (_length==1) { 
_thelabel.setTextSize((float) ((800*_thelabel.getHeight()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))/(double)_length));
 }else {
_thelabel.setTextSize((float) ((650*_thelabel.getHeight()/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))/(double)_length));
 };
return "";
}
/**
 * Sets the activity title by language, JN as case 0, TH as case 1, English otherwise; each title
 * ends with a help-mode marker.
 */
public static String  _settitle(boolean _practice) throws Exception{
String _title = "";
_title = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_title = "\u66f8\u304d\u8fbc\u307f\u306e\u7df4\u7fd2-Help Mode";
 break; }
case 1: {
_title = "\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19-HelpMode";
 break; }
default: {
_title = "Writing Practice-Help Mode";
 break; }
}
;
mostCurrent._activity.setTitle(_title);
return "";
}
}
