package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.gestures.Gestures;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.agraham.threading.Threading;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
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
import anywheresoftware.b4a.objects.streams.File;

import b4a.pasagosoft.mlimageview.cmlcode;
import b4a.pasagosoft.mlimageview.cmlgopro;
import b4a.pasagosoft.mlimageview.cmlpage;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements B4AActivity so the BA runtime can add menu items and route lifecycle and key events
 * to the static handlers below, which reach the views only through mostCurrent.
 */
public class writingquiz extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and nulled in onPause; every static handler dereferences it, so
	 * handlers assume the activity is in the foreground.
	 */
	public static writingquiz mostCurrent;
	/**
	 * False from onCreate until WaitForLayout has seen a nonzero layout width; it keeps
	 * afterFirstLayout from running twice for one creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised; it selects
	 * building processBA in onCreate and is passed on as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once on the first onCreate of the process and reused by later instances, so static
	 * handlers and timers stay bound to it across recreation.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Holds an instance that paused without finishing; the next onCreate finishes it so only one
     * instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On the first creation in the process the shared BA is built and its handler table loaded
        // from this class; on later creations a leftover instance other than this one is finished
        // instead.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.writingquiz");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (writingquiz).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clears the shared activity BA so nothing reaches views through it until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        afterFirstLayout = false;
        // The layout size is not known yet, so creation continues in WaitForLayout, which is
        // polled every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then pins the layout params to
	 * the measured size and runs afterFirstLayout once; it gives up if the activity was paused
	 * (mostCurrent null) or is already laid out.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the params to the measured pixel size so later layout passes keep the size the
			// handlers used for their calculations.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA on this layout, runs process and activity globals, then raises
	 * activity_create followed by activity_resume; the second mostCurrent check drops the resume
	 * if another instance took over while activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.writingquiz");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Order matters: process globals come first, then _globals creates the fresh view wrappers
        // that activity_create loads the layout into.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (writingquiz) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstTime and only set to false afterwards, so exactly one
        // activity_create per process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (writingquiz) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11 on, so it is called by reflection to rebuild
        // the menu from items that activity_create may have added.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Only collects the items; they become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Returns false when no item was added, so no menu shows; each item's click raises its event
	 * name in lower case with "_click" appended.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean res = false;
		super.onCreateOptionsMenu(menu);
		if (menuItems != null) {
			for (B4AMenuItem mi : menuItems) {
				MenuItem menuitem = menu.add(mi.title);
				if (mi.drawable != null)
					menuitem.setIcon(mi.drawable);
				if (Build.VERSION.SDK_INT >= 11) {
					try {
	                    if (mi.addToBar) {
					        // The value 1 is the show-if-room action flag, applied only to items
					        // marked for the action bar.
					        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuitem, 1);
	                    }
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				menuitem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
			}
			res = true;
		}
        return res;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

	/**
	 * Raises the item's click event with the item title as the sender and always reports the click
	 * as handled.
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
    public static Class<?> getObject() {
		return writingquiz.class;
	}
    /**
     * Cached on first use so the handler lookup runs once per instance; null means not yet
     * checked.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * A handler result of true or null consumes the key; a result of false makes Back finish the
	 * activity and passes other keys to default handling; without a handler the default applies to
	 * all keys.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res)
				return true;
			if (keyCode == KeyEvent.KEYCODE_BACK) {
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
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (writingquiz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Raises activity_resume only if the instance it was posted for is still the current one, so a
     * resume followed by a pause, or by a newer instance, is dropped.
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
            BA.LogInfo("** Activity (writingquiz) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises "globals", which runs _globals and gives this instance new view wrappers, timers,
	 * threads, locks and empty grid-map arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public Common __c = null;
public PanelWrapper _bgd = null;
public Gestures _g = null;
public CanvasWrapper _canvasbgd = null;
public ImageViewWrapper _imgerase = null;
public ImageViewWrapper _imgwrong = null;
public ImageViewWrapper _imghelp = null;
public ImageViewWrapper _imghint = null;
public ImageViewWrapper _imgpref = null;
public ImageViewWrapper _imglight = null;
public ImageViewWrapper _imgspeak = null;
/**
 * True while the entry animation runs; touch and most click handlers ignore input until
 * _anim_animationend clears it.
 */
public static boolean _noresponse = false;
/**
 * _originaldrawn, _drawndrawn and _pointsdrawn tell _clearscreen which maps to paint again after
 * wiping the canvas.
 */
public static boolean _originaldrawn = false;
public static boolean _drawndrawn = false;
public static boolean _pointsdrawn = false;
public AnimationWrapper _btnanimcenter = null;
public AnimationWrapper _btnanimback = null;
public AnimationWrapper _animsvbuttonsout = null;
public AnimationWrapper _animsvbuttonsin = null;
/**
 * Stored strokes of the chosen character, keyed by index and scaled to _xtotal by _ytotal;
 * consecutive points sharing an Id form one stroke.
 */
public static Map _originalcharacter = null;
/**
 * Points the user drew, keyed 0 to size-1 in touch order; each carries _currentlog as Id, which
 * rises on every finger lift, so each stroke has its own Id.
 */
public static Map _drawncharacter = null;
/**
 * Hint dots built from _originalcharacter with a density argument that depends on the hint level.
 */
public static Map _pointsmap = null;
/**
 * Position in _currentarray, moved by the back and forward images and the character buttons.
 */
public static int _currentpositionincharacterarray = 0;
/**
 * Database indexID of the character being quizzed; 0 until the first pick.
 */
public static int _currentchosencharacter = 0;
/**
 * Number of numbered sound files left for _tmrplaywronganswer to play, counted down to 0.
 */
public static int _inttimersounds = 0;
public static int[] _currentarray = null;
/**
 * Stroke counter stamped as Id on each drawn point and raised on every finger lift.
 */
public static int _currentlog = 0;
public static boolean _israndomized = false;
public ICOSScaleAnimation _anim = null;
public static mainmenu._point _firstpointoriginal = null;
public static mainmenu._point _currentpointoriginal = null;
public static int _oldtotalx = 0;
public static int _oldtotaly = 0;
/**
 * Pen width, 2 % of the square panel side, recomputed on every resume; e.g. a 720 px side gives
 * 14.4 px.
 */
public static float _strokewidth = 0f;
public Timer _tmroriginal = null;
public Timer _tmrdrawn = null;
public Timer _tmrpoints = null;
public Timer _tmrspeak = null;
public Timer _tmrcompare = null;
public Timer _tmrflashspeak = null;
/**
 * Time in ms at which the speak icon stops blinking, set one second ahead when the user acts
 * before a character was picked.
 */
public static long _tmrflashspeakendtime = 0L;
public Timer _tmrflashlight = null;
public Timer _tmrbuzzerording = null;
public Timer _tmrplaywronganswer = null;
public ScrollViewWrapper _svbuttons = null;
/**
 * True once a character has been picked and played; drawing is accepted only then, and a right
 * answer or the third wrong one sets it back to false.
 */
public static boolean _choicechosen = false;
/**
 * Failed attempts on the current character; the third ends the round and shows the answer.
 */
public static int _totalwrongguesses = 0;
public static int _currentdrawn = 0;
public static int _currentoriginal = 0;
public static int _currentpoints = 0;
public static int _currentspeakposition = 0;
/**
 * Side of the square drawing panel in px; stored maps are scaled to it and _fixmap uses it with
 * the saved old side.
 */
public static int _xtotal = 0;
public static int _ytotal = 0;
/**
 * TypeEnglish of the chosen character from the database; the value "Vowel" switches grading in
 * CR_ThreadSub4 to the inside grid maps.
 */
public static String _cr_type = "";
public EditTextWrapper _edittext1 = null;
public Threading _cr_thread1 = null;
public Threading _cr_thread2 = null;
public Threading _cr_thread3 = null;
public Threading _cr_thread4 = null;
/**
 * _crlock1 lets only one recognition sub run at a time, and _loadedtouchmaplock guards the walk
 * over a point map inside subs 1 and 3.
 */
public Threading.SemaphoreWrapper _loadedtouchmaplock = null;
public Threading.SemaphoreWrapper _crlock1 = null;
public Threading.SemaphoreWrapper _crloopmaplock = null;
public Threading.SemaphoreWrapper _crfilledcharactermaplock = null;
/**
 * Per-stroke grid maps for the loaded (original) and drawn character, replaced by the Show
 * handlers; "inside" maps use each stroke's own corners, "outside" maps the whole character's
 * corners.
 */
public Map[] _insideloadedgridmap = null;
public Map[] _outsideloadedgridmap = null;
public Map[] _insidedrawngridmap = null;
public Map[] _outsidedrawngridmap = null;
/**
 * Set by whichever of subs 1 and 3 reports first, so that the second report starts the comparison;
 * _comparegdmaps sets it back to false.
 */
public static boolean _allready = false;
public LabelWrapper _lblrightanswers = null;
public LabelWrapper _lblwronganswers = null;
/**
 * Full-screen label put in front of everything while grading runs.
 */
public LabelWrapper _lblbusy = null;
public cmlgopro _gopro = null;
public cmlcode _cmlcode = null;
public main _main = null;
public mycode _mycode = null;
public dbutils _dbutils = null;
public writingpractice _writingpractice = null;
public readingpractice _readingpractice = null;
public readingquiz _readingquiz = null;
public numbers _numbers = null;
public prefsnumbers _prefsnumbers = null;
public vpcr _vpcr = null;
public constantsprefs _constantsprefs = null;
public helpwritingpractice _helpwritingpractice = null;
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
 * Leaves at once if either database is not open. Otherwise it creates the worker threads and locks
 * once per instance, loads the layout, routes panel touches, plays the entry animation when coming
 * from another activity, and sets up the timers and the upgrade banner.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mycode._checkdevicetype(mostCurrent.activityBA);
