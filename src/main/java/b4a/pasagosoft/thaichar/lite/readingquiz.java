/*
 * Runs a quiz screen where the user hears a character spoken and taps the matching button in a
 * paged grid of character buttons. Android lifecycle callbacks become named events on processBA:
 * onCreate polls until the layout is measured, then afterFirstLayout runs _globals,
 * activity_create and activity_resume, and later resumes are posted through ResumeMessage. Quiz
 * state lives in static fields such as _currentarray, _choicechosen, _noresponse and the score
 * counters, while views hang off mostCurrent, so subs that touch views need a live current
 * instance. The speak image picks the target, button clicks judge it, and timers play queued sound
 * files, flash the answer and run the countdown. On pause the grid state is copied into mainmenu
 * fields, and _buildpages reuses it on resume if the relevant preferences are unchanged.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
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
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Each instance binds itself to the shared processBA, and views and event state are reached
 * through the static mostCurrent, so the static event subs below can find the instance in front.
 */
public class readingquiz extends Activity implements B4AActivity{
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Set in onCreate and onResume and cleared in onPause; WaitForLayout, afterFirstLayout and
     * ResumeMessage compare against it to drop work meant for an instance that is no longer in
     * front.
     */
    public static readingquiz mostCurrent;
    /**
     * Weak reference to an instance that paused without finishing, kept so the next onCreate can
     * finish it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    
    /**
     * Built in afterFirstLayout, so it stays null until the first measured layout; onResume relies
     * on that to skip posting a resume event on the first start.
     */
    BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
    BALayout layout;

	/**
	 * Reset by each onCreate; WaitForLayout sets it once the layout has a width, which stops the
	 * polling and lets afterFirstLayout run once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout in the process; it decides whether onCreate builds
	 * processBA and is passed to activity_create as its firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The first creation in the process builds the process-wide BA and loads this class's
		// event subs into it; later creations reuse both.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.readingquiz");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			// A later creation finishes the instance remembered at pause, unless it is already
			// collected or is this same object, so two copies do not stay on the stack.
			Activity previous = previousOne.get();
			if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (readingquiz).");
				previous.finish();
			}
		}
		mostCurrent = this;
        // Any stored activity BA belongs to an earlier instance; it stays cleared until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Views cannot be placed with real sizes yet, so setup waits for WaitForLayout, first
		// checked 5 ms from now.
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Re-posts itself every 5 ms while the layout width is 0, then pins the layout params to the
	 * measured size and hands over to afterFirstLayout. It stops without doing anything if the
	 * flag is already set or no instance is current, for example when the activity paused before
	 * it was measured.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep polling until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured height and width into the layout params lets later size reads
			// return pixel values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: activityBA and _activity must exist before the globals event creates the
	 * wrappers, and _globals must run before activity_create initializes them. The second
	 * mostCurrent check stops the resume steps if this instance stopped being current while
	 * activity_create ran.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.readingquiz");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (readingquiz) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        // The activity is marked running before the resume event; onPause marks it paused again
        // after activity_pause.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (readingquiz) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called by reflection and a
        // failure is only printed; it makes onCreateOptionsMenu run again and pick up any
        // menuItems added so far.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
    
	/**
	 * Items are only collected here, creating the list on first use; they become real menu entries
	 * the next time onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when nothing was added keeps the options menu from being shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
			    try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, passed by reflection
				        // because setShowAsAction exists only from API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
			// The event name is lowercased with BA.cul, so the raised click name is lowercase
			// whatever case the item was given.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	// The sub lookup runs once and is cached in onKeySubExist; null means not yet checked.
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		Boolean consumed = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result or true counts as handled; only an explicit false falls through. Then the
		// back key finishes the activity directly, and other keys go to the default handling.
		if (consumed == null || consumed)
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
	// Same caching and result rules as onKeyDown, without the special back-key case.
	if (onKeyUpSubExist == null)
		onKeyUpSubExist = processBA.subExists("activity_keyup");
	if (onKeyUpSubExist) {
		Boolean consumed = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
		if (consumed == null || consumed)
			return true;
	}
		return super.onKeyUp(keyCode, event);
}	
@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
          processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Raises "<eventName>_click" with the item title as sender and reports the click as handled.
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
     * Returns the class object that _activity_create hands to the usage tracker together with the
     * "nagTracker" event name.
     */
    public static Class<?> getObject() {
		return readingquiz.class;
	}
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onNewIntent(Intent intent) {
		// Stores the new intent so later getIntent calls see it; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, and then no pause event is raised.
        // Otherwise activity_pause receives isFinishing as UserClosed, mostCurrent is cleared, and
        // a non-finishing instance is kept in previousOne for the next onCreate.
        if (_activity == null)
            return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (readingquiz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
        if (activityBA != null) { //will skip on first activity create
            // Posting rather than raising directly lets onResume return before the activity_resume
            // sub runs.
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
	 /**
	  * Holds the instance weakly and drops the event if, when it runs, no instance is current or a
	  * different one is.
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
            BA.LogInfo("** Activity (readingquiz) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	/**
	 * Calls initializeProcessGlobals on the application's main class by reflection; any failure,
	 * including a missing class or method, is rethrown as a RuntimeException and aborts
	 * afterFirstLayout.
	 */
	public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
	/**
	 * The "globals" event runs _globals, which replaces the view wrappers and resets the quiz
	 * fields for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	
    public static BA processBA;
    ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgforward = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imghelp = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgpref = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgrandom = null;
/**
 * Whether the grid order is shuffled; flipped by _imgrandom_click and saved into mainmenu on
 * pause.
 */
public static boolean _israndomized = false;
/**
 * Character index IDs in grid order; each button's tag holds one of these values.
 */
public static int[] _currentarray = null;
public de.amberhome.viewpager.PageContainerAdapter _container = null;
public de.amberhome.viewpager.ViewPagerWrapper _pager = null;
public de.amberhome.viewpager.FixedTabsWrapper _fixedtabs = null;
public anywheresoftware.b4a.objects.PanelWrapper _line = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _sptheme = null;
public giuseppe.salvi.icos.library.ICOSScaleAnimation _animpanel = null;
public static boolean _myfirsttime = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlclear = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblinfo = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
/**
 * While true, taps on character buttons and the speak image are ignored; set during a grid rebuild
 * and while an answer is revealed.
 */
public static boolean _noresponse = false;
public anywheresoftware.b4a.objects.Timer _tmrrelease = null;
/**
 * Count of numbered sound files queued in internal storage; the timer ticks play N.mp3 down to
 * 1.mp3 and decrement it.
 */
public static int _inttimersounds = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspeak = null;
public anywheresoftware.b4a.objects.Timer _tmrspeak = null;
public anywheresoftware.b4a.objects.Timer _tmrtimer = null;
public static boolean _ignoreresponse = false;
/**
 * True from the moment the speak image picks a target until the question is answered, revealed or
 * abandoned by a rebuild.
 */
public static boolean _choicechosen = false;
public static int _rightanswers = 0;
public static int _wronganswers = 0;
public static int _finishtime = 0;
/**
 * Index ID of the target character, compared with the tapped button's tag.
 */
public static int _currentspeakposition = 0;
/**
 * Misses on the current question only, compared with the allowed-wrong preference and reset with
 * each new question.
 */
public static int _totalwronganswers = 0;
public anywheresoftware.b4a.objects.Timer _tmrbuzzerording = null;
public anywheresoftware.b4a.objects.Timer _tmrflashspeak = null;
public static long _tmrflashspeakendtime = 0L;
/**
 * Cross overlays added for misses, so they can be removed together; reset to an empty array after
 * each removal.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _wrongimagearray = null;
/**
 * The button of the target character, flashed when the answer is revealed.
 */
public anywheresoftware.b4a.objects.ButtonWrapper _chosenbutton = null;
/**
 * Deadline in DateTime ticks, used both for the quiz countdown and for the minimum reveal time.
 */
public static long _endtime = 0L;
public com.rootsoft.adhub.RSAdHub _adbanner = null;
public com.rootsoft.adhub.RSAdSize _adsize = null;
public com.rootsoft.adhub.RSAdUserProfile _adprofile = null;
public anywheresoftware.b4a.objects.AdWrapper _ad = null;
public anywheresoftware.b4a.objects.Timer _tmrswitchads = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmyadd = null;
/**
 * Height in pixels reserved at the top for the banner; the pager starts below it.
 */
public static int _adgap = 0;
public b4a.pasagosoft.usage.tracker.cusagetracker _nagtracker = null;
/**
 * Maps a character key to the file name of its square picture in internal storage.
 */
public anywheresoftware.b4a.objects.collections.Map _mapcharacterimages = null;
/**
 * Alternates on each reveal tick between the flash color and the picture, for picture buttons
 * only.
 */
public static boolean _bflashtimer = false;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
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
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
/**
 * Loads the layout, which binds the named views, then initializes the timers, the two banner views
 * and the usage tracker, and fills the character-picture map. Sizes that depend on the grid are
 * left to _activity_resume, which afterFirstLayout raises next.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
if (mostCurrent._mainmenu._orientationportrait) { 
 };
// Timers only get their tick event names and intervals here and stay disabled until the quiz
// actions enable them.
mostCurrent._tmrrelease.Initialize(processBA,"tmrRelease",(long) (50));
mostCurrent._activity.LoadLayout("ReadingQuiz",mostCurrent.activityBA);
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_back.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (30),(int) (30),(int) (30)),(int) (0));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._tmrspeak.Initialize(processBA,"tmrSpeak",(long) (50));
// The quiz timer ticks 3000 ms sooner than the full quiz length so the countdown can start in
// time. For a 10000 ms length and an unchanged interval, the tick at about 7000 ms reaches
// _endtime minus 3000 and plays the countdown, and the tick at about 14000 ms is past _endtime and
// triggers the timeout.
mostCurrent._tmrtimer.Initialize(processBA,"tmrTimer",(long) (mostCurrent._parameters._prefquiztimerlength.value-3000));
mostCurrent._tmrflashspeak.Initialize(processBA,"tmrFlashSpeak",(long) (50));
mostCurrent._tmrbuzzerording.Initialize(processBA,"tmrBuzzerOrDing",(long) (50));
// narrow screens get the smaller banner, centred at the top
if (mostCurrent._activity.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
// With density 1 and a 310 px wide screen, the 300dip banner's left edge is (310 - 300) / 2 = 5
// px; its top is 0 until _activity_resume moves it into the ad strip.
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_UNIT_ID",mostCurrent._ad.ADSIZE_300x50);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_UNIT_ID",mostCurrent._ad.ADSIZE_320x48);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 };
mostCurrent._ad.BringToFront();
mostCurrent._ad.StartAds();
// A second banner is placed exactly over the first; tmrSwitchAds, enabled in _activity_resume,
// brings one or the other to the front every 15000 ms.
mostCurrent._adbanner.Initialize(mostCurrent.activityBA,"Banner","YOUR_ADHUB_SITE_ID",mostCurrent._adsize.BANNER,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adprofile.Initialize();
mostCurrent._adprofile.setInterests("Thai");
mostCurrent._adbanner.setUserProfile(mostCurrent._adprofile.getUserProfile());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adbanner.getObject()),mostCurrent._ad.getLeft(),mostCurrent._ad.getTop(),mostCurrent._ad.getWidth(),mostCurrent._ad.getHeight());
mostCurrent._adbanner.startAd();
mostCurrent._tmrswitchads.Initialize(processBA,"tmrSwitchAds",(long) (15000));
// nag once an hour of usage
mostCurrent._nagtracker._initialize(processBA,(long) (60*60*1000),readingquiz.getObject(),"nagTracker");
// Must be filled before _activity_resume, because _buildpages reads the map to choose between
// picture and text buttons.
_fillmapcharacterimages();
return "";
}
/**
 * The timers are stopped so ticks do not touch views of a paused instance. The grid order, speak
 * position, shuffle flag, page, orientation and group preferences are copied into mainmenu fields
 * because _globals resets this instance's fields on the next creation; hadpauseevent tells
 * _buildpages the copy is valid.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._tmrspeak.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrbuzzerording.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// remember the current state so buildpages can restore it on resume
mostCurrent._mainmenu._createdcurrentarray = _currentarray;
mostCurrent._mainmenu._createdcurrentspeakposition = _currentspeakposition;
mostCurrent._mainmenu._oldisrandomized = _israndomized;
mostCurrent._mainmenu._oldcurrentpage = mostCurrent._pager.getCurrentPage();
mostCurrent._mainmenu._oldorientation = mostCurrent._mainmenu._orientationportrait;
mostCurrent._mainmenu._oldprefhigh = mostCurrent._parameters._prefhigh.value;
mostCurrent._mainmenu._oldpreflow = mostCurrent._parameters._preflow.value;
mostCurrent._mainmenu._oldprefmid = mostCurrent._parameters._prefmid.value;
mostCurrent._mainmenu._oldprefnumbers = mostCurrent._parameters._prefnumbers.value;
mostCurrent._mainmenu._oldprefvowel = mostCurrent._parameters._prefvowels.value;
mostCurrent._mainmenu._oldpreforder = mostCurrent._parameters._prefalphabeticalorder.value;
mostCurrent._mainmenu._hadpauseevent = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nagtracker._stoptracking();
return "";
}
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
float _viewlength = 0f;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
// force a garbage collection
_r.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
// Both databases are needed to build the grid and play character sounds; if either is not
// initialized the activity finishes instead of laying out.
if (mostCurrent._mainmenu._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mainmenu._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 }else {
if (mostCurrent._mainmenu._orientationportrait) { 
// _adgap is the banner strip at the top. In portrait it is 50dip when that is more than 20% of the
// height, else 15% of the height; at density 2 on an 800 px tall screen, 100 px is not above 160
// px, so _adgap is 120 px.
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>0.2*mostCurrent._activity.getHeight()) { 
_adgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adgap = (int) (mostCurrent._activity.getHeight()*0.15);
 };
 }else {
// Landscape uses 25% for both the test and the fallback: at density 2 and 480 px height, 100 px is
// not above 120 px, so _adgap is 120 px.
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>mostCurrent._activity.getHeight()*0.25) { 
_adgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adgap = (int) (mostCurrent._activity.getHeight()*0.25);
 };
 };
if (mostCurrent._mainmenu._orientationportrait) { 
// Portrait puts the controls in a bottom row sized from _viewlength, which mycode returns for a
// count of 6 and the width. With _viewlength 100 and width 600: back is 70 px at left 0, pref 56
// px at left 70 + (100 - 56) / 2 = 92, help 56 px at left 170, random 100 px at left 400, and
// speak, 90 px, centred between help and random at 226 + (400 - 226 - 90) / 2 = 268.
_viewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getWidth());
mostCurrent._imgback.setLeft((int) (0));
mostCurrent._imgback.setWidth((int) (.7*_viewlength));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
// Each icon is centred vertically in a _viewlength-tall slot at the bottom: for back that is
// height - (100 - 70) / 2 - 70, 85 px above the bottom.
mostCurrent._imgback.setTop((int) (mostCurrent._activity.getHeight()-(_viewlength-mostCurrent._imgback.getHeight())/(double)2-mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setHeight((int) (0.8*mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setWidth((int) (0.8*mostCurrent._imgback.getWidth()));
mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft()+mostCurrent._imgback.getWidth()+(_viewlength-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()-(_viewlength-mostCurrent._imgpref.getHeight())/(double)2-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+(_viewlength-mostCurrent._imghelp.getWidth())/(double)2));
mostCurrent._imgrandom.setWidth((int) (_viewlength));
mostCurrent._imgrandom.setHeight((int) (_viewlength));
mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth()-2*_viewlength));
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight()));
mostCurrent._imgspeak.setWidth((int) (0.9*_viewlength));
mostCurrent._imgspeak.setHeight(mostCurrent._imgspeak.getWidth());
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+(mostCurrent._imgrandom.getLeft()-mostCurrent._imghelp.getLeft()-mostCurrent._imghelp.getWidth()-mostCurrent._imgspeak.getWidth())/(double)2));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()+(mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getTop()-mostCurrent._imgspeak.getHeight())/(double)2));
mostCurrent._imgforward.setTop(mostCurrent._imgback.getTop());
mostCurrent._imgforward.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
 }else {
// Landscape stacks the same controls in a right-hand column sized from the height: back at the
// top, pref and help below it, random 2 × _viewlength above the bottom, speak between help and
// random, and forward at the bottom edge.
_viewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getHeight());
mostCurrent._imgback.setWidth((int) (.7*_viewlength));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
mostCurrent._imgback.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()-(_viewlength-mostCurrent._imgback.getWidth())/(double)2));
mostCurrent._imgback.setTop((int) (0));
mostCurrent._imgpref.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgpref.getWidth()-(_viewlength-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setTop((int) (mostCurrent._imgback.getTop()+mostCurrent._imgpref.getHeight()+(_viewlength-mostCurrent._imgpref.getHeight())/(double)2));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+(_viewlength-mostCurrent._imghelp.getHeight())/(double)2));
mostCurrent._imgrandom.setWidth((int) (_viewlength));
mostCurrent._imgrandom.setHeight((int) (_viewlength));
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-2*_viewlength));
mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()));
mostCurrent._imgspeak.setWidth((int) (_viewlength));
mostCurrent._imgspeak.setHeight((int) (_viewlength));
mostCurrent._imgspeak.setLeft(mostCurrent._imgrandom.getLeft());
// With random at top 280, _viewlength 100 and help ending at 150, speak's top is 280 - 100 - (180
// - 150) / 2 = 165.
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()-_viewlength-(mostCurrent._imgrandom.getTop()-_viewlength-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/(double)2));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgforward.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgforward.getHeight()));
mostCurrent._imgforward.setLeft(mostCurrent._imgback.getLeft());
 };
// The grid is built only after the controls are placed, because _buildpages sizes it from _adgap
// and imgrandom's width and height.
_buildpages();
if (mostCurrent._mainmenu._comingfromactivity) { 
_settitle(anywheresoftware.b4a.keywords.Common.False);
 }else {
_settitle(anywheresoftware.b4a.keywords.Common.True);
 };
// The banner is centred in the ad strip: with _adgap 120 and a 100 px tall banner its top is 10.
mostCurrent._ad.setTop((int) ((_adgap-mostCurrent._ad.getHeight())/(double)2));
mostCurrent._ad.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._ad.getWidth())/(double)2));
mostCurrent._adbanner.setTop(mostCurrent._ad.getTop());
mostCurrent._adbanner.setLeft(mostCurrent._ad.getLeft());
mostCurrent._imgforward.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpforward.getObject()));
mostCurrent._imgback.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpback.getObject()));
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
mostCurrent._imghelp.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmphelp.getObject()));
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpspeak.getObject()));
_setimgrandom();
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The house ad takes the banner's slot and is sent to the back, behind both banners.
mostCurrent._imgmyadd.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
mostCurrent._imgmyadd.setTop(mostCurrent._ad.getTop());
mostCurrent._imgmyadd.setLeft(mostCurrent._ad.getLeft());
mostCurrent._imgmyadd.setHeight(mostCurrent._ad.getHeight());
mostCurrent._imgmyadd.setWidth(mostCurrent._ad.getWidth());
mostCurrent._imgmyadd.SendToBack();
mostCurrent._ad.ResumeAds();
// Usage tracking restarts here; _activity_pause stops it.
mostCurrent._nagtracker._starttracking();
 };
return "";
}
/**
 * Runs when the scale-in animation started by _buildpages ends, clearing both flags that make
 * _btnthai_click ignore taps.
 */
public static String  _anim_animationend() throws Exception{
_noresponse = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mainmenu._comingfromactivity = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * A tap is ignored during the entrance animation, while answers are revealed, or while the speak
 * hint flashes. Before a target is chosen it flashes the speak image; otherwise the button's tag
 * is compared with the target. A match scores a right answer; a miss either adds a cross or, past
 * the allowed count, reveals the answer.
 */
public static String  _btnthai_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _wrongimage = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
if (mostCurrent._mainmenu._comingfromactivity || _noresponse || mostCurrent._tmrflashspeak.getEnabled()) { 
if (true) return "";
 };
// no character requested yet: flash the speak button as a hint
if (_choicechosen==anywheresoftware.b4a.keywords.Common.False && mostCurrent._tmrflashspeak.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
// The flash lasts 1000 ms, about 20 visibility toggles at the 50 ms interval set in
// _activity_create.
_tmrflashspeakendtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+1000;
mostCurrent._tmrflashspeak.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_bn = new anywheresoftware.b4a.objects.ButtonWrapper();
// Sender is the tapped button; its tag holds the character index set in _buildpages, and both
// sides are boxed as Integer, so equals compares the numbers.
_bn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_bn.getTag().equals((Object)(_currentspeakposition))) { 
// Correct answer: the quiz timer and the countdown player stop, the per-question state is reset
// and all crosses from earlier misses are removed.
mostCurrent._tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._mainmenu._mp2.IsPlaying()) { 
mostCurrent._mainmenu._mp2.Stop();
 };
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
_totalwronganswers = (int) (0);
mostCurrent._mycode._clearbuttonsfromactivity(mostCurrent.activityBA,mostCurrent._wrongimagearray);
mostCurrent._wrongimagearray = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
for (int _k = 0; _k < mostCurrent._wrongimagearray.length; _k++) {
mostCurrent._wrongimagearray[_k] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
_rightanswers = (int) (_rightanswers+1);
if (mostCurrent._parameters._prefsoundeffects.value) { 
// Only with sound effects on: a draw above 75 picks the "good" effect and anything else "ding", so
// most correct answers get "ding", which also ignores the all-languages preference.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (100))>75) { 
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"good",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 }else {
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"ding",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,anywheresoftware.b4a.keywords.Common.False);
 };
 };
// The random icon reappears since no question is pending, and the toast shows the running score.
mostCurrent._imgrandom.setVisible(anywheresoftware.b4a.keywords.Common.True);
// switchObjectToInt gives 0 for "TH", 1 for "JN" and -1 for anything else, which falls to the
// English default.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" \u0e41\u0e01\u0e49\u0e44\u0e02, "+BA.NumberToString(_wronganswers)+" \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" \u8a02\u6b63, "+BA.NumberToString(_wronganswers)+" \u8aa4\u3063\u305f",anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" Right, "+BA.NumberToString(_wronganswers)+" Wrong",anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 }else {
// Each miss on the same question adds one. With the allowed-wrong preference "2", the first and
// second misses get crosses and the third makes the total 3 > 2 and reveals the answer; a value
// that is not a number makes Double.parseDouble throw.
_totalwronganswers = (int) (_totalwronganswers+1);
// too many wrong picks: reveal the right answer
if (_totalwronganswers>(double)(Double.parseDouble(mostCurrent._parameters._prefallowedwronganswers.value))) { 
// Reveal: the pager jumps without animation to the page holding the target so its flashing is
// visible, and _noresponse blocks taps until _tmrrelease_tick finishes.
mostCurrent._tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgrandom.setVisible(anywheresoftware.b4a.keywords.Common.True);
if (mostCurrent._mainmenu._mp2.IsPlaying()) { 
mostCurrent._mainmenu._mp2.Stop();
 };
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
_totalwronganswers = (int) (0);
mostCurrent._pager.GotoPage(mostCurrent._mycode._determinepage(mostCurrent.activityBA,_currentspeakposition,mostCurrent._container),anywheresoftware.b4a.keywords.Common.False);
_noresponse = anywheresoftware.b4a.keywords.Common.True;
// The returned count is how many numbered sound files were queued; _tmrrelease_tick plays them one
// at a time.
_inttimersounds = mostCurrent._mycode._playsoundeffectandcharacter(mostCurrent.activityBA,mostCurrent._mainmenu._sql1,mostCurrent._mainmenu._sql2,String.valueOf(mostCurrent._chosenbutton.getTag()),"buzzer");
mostCurrent._tmrrelease.setInterval((long) (50));
mostCurrent._tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mycode._clearbuttonsfromactivity(mostCurrent.activityBA,mostCurrent._wrongimagearray);
mostCurrent._wrongimagearray = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
for (int _k = 0; _k < mostCurrent._wrongimagearray.length; _k++) {
mostCurrent._wrongimagearray[_k] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
_wronganswers = (int) (_wronganswers+1);
// _tmrrelease_tick waits at least until this moment, one second from now, before restoring the
// button.
_endtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+1000;
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" \u0e41\u0e01\u0e49\u0e44\u0e02, "+BA.NumberToString(_wronganswers)+" \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" \u8a02\u6b63, "+BA.NumberToString(_wronganswers)+" \u8aa4\u3063\u305f",anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" Right, "+BA.NumberToString(_wronganswers)+" Wrong",anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
 }else {
// Below the limit a "bad" effect plays, and a cross the size of the tapped button is added at the
// button's position on the current page's panel, then kept in _wrongimagearray for later removal.
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"bad",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
// cover the wrong button with a cross
_wrongimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_wrongimage.Initialize(mostCurrent.activityBA,"btnWrong");
_wrongimage.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpclose.getObject()));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._container.GetPageObject(mostCurrent._pager.getCurrentPage())));
_p.AddView((android.view.View)(_wrongimage.getObject()),_bn.getLeft(),_bn.getTop(),_bn.getWidth(),_bn.getHeight());
_wrongimage.BringToFront();
mostCurrent._wrongimagearray = mostCurrent._mycode._addviewtoarray(mostCurrent.activityBA,mostCurrent._wrongimagearray,_wrongimage);
 };
 };
 };