if (!mainmenu._sql1.IsInitialized() || !mainmenu._sql2.IsInitialized()) {
mostCurrent._activity.Finish();
return "";
}
// A recreation that had no pause event starts the current attempt afresh, with no wrong guesses
// and no character chosen.
if (!_firsttime && !mainmenu._hadpauseevent) {
_totalwrongguesses = 0;
_choicechosen = false;
}
// Initialise binds each thread to processBA so its RunOnGuiThread calls reach the Show handlers of
// this class.
if (!mostCurrent._cr_thread1.IsInitialized()) {
mostCurrent._cr_thread1.Initialise(processBA,"Thread1");
mostCurrent._cr_thread2.Initialise(processBA,"Thread2");
mostCurrent._cr_thread3.Initialise(processBA,"Thread3");
mostCurrent._cr_thread4.Initialise(processBA,"Thread4");
mostCurrent._cr_thread1.setName("BuildLoadedMapThread");
mostCurrent._cr_thread2.setName("ComparisonThread");
mostCurrent._cr_thread3.setName("BuildDrawnMapThread");
mostCurrent._cr_thread4.setName("ComparisonThread");
mostCurrent._crlock1.Initialize(false);
mostCurrent._loadedtouchmaplock.Initialize(false);
}
mostCurrent._activity.LoadLayout("writingQuiz",mostCurrent.activityBA);
Reflection _r = new Reflection();
_r.Target = mostCurrent._lblwronganswers.getObject();
// Puts 1 dip of top padding on both score labels through reflection, calling setPadding(left, top,
// right, bottom) with four int types.
_r.RunMethod4("setPadding",new Object[]{0,Common.DipToCurrent(1),0,0},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_r.Target = mostCurrent._lblrightanswers.getObject();
_r.RunMethod4("setPadding",new Object[]{0,Common.DipToCurrent(1),0,0},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
// Every touch on the drawing panel goes to _gestures_touch.
mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA,mostCurrent._bgd.getObject(),"Gestures_Touch");
// Input stays blocked until _anim_animationend runs after the one-second scale from the left.
if (mainmenu._comingfromactivity) {
_noresponse = true;
mostCurrent._anim.ScaleFromLeft(mostCurrent.activityBA,"anim",1000L);
mostCurrent._anim.StartAnim(mostCurrent._activity.getObject());
}
// All timers are created stopped with 50 ms ticks, except the flashing light at 25 ms; the
// handlers enable them when needed.
mostCurrent._tmroriginal.Initialize(processBA,"tmrOriginal",50L);
mostCurrent._tmrdrawn.Initialize(processBA,"tmrDrawn",50L);
mostCurrent._tmrpoints.Initialize(processBA,"tmrPoints",50L);
mostCurrent._tmrspeak.Initialize(processBA,"tmrSpeak",50L);
mostCurrent._tmrcompare.Initialize(processBA,"tmrCompare",50L);
mostCurrent._tmrflashspeak.Initialize(processBA,"tmrFlashSpeak",50L);
mostCurrent._tmrflashlight.Initialize(processBA,"tmrFlashLight",25L);
mostCurrent._tmrbuzzerording.Initialize(processBA,"tmrBuzzerOrDing",50L);
mostCurrent._tmrplaywronganswer.Initialize(processBA,"tmrPlayWrongAnswer",50L);
cmlpage _gopropage = new cmlpage();
PanelWrapper _activitypanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._activity.getObject());
// The banner gets its default text and button caption, then _addtext adds versions for the JN and
// TH language codes; the user language preference selects one.
mostCurrent._gopro._initialize(mostCurrent.activityBA,_activitypanel,_gopropage,"This version of Thai Characters Complete only has \u0e01,\u0e02,\u0e03,-\u0e31,\u0e50.  For all the features, get Thai Alphabet Complete - Pro","Go Pro","market://details?id=com.example.app.pro","EN",parameters._prefuserlanguage);
mostCurrent._gopro._addtext("JN","\u3059\u3079\u3066\u306e\u30bf\u30a4\u8a9e\u306e\u6587\u5b57\u306e\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306f\u3001'\u0e01,\u0e02,\u0e03,-\u0e31,\u0e50 '\u3092\u6301\u3063\u3066\u3044\u307e\u3059\u3002\u3059\u3079\u3066\u306e\u6a5f\u80fd\u306e\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001 '\u3059\u3079\u3066\u306e\u30bf\u30a4\u8a9e\u306e\u6587\u5b57'\u3092\u53d6\u5f97","Pro\u3092\u8cfc\u5165");
mostCurrent._gopro._addtext("TH","\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e0a\u0e31\u0e48\u0e19\u0e19\u0e35\u0e49\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c\u0e41\u0e1a\u0e1a\u0e40\u0e1e\u0e35\u0e22\u0e07 \u0e01,\u0e02,\u0e03,-\u0e31,\u0e50,  \u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e0a\u0e31\u0e48\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c\u0e41\u0e1a\u0e1a \u0e14\u0e32\u0e27\u0e42\u0e2b\u0e25\u0e14\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48 Thai Alphabet Complete  - Pro","\u0e0b\u0e37\u0e49\u0e2d Pro");
return "";
}
/**
 * Back while the character grid shows starts the 750 ms animsvButtonsIn scale to the centre and
 * consumes the key. Any other Back goes to the upgrade banner, whose result decides whether it is
 * consumed. All other keys return false, so onKeyDown passes them on.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result;
if (_keycode==KeyCodes.KEYCODE_BACK && mostCurrent._svbuttons.getVisible()) {
mostCurrent._animsvbuttonsin.InitializeScaleCenter(mostCurrent.activityBA,"animsvButtonsIn",1.0F,1.0F,0.0F,0.0F,mostCurrent._svbuttons.getObject());
mostCurrent._animsvbuttonsin.setDuration(750L);
mostCurrent._animsvbuttonsin.setRepeatCount(0);
// 1 = restart repeat mode
mostCurrent._animsvbuttonsin.setRepeatMode(1);
mostCurrent._animsvbuttonsin.Start(mostCurrent._svbuttons.getObject());
_result = true;
} else {
_result = _keycode==KeyCodes.KEYCODE_BACK ? mostCurrent._gopro._handlebackkeyprogram() : false;
}
return _result;
}
/**
 * A user close resets hint, original and drawn state. Otherwise the drawing is kept and the panel
 * size saved for rescaling. In both cases position, preference snapshot, scores and size go to
 * mainmenu fields, which _setbuttons compares on the next resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
_killtimers(true,true,true);
} else {
if (_drawndrawn || _pointsdrawn) {
new mainmenu._point();
// Copies the first stored point into _firstpointoriginal; GetValueAt(0) needs the original map to
// hold at least one point.
mainmenu._point _fpo = (mainmenu._point) _originalcharacter.GetValueAt(0);
_firstpointoriginal.prevX = _fpo.prevX;
_firstpointoriginal.prevY = _fpo.prevY;
_oldtotalx = mostCurrent._bgd.getWidth();
_oldtotaly = mostCurrent._bgd.getHeight();
}
// With all flags false it only stops the drawing timers and any playing audio, so the drawn
// strokes survive the pause.
_killtimers(false,false,false);
}
_currentoriginal = 0;
mostCurrent._tmroriginal.setEnabled(false);
mostCurrent._tmrspeak.setEnabled(false);
mostCurrent._tmrflashspeak.setEnabled(false);
mostCurrent._tmrflashlight.setEnabled(false);
mostCurrent._tmrplaywronganswer.setEnabled(false);
// The array reference is shared, not copied, so _setbuttons can hand back the same list.
mainmenu._createdcurrentarray = _currentarray;
mainmenu._oldisrandomized = _israndomized;
mainmenu._oldorientation = mainmenu._orientationportrait;
mainmenu._oldprefhigh = parameters._prefhigh.value;
mainmenu._oldpreflow = parameters._preflow.value;
mainmenu._oldprefmid = parameters._prefmid.value;
mainmenu._oldprefnumbers = parameters._prefnumbers.value;
mainmenu._oldprefvowel = parameters._prefvowels.value;
mainmenu._oldpreforder = parameters._prefalphabeticalorder.value;
mainmenu._createdcurrentspeakposition = _currentspeakposition;
// Scores live as numbers in the label tags; ObjectToNumber turns them back into counts.
mainmenu._oldtotalright = (int) BA.ObjectToNumber(mostCurrent._lblrightanswers.getTag());
mainmenu._oldtotalwrong = (int) BA.ObjectToNumber(mostCurrent._lblwronganswers.getTag());
mainmenu._oldxtotal = _xtotal;
mainmenu._oldytotal = _ytotal;
// Tells _setbuttons that a snapshot exists and may be reused if the group preferences are
// unchanged.
mainmenu._hadpauseevent = true;
return "";
}
/**
 * Requests a garbage collection, leaves if a database is closed, then sizes the square panel and
 * lays out the icons around it for the orientation. After that it loads the shared bitmaps, binds
 * the canvas and refreshes the character list and title.
 */
public static String  _activity_resume() throws Exception{
new Reflection().RunStaticMethod("java.lang.System","gc",(Object[]) Common.Null,(String[]) Common.Null);
if (!mainmenu._sql1.IsInitialized() || !mainmenu._sql2.IsInitialized()) {
mostCurrent._activity.Finish();
return "";
}
// the drawing area is a square sized by the shorter side of the screen
int _wxtotal;
if (mainmenu._orientationportrait) {
_wxtotal = mostCurrent._activity.getWidth();
mostCurrent._bgd.setLeft(0);
mostCurrent._bgd.setTop(0);
} else {
_wxtotal = mostCurrent._activity.getHeight();
mostCurrent._bgd.setLeft(mostCurrent._activity.getWidth()-_wxtotal);
mostCurrent._bgd.setTop(0);
}
mostCurrent._bgd.setWidth(_wxtotal);
mostCurrent._bgd.setHeight(_wxtotal);
_xtotal = _wxtotal;
_ytotal = _wxtotal;
_strokewidth = (float) (0.02*_wxtotal);
if (mainmenu._orientationportrait) {
// _side starts from mycode._getviewlength with 6 and the width, and is capped so two rows fit
// below the square; e.g. height 1280 and side 720 leave 560 px, so a _side of 300 drops to 280
// minus 2 dip.
float _side = mycode._getviewlength(mostCurrent.activityBA,6,mostCurrent._activity.getWidth());
if (2.0F*_side>mostCurrent._activity.getHeight()-_wxtotal) {
_side = (float) ((mostCurrent._activity.getHeight()-_wxtotal)/2.0-Common.DipToCurrent(2));
}
// The preferences icon is 56 % of _side (0.7 × 0.8), centred in a _side-wide cell 2 dip from the
// left and in the bottom _side strip.
mostCurrent._imgpref.setHeight((int) (_side*0.7*0.8));
mostCurrent._imgpref.setWidth((int) (_side*0.7*0.8));
mostCurrent._imgpref.setLeft((int) (Common.DipToCurrent(2)+(_side-mostCurrent._imgpref.getWidth())/2.0));
mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()-(_side-mostCurrent._imgpref.getHeight())/2.0-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+(_side-mostCurrent._imghelp.getWidth())/2.0));
mostCurrent._imglight.setWidth((int) (_side/2.0));
mostCurrent._imglight.setHeight((int) (_side));
// _gap splits the width left after the help icon, three _side slots and the light into five equal
// parts; it is kept as text and parsed back wherever it is used.
String _gap = BA.NumberToString((mostCurrent._activity.getWidth()-(mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth())-3.0F*_side-mostCurrent._imglight.getWidth())/5.0);
mostCurrent._imghint.setHeight((int) (_side));
mostCurrent._imghint.setWidth((int) (_side));
mostCurrent._imghint.setTop(mostCurrent._activity.getHeight()-mostCurrent._imghint.getHeight());
mostCurrent._imghint.setLeft((int) (Common.DipToCurrent(2)+mostCurrent._imglight.getWidth()+(mostCurrent._imgspeak.getLeft()-(Common.DipToCurrent(2)+_side)-mostCurrent._imghint.getWidth())/2.0));
mostCurrent._imghint.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+(mostCurrent._imgspeak.getLeft()-(mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth())-mostCurrent._imghint.getWidth())/2.0));
// Only this last of the three assignments stays, so the hint sits one _gap right of the help icon.
mostCurrent._imghint.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+Double.parseDouble(_gap)));
// Speak is 90 % of _side, placed one _gap right of the hint and centred vertically between the
// hint's top and the bottom edge.
mostCurrent._imgspeak.setWidth((int) (_side*0.9));
mostCurrent._imgspeak.setHeight(mostCurrent._imgspeak.getWidth());
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()+Double.parseDouble(_gap)));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imghint.getTop()+(mostCurrent._activity.getHeight()-mostCurrent._imghint.getTop()-mostCurrent._imgspeak.getHeight())/2.0));
// Light sits one _gap right of speak and rests on the bottom edge, half a _side wide and a full
// _side tall.
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+Double.parseDouble(_gap)));
mostCurrent._imglight.setTop(mostCurrent._activity.getHeight()-mostCurrent._imglight.getHeight());
mostCurrent._imgerase.setHeight((int) (_side));
mostCurrent._imgerase.setWidth((int) (_side));
mostCurrent._imgerase.setLeft(mostCurrent._activity.getWidth()-mostCurrent._imgerase.getWidth()-Common.DipToCurrent(2));
mostCurrent._imgerase.setTop(mostCurrent._activity.getHeight()-mostCurrent._imglight.getHeight()-mostCurrent._imgerase.getHeight()-Common.DipToCurrent(2));
mostCurrent._imgerase.setTop(mostCurrent._imglight.getTop());
// Erase ends up level with the light and centred in the space between the light's right edge and
// the screen edge; the left and top set just before are overwritten.
mostCurrent._imgerase.setLeft((int) (mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth()+(mostCurrent._activity.getWidth()-(mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth())-mostCurrent._imgerase.getWidth())/2.0));
mostCurrent._imgwrong.setLeft(0);
// The wrong-answer image is 1.5 × _side tall but at most 90 % of the gap between the square and
// the speak icon, 3 wide to 4 tall, and centred between the square's bottom and the preferences
// icon.
mostCurrent._imgwrong.setHeight((int) (_side*1.5));
if (mostCurrent._imgwrong.getHeight()>(mostCurrent._imgspeak.getTop()-mostCurrent._bgd.getHeight())*0.9) {
mostCurrent._imgwrong.setHeight((int) ((mostCurrent._imgspeak.getTop()-mostCurrent._bgd.getHeight())*0.9));
}
mostCurrent._imgwrong.setWidth((int) (0.75*mostCurrent._imgwrong.getHeight()));
mostCurrent._imgwrong.setTop((int) (mostCurrent._bgd.getHeight()+(mostCurrent._imgpref.getTop()-mostCurrent._bgd.getHeight()-mostCurrent._imgwrong.getHeight())/2.0));
// Each score label takes 90 % of half the width left beside two wrong-image widths, with height
// 0.7 × width; e.g. width 720 and an image 90 wide give (720 − 180) / 2 × 0.9 = 243 by 170.
mostCurrent._lblwronganswers.setWidth((int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._imgwrong.getWidth()*2)/2.0*0.9));
mostCurrent._lblwronganswers.setHeight((int) (mostCurrent._lblwronganswers.getWidth()*0.7));
mostCurrent._lblwronganswers.setTop(mostCurrent._imgwrong.getTop());
// _labelgap splits the rest of the width into three; the right-answer label sits one gap right of
// the wrong image, and the wrong-answer label sits one more label width and gap further right.
String _labelgap = BA.NumberToString((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._imgwrong.getWidth()*2-mostCurrent._lblwronganswers.getWidth()*2)/3.0);
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._imgwrong.getLeft()+mostCurrent._imgwrong.getWidth()+Double.parseDouble(_labelgap)));
mostCurrent._lblrightanswers.setHeight(mostCurrent._lblwronganswers.getHeight());
mostCurrent._lblrightanswers.setWidth(mostCurrent._lblwronganswers.getWidth());
mostCurrent._lblrightanswers.setTop(mostCurrent._lblwronganswers.getTop());
mostCurrent._lblrightanswers.setLeft(mostCurrent._lblwronganswers.getLeft());
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth()+Double.parseDouble(_labelgap)));
// The busy label covers the whole screen but stays hidden until grading starts.
mostCurrent._lblbusy.setLeft(0);
mostCurrent._lblbusy.setTop(0);
mostCurrent._lblbusy.setHeight(Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._lblbusy.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._lblbusy.setVisible(false);
} else {
// In landscape _side comes from the height, and _gap splits the height left after four _side rows
// into five.
float _side = mycode._getviewlength(mostCurrent.activityBA,6,mostCurrent._activity.getHeight());
String _gap = BA.NumberToString((Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-4.0F*_side)/5.0);
mostCurrent._imgpref.setHeight((int) (_side*0.7));
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (0.0+(_side-mostCurrent._imgpref.getWidth())/2.0));
mostCurrent._imgpref.setLeft((int) ((mostCurrent._activity.getWidth()-_wxtotal-2.0F*_side+Common.DipToCurrent(2))/3.0));
mostCurrent._imgpref.setTop((int) (mostCurrent._imgpref.getHeight()+(_side-mostCurrent._imgpref.getHeight())/2.0));
mostCurrent._imgpref.setTop((int) (Double.parseDouble(_gap)));
// After the overwrites, the preferences icon is 0.7 × _side square at the left edge, one _gap from
// the top.
mostCurrent._imgpref.setLeft(0);
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+(_side-mostCurrent._imghelp.getHeight())/2.0));
// Help ends up directly below preferences with one _gap between them; the earlier top is
// overwritten.
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+Double.parseDouble(_gap)));
mostCurrent._imglight.setWidth((int) (_side/2.0));
mostCurrent._imglight.setHeight((int) (_side));
mostCurrent._imglight.setTop((int) (mostCurrent._activity.getHeight()-2.0F*_side));
mostCurrent._imglight.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imgspeak.setWidth((int) (_side));
mostCurrent._imgspeak.setHeight((int) (_side));
mostCurrent._imgspeak.setLeft(0);
mostCurrent._imgspeak.setTop((int) (mostCurrent._imglight.getTop()-_side-(mostCurrent._imglight.getTop()-_side-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/2.0));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()+Double.parseDouble(_gap)));
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+(_side-mostCurrent._imglight.getWidth())/2.0));
// In the end speak sits one _gap under help at the left edge, and the light sits one _gap under
// speak, centred on the speak width.
mostCurrent._imglight.setTop((int) (mostCurrent._imgspeak.getTop()+mostCurrent._imgspeak.getHeight()+Double.parseDouble(_gap)));
mostCurrent._imgerase.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+(mostCurrent._activity.getWidth()-_wxtotal-2.0F*_side+Common.DipToCurrent(2))/3.0));
// Erase ends up half a light width right of speak, square like speak, 2 dip above the bottom edge.
mostCurrent._imgerase.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+mostCurrent._imglight.getWidth()/2.0));
mostCurrent._imgerase.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgerase.setWidth(mostCurrent._imgerase.getHeight());
mostCurrent._imgerase.setTop(mostCurrent._activity.getHeight()-mostCurrent._imgerase.getHeight()-Common.DipToCurrent(2));
mostCurrent._imghint.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imghint.setWidth(mostCurrent._imghint.getHeight());
mostCurrent._imghint.setLeft(mostCurrent._imgerase.getLeft());
// The hint has the size of speak and sits 1.5 × _side above erase, in the same column.
mostCurrent._imghint.setTop((int) (mostCurrent._imgerase.getTop()-_side-_side/2.0));
// Width starts at twice the speak width and height keeps a 4:3 height-to-width ratio, each reduced
// when it passes the limit tested next.
mostCurrent._imgwrong.setWidth(mostCurrent._imgspeak.getWidth()*2);
if (mostCurrent._imgwrong.getWidth()>mostCurrent._bgd.getLeft()-mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()) {
mostCurrent._imgwrong.setWidth(mostCurrent._bgd.getLeft()-mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()-Common.DipToCurrent(2));
}
mostCurrent._imgwrong.setHeight((int) (mostCurrent._imgwrong.getWidth()*1.3333333333333333));
if (mostCurrent._imgwrong.getHeight()>mostCurrent._activity.getHeight()-mostCurrent._imghint.getTop()+mostCurrent._imghint.getHeight()) {
mostCurrent._imgwrong.setHeight(mostCurrent._activity.getHeight()-mostCurrent._imghint.getTop()+mostCurrent._imghint.getHeight());
mostCurrent._imgwrong.setWidth((int) (0.75*mostCurrent._imgwrong.getHeight()));
}
mostCurrent._imgwrong.setLeft((int) (mostCurrent._imghint.getLeft()+(mostCurrent._bgd.getLeft()-mostCurrent._imghint.getLeft()+mostCurrent._imghint.getWidth()-mostCurrent._imgwrong.getWidth())/2.0));
mostCurrent._imgwrong.setTop(mostCurrent._imghint.getTop());
// 95 % of half the strip left of the square minus one speak width; e.g. left 560 and speak 100
// give 218.5 wide and 152.95 tall, centred vertically above the hint.
float _wlblwidth = (float) ((mostCurrent._bgd.getLeft()-mostCurrent._imgspeak.getWidth())/2.0*0.95);
mostCurrent._lblwronganswers.setWidth((int) (_wlblwidth));
mostCurrent._lblwronganswers.setHeight((int) (_wlblwidth*0.7));
mostCurrent._lblwronganswers.setTop((int) ((mostCurrent._imghint.getTop()-mostCurrent._lblwronganswers.getHeight())/2.0));
// Three gaps share the strip width left after the preferences icon and two labels; right-answer
// label first, wrong-answer label one width and gap further on.
String _labelgap = BA.NumberToString((mostCurrent._bgd.getLeft()-mostCurrent._lblwronganswers.getWidth()-mostCurrent._lblwronganswers.getWidth()-mostCurrent._imgpref.getWidth())/3.0);
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+Double.parseDouble(_labelgap)));
mostCurrent._lblrightanswers.setWidth(mostCurrent._lblwronganswers.getWidth());
mostCurrent._lblrightanswers.setHeight(mostCurrent._lblwronganswers.getHeight());
mostCurrent._lblrightanswers.setTop(mostCurrent._lblwronganswers.getTop());
mostCurrent._lblrightanswers.setLeft(mostCurrent._lblwronganswers.getLeft());
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth()+Double.parseDouble(_labelgap)));
mostCurrent._lblbusy.setLeft(0);
mostCurrent._lblbusy.setTop(0);
mostCurrent._lblbusy.setHeight(Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._lblbusy.setWidth(Common.PerXToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._lblbusy.setVisible(false);
}
// The icon bitmaps are shared objects loaded in mainmenu.
mostCurrent._imgspeak.setBitmap(mainmenu._bmpspeak.getObject());
mostCurrent._imgpref.setBitmap(mainmenu._bmpprefs.getObject());
mostCurrent._imghelp.setBitmap(mainmenu._bmphelp.getObject());
// The canvas is bound after the panel has its final size, so later drawing works at that size.
mostCurrent._canvasbgd.Initialize(mostCurrent._bgd.getObject());
// With true the character list is rebuilt unless the pause snapshot matches; either way the screen
// is cleared and redrawn from the flags.
_setbuttons(true);
_settitle(mainmenu._comingfromactivity);
return "";
}
/**
 * Re-enables input once the entry animation ends and clears mainmenu._comingfromactivity so a
 * plain resume does not replay it.
 */