return "";
}
/**
 * Rebuilds the pager from scratch: removes the old one, chooses a grid, decides the character
 * order, fills as many pages as needed, then restores the page and clears any pending question.
 * _noresponse stays true during the rebuild so taps on half-built pages are ignored.
 */
public static String  _buildpages() throws Exception{
int _rows = 0;
int _columns = 0;
int _i1 = 0;
int _j = 0;
float _gaps = 0f;
float _bheight = 0f;
float _bwidth = 0f;
int _pages = 0;
float _viewheight = 0f;
float _viewwidth = 0f;
int _charcount = 0;
int _position = 0;
String[] _parray = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _back = null;
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_noresponse = anywheresoftware.b4a.keywords.Common.True;
_parray = new String[(int) (0)];
if (mostCurrent._pager.IsInitialized()) { 
mostCurrent._pager.RemoveView();
 };
mostCurrent._container.Initialize(mostCurrent.activityBA);
// pick a grid that keeps the buttons within a usable size
if (mostCurrent._mainmenu._orientationportrait) { 
// Portrait starts at 4 columns; a resulting width above 173 px moves to 5, and a width then below
// 114 px drops one column. These thresholds are raw pixels, not dip: a 4-column width of 180 px
// moves to 5, and if that gives 110 px it falls back to 4.
_columns = (int) (4);
_viewwidth = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_columns,mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
if (_viewwidth>173f) { 
_columns = (int) (5);
_viewwidth = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_columns,mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
if (_viewwidth<114f) { 
_columns = (int) (_columns-1);
_viewwidth = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_columns,mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
// Rows are as many of that size as fit between the ad strip and the bottom control row, less 4dip.
_rows = mostCurrent._mycode._maxviewsthatfit(mostCurrent.activityBA,_viewwidth,(int) (mostCurrent._activity.getHeight()-_adgap-mostCurrent._imgrandom.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 }else {
// Landscape applies the same steps to rows over the height below the ad strip, with thresholds 150
// px and 123 px, then fits columns into the width left of the control column.
_rows = (int) (4);
_viewheight = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rows,mostCurrent._activity.getHeight()-_adgap)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
if (_viewheight>150f) { 
_rows = (int) (5);
_viewheight = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rows,mostCurrent._activity.getHeight()-_adgap)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
if (_viewheight<123f) { 
_rows = (int) (_rows-1);
_viewheight = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rows,mostCurrent._activity.getHeight()-_adgap)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
 };
_columns = mostCurrent._mycode._maxviewsthatfit(mostCurrent.activityBA,_viewheight,(int) (mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 };
_charcount = mostCurrent._mycode._calccharacters(mostCurrent.activityBA);
// Pages round up: 44 characters on a 4 × 5 grid give 2 full pages plus a remainder of 4, so 3
// pages.
_pages = (int) ((double)(_charcount /(double)(_rows*_columns)));
if ((_charcount%(_rows*_columns))>0) { 
_pages = (int) (_pages+1);
 };
java.util.Arrays.fill(_parray,"");
// reuse the saved character order if nothing relevant changed since the pause
if (mostCurrent._mainmenu._hadpauseevent==anywheresoftware.b4a.keywords.Common.True && mostCurrent._mainmenu._oldprefhigh==mostCurrent._parameters._prefhigh.value && mostCurrent._mainmenu._oldpreflow==mostCurrent._parameters._preflow.value && mostCurrent._mainmenu._oldprefmid==mostCurrent._parameters._prefmid.value && mostCurrent._parameters._prefvowels.value==mostCurrent._mainmenu._oldprefvowel && mostCurrent._parameters._prefalphabeticalorder.value==mostCurrent._mainmenu._oldpreforder && mostCurrent._parameters._prefnumbers.value==mostCurrent._mainmenu._oldprefnumbers) { 
_currentarray = mostCurrent._mainmenu._createdcurrentarray;
_israndomized = mostCurrent._mainmenu._oldisrandomized;
_setimgrandom();
 }else {
// Otherwise a fresh order is built and hadpauseevent is cleared, which also skips the page restore
// further down; a shuffled copy is used when _israndomized is set. The end of this method clears
// hadpauseevent too, so a later rebuild, such as from _imgrandom_click, takes this branch.
_currentarray = mostCurrent._mycode._buildcharacterarray(mostCurrent.activityBA,mostCurrent._parameters._prefalphabeticalorder.value);
mostCurrent._mainmenu._hadpauseevent = anywheresoftware.b4a.keywords.Common.False;
if (_israndomized) { 
_currentarray = mostCurrent._mycode._shufflearray(mostCurrent.activityBA,_currentarray);
 };
 };
if (mostCurrent._mainmenu._orientationportrait) { 
// Portrait gaps share the leftover width among columns + 1 spaces: 720 px with 4 columns of 170 px
// leaves (720 - 680) / 5 = 8 px per gap; button height then comes from the height left after the
// ad strip, the control row and the row gaps.
_gaps = (float) ((mostCurrent._activity.getWidth()-_columns*_viewwidth)/(double)(_columns+1));
_bheight = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rows,mostCurrent._activity.getHeight()-_adgap-mostCurrent._imgrandom.getHeight()-(_rows+1)*_gaps));
_bwidth = _viewwidth;
 }else {
_gaps = (float) ((mostCurrent._activity.getHeight()-_adgap-_rows*_viewheight)/(double)(_rows+1));
_bwidth = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_columns,mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()-(_columns+1)*_gaps));
_bheight = _viewheight;
 };
{
// Pages run from 1 to _pages, each a black panel filled row by row, left to right; _position
// carries on across pages, so cells after the last character stay empty. A cell's left edge is
// gaps + j × (bwidth + gaps), so column 2 with 170 px buttons and 8 px gaps starts at 8 + 2 × 178
// = 364.
final int step301 = 1;
final int limit301 = (int) (_pages);
for (_i1 = (int) (1);(step301 > 0 && _i1 <= limit301) || (step301 < 0 && _i1 >= limit301) ;_i1 = ((int)(0 + _i1 + step301))  ) {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"pnl");
_back = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_back.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0));
_pnl.setBackground((android.graphics.drawable.Drawable)(_back.getObject()));
{
final int step306 = 1;
final int limit306 = (int) (_rows-1);
for (_i = (int) (0);(step306 > 0 && _i <= limit306) || (step306 < 0 && _i >= limit306) ;_i = ((int)(0 + _i + step306))  ) {
{
final int step307 = 1;
final int limit307 = (int) (_columns-1);
for (_j = (int) (0);(step307 > 0 && _j <= limit307) || (step307 < 0 && _j >= limit307) ;_j = ((int)(0 + _j + step307))  ) {
if (_position<=_currentarray.length-1) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnThai");
// show the character's picture when available, otherwise its text
if (mostCurrent._parameters._prefshowpictures.value && mostCurrent._mapcharacterimages.ContainsKey((Object)(_currentarray[_position])) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get((Object)(_currentarray[_position]))))) { 
// The button is added before its image is loaded, so the sampled bitmap can use the cell size read
// back through getWidth and getHeight.
_pnl.AddView((android.view.View)(_btn.getObject()),(int) (_j*_bwidth+_gaps+_j*_gaps),(int) (_i*_bheight+_gaps+_i*_gaps),(int) (_bwidth),(int) (_bheight));
_btn.setTag((Object)(_currentarray[_position]));
_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get((Object)(_currentarray[_position]))),_btn.getWidth(),_btn.getHeight()).getObject()));
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Text buttons show the character read from the database by index, then get minimum padding, a
// font size fitted to the text, and the configured colors.
_btn.setText(mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select Character From ThaiCharacters WHERE indexID = "+BA.NumberToString(_currentarray[_position])));
_btn.setTag((Object)(_currentarray[_position]));
_pnl.AddView((android.view.View)(_btn.getObject()),(int) (_j*_bwidth+_gaps+_j*_gaps),(int) (_i*_bheight+_gaps+_i*_gaps),(int) (_bwidth),(int) (_bheight));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(_btn.getObject()));
_btn.setTextSize((float) (mostCurrent._mycode._setfontsizethaibutton(mostCurrent.activityBA,new String[]{_btn.getText()},(TypefaceWrapper)(AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT)),_btn)));
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,_btn,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
_btn.setTextColor(mostCurrent._parameters._preffontcolor.value);
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_position = (int) (_position+1);
 };
 }
};
 }
};
// Every page gets the same title, "Test View".
mostCurrent._container.AddPage((android.view.View)(_pnl.getObject()),"Test View");
 }
};
// The pager starts below the ad strip; in portrait it stops above the control row, in landscape
// left of the control column.
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"pager");
if (mostCurrent._mainmenu._orientationportrait) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),_adgap,mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-_adgap-mostCurrent._imgrandom.getHeight()));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),_adgap,(int) (mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()),(int) (mostCurrent._activity.getHeight()-_adgap));
 };
_setbuttons();
// The saved page is reused only if the orientation matches, since the grid, and so the page count,
// is computed differently per orientation.
if (mostCurrent._mainmenu._hadpauseevent==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._mainmenu._oldorientation==mostCurrent._mainmenu._orientationportrait) { 
mostCurrent._pager.GotoPage(mostCurrent._mainmenu._oldcurrentpage,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._mainmenu._hadpauseevent = anywheresoftware.b4a.keywords.Common.False;
 };
// After coming from another activity the screen scales in over 1000 ms, and _anim_animationend
// then lets taps through.
if (mostCurrent._mainmenu._comingfromactivity) { 
mostCurrent._animpanel.ScaleCenterIn(mostCurrent.activityBA,"anim",(long) (1000));
mostCurrent._animpanel.StartAnim((android.view.View)(mostCurrent._activity.getObject()));
 };
// A question still pending from before the rebuild can no longer be answered, so its state and
// crosses are cleared.
if (_choicechosen) { 
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
_totalwronganswers = (int) (0);
mostCurrent._mycode._clearbuttonsfromactivity(mostCurrent.activityBA,mostCurrent._wrongimagearray);
mostCurrent._wrongimagearray = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
for (int _k = 0; _k < mostCurrent._wrongimagearray.length; _k++) {
mostCurrent._wrongimagearray[_k] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
 };
// DoEvents lets queued UI messages run before taps are accepted again.
anywheresoftware.b4a.keywords.Common.DoEvents();
_noresponse = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Counts only Button children of the visible page, so crosses, which are image views, are left
 * out; _imgspeak_click uses the count to size the array for _fillspeakarray.
 */
public static int  _countbuttons() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
int _count = 0;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._container.GetPageObject(mostCurrent._pager.getCurrentPage())));
{
final int step241 = 1;
final int limit241 = (int) (_p.getNumberOfViews()-1);
for (_i = (int) (0);(step241 > 0 && _i <= limit241) || (step241 < 0 && _i >= limit241) ;_i = ((int)(0 + _i + step241))  ) {
if (_p.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_count = (int) (_count+1);
 };
 }
};
if (true) return _count;
return 0;
}
/**
 * Walks the visible page's children and disables each Button, then runs DoEvents so the change is
 * processed at once.
 */