public static String  _anim_animationend() throws Exception{
_noresponse = false;
mainmenu._comingfromactivity = false;
mostCurrent._anim.StopAnin(mostCurrent._activity.getObject());
return "";
}
public static String  _animtitle_animationend() throws Exception{
return "";
}
/**
 * Finds the tapped button's tag in _currentarray and makes that index current; the loop does not
 * stop early, so with a repeated tag the last index wins. Then it resets drawing state and scales
 * the grid away over 750 ms.
 */
public static String  _btnthai_click() throws Exception{
ButtonWrapper _b = new ButtonWrapper();
_b.setObject((Button) Common.Sender(mostCurrent.activityBA));
for (int _i = 0; _i <= _currentarray.length-1; _i++) {
if (_currentarray[_i]==BA.ObjectToNumber(_b.getTag())) {
_currentpositionincharacterarray = _i;
}
}
_killtimers(true,true,true);
_setbuttons(false);
mostCurrent._animsvbuttonsin.InitializeScaleCenter(mostCurrent.activityBA,"animsvButtonsIn",1.0F,1.0F,0.0F,0.0F,mostCurrent._svbuttons.getObject());
mostCurrent._animsvbuttonsin.setDuration(750L);
mostCurrent._animsvbuttonsin.setRepeatCount(0);
// 1 = restart repeat mode
mostCurrent._animsvbuttonsin.setRepeatMode(1);
mostCurrent._animsvbuttonsin.Start(mostCurrent._svbuttons.getObject());
return "";
}
/**
 * Fills the scroll panel with one square button per character in _currentarray, four per row, or
 * three when four would leave a button under 100 px, each labelled with its Character value looked
 * up by indexID.
 */
public static String  _buildsvbuttons() throws Exception{
int _c;
float _size;
if (mainmenu._orientationportrait) {
_size = mycode._getviewlength(mostCurrent.activityBA,4,mostCurrent._activity.getWidth())-Common.DipToCurrent(4);
if (_size<100.0F) {
_size = mycode._getviewlength(mostCurrent.activityBA,3,mostCurrent._activity.getWidth())-Common.DipToCurrent(4);
_c = 3;
} else {
_c = 4;
}
} else {
_size = mycode._getviewlength(mostCurrent.activityBA,4,mostCurrent._activity.getHeight())-Common.DipToCurrent(4);
if (_size<100.0F) {
_size = mycode._getviewlength(mostCurrent.activityBA,3,mostCurrent._activity.getHeight())-Common.DipToCurrent(4);
_c = 3;
} else {
_c = 4;
}
}
// Rows are counted as the last row index from length-1 plus one; the row loop runs one row more
// and the _count guard stops at the last character. With 13 characters and 4 columns r is 4, and
// rows 0 to 3 are filled, the 13th alone in the last.
int _r = (int) ((double) (_currentarray.length-1)/_c);
if (_currentarray.length>0) {
_r++;
}
float _space;
if (mainmenu._orientationportrait) {
// The free width is split into c + 1 gaps; e.g. width 720, c 4 and size 160 give (720 − 640) / 5 =
// 16 px.
_space = (float) ((double) (mostCurrent._activity.getWidth()-_c*_size)/(_c+1));
} else {
_space = (float) ((double) (mostCurrent._activity.getHeight()-_c*_size)/(_c+1));
}
int _count = 0;
// Panel height fits r rows and r + 1 gaps so the scroll view can reach the last row.
mostCurrent._svbuttons.getPanel().setHeight((int) (_r*_size+(_r+1)*_space));
for (int _j = 0; _j <= _r; _j++) {
for (int _i = 0; _i <= _c-1; _i++) {
if (_count<=_currentarray.length-1) {
ButtonWrapper _b = new ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"btnThai");
_b.setText(mainmenu._sql1.ExecQuerySingleResult("Select Character From ThaiCharacters WHERE indexID = "+BA.NumberToString(_currentarray[_count])));
_b.setTag(_currentarray[_count]);
// Column i and row j sit at i × (size + space) + space; e.g. i 2 with size 160 and space 16 gives
// 368.
mostCurrent._svbuttons.getPanel().AddView(_b.getObject(),(int) (_i*_size+_space+_i*_space),(int) (_j*_size+_space+_j*_space),(int) (_size),(int) (_size));
mycode._setminpadding(mostCurrent.activityBA,_b.getObject());
String[] _texts = {_b.getText()};
// Font size comes from mycode for the button's single text in the default typeface.
_b.setTextSize(mycode._setfontsizethaibutton(mostCurrent.activityBA,_texts,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),_b));
mycode._setbtncolor(mostCurrent.activityBA,_b,true,parameters._prefbuttoncolor.value);
_b.setTextColor(parameters._preffontcolor.value);
_b.setEnabled(true);
_count++;
}
}
}
return "";
}
/**
 * Vertical offset that moves the button's centre to the screen's centre, negative in the lower
 * half; e.g. height 1000 and a 100 px button at top 700 give −(700 − 450) = −250.
 */
public static float  _calcendheight(ButtonWrapper _b) throws Exception{
if (_b.getTop()>mostCurrent._activity.getHeight()/2.0) {
return (float) ((_b.getTop()-(mostCurrent._activity.getHeight()-_b.getHeight())/2.0)*-1.0);
} else {
return (float) (mostCurrent._activity.getHeight()/2.0-_b.getHeight()/2.0-_b.getTop());
}
}
/**
 * Horizontal offset that moves the button's centre to the screen's centre; e.g. width 720 and a
 * 160 px button at left 32 give 280 − 32 = 248.
 */
public static float  _calcendwidth(ButtonWrapper _b) throws Exception{
if (_b.getLeft()>mostCurrent._activity.getWidth()/2.0) {
return (float) ((_b.getLeft()-(mostCurrent._activity.getWidth()-_b.getWidth())/2.0)*-1.0);
} else {
return (float) ((mostCurrent._activity.getWidth()-_b.getWidth())/2.0-_b.getLeft());
}
}
/**
 * Both spread values are half the activity width.
 */
public static float  _calcspreadheight() throws Exception{
return (float) (mostCurrent._activity.getWidth()/2.0);
}
public static float  _calcspreadwidth() throws Exception{
return (float) (mostCurrent._activity.getWidth()/2.0);
}
/**
 * Wipes the panel to white and draws two 3 dip grey lines at 31 % and 75 % of the height. It then
 * repaints the flagged maps in order: drawn in black, original in green and hint dots in blue,
 * each later one over the earlier.
 */
public static String  _clearscreen() throws Exception{
CanvasWrapper.RectWrapper _r = new CanvasWrapper.RectWrapper();
_r.Initialize(0,0,mostCurrent._bgd.getWidth(),mostCurrent._bgd.getHeight());
mostCurrent._canvasbgd.DrawRect(_r.getObject(),Colors.White,true,0.0F);
// writing guide lines
mostCurrent._canvasbgd.DrawLine(0.0F,(float) (mostCurrent._bgd.getHeight()*0.31),mostCurrent._bgd.getWidth(),(float) (mostCurrent._bgd.getHeight()*0.31),Colors.Gray,Common.DipToCurrent(3));
mostCurrent._canvasbgd.DrawLine(0.0F,(float) (mostCurrent._bgd.getHeight()*0.75),mostCurrent._bgd.getWidth(),(float) (mostCurrent._bgd.getHeight()*0.75),Colors.Gray,Common.DipToCurrent(3));
if (_drawndrawn) {
mycode._redrawmap(mostCurrent.activityBA,_drawncharacter,false,(int) (_strokewidth),false,10,mostCurrent._tmrdrawn,Colors.Black,mostCurrent._canvasbgd,mostCurrent._bgd);
}
if (_originaldrawn) {
mycode._redrawmap(mostCurrent.activityBA,_originalcharacter,false,(int) (_strokewidth),false,10,mostCurrent._tmroriginal,Colors.Green,mostCurrent._canvasbgd,mostCurrent._bgd);
}
if (_pointsdrawn) {
mycode._redrawmap(mostCurrent.activityBA,_pointsmap,true,(int) (_strokewidth),false,10,mostCurrent._tmrpoints,Colors.Blue,mostCurrent._canvasbgd,mostCurrent._bgd);
}
mostCurrent._bgd.Invalidate();
return "";
}
/**
 * Starts CR_ThreadSub4 with the four grid-map arrays and _cr_type. Start returns at once, so the
 * verdict arrives later through show_FinalAnswer.
 */