public static String  _disablebuttons() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._container.GetPageObject(mostCurrent._pager.getCurrentPage())));
{
final int step250 = 1;
final int limit250 = (int) (_p.getNumberOfViews());
for (_i = (int) (0);(step250 > 0 && _i <= limit250) || (step250 < 0 && _i >= limit250) ;_i = ((int)(0 + _i + step250))  ) {
if (_p.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_p.GetView(_i).getObject()));
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }
};
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Counterpart of _disablebuttons, enabling each Button on the visible page.
 */
public static String  _enablebuttons() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._container.GetPageObject(mostCurrent._pager.getCurrentPage())));
{
final int step256 = 1;
final int limit256 = (int) (_p.getNumberOfViews());
for (_i = (int) (0);(step256 > 0 && _i <= limit256) || (step256 < 0 && _i >= limit256) ;_i = ((int)(0 + _i + step256))  ) {
if (_p.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_p.GetView(_i).getObject()));
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }
};
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Reads thaicharacters.csv from assets and maps keys 1 to 44, the loop index, to a picture name
 * made from column 4 of that row by cutting at ".mp3" and adding "square.png"; "abc.mp3" gives
 * "abcsquare.png". Row 0 is not read, and a column without ".mp3" makes indexOf return -1 and
 * substring throw.
 */
public static String  _fillmapcharacterimages() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.collections.List _li = null;
int _i = 0;
String[] _s = null;
String _squarename = "";
_su = new anywheresoftware.b4a.objects.StringUtils();
_li = new anywheresoftware.b4a.objects.collections.List();
_li = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thaicharacters.csv",BA.ObjectToChar(","));
mostCurrent._mapcharacterimages.Initialize();
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
// map each character index to the square picture named after its sound file
{
final int step269 = 1;
final int limit269 = 44;
for (_i = 1;(step269 > 0 && _i <= limit269) || (step269 < 0 && _i >= limit269) ;_i = ((int)(0 + _i + step269))) {
_s = (String[])(_li.Get(_i));
_squarename = _s[(int) (4)];
_squarename = _squarename.substring((int) (0),_squarename.indexOf(".mp3"))+"square.png";
mostCurrent._mapcharacterimages.Put((Object)(_i),(Object)(_squarename));
 }
};
return "";
}
/**
 * Loads englishad1.png through englishadN.png from assets, N being the configured ad count, into
 * slots 0 to N - 1.
 */
public static String  _fillmyadarray() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _adsimages = null;
int _i = 0;
_adsimages = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[mostCurrent._parameters._g_ihowmanyadsihave];
for (int _k = 0; _k < _adsimages.length; _k++) {
_adsimages[_k] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
{
final int step227 = 1;
final int limit227 = (int) (mostCurrent._parameters._g_ihowmanyadsihave);
for (_i = (int) (1);(step227 > 0 && _i <= limit227) || (step227 < 0 && _i >= limit227) ;_i = ((int)(0 + _i + step227))  ) {
_adsimages[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"englishad"+BA.NumberToString(_i)+".png");
 }
};
return "";
}
/**
 * Writes the tags of the visible page's Buttons into _a in child order and returns that same
 * array; _a must have at least _countbuttons() entries or the write runs past its end.
 */
public static int[]  _fillspeakarray(int[] _a) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
int _i = 0;
int _count = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.setObject((android.view.ViewGroup)(mostCurrent._container.GetPageObject(mostCurrent._pager.getCurrentPage())));
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_count = (int) (0);
{
final int step260 = 1;
final int limit260 = (int) (_p.getNumberOfViews()-1);
for (_i = (int) (0);(step260 > 0 && _i <= limit260) || (step260 < 0 && _i >= limit260) ;_i = ((int)(0 + _i + step260))  ) {
if (_p.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_btn.setObject((android.widget.Button)(_p.GetView(_i).getObject()));
_a[_count] = (int)(BA.ObjectToNumber(_btn.getTag()));
_count = (int) (_count+1);
 };
 }
};
if (true) return _a;
return null;
}
/**
 * Builds the info text from two columns of the character's row for the user's language: Thai puts
 * type before class with no space, Japanese class before type with no space, and the English
 * default joins class and type with a space.
 */
public static String  _getlabelinfo(int _indexid) throws Exception{
String _s = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_s = mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select TypeThai From ThaiCharacters WHERE indexID = "+BA.NumberToString(_indexid));
_s = _s+mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select ClassThai From ThaiCharacters WHERE indexID = "+BA.NumberToString(_indexid));
 break; }
case 1: {
_s = mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select ClassJN From ThaiCharacters WHERE indexID = "+BA.NumberToString(_indexid));
_s = _s+mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select TypeJN From ThaiCharacters WHERE indexID = "+BA.NumberToString(_indexid));
 break; }
default: {
_s = mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select ClassEnglish From ThaiCharacters WHERE indexID = "+BA.NumberToString(_indexid));
_s = _s+" "+mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select TypeEnglish From ThaiCharacters WHERE indexID = "+BA.NumberToString(_indexid));
 break; }
}
;
if (true) return _s;
return "";
}
/**
 * Runs through the "globals" event before each activity_create, so each new instance starts with
 * fresh wrappers, zero scores and no pending question.
 */