public static String  _comparegdmaps() throws Exception{
// Cleared first so the next pair of recognition reports again needs both before comparing.
_allready = false;
Object[] _crparams = new Object[5];
for (int _i = 0; _i < _crparams.length; _i++) {
_crparams[_i] = new Object();
}
_crparams[0] = mostCurrent._insideloadedgridmap;
_crparams[1] = mostCurrent._outsideloadedgridmap;
_crparams[2] = mostCurrent._insidedrawngridmap;
_crparams[3] = mostCurrent._outsidedrawngridmap;
_crparams[4] = _cr_type;
mostCurrent._cr_thread4.Start(Common.Null,"CR_ThreadSub4",_crparams);
Threading.ExceptionWrapper _exception = new Threading.ExceptionWrapper();
_exception.setObject(mostCurrent._cr_thread4.getException());
if (_exception.IsInitialized()) {
}
return "";
}
/**
 * Runs on a worker thread and turns one point map into grid maps, one per stroke. It splits points
 * into vectors by stroke, combines and numbers them, finds hard points and loops, then builds one
 * map with each stroke's own corners and one with the whole character's corners.
 */
public static String  _cr_threadsub1(Map[] _crgridmap,Map[] _crloadedpage,float _crstrokewidth,int _tolerance,float _hardpointpercent,int _xcells,int _ycells) throws Exception{
// _crlock1 is held for the whole sub, so subs 1, 3 and 4 run one after another and never at the
// same time.
mostCurrent._crlock1.Wait();
Map _crfilledcharactermap = new Map();
// The stroke count comes from _crmakefilledpointmap and sizes every per-stroke array below.
int _crnumberofstrokes = vpcr._crmakefilledpointmap(mostCurrent.activityBA,_crloadedpage[0],_crfilledcharactermap);
Map[] _crloopmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crloopmaparray.length; _i++) {
_crloopmaparray[_i] = new Map();
}
new mainmenu._point();
new mainmenu._point();
new mainmenu._vectorpoint();
Map[] _crvectormaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crvectormaparray.length; _i++) {
_crvectormaparray[_i] = new Map();
}
Map[] _crhpmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crhpmaparray.length; _i++) {
_crhpmaparray[_i] = new Map();
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crvectormaparray[_i].Initialize();
_crhpmaparray[_i].Initialize();
_crloopmaparray[_i].Initialize();
}
int _j = 0;
mostCurrent._loadedtouchmaplock.Wait();
// split the touch points into one vector map per stroke
for (int _i = 0; _i <= _crloadedpage[0].getSize()-2; _i++) {
mainmenu._point _holdpoint = (mainmenu._point) _crloadedpage[0].GetValueAt(_i);
mainmenu._point _fdpoint = (mainmenu._point) _crloadedpage[0].GetValueAt(_i+1);
// Two neighbouring points with the same Id give one vector, added to stroke _j's map under the
// next index; an Id change moves _j on, so each stroke's points must be contiguous in the map.
if (_holdpoint.Id==_fdpoint.Id) {
mainmenu._vectorpoint _v = vpcr._crmakevectorfrompoints(mostCurrent.activityBA,_holdpoint.prevX,_holdpoint.prevY,_fdpoint.prevX,_fdpoint.prevY,_holdpoint.Id);
_crvectormaparray[_j].Put(_crvectormaparray[_j].getSize(),_v);
_j = _v.ID==0 ? _j : _j;
} else {
_j++;
}
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
// After combining, every vector gets MapOrder equal to its position, 0 to n − 1.
_crvectormaparray[_i] = vpcr._crcombinepoints(mostCurrent.activityBA,_crvectormaparray[_i]);
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
for (int _k = 0; _k <= _crvectormaparray[_i].getSize()-1; _k++) {
((mainmenu._vectorpoint) _crvectormaparray[_i].GetValueAt(_k)).MapOrder = _k;
}
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
// Hard points are searched over each stroke's full range, from 0 to size − 1, with the tolerance
// and percentage passed in.
vpcr._findhardpoints(mostCurrent.activityBA,_crvectormaparray[_i],_crhpmaparray[_i],0,0,_crvectormaparray[_i].getSize()-1,_tolerance,_hardpointpercent);
}
Object[] _crtestarray = new Object[1];
for (int _i = 0; _i < _crtestarray.length; _i++) {
_crtestarray[_i] = new Object();
}
Object[] _crtestarray2 = new Object[1];
for (int _i = 0; _i < _crtestarray2.length; _i++) {
_crtestarray2[_i] = new Object();
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
// Filtering and converting run only for strokes with at least two hard points.
if (_crhpmaparray[_i].getSize()>1) {
_crhpmaparray[_i] = vpcr._filterhardpointmap(mostCurrent.activityBA,_crhpmaparray[_i]);
_crhpmaparray[_i] = vpcr._converthardpointmap(mostCurrent.activityBA,_crhpmaparray[_i]);
}
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
vpcr._vectorcheckforloopsrectangle2(mostCurrent.activityBA,_crhpmaparray[_i],_crloopmaparray[_i],_crnumberofstrokes,_crstrokewidth);
}
Map[] _crloopmap2 = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crloopmap2.length; _i++) {
_crloopmap2[_i] = new Map();
}
Map[] _crloopfilledpoints = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crloopfilledpoints.length; _i++) {
_crloopfilledpoints[_i] = new Map();
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
// For each stroke the loops are analysed, and a loop-adjusted map plus its filled points are
// built; the filled points then get new numbers.
_crloopmaparray[_i] = vpcr._analyzeforloops(mostCurrent.activityBA,_crhpmaparray[_i],_crloopmaparray[_i],_tolerance,_crstrokewidth);
_crloopfilledpoints[_i].Initialize();
_crloopmap2[_i] = vpcr._createnewmapadjustedforloopsandfillloopmaparray(mostCurrent.activityBA,_crhpmaparray[_i],_crloopmaparray[_i],_tolerance,_crstrokewidth,_crloopfilledpoints[_i]);
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crloopmaparray[_i] = vpcr._renumberarraypoints(mostCurrent.activityBA,_crloopfilledpoints[_i]);
}
mainmenu._point _crgdpointlowleft = new mainmenu._point();
mainmenu._point _crgdpointhighright = new mainmenu._point();
vpcr._findgridcorners(mostCurrent.activityBA,_crhpmaparray,_crgdpointlowleft,_crgdpointhighright);
Map[] _crnewmapgridmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crnewmapgridmaparray.length; _i++) {
_crnewmapgridmaparray[_i] = new Map();
}
mainmenu._point _crgdpointhighright2 = null;
mainmenu._point _crgdpointlowleft2 = null;
// one grid map per stroke, each with its own corners
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crgdpointlowleft2 = new mainmenu._point();
_crgdpointhighright2 = new mainmenu._point();
Map[] _crsinglearray = new Map[1];
for (int _k = 0; _k < _crsinglearray.length; _k++) {
_crsinglearray[_k] = new Map();
}
_crsinglearray[0] = _crloopfilledpoints[_i];
vpcr._findgridcorners(mostCurrent.activityBA,_crsinglearray,_crgdpointlowleft2,_crgdpointhighright2);
// Each stroke's corners come from its own filled points, so these grid maps describe the stroke's
// shape apart from its place in the character.
_crnewmapgridmaparray[_i] = vpcr._buildgridmap3(mostCurrent.activityBA,_crloopfilledpoints[_i],_crloopmap2[_i],_crloopmaparray[_i],_xcells,_ycells,_crgdpointlowleft2,_crgdpointhighright2,_crstrokewidth);
}
Map[] _crfullgridmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crfullgridmaparray.length; _i++) {
_crfullgridmaparray[_i] = new Map();
}
// grid maps against the corners of the whole character
vpcr._findgridcorners(mostCurrent.activityBA,_crloopfilledpoints,_crgdpointlowleft2,_crgdpointhighright2);
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
// The same build, using the corners of all strokes together, keeps each stroke's position relative
// to the whole character.
_crfullgridmaparray[_i] = vpcr._buildgridmap3(mostCurrent.activityBA,_crloopfilledpoints[_i],_crloopmap2[_i],_crloopmaparray[_i],_xcells,_ycells,_crgdpointlowleft2,_crgdpointhighright2,_crstrokewidth);
}
Map[] _crcountarray = new Map[1];
for (int _i = 0; _i < _crcountarray.length; _i++) {
_crcountarray[_i] = new Map();
}
// _crcountarray[0] is a new empty map, so the count sent in slot 2 is 0.
_crcountarray[0].Initialize();
Object[] _crparams = new Object[5];
for (int _i = 0; _i < _crparams.length; _i++) {
_crparams[_i] = new Object();
}
// The Show handler stores slot 3 (own-corner maps) as the inside grid maps and slot 4
// (whole-character maps) as the outside ones.
_crparams[0] = _crhpmaparray;
_crparams[1] = _crhpmaparray;
_crparams[2] = _crcountarray[0].getSize();
_crparams[3] = _crnewmapgridmaparray;
_crparams[4] = _crfullgridmaparray;
// The touch-map lock is released before the hand-off, and _crlock1 only after the result is passed
// to the GUI thread, so the next sub starts after this one has reported.
mostCurrent._loadedtouchmaplock.Unlock();
mostCurrent._cr_thread1.RunOnGuiThread("ShowCR_Thread1Answer",_crparams);
mostCurrent._crlock1.Unlock();
return "";
}
/**
 * Same pipeline as CR_ThreadSub1, but _startcrthreads passes it the drawn character, and it
 * reports to ShowCR_Thread3Answer; the two must stay in step, since sub 4 compares their outputs.
 */
public static String  _cr_threadsub3(Map[] _crgridmap,Map[] _crloadedpage,float _crstrokewidth,int _tolerance,float _hardpointpercent,int _xcells,int _ycells) throws Exception{
mostCurrent._crlock1.Wait();
Map _crfilledcharactermap = new Map();
int _crnumberofstrokes = vpcr._crmakefilledpointmap(mostCurrent.activityBA,_crloadedpage[0],_crfilledcharactermap);
Map[] _crloopmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crloopmaparray.length; _i++) {
_crloopmaparray[_i] = new Map();
}
new mainmenu._point();
new mainmenu._point();
new mainmenu._vectorpoint();
Map[] _crvectormaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crvectormaparray.length; _i++) {
_crvectormaparray[_i] = new Map();
}
Map[] _crhpmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crhpmaparray.length; _i++) {
_crhpmaparray[_i] = new Map();
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crvectormaparray[_i].Initialize();
_crhpmaparray[_i].Initialize();
_crloopmaparray[_i].Initialize();
}
int _j = 0;
// Waits on the same touch-map lock as sub 1 before walking the points.
mostCurrent._loadedtouchmaplock.Wait();
// split the touch points into one vector map per stroke
for (int _i = 0; _i <= _crloadedpage[0].getSize()-2; _i++) {
mainmenu._point _holdpoint = (mainmenu._point) _crloadedpage[0].GetValueAt(_i);
mainmenu._point _fdpoint = (mainmenu._point) _crloadedpage[0].GetValueAt(_i+1);
if (_holdpoint.Id==_fdpoint.Id) {
mainmenu._vectorpoint _v = vpcr._crmakevectorfrompoints(mostCurrent.activityBA,_holdpoint.prevX,_holdpoint.prevY,_fdpoint.prevX,_fdpoint.prevY,_holdpoint.Id);
_crvectormaparray[_j].Put(_crvectormaparray[_j].getSize(),_v);
_j = _v.ID==0 ? _j : _j;
} else {
_j++;
}
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crvectormaparray[_i] = vpcr._crcombinepoints(mostCurrent.activityBA,_crvectormaparray[_i]);
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
for (int _k = 0; _k <= _crvectormaparray[_i].getSize()-1; _k++) {
((mainmenu._vectorpoint) _crvectormaparray[_i].GetValueAt(_k)).MapOrder = _k;
}
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
vpcr._findhardpoints(mostCurrent.activityBA,_crvectormaparray[_i],_crhpmaparray[_i],0,0,_crvectormaparray[_i].getSize()-1,_tolerance,_hardpointpercent);
}
Object[] _crtestarray = new Object[1];
for (int _i = 0; _i < _crtestarray.length; _i++) {
_crtestarray[_i] = new Object();
}
Object[] _crtestarray2 = new Object[1];
for (int _i = 0; _i < _crtestarray2.length; _i++) {
_crtestarray2[_i] = new Object();
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
if (_crhpmaparray[_i].getSize()>1) {
_crhpmaparray[_i] = vpcr._filterhardpointmap(mostCurrent.activityBA,_crhpmaparray[_i]);
_crhpmaparray[_i] = vpcr._converthardpointmap(mostCurrent.activityBA,_crhpmaparray[_i]);
}
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
vpcr._vectorcheckforloopsrectangle2(mostCurrent.activityBA,_crhpmaparray[_i],_crloopmaparray[_i],_crnumberofstrokes,_crstrokewidth);
}
Map[] _crloopmap2 = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crloopmap2.length; _i++) {
_crloopmap2[_i] = new Map();
}
Map[] _crloopfilledpoints = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crloopfilledpoints.length; _i++) {
_crloopfilledpoints[_i] = new Map();
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crloopmaparray[_i] = vpcr._analyzeforloops(mostCurrent.activityBA,_crhpmaparray[_i],_crloopmaparray[_i],_tolerance,_crstrokewidth);
_crloopfilledpoints[_i].Initialize();
_crloopmap2[_i] = vpcr._createnewmapadjustedforloopsandfillloopmaparray(mostCurrent.activityBA,_crhpmaparray[_i],_crloopmaparray[_i],_tolerance,_crstrokewidth,_crloopfilledpoints[_i]);
}
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crloopmaparray[_i] = vpcr._renumberarraypoints(mostCurrent.activityBA,_crloopfilledpoints[_i]);
}
mainmenu._point _crgdpointlowleft = new mainmenu._point();
mainmenu._point _crgdpointhighright = new mainmenu._point();
vpcr._findgridcorners(mostCurrent.activityBA,_crhpmaparray,_crgdpointlowleft,_crgdpointhighright);
Map[] _crnewmapgridmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crnewmapgridmaparray.length; _i++) {
_crnewmapgridmaparray[_i] = new Map();
}
mainmenu._point _crgdpointhighright2 = null;
mainmenu._point _crgdpointlowleft2 = null;
// one grid map per stroke, each with its own corners
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
_crgdpointlowleft2 = new mainmenu._point();
_crgdpointhighright2 = new mainmenu._point();
Map[] _crsinglearray = new Map[1];
for (int _k = 0; _k < _crsinglearray.length; _k++) {
_crsinglearray[_k] = new Map();
}
_crsinglearray[0] = _crloopfilledpoints[_i];
vpcr._findgridcorners(mostCurrent.activityBA,_crsinglearray,_crgdpointlowleft2,_crgdpointhighright2);
_crnewmapgridmaparray[_i] = vpcr._buildgridmap3(mostCurrent.activityBA,_crloopfilledpoints[_i],_crloopmap2[_i],_crloopmaparray[_i],_xcells,_ycells,_crgdpointlowleft2,_crgdpointhighright2,_crstrokewidth);
}
Map[] _crfullgridmaparray = new Map[_crnumberofstrokes];
for (int _i = 0; _i < _crfullgridmaparray.length; _i++) {
_crfullgridmaparray[_i] = new Map();
}
// grid maps against the corners of the whole character
vpcr._findgridcorners(mostCurrent.activityBA,_crloopfilledpoints,_crgdpointlowleft2,_crgdpointhighright2);
for (int _i = 0; _i <= _crnumberofstrokes-1; _i++) {
// Builds the whole-character grid maps that become the outside drawn maps.
_crfullgridmaparray[_i] = vpcr._buildgridmap3(mostCurrent.activityBA,_crloopfilledpoints[_i],_crloopmap2[_i],_crloopmaparray[_i],_xcells,_ycells,_crgdpointlowleft2,_crgdpointhighright2,_crstrokewidth);
}
Map[] _crcountarray = new Map[1];
for (int _i = 0; _i < _crcountarray.length; _i++) {
_crcountarray[_i] = new Map();
}
_crcountarray[0].Initialize();
Object[] _crparams = new Object[5];
for (int _i = 0; _i < _crparams.length; _i++) {
_crparams[_i] = new Object();
}
_crparams[0] = _crhpmaparray;
_crparams[1] = _crhpmaparray;
_crparams[2] = _crcountarray[0].getSize();
_crparams[3] = _crnewmapgridmaparray;
_crparams[4] = _crfullgridmaparray;
mostCurrent._loadedtouchmaplock.Unlock();
// The drawn character's grid maps go to ShowCR_Thread3Answer, which stores them as the inside and
// outside drawn maps.
mostCurrent._cr_thread3.RunOnGuiThread("ShowCR_Thread3Answer",_crparams);
mostCurrent._crlock1.Unlock();
return "";
}
/**
 * Grades drawn against original. Unequal stroke counts fail at once; otherwise vowels take the
 * ratio test, point-count test and vowel test, and other types the first two on the outside maps.
 * Messages collect in _gdrsltmsgarray[0], and the verdict goes to show_FinalAnswer.
 */
public static String  _cr_threadsub4(Map[] _insidecmpgdmap,Map[] _outsidecmpgdmap,Map[] _insidetstgdmap,Map[] _outsidetstgdmap,String _crtype) throws Exception{
mostCurrent._crlock1.Wait();
Map[] _gdrsltmsgarray = new Map[1];
for (int _i = 0; _i < _gdrsltmsgarray.length; _i++) {
_gdrsltmsgarray[_i] = new Map();
}
Map _gdrsltmsg = new Map();
_gdrsltmsg.Initialize();
_gdrsltmsgarray[0] = _gdrsltmsg;
int _insidecmpsize = _insidecmpgdmap.length;
int _outsidecmpsize = _outsidecmpgdmap.length;
int _insidetstsize = _insidetstgdmap.length;
int _outsidetstsize = _outsidetstgdmap.length;
boolean _failed;
// Stroke counts are compared through the array lengths, one grid map per stroke, for both the
// inside and the outside pair.
if (_insidecmpgdmap.length==_insidetstgdmap.length && _outsidecmpgdmap.length==_outsidetstgdmap.length) {
_failed = false;
} else {
// switchObjectToInt returns the position of the matching code, TH as 0 and JN as 1, with any other
// language falling to the default text; messages are keyed by the map's current size, so they keep
// their order.
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_gdrsltmsgarray[0].Put(_gdrsltmsgarray[0].getSize(),"\u0e08\u0e33\u0e19\u0e27\u0e19\u0e08\u0e31\u0e07\u0e2b\u0e27\u0e30\u0e44\u0e21\u0e48\u0e40\u0e17\u0e48\u0e32\u0e01\u0e31\u0e1a");
break; }
case 1: {
_gdrsltmsgarray[0].Put(_gdrsltmsgarray[0].getSize(),"\u30b9\u30c8\u30ed\u30fc\u30af\u6570\u306f\u7b49\u3057\u304f\u306a\u3044");
break; }
default: {
_gdrsltmsgarray[0].Put(_gdrsltmsgarray[0].getSize(),"Number of Strokes not equal");
break; }
}
_failed = true;
}
// vowels are compared on the inside grid maps, everything else on the outside ones
if (_crtype.equals("Vowel") && Common.Not(_failed)) {
if (!vpcr._passratiotest(mostCurrent.activityBA,_insidecmpgdmap,_insidetstgdmap,_gdrsltmsgarray)) {
_failed = true;
}
} else if (Common.Not(_failed)) {
if (!vpcr._passratiotest(mostCurrent.activityBA,_outsidecmpgdmap,_outsidetstgdmap,_gdrsltmsgarray)) {
_failed = true;
}
}
// Each later test runs only while _failed is still false, so the first failing test leaves the
// last messages.
if (Common.Not(_failed) && _crtype.equals("Vowel")) {
// The point-count test uses the static pen width rather than a value passed to the thread.
if (!vpcr._gdpointcountcomparison(mostCurrent.activityBA,_insidecmpgdmap,_insidetstgdmap,_gdrsltmsgarray,_strokewidth)) {
_failed = true;
}
} else if (Common.Not(_failed)) {
if (!vpcr._gdpointcountcomparison(mostCurrent.activityBA,_outsidecmpgdmap,_outsidetstgdmap,_gdrsltmsgarray,_strokewidth)) {
_failed = true;
}
}
if (Common.Not(_failed) && _crtype.equals("Vowel")) {
if (!vpcr._gdvowelcomparison(mostCurrent.activityBA,_insidecmpgdmap,_insidetstgdmap,_outsidecmpgdmap,_outsidetstgdmap,_gdrsltmsgarray)) {
_failed = true;
}
} else if (Common.Not(_failed)) {
}
Object[] _crprams = new Object[2];
for (int _i = 0; _i < _crprams.length; _i++) {
_crprams[_i] = new Object();
}
// Slot 0 is true only when every test that ran passed.
_crprams[0] = Common.Not(_failed);
_crprams[1] = _gdrsltmsgarray;
mostCurrent._cr_thread4.RunOnGuiThread("show_FinalAnswer",_crprams);
mostCurrent._crlock1.Unlock();
return "";
}
/**
 * Marks points 0 to _currentposition of the map as red dots of radius 2; _currentposition must be
 * below the map size.
 */
public static String  _drawthismap(Map _mp,int _currentposition) throws Exception{
new mainmenu._point();
for (int _i = 0; _i <= _currentposition; _i++) {
mainmenu._point _dpoint = (mainmenu._point) _mp.GetValueAt(_i);
mostCurrent._canvasbgd.DrawCircle(_dpoint.prevX,_dpoint.prevY,2.0F,Colors.Red,true,2.0F);
}
mostCurrent._bgd.Invalidate();
return "";
}
/**
 * Ignored while input is blocked or the speak icon blinks. Before a character is picked, a touch
 * only starts a one-second blink of the speak icon and returns false. After that every event
 * appends a point with the current stroke Id: down begins a black stroke, move draws a segment,
 * and up ends the stroke and may start grading.
 */
public static boolean  _gestures_touch(Object _eventname,int _id,int _action,float _x,float _y) throws Exception{
boolean _result;
if (!_noresponse && !mostCurrent._tmrflashspeak.getEnabled()) {
if (!_choicechosen && !mostCurrent._tmrflashspeak.getEnabled()) {
_tmrflashspeakendtime = DateTime.getNow()+1000L;
mostCurrent._tmrflashspeak.setEnabled(true);
_result = false;
} else {
_drawndrawn = true;
mainmenu._point _pt = new mainmenu._point();
_pt.prevX = (int) (_x);
_pt.prevY = (int) (_y);
_pt.Id = _currentlog;
// MapOrder and key are both the insertion index.
_pt.MapOrder = _drawncharacter.getSize();
_drawncharacter.Put(_drawncharacter.getSize(),_pt);
mainmenu._point _ptold2 = new mainmenu._point();
// switchObjectToInt gives the position of the matching action: 0 down, 1 pointer down, 2 pointer
// up, 3 up, 4 move; pointer up falls to the default.
switch (BA.switchObjectToInt(_action,mostCurrent._g.ACTION_DOWN,mostCurrent._g.ACTION_POINTER_DOWN,mostCurrent._g.ACTION_POINTER_UP,mostCurrent._g.ACTION_UP,mostCurrent._g.ACTION_MOVE)) {
case 0:
case 1: {
_ptold2.Id = _id;
_ptold2.Color = Colors.Black;
// On a down event the point just appended is stored again under the same key, now black, and each
// move copies this colour to the next point.
_pt.Color = _ptold2.Color;
_drawncharacter.Put(_drawncharacter.getSize()-1,_pt);
break; }
case 3: {
// Lifting the finger ends the stroke, so the next point gets a new Id.
_currentlog++;
// Grading starts only when part counts match and, with auto-grade, the drawn length is between
// half and 1.5 times the original; e.g. an original length of 400 accepts 200 to 600. Outside that
// range the drawing is dropped with a toast. Without auto-grade the light tag becomes 1 (green)
// and waits for a tap.
if (vpcr._sumtotalparts(mostCurrent.activityBA,_drawncharacter)==vpcr._sumtotalparts(mostCurrent.activityBA,_originalcharacter) && _drawndrawn) {
if (parameters._prefautograde.value) {
if (!(vpcr._calcmaplength(mostCurrent.activityBA,_drawncharacter)<vpcr._calcmaplength(mostCurrent.activityBA,_originalcharacter)/2.0)
        && !(vpcr._calcmaplength(mostCurrent.activityBA,_drawncharacter)>vpcr._calcmaplength(mostCurrent.activityBA,_originalcharacter)*1.5)) {
mostCurrent._tmrflashlight.setEnabled(true);
mostCurrent._lblbusy.setVisible(true);
mostCurrent._lblbusy.BringToFront();
_startcrthreads();
// break leaves the switch, so the panel is still invalidated and true is returned.
break;
}
Common.ToastMessageShow("Try again",false);
_drawncharacter.Initialize();
_drawndrawn = false;
_clearscreen();
_setimages();
// Returns early; _clearscreen has already invalidated the panel.
return false;
}
mostCurrent._imglight.setTag(1);
_setimages();
break;
}
_setimages();
break; }
case 4: {
// Joins the new point to the one stored before it, with a round cap at the new point; the new
// point takes the stroke's colour so that the next segment is drawn in it too.
mainmenu._point _ptold = (mainmenu._point) _drawncharacter.GetValueAt(_drawncharacter.getSize()-2);
_pt.Color = _ptold.Color;
mostCurrent._canvasbgd.DrawCircle(_pt.prevX,_pt.prevY,(float) (_strokewidth/2.0),_ptold.Color,true,0.0F);
mostCurrent._canvasbgd.DrawLine(_pt.prevX,_pt.prevY,_ptold.prevX,_ptold.prevY,_ptold.Color,_strokewidth);
break; }
default:
break;
}
mostCurrent._bgd.Invalidate();
_result = true;
}
} else {
_result = false;
}
return _result;
}
// starts the recognition threads for the original and the drawn character
private static void _startcrthreads() throws Exception{
// Both parameter sets carry the pen width, the panel side as tolerance, a hard-point percentage
// from the device scale, and 5 × 5 grid cells; each point map is wrapped in a one-element array to
// fit the sub signatures.
Map[] _maparray = new Map[1];
for (int _i = 0; _i < _maparray.length; _i++) {
_maparray[_i] = new Map();
}
_maparray[0] = _originalcharacter;
Object[] _crprams = new Object[7];
for (int _i = 0; _i < _crprams.length; _i++) {
_crprams[_i] = new Object();
}
_crprams[0] = mostCurrent._insideloadedgridmap;
_crprams[1] = _maparray;
_crprams[2] = _strokewidth;
_crprams[3] = _xtotal;
_crprams[4] = vpcr._setcrnewabs(mostCurrent.activityBA,mainmenu._devicescale);
_crprams[5] = 5;
_crprams[6] = 5;
Object[] _crprams2 = new Object[7];
for (int _i = 0; _i < _crprams2.length; _i++) {
_crprams2[_i] = new Object();
}
Map[] _maparray2 = new Map[1];
for (int _i = 0; _i < _maparray2.length; _i++) {
_maparray2[_i] = new Map();
}
_maparray2[0] = _drawncharacter;
_crprams2[0] = mostCurrent._insidedrawngridmap;
_crprams2[1] = _maparray2;
_crprams2[2] = _strokewidth;
_crprams2[3] = _xtotal;
_crprams2[4] = vpcr._setcrnewabs(mostCurrent.activityBA,mainmenu._devicescale);
_crprams2[5] = 5;
_crprams2[6] = 5;
// Both threads start here, but each sub takes _crlock1 first, so they run one after the other in
// either order; _allready pairs their reports.
mostCurrent._cr_thread1.Start(Common.Null,"CR_ThreadSub1",_crprams);
mostCurrent._cr_thread3.Start(Common.Null,"CR_ThreadSub3",_crprams2);
}
/**
 * Calls main.initializeProcessGlobals by reflection, using the application's package name; any
 * failure becomes a RuntimeException that stops creation.
 */