public static String  _globals() throws Exception{
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgforward = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpref = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgrandom = new anywheresoftware.b4a.objects.ImageViewWrapper();
_israndomized = false;
_currentarray = new int[(int) (0)];
mostCurrent._container = new de.amberhome.viewpager.PageContainerAdapter();
mostCurrent._pager = new de.amberhome.viewpager.ViewPagerWrapper();
mostCurrent._fixedtabs = new de.amberhome.viewpager.FixedTabsWrapper();
mostCurrent._line = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._sptheme = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._animpanel = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
_myfirsttime = false;
mostCurrent._pnlclear = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
_noresponse = false;
mostCurrent._tmrrelease = new anywheresoftware.b4a.objects.Timer();
_inttimersounds = 0;
mostCurrent._imgspeak = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ignoreresponse = false;
_choicechosen = false;
_rightanswers = 0;
_wronganswers = 0;
_finishtime = 0;
_currentspeakposition = 0;
_totalwronganswers = 0;
mostCurrent._tmrspeak = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrtimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrbuzzerording = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrflashspeak = new anywheresoftware.b4a.objects.Timer();
mostCurrent._wrongimagearray = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
for (int _k = 0; _k < mostCurrent._wrongimagearray.length; _k++) {
mostCurrent._wrongimagearray[_k] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
mostCurrent._chosenbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
_tmrflashspeakendtime = 0L;
_endtime = 0L;
mostCurrent._adbanner = new com.rootsoft.adhub.RSAdHub();
mostCurrent._adsize = new com.rootsoft.adhub.RSAdSize();
mostCurrent._adprofile = new com.rootsoft.adhub.RSAdUserProfile();
mostCurrent._ad = new anywheresoftware.b4a.objects.AdWrapper();
mostCurrent._tmrswitchads = new anywheresoftware.b4a.objects.Timer();
mostCurrent._imgmyadd = new anywheresoftware.b4a.objects.ImageViewWrapper();
_adgap = 0;
mostCurrent._nagtracker = new b4a.pasagosoft.usage.tracker.cusagetracker();
mostCurrent._mapcharacterimages = new anywheresoftware.b4a.objects.collections.Map();
_bflashtimer = false;
return "";
}
/**
 * Moves one page back with animation; _setbuttons hides and disables this control on the first
 * page, keeping the index in range.
 */
public static String  _imgback_click() throws Exception{
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()-1,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Moves one page forward; _setbuttons hides and disables this control on the last page.
 */
public static String  _imgforward_click() throws Exception{
mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage()+1,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imghelp_click() throws Exception{
// Opens the help activity by its module name.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("helpReadingQuiz"));
return "";
}
public static String  _imgmyadd_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _marketintent = null;
_marketintent = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens a store listing for another package through a VIEW intent with a market: URI.
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thai.pro");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_marketintent.getObject()));
return "";
}
public static String  _imgpref_click() throws Exception{
// Opens the preferences activity; coming back runs _activity_resume, which rebuilds the grid with
// the new choices.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Preferences"));
return "";
}
/**
 * The flag flips first so _buildpages shuffles or rebuilds in the preference order, then the icon
 * and title follow the new state.
 */
public static String  _imgrandom_click() throws Exception{
_israndomized = anywheresoftware.b4a.keywords.Common.Not(_israndomized);
_setimgrandom();
_buildpages();
_settitle(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Nothing happens while a target sound plays for a pending question or while _noresponse is set.
 * With a pending question the target is only replayed; otherwise a new target is drawn, its button
 * looked up, its sound played, the random icon hidden and the quiz timer started.
 */
public static String  _imgspeak_click() throws Exception{
int[] _a = null;
int _b = 0;
if ((mostCurrent._mainmenu._mp.IsPlaying() && _choicechosen)==anywheresoftware.b4a.keywords.Common.False && _noresponse==anywheresoftware.b4a.keywords.Common.False) { 
// a character is already chosen: just repeat it
if (_choicechosen) { 
mostCurrent._mycode._playaudio(mostCurrent.activityBA,_currentspeakposition,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._mainmenu._mp,mostCurrent._mainmenu._sql1,mostCurrent._tmrspeak);
 }else {
// The draw pool is the whole order when multiple pages are off or there is only one page.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefmultiplepages.value)) { 
_a = _currentarray;
 }else {
if (mostCurrent._container.getCount()==1) { 
_a = _currentarray;
 }else {
// only pick from the characters on the visible page
_a = _fillspeakarray(new int[_countbuttons()]);
 };
 };
// With more than one candidate the draw repeats until it differs from the last target: for pool
// {3, 7} and last target 3 it loops until 7 comes up. A single candidate can repeat the last
// target.
_b = _currentspeakposition;
if (_a.length>1) { 
while (_b==_currentspeakposition) {
_b = mostCurrent._mycode._randomfromarray(mostCurrent.activityBA,_a);
 }
;
 }else {
_b = mostCurrent._mycode._randomfromarray(mostCurrent.activityBA,_a);
 };
_currentspeakposition = _b;
_choicechosen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._chosenbutton = mostCurrent._mycode._returnbutton(mostCurrent.activityBA,_currentspeakposition,mostCurrent._container);
mostCurrent._mycode._playaudio(mostCurrent.activityBA,_currentspeakposition,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,mostCurrent._mainmenu._mp,mostCurrent._mainmenu._sql1,mostCurrent._tmrspeak);
mostCurrent._imgrandom.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The deadline is the full timer length from now; tmrtimer, whose interval starts 3000 ms shorter,
// compares against it.
_endtime = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+mostCurrent._parameters._prefquiztimerlength.value;
mostCurrent._tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
public static String  _nagtracker_tick() throws Exception{
_shownag2();
return "";
}
public static String  _pager_pagechanged(int _page) throws Exception{
// Arrow visibility follows the page after every swipe or GotoPage.
_setbuttons();
return "";
}
/**
 * Draws indexes until one differs from the current ad and stores it as current. Rnd excludes its
 * upper bound, so with 3 ads and ad 1 current it keeps drawing until 0 or 2.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _pickmyadd() throws Exception{
int _i = 0;
_i = mostCurrent._parameters._g_icurrentad;
// pick a different house ad than the one currently shown
while (_i==mostCurrent._parameters._g_icurrentad) {
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (mostCurrent._parameters._g_ihowmanyadsihave));
 }
;
mostCurrent._parameters._g_icurrentad = _i;
if (true) return mostCurrent._mainmenu._myadarray[_i];
return null;
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setbuttons() throws Exception{
// One page hides both arrows; otherwise the first page hides back, the last hides forward and
// middle pages show both. Hidden arrows are also disabled so they cannot be clicked.
if (mostCurrent._container.getCount()==1) { 
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgforward.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if (mostCurrent._pager.getCurrentPage()==0) { 
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgforward.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgforward.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if (mostCurrent._pager.getCurrentPage()==mostCurrent._container.getCount()-1) { 
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgback.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgforward.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgback.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgforward.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgforward.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _setimgrandom() throws Exception{
// Shows the undo image while shuffled and the random image otherwise, and hides the icon while a
// question is pending so the order cannot change mid-question.
if (_israndomized) { 
mostCurrent._imgrandom.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpundo.getObject()));
 }else {
mostCurrent._imgrandom.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmprandom.getObject()));
 };
if (_choicechosen) { 
mostCurrent._imgrandom.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgrandom.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Builds the window title from the language and the selected character groups. The switch order
 * here is "JN","TH", so case 0 is Japanese and case 1 Thai, unlike the other switches. _something
 * records whether any group was added yet, which picks the joined or bare form of each later part.
 */
public static String  _settitle(boolean _jnfirst) throws Exception{
String _title = "";
boolean _something = false;
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_title = "\u8aad\u66f8\u306e\u8a66\u9a13-";
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && mostCurrent._parameters._prefalphabeticalorder.value && anywheresoftware.b4a.keywords.Common.Not(_israndomized) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_title = _title+"\u30a2\u30eb\u30d5\u30a1\u30d9\u30c3\u30c8\u9806\u306e\u3059\u3079\u3066\u306e\u6587\u5b57";
 }else if(mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && _israndomized && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_title = _title+"\u30e9\u30f3\u30c0\u30e0\u306a\u9806\u5e8f\u3067\u3059\u3079\u3066\u306e\u6587\u5b57";
 }else {
if (_israndomized) { 
_title = _title+"\u30e9\u30f3\u30c0\u30e0\u306b";
 };
if (mostCurrent._parameters._prefhigh.value) { 
_title = _title+"\u9ad8\u5b50\u97f3";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._parameters._prefmid.value) { 
if (_something==anywheresoftware.b4a.keywords.Common.False) { 
_title = _title+"\u4e2d\u5b50\u97f3";
_something = anywheresoftware.b4a.keywords.Common.True;
 }else {
_title = _title+"\u3068\u4e2d\u5b50\u97f3";
 };
 };
if (mostCurrent._parameters._preflow.value) { 
if (_something==anywheresoftware.b4a.keywords.Common.False) { 
_title = _title+"\u4f4e\u5b50\u97f3";
_something = anywheresoftware.b4a.keywords.Common.True;
 }else {
_title = _title+"\u3068\u4f4e\u5b50\u97f3";
 };
 };
if (_something==anywheresoftware.b4a.keywords.Common.True && mostCurrent._parameters._prefvowels.value) { 
_title = _title+"\u3068\u6bcd\u97f3";
 };
if (_something==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._parameters._prefvowels.value) { 
_title = _title+"\u6bcd\u97f3";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_something==anywheresoftware.b4a.keywords.Common.True && mostCurrent._parameters._prefspecialsounds.value) { 
_title = _title+"\u3068\u7279\u6b8a\u97f3";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_title = _title+"\u7279\u6b8a\u97f3";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_something) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_title = _title+"\u3068\u6570\u5b57";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_title = _title+"\u6570\u5b57";
 };
 };
 };
 break; }
case 1: {
_title = "\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19-";
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && mostCurrent._parameters._prefalphabeticalorder.value && anywheresoftware.b4a.keywords.Common.Not(_israndomized) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_title = _title+"\u0e23\u0e27\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30\u0e44\u0e17\u0e22";
 }else if(mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && _israndomized && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_title = _title+"\u0e23\u0e27\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e30\u0e41\u0e25\u0e30\u0e2a\u0e23\u0e30";
 }else {
// When any consonant group is selected, the Thai branch replaces the whole prefix with a different
// fixed text before appending the parts joined with "/" and " & ".
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefhigh.value) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefmid.value) && mostCurrent._parameters._preflow.value) { 
_title = "\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34-\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30";
 }else if(mostCurrent._parameters._prefmid.value) { 
_title = "\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34-\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30";
 }else if(mostCurrent._parameters._prefhigh.value) { 
_title = "\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34-\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30";
 };
if (mostCurrent._parameters._prefhigh.value) { 
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e2a\u0e39\u0e07";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._parameters._prefmid.value) { 
if (_something==anywheresoftware.b4a.keywords.Common.False) { 
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
_something = anywheresoftware.b4a.keywords.Common.True;
 }else {
_title = _title+"/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
 };
 };
if (mostCurrent._parameters._preflow.value) { 
if (_something==anywheresoftware.b4a.keywords.Common.False) { 
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
_something = anywheresoftware.b4a.keywords.Common.True;
 }else {
_title = _title+"/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
 };
 };
if (_something==anywheresoftware.b4a.keywords.Common.True && mostCurrent._parameters._prefvowels.value) { 
_title = _title+" & \u0e2a\u0e23\u0e30";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefvowels.value) { 
_title = _title+"\u0e2a\u0e23\u0e30";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_something==anywheresoftware.b4a.keywords.Common.True && mostCurrent._parameters._prefspecialsounds.value) { 
_title = _title+" & \u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_title = _title+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_something) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_title = _title+" & \u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_title = _title+"\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
 };
 };