public static void initializeProcessGlobals() {
try {
Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
} catch (Exception e) {
throw new RuntimeException(e);
}
}
/**
 * Runs for each new instance through the "globals" event, before activity_create, and replaces
 * every wrapper, timer, thread and lock; the four grid-map arrays start empty.
 */
public static String  _globals() throws Exception{
mostCurrent._bgd = new PanelWrapper();
mostCurrent._g = new Gestures();
mostCurrent._canvasbgd = new CanvasWrapper();
mostCurrent._imgerase = new ImageViewWrapper();
mostCurrent._imgwrong = new ImageViewWrapper();
mostCurrent._imghelp = new ImageViewWrapper();
mostCurrent._imghint = new ImageViewWrapper();
mostCurrent._imgpref = new ImageViewWrapper();
mostCurrent._imglight = new ImageViewWrapper();
mostCurrent._imgspeak = new ImageViewWrapper();
_noresponse = false;
mostCurrent._btnanimcenter = new AnimationWrapper();
mostCurrent._btnanimback = new AnimationWrapper();
mostCurrent._animsvbuttonsout = new AnimationWrapper();
mostCurrent._animsvbuttonsin = new AnimationWrapper();
_inttimersounds = 0;
mostCurrent._anim = new ICOSScaleAnimation();
_strokewidth = 0.0F;
mostCurrent._tmroriginal = new Timer();
mostCurrent._tmrdrawn = new Timer();
mostCurrent._tmrpoints = new Timer();
mostCurrent._tmrspeak = new Timer();
mostCurrent._tmrcompare = new Timer();
mostCurrent._tmrflashspeak = new Timer();
mostCurrent._tmrflashlight = new Timer();
mostCurrent._tmrbuzzerording = new Timer();
mostCurrent._tmrplaywronganswer = new Timer();
mostCurrent._svbuttons = new ScrollViewWrapper();
_currentdrawn = 0;
_currentoriginal = 0;
_currentpoints = 0;
_xtotal = 0;
_ytotal = 0;
mostCurrent._edittext1 = new EditTextWrapper();
mostCurrent._cr_thread1 = new Threading();
mostCurrent._cr_thread2 = new Threading();
mostCurrent._cr_thread3 = new Threading();
mostCurrent._cr_thread4 = new Threading();
mostCurrent._loadedtouchmaplock = new Threading.SemaphoreWrapper();
mostCurrent._crlock1 = new Threading.SemaphoreWrapper();
mostCurrent._crloopmaplock = new Threading.SemaphoreWrapper();
mostCurrent._crfilledcharactermaplock = new Threading.SemaphoreWrapper();
mostCurrent._insideloadedgridmap = new Map[0];
for (int _i = 0; _i < mostCurrent._insideloadedgridmap.length; _i++) {
mostCurrent._insideloadedgridmap[_i] = new Map();
}
mostCurrent._outsideloadedgridmap = new Map[0];
for (int _i = 0; _i < mostCurrent._outsideloadedgridmap.length; _i++) {
mostCurrent._outsideloadedgridmap[_i] = new Map();
}
mostCurrent._insidedrawngridmap = new Map[0];
for (int _i = 0; _i < mostCurrent._insidedrawngridmap.length; _i++) {
mostCurrent._insidedrawngridmap[_i] = new Map();
}
mostCurrent._outsidedrawngridmap = new Map[0];
for (int _i = 0; _i < mostCurrent._outsidedrawngridmap.length; _i++) {
mostCurrent._outsidedrawngridmap[_i] = new Map();
}
_allready = false;
mostCurrent._lblrightanswers = new LabelWrapper();
mostCurrent._lblwronganswers = new LabelWrapper();
mostCurrent._lblbusy = new LabelWrapper();
mostCurrent._gopro = new cmlgopro();
return "";
}
public static String  _gopro_click() throws Exception{
mostCurrent._gopro._showgopro();
return "";
}
/**
 * Steps back one character unless already at index 0 or input is blocked, and resets all drawing
 * state and the grid.
 */
public static String  _imgback_click() throws Exception{
if (!_noresponse && _currentpositionincharacterarray>0) {
_currentpositionincharacterarray--;
_killtimers(true,true,true);
_setbuttons(false);
}
return "";
}
/**
 * Blocked while hint dots animate or any recognition thread runs, since threads 1 and 3 read the
 * point maps. It removes the last stroke: with more than one point left the light tag becomes 2,
 * otherwise the map is cleared and the tag set to 0.
 */
public static String  _imgerase_click() throws Exception{
if (!_noresponse && !mostCurrent._tmrpoints.getEnabled() && !mostCurrent._cr_thread1.getRunning()
        && !mostCurrent._cr_thread3.getRunning() && !mostCurrent._cr_thread4.getRunning()) {
// _removelastpiece needs at least one point; _setimgerase hides the icon when the map is empty.
_removelastpiece(_drawncharacter);
if (_drawncharacter.getSize()>1) {
mostCurrent._imglight.setTag(2);
} else {
mostCurrent._imglight.setTag(0);
_drawncharacter.Initialize();
_drawndrawn = false;
}
_clearscreen();
_setimages();
}
return "";
}
public static String  _imgforward_click() throws Exception{
// Steps forward unless already at the last index of _currentarray.
if (!_noresponse && _currentpositionincharacterarray<_currentarray.length-1) {
_currentpositionincharacterarray++;
_killtimers(true,true,true);
_setbuttons(false);
}
return "";
}
public static String  _imghelp_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,"helpWritingQuiz");
return "";
}
/**
 * Before a character is picked this only blinks the speak icon. Otherwise, when no hint or replay
 * is animating, it builds hint dots from the original with 60, 50 or 40 for hint levels 1, 2 and 3
 * and animates them; _tmrpoints_tick raises the level afterwards.
 */
public static String  _imghint_click() throws Exception{
if (!mostCurrent._tmrflashspeak.getEnabled() && !mostCurrent._cr_thread1.getRunning()
        && !mostCurrent._cr_thread3.getRunning() && !mostCurrent._cr_thread4.getRunning()) {
if (!_choicechosen && !mostCurrent._tmrflashspeak.getEnabled()) {
_tmrflashspeakendtime = DateTime.getNow()+1000L;
mostCurrent._tmrflashspeak.setEnabled(true);
} else if (!mostCurrent._tmrpoints.getEnabled() && !mostCurrent._tmroriginal.getEnabled() && !_noresponse) {
_pointsdrawn = false;
// each further hint level shows the character with fewer points
if (mostCurrent._imghint.getTag().equals(1)) {
_pointsmap = mycode._buildpointmap(mostCurrent.activityBA,_originalcharacter,60.0);
} else if (mostCurrent._imghint.getTag().equals(2)) {
_pointsmap = mycode._buildpointmap(mostCurrent.activityBA,_originalcharacter,50.0);
} else {
_pointsmap = mycode._buildpointmap(mostCurrent.activityBA,_originalcharacter,40.0);
}
new mainmenu._point();
_setimghint();
_currentpoints = 0;
_clearscreen();
_pointsdrawn = true;
mycode._redrawmap(mostCurrent.activityBA,_pointsmap,true,(int) (_strokewidth),true,3000,mostCurrent._tmrpoints,Colors.Blue,mostCurrent._canvasbgd,mostCurrent._bgd);
}
}
return "";
}
/**
 * Hides the hint dots by clearing their flag and repainting, unless a recognition thread is
 * running.
 */
public static String  _imghint_longclick() throws Exception{
if (!mostCurrent._cr_thread1.getRunning() && !mostCurrent._cr_thread3.getRunning() && !mostCurrent._cr_thread4.getRunning()) {
_pointsdrawn = false;
_clearscreen();
}
return "";
}
/**
 * Manual grading, with the same part-count and length rules as the finger-up path in
 * _gestures_touch; if parts differ or nothing is drawn it only refreshes the light.
 */
public static String  _imglight_click() throws Exception{
if (!_noresponse && !mostCurrent._cr_thread1.getRunning() && !mostCurrent._cr_thread3.getRunning()
        && !mostCurrent._cr_thread4.getRunning()) {
if (vpcr._sumtotalparts(mostCurrent.activityBA,_drawncharacter)==vpcr._sumtotalparts(mostCurrent.activityBA,_originalcharacter) && _drawndrawn) {
if (!(vpcr._calcmaplength(mostCurrent.activityBA,_drawncharacter)<vpcr._calcmaplength(mostCurrent.activityBA,_originalcharacter)/2.0)
        && !(vpcr._calcmaplength(mostCurrent.activityBA,_drawncharacter)>vpcr._calcmaplength(mostCurrent.activityBA,_originalcharacter)*1.5)) {
mostCurrent._tmrflashlight.setEnabled(true);
mostCurrent._lblbusy.setVisible(true);
mostCurrent._lblbusy.BringToFront();
_startcrthreads();
return "";
}
Common.ToastMessageShow("Try again",false);
_drawncharacter.Initialize();
_drawndrawn = false;
_clearscreen();
_setimages();
} else {
_setimglight();
}
}
return "";
}
public static String  _imgpref_click() throws Exception{
if (!_noresponse && !mostCurrent._cr_thread1.getRunning() && !mostCurrent._cr_thread3.getRunning()
        && !mostCurrent._cr_thread4.getRunning()) {
_killtimers(true,true,true);
Common.StartActivity(mostCurrent.activityBA,"Preferences");
}
return "";
}
/**
 * Always stops the blink first. With a character picked it replays that character's audio.
 * Otherwise it clears the screen and picks a new character from the enabled groups, then loads its
 * stroke map scaled to the panel and its type, and plays it. A replay starts only when the player
 * is idle.
 */
public static String  _imgspeak_click() throws Exception{
mostCurrent._tmrflashspeak.setEnabled(false);
mostCurrent._imgspeak.setVisible(true);
if ((!mainmenu._mp.IsPlaying() || !_choicechosen) && !_noresponse && !mostCurrent._cr_thread1.getRunning()
        && !mostCurrent._cr_thread3.getRunning() && !mostCurrent._cr_thread4.getRunning()) {
if (_choicechosen) {
mycode._playaudio(mostCurrent.activityBA,_currentchosencharacter,true,false,mainmenu._mp,mainmenu._sql1,mostCurrent._tmrspeak);
} else {
if (!_choicechosen) {
mostCurrent._tmroriginal.setEnabled(false);
_clearscreen();
_currentoriginal = 0;
}
int[] _oldarray = _currentarray;
// _groupcount counts the enabled mid, low, high and number groups; vowels add one more slot to
// _choices.
int _groupcount = parameters._prefmid.value ? 1 : 0;
if (parameters._preflow.value) {
_groupcount++;
}
if (parameters._prefhigh.value) {
_groupcount++;
}
if (parameters._prefnumbers.value) {
_groupcount++;
}
// first character index of each chosen group
int[] _choices = new int[parameters._prefvowels.value ? _groupcount+1 : _groupcount];
int _count;
// Slots fill in the order mid, low, high, numbers, vowels; e.g. with mid and vowels enabled
// _choices is {1, 45} and _count ends at 2.
if (parameters._prefmid.value) {
_choices[0] = 1;
_count = 1;
} else {
_count = 0;
}
if (parameters._preflow.value) {
_choices[_count] = 3;
_count++;
}
if (parameters._prefhigh.value) {
_choices[_count] = 2;
_count++;
}
if (parameters._prefnumbers.value) {
_choices[_count] = 74;
_count++;
}
if (parameters._prefvowels.value) {
_choices[_count] = 45;
_count++;
}
int _newcharacter = _currentchosencharacter;
// One choice is taken as it is; otherwise Rnd(0, _count) draws an index below _count until the
// pick differs from the current character, which can end because the five possible entries are
// distinct.
if (_choices.length==1) {
_newcharacter = _choices[0];
} else {
while (_newcharacter==_currentchosencharacter) {
_newcharacter = _choices[Common.Rnd(0,_count)];
}
}
_currentchosencharacter = _newcharacter;
_choicechosen = true;
// The banner shows after every _count total answers; e.g. with two groups it appears after 2, 4, 6
// answers.
int _totalanswers = (int) (Double.parseDouble(mostCurrent._lblrightanswers.getText())+Double.parseDouble(mostCurrent._lblwronganswers.getText()));
if (_totalanswers>0 && _totalanswers%_count==0) {
mostCurrent._gopro._showgopro();
}
_originalcharacter = mycode._getmap(mostCurrent.activityBA,_currentchosencharacter,mainmenu._sql1,_xtotal,_ytotal);
_cr_type = mainmenu._sql1.ExecQuerySingleResult("Select TypeEnglish from ThaiCharacters  WHERE indexID = "+BA.NumberToString(_currentchosencharacter));
new mainmenu._point();
// The first stored point seeds _currentpointoriginal, so the new map must hold at least one point.
mainmenu._point _firstpoint = (mainmenu._point) _originalcharacter.GetValueAt(0);
_currentpointoriginal.prevX = _firstpoint.prevX;
_currentpointoriginal.prevY = _firstpoint.prevY;
mycode._playaudio(mostCurrent.activityBA,_currentchosencharacter,true,false,mainmenu._mp,mainmenu._sql1,mostCurrent._tmrspeak);
}
}
return "";
}
public static String  _imgthumbs_click() throws Exception{
if (!_noresponse) {
_killtimers(true,true,true);
_setbuttons(false);
}
return "";
}
public static String  _imgthumbs_longclick() throws Exception{
return "";
}
/**
 * Stops the three drawing timers and any playing audio and clears mainmenu._noneedtolook; the
 * flags choose what to reset: hint dots and hint level 1, the original-shown flag, and the drawn
 * strokes.
 */
public static String  _killtimers(boolean _resethint,boolean _resetoriginal,boolean _resetdrawn) throws Exception{
mostCurrent._tmroriginal.setEnabled(false);
mostCurrent._tmrdrawn.setEnabled(false);
mostCurrent._tmrpoints.setEnabled(false);
mainmenu._noneedtolook = false;
if (_resethint) {
_pointsdrawn = false;
mostCurrent._imghint.setTag(1);
_setimghint();
}
if (_resetoriginal) {
_originaldrawn = false;
}
if (_resetdrawn) {
_drawndrawn = false;
_drawncharacter.Clear();
}
if (mainmenu._mp.IsPlaying()) {
mainmenu._mp.Stop();
}
return "";
}
/**
 * Resets the static quiz state to its starting values: no maps shown, empty maps and character
 * list, position and counters at 0.
 */
public static String  _process_globals() throws Exception{
_originaldrawn = false;
_drawndrawn = false;
_pointsdrawn = false;
_originalcharacter = new Map();
_drawncharacter = new Map();
_pointsmap = new Map();
_currentpositionincharacterarray = 0;
_currentchosencharacter = 0;
_currentarray = new int[0];
_currentlog = 0;
_israndomized = false;
_firstpointoriginal = new mainmenu._point();
_currentpointoriginal = new mainmenu._point();
_oldtotalx = 0;
_oldtotaly = 0;
_tmrflashspeakendtime = 0L;
_choicechosen = false;
_totalwrongguesses = 0;
_currentspeakposition = 0;
_cr_type = "";
return "";
}
/**
 * Removes points from the end while their Id equals the last point's Id, stopping at a different
 * Id or the start; e.g. Ids 0, 0, 1, 1, 1 leave 0, 0.
 */
public static String  _removelastpiece(Map _mapdrawn) throws Exception{
new mainmenu._point();
int _id = ((mainmenu._point) _mapdrawn.GetValueAt(_mapdrawn.getSize()-1)).Id;
// remove the points of the last stroke from the end of the map
for (int _i = _mapdrawn.getSize()-1; _i >= 0 && ((mainmenu._point) _mapdrawn.GetValueAt(_i)).Id==_id; _i--) {
_mapdrawn.Remove(_mapdrawn.GetKeyAt(_i));
}
return "";
}
/**
 * A blank tag counts as 0; the count is kept in the tag as a double, and _setlblscores copies it
 * into the label text.
 */
public static String  _scoreright() throws Exception{
if (mostCurrent._lblrightanswers.getTag().equals("")) {
mostCurrent._lblrightanswers.setTag(0);
}
mostCurrent._lblrightanswers.setTag(BA.ObjectToNumber(mostCurrent._lblrightanswers.getTag())+1.0);
_setlblscores();
return "";
}
/**
 * Same as _scoreright for the wrong-answer label.
 */
public static String  _scorewrong() throws Exception{
if (mostCurrent._lblwronganswers.getTag().equals("")) {
mostCurrent._lblwronganswers.setTag(0);
}
mostCurrent._lblwronganswers.setTag(BA.ObjectToNumber(mostCurrent._lblwronganswers.getTag())+1.0);
_setlblscores();
return "";
}
/**
 * If a pause happened and the high, low, mid, vowel and number preferences match the snapshot, the
 * saved array is reused and the flag consumed. Otherwise, when asked, a fresh list is built in the
 * chosen order and the attempt reset. Then scores are restored, and maps are rescaled if the panel
 * side changed.
 */
public static String  _setbuttons(boolean _changecount) throws Exception{
String.valueOf(mainmenu._hadpauseevent);
String.valueOf(mainmenu._oldprefhigh);
String.valueOf(mainmenu._oldpreflow);
String.valueOf(mainmenu._oldprefmid);
String.valueOf(mainmenu._oldprefvowel);
String.valueOf(mainmenu._oldpreforder);
String.valueOf(mainmenu._oldprefnumbers);
String.valueOf(parameters._prefhigh.value);
String.valueOf(parameters._preflow.value);
String.valueOf(parameters._prefmid.value);
String.valueOf(parameters._prefvowels.value);
String.valueOf(parameters._prefalphabeticalorder.value);
String.valueOf(parameters._prefnumbers.value);
// keep the previous character list when returning with unchanged preferences
if (mainmenu._hadpauseevent && mainmenu._oldprefhigh==parameters._prefhigh.value && mainmenu._oldpreflow==parameters._preflow.value && mainmenu._oldprefmid==parameters._prefmid.value && parameters._prefvowels.value==mainmenu._oldprefvowel && parameters._prefnumbers.value==mainmenu._oldprefnumbers) {
_currentarray = mainmenu._createdcurrentarray;
mostCurrent._imghint.setVisible(true);
mainmenu._hadpauseevent = false;
} else if (_changecount) {
_currentarray = mycode._buildcharacterarray(mostCurrent.activityBA,parameters._prefalphabeticalorder.value);
_drawncharacter.Initialize();
_choicechosen = false;
_totalwrongguesses = 0;
mostCurrent._imghint.setBitmap(mainmenu._bmphint1.getObject());
mostCurrent._imghint.setVisible(true);
mostCurrent._imghint.setTag(1);
}
// Scores always come from the snapshot fields that activity_pause fills.
mostCurrent._lblrightanswers.setTag(mainmenu._oldtotalright);
mostCurrent._lblwronganswers.setTag(mainmenu._oldtotalwrong);
_setimages();
// When the panel side differs from the one saved at pause, the original is reloaded at the new
// size and the drawn map is rescaled by _fixmap from the old size to the new one.
if (mainmenu._oldxtotal!=_xtotal) {
if (_originalcharacter.IsInitialized()) {
_originalcharacter = mycode._getmap(mostCurrent.activityBA,_currentchosencharacter,mainmenu._sql1,_xtotal,_ytotal);
}
if (_drawndrawn) {
_drawncharacter = mycode._fixmap(mostCurrent.activityBA,_drawncharacter,_xtotal,_ytotal,mainmenu._oldxtotal,mainmenu._oldytotal);
}
}
_pointsdrawn = false;
_clearscreen();
return "";
}
/**
 * Refreshes hint, erase, wrong image, score labels and light from the current state.
 */
public static String  _setimages() throws Exception{
_setimghint();
_setimgerase();
_setimgwrong();
_setlblscores();
_setimglight();
return "";
}
/**
 * Hidden when no character is picked or nothing is drawn, and shown once at least two points
 * exist; with exactly one point its visibility is left as it was.
 */
public static String  _setimgerase() throws Exception{
if (!_choicechosen) {
mostCurrent._imgerase.setVisible(false);
} else {
if (_drawncharacter.getSize()<1) {
mostCurrent._imgerase.setVisible(false);
}
if (_drawndrawn && _drawncharacter.getSize()>1) {
mostCurrent._imgerase.setBitmap(mainmenu._bmperase.getObject());
mostCurrent._imgerase.setVisible(true);
}
}
return "";
}
/**
 * Shows the asset hint<level>.png, sampled at the icon's size; a blank tag counts as level 1.
 */
public static String  _setimghint() throws Exception{
if (mostCurrent._imghint.getTag().equals("")) {
mostCurrent._imghint.setTag(1);
}
mostCurrent._imghint.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"hint"+mostCurrent._imghint.getTag()+".png",mostCurrent._imghint.getWidth(),mostCurrent._imghint.getHeight()).getObject());
return "";
}
/**
 * Hidden with auto-grade, since grading then starts when the finger lifts. Otherwise tag 1 (green)
 * means the part counts match, 2 (yellow) that drawing is incomplete, and with nothing drawn the
 * tag is kept; 0 shows the light off and 3 red.
 */
public static String  _setimglight() throws Exception{
if (parameters._prefautograde.value) {
mostCurrent._imglight.setVisible(false);
} else {
mostCurrent._imglight.setVisible(true);
if (mostCurrent._imglight.getTag().equals("")) {
mostCurrent._imglight.setTag(0);
}
if (vpcr._sumtotalparts(mostCurrent.activityBA,_drawncharacter)==vpcr._sumtotalparts(mostCurrent.activityBA,_originalcharacter) && _drawndrawn) {
mostCurrent._imglight.setTag(1);
} else if (_drawndrawn) {
mostCurrent._imglight.setTag(2);
}
switch (BA.switchObjectToInt(mostCurrent._imglight.getTag(),0,1,2,3)) {
case 0: {
mostCurrent._imglight.setBitmap(mainmenu._bmplightoff.getObject());
break; }
case 1: {
mostCurrent._imglight.setBitmap(mainmenu._bmplightgreen.getObject());
break; }
case 2: {
mostCurrent._imglight.setBitmap(mainmenu._bmplightyellow.getObject());
break; }
case 3: {
mostCurrent._imglight.setBitmap(mainmenu._bmplightred.getObject());
break; }
default:
break;
}
}
return "";
}
/**
 * Hidden with no wrong guesses; 1 to 3 show Wrong1.png to Wrong3.png, and any higher count
 * Wrong.png.
 */
public static String  _setimgwrong() throws Exception{
switch (_totalwrongguesses) {
case 0: {
mostCurrent._imgwrong.setVisible(false);
return ""; }
case 1: {
mostCurrent._imgwrong.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"Wrong1.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject());
break; }
case 2: {
mostCurrent._imgwrong.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"Wrong2.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject());
break; }
case 3: {
mostCurrent._imgwrong.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"Wrong3.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject());
break; }
default: {
mostCurrent._imgwrong.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"Wrong.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject());
break; }
}
mostCurrent._imgwrong.setVisible(true);
return "";
}
/**
 * Writes the tag counts into the label texts and sets both labels to 80 % of the font size that
 * mycode finds for the pair, so the two counts share one size.
 */
public static String  _setlblscores() throws Exception{
if (mostCurrent._lblrightanswers.getTag().equals("")) {
mostCurrent._lblrightanswers.setTag(0);
}
if (mostCurrent._lblwronganswers.getTag().equals("")) {
mostCurrent._lblwronganswers.setTag(0);
}
int _right = (int) BA.ObjectToNumber(mostCurrent._lblrightanswers.getTag());
String _righttext = BA.NumberToString(_right);
mostCurrent._lblrightanswers.setText(_righttext);
int _wrong = (int) BA.ObjectToNumber(mostCurrent._lblwronganswers.getTag());
String _wrongtext = BA.NumberToString(_wrong);
mostCurrent._lblwronganswers.setText(_wrongtext);
Arrays.fill(new String[0], "");
String[] _stringarray = {_righttext,_wrongtext};
String _textsize = BA.NumberToString(mycode._setfontsizelabel(mostCurrent.activityBA,_stringarray,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._lblrightanswers));
mostCurrent._lblrightanswers.setTextSize((float) (Double.parseDouble(_textsize)*0.8));
mostCurrent._lblwronganswers.setTextSize((float) (Double.parseDouble(_textsize)*0.8));
return "";
}
/**
 * Builds the title from the enabled groups, adding a separator before each group after the first
 * and a random-order suffix when _israndomized is set. The language preference picks JN, TH or
 * English; e.g. high and vowels in English give "Writing Quiz-High Consonants & Vowels".
 */