if (_israndomized) { 
_title = _title+"-\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e38\u0e48\u0e21";
 };
 };
 break; }
default: {
_title = "Reading Quiz-";
// All four groups with special sounds and numbers off give a fixed text. Otherwise, with mid, low,
// vowels and numbers on and shuffled, the parts "Mid", "/Low", " Consonants", " & Vowels", " &
// Numbers" and " in Random Order" give "Reading Quiz-Mid/Low Consonants & Vowels & Numbers in
// Random Order".
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && mostCurrent._parameters._prefalphabeticalorder.value && anywheresoftware.b4a.keywords.Common.Not(_israndomized) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_title = _title+"All Characters in alphabetical order";
 }else if(mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && _israndomized && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_title = _title+"All Characters in random order";
 }else {
if (mostCurrent._parameters._prefhigh.value) { 
_title = _title+"High";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._parameters._prefmid.value) { 
if (_something==anywheresoftware.b4a.keywords.Common.False) { 
_title = _title+"Mid";
_something = anywheresoftware.b4a.keywords.Common.True;
 }else {
_title = _title+"/Mid";
 };
 };
if (mostCurrent._parameters._preflow.value) { 
if (_something==anywheresoftware.b4a.keywords.Common.False) { 
_title = _title+"Low";
_something = anywheresoftware.b4a.keywords.Common.True;
 }else {
_title = _title+"/Low";
 };
 };
if (_something==anywheresoftware.b4a.keywords.Common.True) { 
_title = _title+" Consonants";
 };
if (_something==anywheresoftware.b4a.keywords.Common.True && mostCurrent._parameters._prefvowels.value) { 
_title = _title+" & Vowels";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefvowels.value) { 
_title = _title+"Vowels";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_something==anywheresoftware.b4a.keywords.Common.True && mostCurrent._parameters._prefspecialsounds.value) { 
_title = _title+" & Special Sounds";
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_title = _title+"Special Sounds";
_something = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_something) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_title = _title+" & Numbers";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_something)) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_title = _title+"Numbers";
 };
 };
if (_israndomized) { 
_title = _title+" in Random Order";
 };
 };
 break; }
}
;
mostCurrent._activity.setTitle((java.lang.CharSequence)(_title));
return "";
}
/**
 * Shows the rating prompt raised through the usage tracker's tick, quoting the hours used in the
 * user's language.
 */
public static String  _shownag2() throws Exception{
double _timeused = 0;
String _timeused2 = "";
String _message = "";
String _cancel = "";
String _title = "";
String _rate = "";
int _response = 0;
anywheresoftware.b4a.objects.IntentWrapper _marketintent = null;
_timeused = mostCurrent._nagtracker._gettimeused();
_timeused = _timeused/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour;
// keep one decimal of the hours used
_timeused2 = BA.NumberToString(_timeused);
// One decimal is kept by cutting the string: 4,444,200 ticks / 3,600,000 = 1.2345 becomes "1.2",
// and a value without a point, such as "2", is kept whole.
if (_timeused2.indexOf(".")>0) { 
_timeused2 = _timeused2.substring((int) (0),_timeused2.indexOf(".")+2);
 };
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19.";
_rate = "\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19";
_cancel = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
_message = "\u0e0a\u0e2d\u0e1a app \u0e19\u0e35\u0e49\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e23\u0e35\u0e22\u0e19\u0e23\u0e39\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 "+_timeused2+" \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e41\u0e25\u0e49\u0e27. \u0e42\u0e1b\u0e23\u0e14\u0e43\u0e0a\u0e49\u0e40\u0e27\u0e25\u0e32\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19 \u0e41\u0e25\u0e30\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19\u0e40\u0e23\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e48\u0e19\u0e15\u0e48\u0e2d\u0e44\u0e1b.";
 break; }
case 1: {
_title = "\u304a\u9858\u3044, \u3092\u8a55\u4fa1\u3059\u308b.";
_rate = "\u3092\u8a55\u4fa1";
_cancel = "\u30ad\u30e3\u30f3\u30bb\u30eb";
_message = "\u3053\u306e\u30a2\u30d7\u30ea, \u597d\u304d\u3067\u3059\u304b\uff1f \u3042\u306a\u305f\u306f\u3001"+_timeused2+"\u6642\u9593\u4f7f\u7528\u3057\u3066\u3044\u308b.  \u8a55\u4fa1\u306b\u3088\u3063\u3066\u79c1\u305f\u3061\u3092\u52a9\u3051\u308b";
 break; }
default: {
_title = "Please, Rate.";
_rate = "Rate";
_cancel = "Cancel";
_message = "Like this app?  You've been learning for at least "+_timeused2+" hours. Please take a few seconds to support us and rate it in the Market.";
 break; }
}
;
// Msgbox2 waits for the answer; only the positive button opens the store listing and tells the
// tracker to stop nagging as of now.
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(_message,_title,_rate,_cancel,"",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"small128.png").getObject(),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_marketintent = new anywheresoftware.b4a.objects.IntentWrapper();
_marketintent.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thaichar.lite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_marketintent.getObject()));
mostCurrent._nagtracker._stopnagging(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
return "";
}
public static String  _tmraudio_tick() throws Exception{
return "";
}
/**
 * While a target sound plays for a pending question the tick returns with the timer still enabled,
 * so it retries on the next tick. Otherwise it stops itself, playing effect.mp3 first if present.
 */