public static String  _settitle(boolean _comingfromprogram) throws Exception{
String _title;
boolean _isfirstitemdone = false;
// Here the codes are tested as JN then TH, so case 0 is JN and case 1 is TH.
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_title = "\u66f8\u304d\u8fbc\u307f\u306e\u8a66\u9a13-";
if (_israndomized) {
_title = "\u66f8\u304d\u8fbc\u307f\u306e\u8a66\u9a13-"+"\u30e9\u30f3\u30c0\u30e0\u306b";
}
if (parameters._prefhigh.value) {
_title = _title+"\u9ad8\u5b50\u97f3";
_isfirstitemdone = true;
}
if (parameters._prefmid.value) {
if (!_isfirstitemdone) {
_title = _title+"\u4e2d\u5b50\u97f3";
_isfirstitemdone = true;
} else {
_title = _title+"\u3068\u4e2d\u5b50\u97f3";
}
}
if (parameters._preflow.value) {
if (!_isfirstitemdone) {
_title = _title+"\u4f4e\u5b50\u97f3";
_isfirstitemdone = true;
} else {
_title = _title+"\u3068\u4f4e\u5b50\u97f3";
}
}
if (_isfirstitemdone && parameters._prefvowels.value) {
_title = _title+"\u3068\u6bcd\u97f3";
}
if (!_isfirstitemdone && parameters._prefvowels.value) {
_title = _title+"\u6bcd\u97f3";
_isfirstitemdone = true;
}
if (_isfirstitemdone && parameters._prefspecialsounds.value) {
_title = _title+"\u3068\u7279\u6b8a\u97f3";
}
if (!_isfirstitemdone && parameters._prefspecialsounds.value) {
_title = _title+"\u7279\u6b8a\u97f3";
_isfirstitemdone = true;
}
if (_isfirstitemdone && parameters._prefnumbers.value) {
_title = _title+"\u3068\u6570\u5b57";
}
if (!_isfirstitemdone && parameters._prefnumbers.value) {
_title = _title+"\u6570\u5b57";
}
break; }
case 1: {
_title = "\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19-";
if (parameters._prefhigh.value || parameters._prefmid.value || parameters._preflow.value) {
_title = "\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34-\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30";
}
if (parameters._prefhigh.value) {
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e2a\u0e39\u0e07";
_isfirstitemdone = true;
}
if (parameters._prefmid.value) {
if (!_isfirstitemdone) {
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
_isfirstitemdone = true;
} else {
_title = _title+"/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
}
}
if (parameters._preflow.value) {
if (!_isfirstitemdone) {
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
_isfirstitemdone = true;
} else {
_title = _title+"/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
}
}
if (_isfirstitemdone && parameters._prefvowels.value) {
_title = _title+" & \u0e2a\u0e23\u0e30";
}
if (!_isfirstitemdone && parameters._prefvowels.value) {
_title = _title+"\u0e2a\u0e23\u0e30";
_isfirstitemdone = true;
}
if (_isfirstitemdone && parameters._prefspecialsounds.value) {
_title = _title+" & \u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
}
if (!_isfirstitemdone && parameters._prefspecialsounds.value) {
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
_isfirstitemdone = true;
}
if (_isfirstitemdone && parameters._prefnumbers.value) {
_title = _title+" & \u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
}
if (!_isfirstitemdone && parameters._prefnumbers.value) {
_title = _title+"\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
}
if (_israndomized) {
_title = _title+"-\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e38\u0e48\u0e21";
}
break; }
default: {
_title = "Writing Quiz-";
if (parameters._prefhigh.value) {
_title = "Writing Quiz-"+"High";
_isfirstitemdone = true;
}
if (parameters._prefmid.value) {
if (!_isfirstitemdone) {
_title = _title+"Mid";
_isfirstitemdone = true;
} else {
_title = _title+"/Mid";
}
}
if (parameters._preflow.value) {
if (!_isfirstitemdone) {
_title = _title+"Low";
_isfirstitemdone = true;
} else {
_title = _title+"/Low";
}
}
if (_isfirstitemdone) {
_title = _title+" Consonants";
}
if (_isfirstitemdone && parameters._prefvowels.value) {
_title = _title+" & Vowels";
}
if (!_isfirstitemdone && parameters._prefvowels.value) {
_title = _title+"Vowels";
_isfirstitemdone = true;
}
if (_isfirstitemdone && parameters._prefspecialsounds.value) {
_title = _title+" & Special Sounds";
}
if (!_isfirstitemdone && parameters._prefspecialsounds.value) {
_title = _title+"Special Sounds";
_isfirstitemdone = true;
}
if (_isfirstitemdone && parameters._prefnumbers.value) {
_title = _title+" & Numbers";
}
if (!_isfirstitemdone && parameters._prefnumbers.value) {
_title = _title+"Numbers";
}
if (_israndomized) {
_title = _title+" in Random Order";
}
break; }
}
mostCurrent._activity.setTitle(_title);
return "";
}
/**
 * Runs on the GUI thread after sub 4 and ends the busy state. A pass clears the attempt, scores
 * right and, with sound effects on, plays "good" when Rnd(1, 100) exceeds 75 and "ding" otherwise.
 * A fail counts a wrong guess: the first two play "bad" and clear the drawing, and the third
 * scores wrong and queues the buzzer plus the character audio.
 */
public static String  _show_finalanswer(boolean _result,Map[] _msgarray) throws Exception{
mostCurrent._tmrflashlight.setEnabled(false);
mostCurrent._lblbusy.setVisible(false);
mostCurrent._imglight.setTag(0);
if (_result) {
_choicechosen = false;
_totalwrongguesses = 0;
_killtimers(true,true,true);
_clearscreen();
_scoreright();
if (parameters._prefsoundeffects.value) {
if (Common.Rnd(1,100)>75) {
mycode._selectsoundeffectaudio(mostCurrent.activityBA,"good",mainmenu._sql2,mostCurrent._tmrbuzzerording,parameters._prefuserlanguage.value,parameters._prefalllanguagessoundeffect.value);
} else {
mycode._selectsoundeffectaudio(mostCurrent.activityBA,"ding",mainmenu._sql2,mostCurrent._tmrbuzzerording,parameters._prefuserlanguage.value,false);
}
}
_setimages();
} else {
_totalwrongguesses++;
if (_totalwrongguesses<3) {
_drawndrawn = false;
_killtimers(true,true,true);
mycode._selectsoundeffectaudio(mostCurrent.activityBA,"bad",mainmenu._sql2,mostCurrent._tmrbuzzerording,parameters._prefuserlanguage.value,parameters._prefalllanguagessoundeffect.value);
_clearscreen();
_setimages();
} else {
_choicechosen = false;
_totalwrongguesses = 0;
_killtimers(true,true,true);
_drawndrawn = false;
// Returns how many numbered sound files _tmrplaywronganswer then plays, from the highest number
// down to 1.mp3.
_inttimersounds = mycode._playsoundeffectandcharacter(mostCurrent.activityBA,mainmenu._sql1,mainmenu._sql2,BA.NumberToString(_currentchosencharacter),"buzzer");
mostCurrent._tmrplaywronganswer.setInterval(50L);
mostCurrent._tmrplaywronganswer.setEnabled(true);
_scorewrong();
}
}
return "";
}
/**
 * Stores the original's grid maps, slot 3 as inside and slot 4 as outside; if the drawn maps
 * arrived first, comparison starts now.
 */
public static String  _showcr_thread1answer(Map[] _crloopmap,Map[] _crmcp,int _crcount,Map[] _crmcpgdmap,Map[] _cmcpgdmaparray) throws Exception{
mostCurrent._insideloadedgridmap = _crmcpgdmap;
mostCurrent._outsideloadedgridmap = _cmcpgdmaparray;
// compare once both recognition threads have reported
if (_allready) {
_comparegdmaps();
} else {
_allready = true;
}
return "";
}
/**
 * Stores the drawn character's grid maps in the same way, and compares if the original's maps are
 * already in.
 */
public static String  _showcr_thread3answer(Map[] _crloopmap,Map[] _crmcp,int _crcount,Map[] _crmcpgdmap,Map[] _cmcpgdmaparray) throws Exception{
mostCurrent._insidedrawngridmap = _crmcpgdmap;
mostCurrent._outsidedrawngridmap = _cmcpgdmaparray;
if (_allready) {
_comparegdmaps();
} else {
_allready = true;
}
return "";
}
/**
 * Waits until the player is idle or no character is picked, then loads effect.mp3, deletes the
 * file and plays it if sound effects are on; the timer stops after this one check, even when the
 * file is missing.
 */
public static String  _tmrbuzzerording_tick() throws Exception{
if (!mainmenu._mp.IsPlaying() || !_choicechosen) {
if (File.Exists(File.getDirInternal(),"effect.mp3")) {
mainmenu._mp.Load(File.getDirInternal(),"effect.mp3");
File.Delete(File.getDirInternal(),"effect.mp3");
if (parameters._prefsoundeffects.value) {
mainmenu._mp.Play();
}
mostCurrent._tmrbuzzerording.setEnabled(false);
} else {
mostCurrent._tmrbuzzerording.setEnabled(false);
}
}
return "";
}
/**
 * Advances the light tag on every 25 ms tick, wrapping 4 back to 1, and picks the light bitmap for
 * the tag, so the light flashes until show_FinalAnswer stops the timer.
 */
public static String  _tmrflashlight_tick() throws Exception{
mostCurrent._imglight.setVisible(true);
if (mostCurrent._imglight.getTag().equals("")) {
mostCurrent._imglight.setTag(0);
}
mostCurrent._imglight.setTag(BA.ObjectToNumber(mostCurrent._imglight.getTag())+1.0);
if (BA.ObjectToNumber(mostCurrent._imglight.getTag())==4) {
mostCurrent._imglight.setTag(1);
}
switch (BA.switchObjectToInt(mostCurrent._imglight.getTag(),1,2,3)) {
case 0: {
mostCurrent._imglight.setBitmap(mainmenu._bmplightgreen.getObject());
break; }
case 1: {
mostCurrent._imglight.setBitmap(mainmenu._bmplightyellow.getObject());
break; }
case 2: {
mostCurrent._imglight.setBitmap(mainmenu._bmplightred.getObject());
break; }
default:
break;
}
return "";
}
/**
 * Toggles the speak icon on each tick until the end time, then leaves it visible and stops; at 50
 * ms ticks a one-second blink is about 20 toggles.
 */
public static String  _tmrflashspeak_tick() throws Exception{
if (DateTime.getNow()>_tmrflashspeakendtime) {
mostCurrent._imgspeak.setVisible(true);
mostCurrent._tmrflashspeak.setEnabled(false);
} else {
mostCurrent._imgspeak.setVisible(Common.Not(mostCurrent._imgspeak.getVisible()));
}
return "";
}
/**
 * Draws one green segment per tick between point _currentoriginal and the next, skipping the pair
 * where the stroke Id changes, and stops after the last pair; the map needs at least two points.
 */
public static String  _tmroriginal_tick() throws Exception{
new mainmenu._point();
new mainmenu._point();
new Map();
Map _mp = _originalcharacter;
mainmenu._point _ptold = (mainmenu._point) _originalcharacter.GetValueAt(_currentoriginal);
mainmenu._point _ptold2 = (mainmenu._point) _originalcharacter.GetValueAt(_currentoriginal+1);
if (_ptold.Id==_ptold2.Id) {
mostCurrent._canvasbgd.DrawLine(_ptold.prevX,_ptold.prevY,_ptold2.prevX,_ptold2.prevY,Colors.Green,_strokewidth);
mostCurrent._canvasbgd.DrawCircle(_ptold.prevX,_ptold.prevY,(float) (_strokewidth/2.0),Colors.Green,true,_strokewidth);
mostCurrent._bgd.Invalidate();
}
_currentoriginal++;
if (_currentoriginal>_mp.getSize()-2) {
_currentoriginal = 0;
mostCurrent._tmroriginal.setEnabled(false);
}
return "";
}
/**
 * Plays the numbered files one at a time, each only when the player is idle: N.mp3 down to 2.mp3
 * play only with sound effects on, and 1.mp3 always plays. At that last file the screen is
 * cleared, the original is replayed in green and the timer stops.
 */
public static String  _tmrplaywronganswer_tick() throws Exception{
if (_inttimersounds>1) {
if (Common.Not(mainmenu._mp.IsPlaying())) {
mainmenu._mp.Load(File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
File.Delete(File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
_inttimersounds--;
if (parameters._prefsoundeffects.value) {
mainmenu._mp.Play();
}
}
} else if (_inttimersounds==1) {
if (Common.Not(mainmenu._mp.IsPlaying())) {
mainmenu._mp.Load(File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
File.Delete(File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
_inttimersounds--;
mainmenu._mp.Play();
_drawndrawn = false;
_clearscreen();
mycode._redrawmap(mostCurrent.activityBA,_originalcharacter,false,(int) (_strokewidth),true,2000,mostCurrent._tmroriginal,Colors.Green,mostCurrent._canvasbgd,mostCurrent._bgd);
_setimages();
mostCurrent._tmrplaywronganswer.setEnabled(false);
}
}
return "";
}
/**
 * Draws one blue hint dot per tick. When the last dot is drawn it raises the hint level, capped at
 * 3, so the next hint uses the next density; e.g. level 3 stays 3.
 */
public static String  _tmrpoints_tick() throws Exception{
new mainmenu._point();
mainmenu._point _pt = (mainmenu._point) _pointsmap.GetValueAt(_currentpoints);
mostCurrent._canvasbgd.DrawCircle(_pt.prevX,_pt.prevY,(float) (_strokewidth/2.0),Colors.Blue,true,_strokewidth);
mostCurrent._bgd.Invalidate();
_currentpoints++;
// the hint icon blinks while the points are drawn
if (_currentpoints%2==0) {
mostCurrent._imghint.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"hint"+mostCurrent._imghint.getTag()+".png",mostCurrent._imghint.getWidth(),mostCurrent._imghint.getHeight()).getObject());
} else {
mostCurrent._imghint.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),"hint"+mostCurrent._imghint.getTag()+"2.png",mostCurrent._imghint.getWidth(),mostCurrent._imghint.getHeight()).getObject());
}
if (_currentpoints>_pointsmap.getSize()-1) {
mostCurrent._tmrpoints.setEnabled(false);
int _nexthint = (int) (BA.ObjectToNumber(mostCurrent._imghint.getTag())+1.0);
mostCurrent._imghint.setTag(_nexthint>3 ? 3 : _nexthint);
_setimghint();
}
return "";
}
/**
 * Once the player is idle it stops itself, then loads 1.mp3, deletes the file and plays it, so the
 * audio plays once per enable.
 */
public static String  _tmrspeak_tick() throws Exception{
if (!mainmenu._mp.IsPlaying()) {
mostCurrent._tmrspeak.setEnabled(false);
mainmenu._mp.Load(File.getDirInternal(),"1.mp3");
File.Delete(File.getDirInternal(),"1.mp3");
mainmenu._mp.Play();
}
return "";
}
}