public static String  _tmrbuzzerording_tick() throws Exception{
if (mostCurrent._mainmenu._mp.IsPlaying() && _choicechosen) { 
if (true) return "";
 };
// play the sound effect once it has been written out
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3")) { 
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
// The file is deleted right after loading, so the same effect is not found and replayed on a later
// tick.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mainmenu._mp.Play();
 };
mostCurrent._tmrbuzzerording.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._tmrbuzzerording.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Toggles the speak image each tick until the deadline, then shows it and stops, so the flash ends
 * with it visible.
 */
public static String  _tmrflashspeak_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_tmrflashspeakendtime) { 
mostCurrent._imgspeak.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tmrflashspeak.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgspeak.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imgspeak.getVisible()));
 };
return "";
}
/**
 * Started by _btnthai_click when misses pass the limit. Each tick flashes the target, with picture
 * buttons alternating green and picture and text buttons staying green, then takes one audio step:
 * stop the countdown player, or play the next queued file when mp is idle, or, with nothing queued
 * and the deadline passed, restore the button, stop and accept taps.
 */
public static String  _tmrrelease_tick() throws Exception{
// flash the correct button
if (mostCurrent._parameters._prefshowpictures.value && mostCurrent._mapcharacterimages.ContainsKey(mostCurrent._chosenbutton.getTag())) { 
if (_bflashtimer) { 
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._chosenbutton,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Green);
 }else {
mostCurrent._chosenbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get(mostCurrent._chosenbutton.getTag())),mostCurrent._chosenbutton.getWidth(),mostCurrent._chosenbutton.getHeight()).getObject()));
 };
_bflashtimer = anywheresoftware.b4a.keywords.Common.Not(_bflashtimer);
 }else {
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._chosenbutton,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Green);
 };
if (mostCurrent._mainmenu._mp2.IsPlaying()) { 
mostCurrent._mainmenu._mp2.Stop();
 }else if(_inttimersounds>0) { 
// play the queued sound files one after the other
if (mostCurrent._mainmenu._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
// With 2 queued files, one tick plays 2.mp3, a later tick plays 1.mp3 once the first ends, and a
// tick after that restores the button past _endtime. With sound effects off the files are still
// loaded and deleted, so the queue drains silently.
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
_inttimersounds = (int) (_inttimersounds-1);
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mainmenu._mp.Play();
 };
 };
 }else if(mostCurrent._mainmenu._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=_endtime) { 
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._chosenbutton,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._parameters._prefshowpictures.value && mostCurrent._mapcharacterimages.ContainsKey(mostCurrent._chosenbutton.getTag())) { 
mostCurrent._chosenbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get(mostCurrent._chosenbutton.getTag())),mostCurrent._chosenbutton.getWidth(),mostCurrent._chosenbutton.getHeight()).getObject()));
 };
_noresponse = anywheresoftware.b4a.keywords.Common.False;
 };
 };
return "";
}
public static String  _tmrspeak_tick() throws Exception{
// Waits until mp is idle, then stops itself, zeroes the queued-file counter, and plays and deletes
// 1.mp3.
if (mostCurrent._mainmenu._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tmrspeak.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_inttimersounds = (int) (0);
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1.mp3");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1.mp3");
mostCurrent._mainmenu._mp.Play();
 };
return "";
}
public static String  _tmrswitchads_tick() throws Exception{
// Each tick gives either banner even odds of coming to the front and swaps the house-ad image for
// a different one.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._adbanner.BringToFront();
 }else {
mostCurrent._ad.BringToFront();
 };
mostCurrent._imgmyadd.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
return "";
}
/**
 * Three states by time and _noresponse. Past the deadline with _noresponse set, a timeout reveal
 * is running and queued files play one per idle tick with a score toast. Past the deadline without
 * it, time has just run out. In the last 3000 ms the countdown sound starts whenever mp2 is idle.
 */
public static String  _tmrtimer_tick() throws Exception{
// time is up and the answer is being revealed
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_endtime && _noresponse) { 
if (mostCurrent._parameters._prefshowpictures.value && mostCurrent._mapcharacterimages.ContainsKey(mostCurrent._chosenbutton.getTag())) { 
if (_bflashtimer) { 
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._chosenbutton,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Black);
 }else {
mostCurrent._chosenbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get(mostCurrent._chosenbutton.getTag())),mostCurrent._chosenbutton.getWidth(),mostCurrent._chosenbutton.getHeight()).getObject()));
 };
_bflashtimer = anywheresoftware.b4a.keywords.Common.Not(_bflashtimer);
 }else {
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._chosenbutton,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
// The question resets only when mp is idle and the queue is empty, leaving everything ready for
// the next speak tap.
if (mostCurrent._mainmenu._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
if (_inttimersounds==0) { 
_noresponse = anywheresoftware.b4a.keywords.Common.False;
_totalwronganswers = (int) (0);
mostCurrent._tmrtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrspeak.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgrandom.setVisible(anywheresoftware.b4a.keywords.Common.True);
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._chosenbutton,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._mycode._clearbuttonsfromactivity(mostCurrent.activityBA,mostCurrent._wrongimagearray);
if (mostCurrent._parameters._prefshowpictures.value && mostCurrent._mapcharacterimages.ContainsKey(mostCurrent._chosenbutton.getTag())) { 
mostCurrent._chosenbutton.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get(mostCurrent._chosenbutton.getTag())),mostCurrent._chosenbutton.getWidth(),mostCurrent._chosenbutton.getHeight()).getObject()));
 };
mostCurrent._wrongimagearray = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (0)];
for (int _k = 0; _k < mostCurrent._wrongimagearray.length; _k++) {
mostCurrent._wrongimagearray[_k] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
 }else {
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" \u0e41\u0e01\u0e49\u0e44\u0e02, "+BA.NumberToString(_wronganswers)+" \u0e44\u0e21\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07",anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" \u8a02\u6b63, "+BA.NumberToString(_wronganswers)+" \u8aa4\u3063\u305f",anywheresoftware.b4a.keywords.Common.True);
 break; }
default: {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.NumberToString(_rightanswers)+" Right, "+BA.NumberToString(_wronganswers)+" Wrong",anywheresoftware.b4a.keywords.Common.True);
 break; }
}
;
// With sound effects off it skips straight to 1.mp3 and zeroes the counter, so only that file
// plays.
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mainmenu._mp.Play();
_inttimersounds = (int) (_inttimersounds-1);
 }else {
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1.mp3");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"1.mp3");
mostCurrent._mainmenu._mp.Play();
_inttimersounds = (int) (0);
 };
 };
 };
 }else {
// time just ran out: count a wrong answer and show the right one
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>_endtime && _noresponse==anywheresoftware.b4a.keywords.Common.False) { 
// Timeout: the countdown player stops, the buzzer and target sound files are queued, a wrong
// answer is counted, the pager jumps to the target's page, and _noresponse moves the next ticks
// into the reveal state.
mostCurrent._mainmenu._mp2.Stop();
_inttimersounds = mostCurrent._mycode._playsoundeffectandcharacter(mostCurrent.activityBA,mostCurrent._mainmenu._sql1,mostCurrent._mainmenu._sql2,String.valueOf(mostCurrent._chosenbutton.getTag()),"buzzer");
_finishtime = (int) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+1000);
_noresponse = anywheresoftware.b4a.keywords.Common.True;
_wronganswers = (int) (_wronganswers+1);
mostCurrent._pager.GotoPage(mostCurrent._mycode._determinepage(mostCurrent.activityBA,_currentspeakposition,mostCurrent._container),anywheresoftware.b4a.keywords.Common.False);
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=_endtime-3000) { 
// last seconds: play the countdown sound
if (mostCurrent._mainmenu._mp2.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
// The chosen effect is then loaded from effect.mp3 into mp2, separate from the mp player used for
// character sounds, and the file is deleted.
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"timer",mostCurrent._mainmenu._sql2,mostCurrent._tmrtimer,mostCurrent._parameters._prefuserlanguage.value,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._mainmenu._mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mainmenu._mp2.Play();
 };
 };
 };
 };
return "";
}
}
