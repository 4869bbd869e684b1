package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AdWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.pasagosoft.mlimageview.cmlcode;
import b4a.pasagosoft.usage.tracker.cusagetracker;

import com.rootsoft.adhub.RSAdHub;
import com.rootsoft.adhub.RSAdSize;
import com.rootsoft.adhub.RSAdUserProfile;

import de.amberhome.viewpager.FixedTabsWrapper;
import de.amberhome.viewpager.PageContainerAdapter;
import de.amberhome.viewpager.ViewPagerWrapper;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;

/**
 * Activity host that implements B4AActivity so the BA runtime can add menu items and dispatch
 * events to it; the screen logic itself lives in static methods that reach this instance through
 * mostCurrent.
 */
public class readingpractice extends Activity implements B4AActivity{
	/**
	 * Instance that currently owns the screen: set in onCreate and onResume, cleared in onPause,
	 * and checked by the delayed runnables so a stale instance does nothing. The static handlers
	 * dereference it directly, so they must run only while an instance is current.
	 */
	public static readingpractice mostCurrent;
	/**
	 * Set once WaitForLayout has seen a nonzero width; reset in every onCreate so each new
	 * instance waits for its own first layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it decides whether
	 * processBA is built and is passed as the FirstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Event dispatcher created by the first instance and reused by later ones, so it outlives
	 * individual activities.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Whether the character order is shuffled; toggled by the random icon, reset by _globals on
     * each creation and restored from mainmenu by _buildpages when the preferences have not
     * changed.
     */
    public static boolean _israndomized = false;
/**
 * Character indexes in display order; _buildpages fills the pages from it in sequence and stores
 * each value as the tag of its button.
 */
public static int[] _currentarray = null;
public static boolean _myfirsttime = false;
/**
 * Busy flag: true while pages are rebuilt or a character overlay is showing; taps are ignored and
 * _activity_keypress returns it, so keys are consumed while it is set.
 */
public static boolean _noresponse = false;
/**
 * Number of numbered audio files still to play, as returned by mycode._playaudio; the release
 * timer plays and decrements it down to zero.
 */
public static int _inttimersounds = 0;
/**
 * Height in pixels of the ad strip at the top of the screen, computed in _activity_resume and used
 * to place the pager and size the grid.
 */
public static int _adgap = 0;

	/**
	 * Called by Android for every new instance; it only sets up the empty layout, and the work
	 * that needs real view sizes is deferred until the first layout pass.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The first instance in the process builds the shared BA, registers the event methods and
        // sets the device scale once; later instances reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.readingpractice");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// A later instance finishes the one left paused but unfinished, unless the reference
			// points at this same object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (readingpractice).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the reference to the previous activity BA until afterFirstLayout creates a new one
        // for this instance.
        processBA.sharedProcessBA.activityBA = null; 
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size until Android measures it, so creation continues in
		// WaitForLayout, polled every 5 ms on the main handler.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
	    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the layout of the current instance has a nonzero width, then fixes its size and
	 * runs afterFirstLayout exactly once per instance.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if the first layout was already handled or the instance was paused in the
			// meantime, which sets mostCurrent to null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            // A width of 0 means the layout has not been measured yet, so the check is posted
            // again after another 5 ms.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured size into the layout params, fixing the layout at that size
			// before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once the layout has a size: builds the activity BA and wrapper, initializes globals,
	 * then raises activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current during the polling delay; only the current one
        // continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.readingpractice");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id numbering for the views this instance is about to create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Process globals are set up through main first, then the globals event runs _globals,
        // which allocates every view wrapper before activity_create loads the layout into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (readingpractice) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as FirstTime and cleared right after, so only the first creation in
        // the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create handler runs arbitrary code, so currency is checked again and resume is
		// raised only if this instance still owns the screen.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (readingpractice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists from API 11, so it is called reflectively only there and
        // any exception is just printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items added by the runtime; they become real menu entries only when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // With no items collected, returning false means no options menu is shown.
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // On API 11 and later, items flagged addToBar get setShowAsAction(1) through
            // reflection; a failure is printed and the item still appears in the menu.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				} 
			}
            // Each click raises the item's event name in lower case with the suffix _click,
            // passing the item title as sender.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes as activity_windowfocuschanged with the new focus state.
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
     * The returned class is handed to the usage tracker in _activity_create so it can raise events
     * on this activity.
     */
    public static Class<?> getObject() {
		return readingpractice.class;
	}
	/**
	 * Filled on the first key event, so subExists is looked up once per instance for each of the
	 * two key events.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // _activity_keypress returns _noresponse: true or null consumes the key; false makes
            // BACK finish the activity and passes every other key to the default handling.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false,  "activity_keypress", false, keyCode);
			if (res == null || res)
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
		// Same lookup and rule for key-up: a true or null result consumes the event, anything else
		// goes to the default handling.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent; no event is raised for it.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before the first layout no wrapper exists and no create event has run, so there is
        // nothing to pause.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (readingpractice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is true when the activity is finishing; _activity_pause saves its state in
        // both cases.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs skip this
        // instance.
        mostCurrent = null;
		// Kept weakly so an instance created while this one is paused but not finished can finish
		// it in onCreate.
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
        // The first resume arrives before afterFirstLayout has built activityBA, and
        // afterFirstLayout raises that first activity_resume itself; later resumes are posted to
        // the handler.
        if (activityBA != null) { //will skip first time through
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
	}
     /**
      * Holds the instance weakly and raises activity_resume only if that same instance is still
      * current when the message runs, so a resume queued before a pause is dropped.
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
            BA.LogInfo("** Activity (readingpractice) Resume **");
		      processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
        }
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results of started activities are handed to the dispatcher, which routes them to
		// whatever registered for them.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which runs _globals to allocate fresh wrappers and reset the
	 * static fields.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public ImageViewWrapper _imgback = null;
public ImageViewWrapper _imgforward = null;
public ImageViewWrapper _imghelp = null;
public ImageViewWrapper _imgpref = null;
public ImageViewWrapper _imgrandom = null;
public PageContainerAdapter _container = null;
public ViewPagerWrapper _pager = null;
public FixedTabsWrapper _fixedtabs = null;
public PanelWrapper _line = null;
public ButtonWrapper _button1 = null;
public SpinnerWrapper _sptheme = null;
public ICOSScaleAnimation _animpanel = null;
public PanelWrapper _pnlclear = null;
public LabelWrapper _lblinfo = null;
public PanelWrapper _pnlinfo = null;
public LabelWrapper _btninfo = null;
public Timer _tmrrelease = null;
public RSAdHub _adbanner = null;
public RSAdSize _adsize = null;
public RSAdUserProfile _adprofile = null;
public AdWrapper _ad = null;
public Timer _tmrswitchads = null;
public ImageViewWrapper _imgmyadd = null;
public cusagetracker _nagtracker = null;
public Map _mapcharacterimages = null;
public cmlcode _cmlcode = null;
public main _main = null;
public mycode _mycode = null;
public dbutils _dbutils = null;
public writingquiz _writingquiz = null;
public writingpractice _writingpractice = null;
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
 * Reflectively calls initializeProcessGlobals on the main class of this package; any failure,
 * including a missing class or method, is rethrown as an unchecked exception.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the views once per instance: loads the layout, places two overlapping ad views, sets up
 * the timers and the usage tracker, and fills the character image map; sizing of the remaining
 * views waits for _activity_resume.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
// Only the first creation of the process marks that the screen was entered from another activity,
// which makes _buildpages play the opening animation and makes _btnthai_click ignore taps until it
// ends.
if (_firsttime) { 
mostCurrent._mainmenu._comingfromactivity = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._mainmenu._orientationportrait) { 
 };
// The release timer starts with a 50 ms interval; _btnthai_click sets it to 1000 ms when no audio
// is played and hands it to mycode._playaudio otherwise.
mostCurrent._tmrrelease.Initialize(processBA,"tmrRelease",(long) (50));
mostCurrent._activity.LoadLayout("ReadingPractice",mostCurrent.activityBA);
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Opaque dark grey background, alpha 255 and red, green and blue all 30, with a corner radius of
// 0.
_colord.Initialize(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (30),(int) (30),(int) (30)),(int) (0));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(_colord.getObject()));
mostCurrent._container.Initialize(mostCurrent.activityBA);
// Screens narrower than 320 dip get a 300x50 banner, others a 320x48 one, centered horizontally at
// the top. Example: 720 px wide at density 2 makes 320 dip 640 px, so the 320x48 banner goes at
// left (720 - 640) / 2 = 40.
if (mostCurrent._activity.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_UNIT_ID",mostCurrent._ad.ADSIZE_300x50);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_UNIT_ID",mostCurrent._ad.ADSIZE_320x48);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 };
mostCurrent._ad.BringToFront();
mostCurrent._ad.StartAds();
// The second network's banner is given exactly the first ad's rectangle, so the two overlap and
// _tmrswitchads_tick decides which one is on top.
mostCurrent._adbanner.Initialize(mostCurrent.activityBA,"Banner","YOUR_ADHUB_APP_ID",mostCurrent._adsize.BANNER,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adprofile.Initialize();
mostCurrent._adprofile.setInterests("Thai");
mostCurrent._adbanner.setUserProfile(mostCurrent._adprofile.getUserProfile());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adbanner.getObject()),mostCurrent._ad.getLeft(),mostCurrent._ad.getTop(),mostCurrent._ad.getWidth(),mostCurrent._ad.getHeight());
mostCurrent._adbanner.startAd();
// Every 15000 ms the switch-ads timer changes the banner on top; it is enabled in _activity_resume
// and disabled in _activity_pause.
mostCurrent._tmrswitchads.Initialize(processBA,"tmrSwitchAds",(long) (15000));
// nag after one hour of use
mostCurrent._nagtracker._initialize(processBA,(long) (1000*60*60),readingpractice.getObject(),"nagTracker");
// The map is refilled from the assets CSV on every creation, before any page is built.
_fillmapcharacterimages();
return "";
}
/**
 * Busy means consume: while an overlay or rebuild is active every key, BACK included, is
 * swallowed.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
return _noresponse;
}
/**
 * Copies the order, random mode, current page, orientation and the preference values into mainmenu
 * so _buildpages can decide on resume whether the same pages can be restored, then stops timers,
 * ads and usage tracking.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._mainmenu._createdcurrentarray = _currentarray;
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
// Stopping the release timer can leave an overlay up with _noresponse still true; _activity_resume
// enables the timer again in that case.
mostCurrent._tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ad.PauseAds();
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nagtracker._stoptracking();
return "";
}
/**
 * Runs on every resume: lays out the toolbar icons and ad strip for the current orientation,
 * rebuilds the pages, sets icons and title, and restarts ads, timers and tracking.
 */
public static String  _activity_resume() throws Exception{
float _viewlength = 0f;
// request a garbage collection
new anywheresoftware.b4a.agraham.reflection.Reflection().RunStaticMethod("java.lang.System","gc",(Object[]) anywheresoftware.b4a.keywords.Common.Null,(String[]) anywheresoftware.b4a.keywords.Common.Null);
// Both databases held by mainmenu must be open; otherwise the activity finishes without laying
// anything out.
if (mostCurrent._mainmenu._sql1.IsInitialized() && mostCurrent._mainmenu._sql2.IsInitialized()) { 
// A character overlay still in progress from before the pause needs its release timer again.
if (_noresponse) { 
mostCurrent._tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._mainmenu._orientationportrait) { 
// Portrait ad strip: 50 dip if that exceeds a fifth of the height, otherwise 15% of the height.
// Example: 1280 px high at density 2, 50 dip is 100 px, not above 256, so the strip is 192 px.
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>0.2*(mostCurrent._activity.getHeight())) { 
_adgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adgap = (int) (0.15*(mostCurrent._activity.getHeight()));
 };
// Portrait toolbar is a bottom strip one cell high, the cell taken from mycode._getviewlength for
// six across the width; back, preferences and help run from the left, random sits two cells from
// the right and forward at the right edge.
_viewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getWidth());
mostCurrent._imgback.setLeft((int) (0));
mostCurrent._imgback.setWidth((int) (_viewlength*0.7));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
// Centers the 0.7-cell back icon vertically in the bottom strip. Example: cell 120 and icon 84
// give top = height - (120 - 84) / 2 - 84 = height - 102.
mostCurrent._imgback.setTop((int) (mostCurrent._activity.getHeight()-((_viewlength-mostCurrent._imgback.getHeight())/(double)2)-mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setHeight((int) (mostCurrent._imgback.getHeight()*0.8));
mostCurrent._imgpref.setWidth((int) (mostCurrent._imgback.getWidth()*0.8));
// Preferences is 0.8 of the back icon and starts after it, separated by half of what its width
// leaves of a cell; help copies its size and top and follows the same way.
mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft()+mostCurrent._imgback.getWidth()+((_viewlength-mostCurrent._imgpref.getWidth())/(double)2)));
mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()-((_viewlength-mostCurrent._imgpref.getHeight())/(double)2)-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+((_viewlength-mostCurrent._imghelp.getWidth())/(double)2)));
mostCurrent._imgrandom.setWidth((int) (_viewlength));
mostCurrent._imgrandom.setHeight((int) (_viewlength));
// Random takes a full cell, with its left edge two cells from the right edge of the screen.
mostCurrent._imgrandom.setLeft((int) ((mostCurrent._activity.getWidth()-2*_viewlength)));
mostCurrent._imgrandom.setTop((int) ((mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight())));
mostCurrent._imgforward.setTop(mostCurrent._imgback.getTop());
mostCurrent._imgforward.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
 }else {
// Landscape ad strip is the larger of 50 dip and a quarter of the height: 720 px high at density 2
// gives 180 px, since 50 dip is only 100 px.
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>0.25*mostCurrent._activity.getHeight()) { 
_adgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adgap = (int) (0.25*mostCurrent._activity.getHeight());
 };
// Landscape toolbar is a right-hand column whose cell comes from the height split in six; back at
// the top, preferences and help stacked under it, random two cells above the bottom and forward at
// the bottom.
_viewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getHeight());
mostCurrent._imgback.setWidth((int) (_viewlength*0.7));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
mostCurrent._imgback.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()-((_viewlength-mostCurrent._imgback.getWidth())/(double)2)));
mostCurrent._imgback.setTop((int) (0));
mostCurrent._imgpref.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgpref.getWidth()-((_viewlength-mostCurrent._imgpref.getWidth())/(double)2)));
mostCurrent._imgpref.setTop((int) (mostCurrent._imgback.getTop()+mostCurrent._imgpref.getHeight()+((_viewlength-mostCurrent._imgpref.getHeight())/(double)2)));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+((_viewlength-mostCurrent._imghelp.getHeight())/(double)2)));
mostCurrent._imgrandom.setWidth((int) (_viewlength));
mostCurrent._imgrandom.setHeight((int) (_viewlength));
mostCurrent._imgrandom.setTop((int) ((mostCurrent._activity.getHeight()-2*_viewlength)));
mostCurrent._imgrandom.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth())));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgforward.setTop((int) ((mostCurrent._activity.getHeight()-mostCurrent._imgforward.getHeight())));
mostCurrent._imgforward.setLeft(mostCurrent._imgback.getLeft());
 };
// Both banners are centered vertically in the ad strip; a 192 px strip and a 96 px ad put the top
// at 48.
mostCurrent._ad.setTop((int) ((_adgap-mostCurrent._ad.getHeight())/(double)2));
mostCurrent._ad.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._ad.getWidth())/(double)2));
mostCurrent._adbanner.setTop(mostCurrent._ad.getTop());
mostCurrent._adbanner.setLeft(mostCurrent._ad.getLeft());
// The grid depends on _adgap and on the random icon size set above, so pages are built only after
// the toolbar is placed.
_buildpages();
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
mostCurrent._imgforward.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpforward.getObject()));
mostCurrent._imgback.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpback.getObject()));
mostCurrent._imghelp.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmphelp.getObject()));
_setimgrandom();
if (mostCurrent._mainmenu._comingfromactivity) { 
_settitle(anywheresoftware.b4a.keywords.Common.False);
 }else {
_settitle(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The house ad picture fills the ad rectangle and is sent behind both banners; _tmrswitchads_tick
// replaces the picture on every tick.
mostCurrent._imgmyadd.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
mostCurrent._imgmyadd.setTop(mostCurrent._ad.getTop());
mostCurrent._imgmyadd.setLeft(mostCurrent._ad.getLeft());
mostCurrent._imgmyadd.setHeight(mostCurrent._ad.getHeight());
mostCurrent._imgmyadd.setWidth(mostCurrent._ad.getWidth());
mostCurrent._imgmyadd.SendToBack();
mostCurrent._ad.ResumeAds();
mostCurrent._nagtracker._starttracking();
return "";
 }else {
// the databases are not ready
mostCurrent._activity.Finish();
return "";
 }
}
/**
 * Runs when the opening scale animation ends and lets taps through again by clearing both flags
 * that _btnthai_click checks.
 */
public static String  _anim_animationend() throws Exception{
_noresponse = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._mainmenu._comingfromactivity = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Shows the overlay for the tapped character: sizes the info panel for the orientation, shows
 * either the character's picture or its text, fills the label with its class and type, then starts
 * audio or a plain timeout.
 */
public static String  _btnthai_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
// Taps are ignored during the opening animation and while an overlay or rebuild is active.
if (mostCurrent._mainmenu._comingfromactivity || _noresponse) { 
if (true) return "";};
// Set first so a second tap, and key presses through _activity_keypress, are ignored until the
// release timer clears it.
_noresponse = anywheresoftware.b4a.keywords.Common.True;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
// The sender's tag is the character index that _buildpages stored on the button.
_btn.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pnlinfo.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Picture mode applies when the preference is on and the map has an image name for this index.
if (mostCurrent._parameters._prefshowpictures.value && mostCurrent._mapcharacterimages.ContainsKey(_btn.getTag())) { 
// Portrait overlay spans the width and ends at the bottom of the random icon: its top is the icon
// top minus 70%x and its height the icon height plus 70%x.
if (mostCurrent._mainmenu._orientationportrait) { 
mostCurrent._pnlinfo.setWidth(mostCurrent._activity.getWidth());
mostCurrent._pnlinfo.setHeight((int) (mostCurrent._imgrandom.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
mostCurrent._pnlinfo.setLeft((int) (0));
mostCurrent._pnlinfo.setTop((int) (mostCurrent._imgrandom.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
// The label is 70%x wide, centered, as tall as the random icon and pinned to the bottom of the
// panel.
mostCurrent._lblinfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
mostCurrent._lblinfo.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblinfo.getWidth())/(double)2));
mostCurrent._lblinfo.setHeight(mostCurrent._imgrandom.getHeight());
mostCurrent._lblinfo.setTop((int) (mostCurrent._pnlinfo.getHeight()-mostCurrent._lblinfo.getHeight()));
// The picture is a 69%x square, centered horizontally and placed at the top of the panel.
mostCurrent._btninfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA)));
mostCurrent._btninfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA)));
mostCurrent._btninfo.setLeft((int) ((mostCurrent._pnlinfo.getWidth()-mostCurrent._btninfo.getWidth())/(double)2));
mostCurrent._btninfo.setTop((int) ((mostCurrent._pnlinfo.getHeight()-mostCurrent._btninfo.getHeight()-mostCurrent._lblinfo.getHeight())/(double)2));
mostCurrent._btninfo.setTop((int) (0));
 }else {
// Landscape overlay is a 40%x wide, full-height column centered in the area left of the toolbar
// column, with a 25%y label at its bottom.
mostCurrent._pnlinfo.setTop((int) (0));
mostCurrent._pnlinfo.setHeight(mostCurrent._activity.getHeight());
mostCurrent._pnlinfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)));
mostCurrent._pnlinfo.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgrandom.getWidth()-mostCurrent._pnlinfo.getWidth())/(double)2));
mostCurrent._lblinfo.setWidth(mostCurrent._pnlinfo.getWidth());
mostCurrent._lblinfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)));
mostCurrent._lblinfo.setLeft((int) (0));
mostCurrent._lblinfo.setTop((int) (mostCurrent._pnlinfo.getHeight()-mostCurrent._lblinfo.getHeight()));
// Picture side is the smaller of 75%y and 40%x, centered in the space above the label. Example
// 1280x720: 40%x is 512 and 75%y is 540, so 512, and with a 180 px label the top is (720 - 180 -
// 512) / 2 = 14.
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)) { 
mostCurrent._btninfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)));
 }else {
mostCurrent._btninfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)));
 };
mostCurrent._btninfo.setHeight(mostCurrent._btninfo.getWidth());
mostCurrent._btninfo.setLeft((int) ((mostCurrent._pnlinfo.getWidth()-mostCurrent._btninfo.getWidth())/(double)2));
mostCurrent._btninfo.setColor(mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btninfo.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._btninfo.setTop((int) ((mostCurrent._pnlinfo.getHeight()-mostCurrent._lblinfo.getHeight()-mostCurrent._btninfo.getHeight())/(double)2));
 };
// _getlabelinfo also writes the character into btninfo, which is why its text is cleared once the
// picture has been set.
mostCurrent._lblinfo.setText(_getlabelinfo((int) (BA.ObjectToNumber(_btn.getTag()))));
mostCurrent._lblinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
String[] _t1 = new String[]{mostCurrent._lblinfo.getText()};
// The label text size is fitted by mycode._setfontsizelabel for the default typeface and the
// label's current size.
mostCurrent._lblinfo.setTextSize((float) (mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_t1,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT),mostCurrent._lblinfo)));
String[] _t2 = new String[]{mostCurrent._btninfo.getText()};
String _dd = BA.NumberToString(mostCurrent._btninfo.getHeight());
mostCurrent._btninfo.setHeight((int) (0.80*Double.parseDouble(_dd)));
mostCurrent._btninfo.setHeight((int) (Double.parseDouble(_dd)));
// The picture is read from internal storage under the name stored in the map for this index and
// decoded at the label's current size.
mostCurrent._btninfo.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get(_btn.getTag())),mostCurrent._btninfo.getWidth(),mostCurrent._btninfo.getHeight()).getObject()));
mostCurrent._btninfo.setText("");
mostCurrent._pnlinfo.BringToFront();
 }else {
// Text mode uses the same geometry, but btninfo shows the character in the preferred button and
// font colors instead of a picture.
if (mostCurrent._mainmenu._orientationportrait) { 
mostCurrent._pnlinfo.setWidth(mostCurrent._activity.getWidth());
mostCurrent._pnlinfo.setHeight((int) (mostCurrent._imgrandom.getHeight()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
mostCurrent._pnlinfo.setLeft((int) (0));
mostCurrent._pnlinfo.setTop((int) (mostCurrent._imgrandom.getTop()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
mostCurrent._lblinfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA)));
mostCurrent._lblinfo.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblinfo.getWidth())/(double)2));
mostCurrent._lblinfo.setHeight(mostCurrent._imgrandom.getHeight());
mostCurrent._lblinfo.setTop((int) (mostCurrent._pnlinfo.getHeight()-mostCurrent._lblinfo.getHeight()));
mostCurrent._btninfo.setColor(mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btninfo.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._btninfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA)));
mostCurrent._btninfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (69),mostCurrent.activityBA)));
mostCurrent._btninfo.setLeft((int) ((mostCurrent._pnlinfo.getWidth()-mostCurrent._btninfo.getWidth())/(double)2));
mostCurrent._btninfo.setTop((int) ((mostCurrent._pnlinfo.getHeight()-mostCurrent._btninfo.getHeight()-mostCurrent._lblinfo.getHeight())/(double)2));
mostCurrent._btninfo.setTop((int) (0));
new anywheresoftware.b4a.objects.drawable.ColorDrawable();
 }else {
mostCurrent._pnlinfo.setTop((int) (0));
mostCurrent._pnlinfo.setHeight(mostCurrent._activity.getHeight());
mostCurrent._pnlinfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)));
mostCurrent._pnlinfo.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgrandom.getWidth()-mostCurrent._pnlinfo.getWidth())/(double)2));
mostCurrent._lblinfo.setWidth(mostCurrent._pnlinfo.getWidth());
mostCurrent._lblinfo.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (25),mostCurrent.activityBA)));
mostCurrent._lblinfo.setLeft((int) (0));
mostCurrent._lblinfo.setTop((int) (mostCurrent._pnlinfo.getHeight()-mostCurrent._lblinfo.getHeight()));
if (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)<anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)) { 
mostCurrent._btninfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA)));
 }else {
mostCurrent._btninfo.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA)));
 };
mostCurrent._btninfo.setHeight(mostCurrent._btninfo.getWidth());
mostCurrent._btninfo.setLeft((int) ((mostCurrent._pnlinfo.getWidth()-mostCurrent._btninfo.getWidth())/(double)2));
mostCurrent._btninfo.setColor(mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._btninfo.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._btninfo.setTop((int) ((mostCurrent._pnlinfo.getHeight()-mostCurrent._lblinfo.getHeight()-mostCurrent._btninfo.getHeight())/(double)2));
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colord.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
// In landscape text mode the panel gets a transparent drawable background, with a corner radius of
// 0.
mostCurrent._pnlinfo.setBackground((android.graphics.drawable.Drawable)(_colord.getObject()));
 };
// The label receives the class and type text, and btninfo the character itself, both through
// _getlabelinfo.
mostCurrent._lblinfo.setText(_getlabelinfo((int) (BA.ObjectToNumber(_btn.getTag()))));
mostCurrent._lblinfo.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
java.util.Arrays.fill(new String[0], "");
String[] _t1 = new String[]{mostCurrent._lblinfo.getText()};
mostCurrent._lblinfo.setTextSize((float) (mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_t1,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT),mostCurrent._lblinfo)));
String[] _t2 = new String[]{mostCurrent._btninfo.getText()};
String _dd = BA.NumberToString(mostCurrent._btninfo.getHeight());
// size the text on a shrunken button, then restore the height
mostCurrent._btninfo.setHeight((int) (0.80*Double.parseDouble(_dd)));
mostCurrent._btninfo.setTextSize((float) (mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_t2,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT),mostCurrent._btninfo)));
mostCurrent._btninfo.setHeight((int) (Double.parseDouble(_dd)));
 };
// DoEvents processes pending UI messages here, once the overlay is visible and on top and before
// any audio starts.
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlinfo.BringToFront();
anywheresoftware.b4a.keywords.Common.DoEvents();
// With neither name sound nor pronunciation on, the overlay is held until a tick of the release
// timer at 1000 ms; otherwise mycode._playaudio receives the timer and returns the number of files
// the tick handler still has to play.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnamesound.value) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefpronunciation.value)) { 
mostCurrent._tmrrelease.setInterval((long) (1000));
mostCurrent._tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_inttimersounds = mostCurrent._mycode._playaudio(mostCurrent.activityBA,(int) (BA.ObjectToNumber(_btn.getTag())),mostCurrent._parameters._prefnamesound.value,mostCurrent._parameters._prefpronunciation.value,mostCurrent._mainmenu._mp,mostCurrent._mainmenu._sql1,mostCurrent._tmrrelease);
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
// With press tracking on, a text button is recolored through mycode._setbtncolor with false, while
// _buildpages colors fresh buttons with true; picture buttons keep their image.
if (mostCurrent._parameters._preftrackpressed.value) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefshowpictures.value)==anywheresoftware.b4a.keywords.Common.True || anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mapcharacterimages.ContainsKey(_btn.getTag()))) { 
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,_btn,anywheresoftware.b4a.keywords.Common.False,mostCurrent._parameters._prefbuttoncolor.value);
 };
 };
return "";
}
/**
 * Rebuilds the whole pager: chooses a grid that fits the screen, decides the character order,
 * creates one black panel of buttons per page, adds the pager under the ad strip and restores the
 * earlier page when possible.
 */
public static String  _buildpages() throws Exception{
int _rowsneed = 0;
int _colsneed = 0;
float _myviewlength = 0f;
int _charcount = 0;
int _totalpages = 0;
float _viewgap = 0f;
float _viewheight = 0f;
float _viewwidth = 0f;
int _offset = 0;
// Marks the screen busy so taps and keys are ignored until the rebuild finishes at the end of this
// method.
_noresponse = anywheresoftware.b4a.keywords.Common.True;
// The previous pager is removed so the new one does not stack on top of it.
if (mostCurrent._pager.IsInitialized()) { 
mostCurrent._pager.RemoveView();};
mostCurrent._container.Initialize(mostCurrent.activityBA);
// Portrait fixes the columns and fits the rows: start with 4, use 5 when a cell would exceed 173,
// drop one when it falls below 114; these limits are compared with pixel values after 4 dip have
// been subtracted.
if (mostCurrent._mainmenu._orientationportrait) { 
_colsneed = (int) (4);
_myviewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_colsneed,mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
if (_myviewlength>173.0F) { 
_colsneed = (int) (5);
_myviewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_colsneed,mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
 };
if (_myviewlength<114.0F) { 
_colsneed = (int) (_colsneed-1);
_myviewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_colsneed,mostCurrent._activity.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
 };
// Rows are however many cells mycode._maxviewsthatfit allows between the ad strip and the toolbar
// strip, less 4 dip.
_rowsneed = mostCurrent._mycode._maxviewsthatfit(mostCurrent.activityBA,_myviewlength,(int) ((mostCurrent._activity.getHeight()-_adgap-mostCurrent._imgrandom.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)))));
 }else {
// Landscape mirrors this: rows start at 4, become 5 above 150 and drop by one below 123, and the
// columns fit the width left of the toolbar column.
_rowsneed = (int) (4);
_myviewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rowsneed,(mostCurrent._activity.getHeight()-_adgap))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
if (_myviewlength>150.0F) { 
_rowsneed = (int) (5);
_myviewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rowsneed,(mostCurrent._activity.getHeight()-_adgap))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
 };
if (_myviewlength<123.0F) { 
_rowsneed = (int) (_rowsneed-1);
_myviewlength = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rowsneed,(mostCurrent._activity.getHeight()-_adgap))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
 };
_colsneed = mostCurrent._mycode._maxviewsthatfit(mostCurrent.activityBA,_myviewlength,(int) ((mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)))));
 };
_charcount = mostCurrent._mycode._calccharacters(mostCurrent.activityBA);
// Page count is the ceiling of characters over cells per page. Example: 44 characters on a 4 by 5
// grid give 2 whole pages and a remainder of 4, so 3 pages.
_totalpages = (int) (_charcount/(double)(_rowsneed*_colsneed));
if (_charcount%(_rowsneed*_colsneed)>0) { 
_totalpages = _totalpages+1;
 };
java.util.Arrays.fill(new String[0], "");
// After a pause the saved order can be reused, but only when every character-set preference
// matches its snapshot from _activity_pause.
if (mostCurrent._mainmenu._hadpauseevent) { 
// keep the previous order if the selection did not change
if (mostCurrent._mainmenu._oldprefhigh==mostCurrent._parameters._prefhigh.value && mostCurrent._mainmenu._oldpreflow==mostCurrent._parameters._preflow.value && mostCurrent._mainmenu._oldprefmid==mostCurrent._parameters._prefmid.value && mostCurrent._parameters._prefvowels.value==mostCurrent._mainmenu._oldprefvowel && mostCurrent._parameters._prefalphabeticalorder.value==mostCurrent._mainmenu._oldpreforder && mostCurrent._parameters._prefnumbers.value==mostCurrent._mainmenu._oldprefnumbers) { 
// Reuses the saved order and random flag; _hadpauseevent stays true so the saved page is restored
// further down.
_currentarray = mostCurrent._mainmenu._createdcurrentarray;
_israndomized = mostCurrent._mainmenu._oldisrandomized;
_setimgrandom();
 }else {
// Preferences changed, so a fresh order is built, shuffled if random mode is on, and the pause
// flag is cleared so the pager starts at the first page.
_currentarray = mostCurrent._mycode._buildcharacterarray(mostCurrent.activityBA,mostCurrent._parameters._prefalphabeticalorder.value);
mostCurrent._mainmenu._hadpauseevent = anywheresoftware.b4a.keywords.Common.False;
if (_israndomized) { 
_currentarray = mostCurrent._mycode._shufflearray(mostCurrent.activityBA,_currentarray);
 };
 };
 }else {
// Without a pause to restore from, the order comes from the current preferences, shuffled when
// random mode is on.
_currentarray = mostCurrent._mycode._buildcharacterarray(mostCurrent.activityBA,mostCurrent._parameters._prefalphabeticalorder.value);
mostCurrent._mainmenu._hadpauseevent = anywheresoftware.b4a.keywords.Common.False;
if (_israndomized) { 
_currentarray = mostCurrent._mycode._shufflearray(mostCurrent.activityBA,_currentarray);
 };
 };
if (mostCurrent._mainmenu._orientationportrait) { 
// Equal gaps around and between columns: gap = (width - cols * cell) / (cols + 1), e.g. (720 - 4 *
// 160) / 5 = 16; the cell height then splits the pager height left after rows + 1 gaps.
_viewgap = (float) ((mostCurrent._activity.getWidth()-_colsneed*_myviewlength)/(double)(_colsneed+1));
_viewheight = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_rowsneed,(mostCurrent._activity.getHeight()-_adgap-mostCurrent._imgrandom.getHeight()-(_rowsneed+1)*_viewgap));
_viewwidth = _myviewlength;
 }else {
// Landscape uses the same rule with rows: the gap splits the height below the ad strip and the
// cell width splits the width left of the toolbar.
_viewgap = (float) ((mostCurrent._activity.getHeight()-_adgap-_rowsneed*_myviewlength)/(double)(_rowsneed+1));
_viewwidth = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,_colsneed,(mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()-(_colsneed+1)*_viewgap));
_viewheight = _myviewlength;
 };
_offset = (int) (0);
// Pages are counted from 1 only to repeat the loop; _offset walks _currentarray across all pages,
// so the last page may be part empty.
for (int _i = 1 ; _i <= _totalpages; _i++) {
anywheresoftware.b4a.objects.PanelWrapper _containerpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_containerpnl.Initialize(mostCurrent.activityBA,"pnl");
anywheresoftware.b4a.objects.drawable.ColorDrawable _colord = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colord.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0));
_containerpnl.setBackground((android.graphics.drawable.Drawable)(_colord.getObject()));
for (int _i2 = 0 ; _i2 <= _rowsneed-1; _i2++) {
for (int _j = 0 ; _j <= _colsneed-1; _j++) {
// only while characters remain
if (_offset<=_currentarray.length-1) { 
anywheresoftware.b4a.objects.ButtonWrapper _btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.Initialize(mostCurrent.activityBA,"btnThai");
// A picture button needs the preference, a map entry and the file in internal storage; otherwise
// the character text is read from ThaiCharacters by indexID.
if (mostCurrent._parameters._prefshowpictures.value && mostCurrent._mapcharacterimages.ContainsKey(_currentarray[_offset]) && anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get(_currentarray[_offset])))) { 
// Cell position is x = gap + j * (width + gap) and y likewise with the row; column 2 with width
// 160 and gap 16 starts at 16 + 2 * 176 = 368.
_containerpnl.AddView((android.view.View)(_btn.getObject()),(int) (((_viewwidth)*_j+_viewgap+_j*_viewgap)),(int) ((_viewheight*_i2+_viewgap+_i2*_viewgap)),(int) (_viewwidth),(int) (_viewheight));
_btn.setTag((Object)(_currentarray[_offset]));
// The button is added before its image is loaded so LoadBitmapSample gets the size AddView gave
// it.
_btn.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),String.valueOf(mostCurrent._mapcharacterimages.Get(_currentarray[_offset])),_btn.getWidth(),_btn.getHeight()).getObject()));
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// Each button's tag is the character index, which _btnthai_click reads back to find the character.
_btn.setText(mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select Character From ThaiCharacters WHERE indexID = "+BA.NumberToString(_currentarray[_offset])));
_btn.setTag((Object)(_currentarray[_offset]));
_containerpnl.AddView((android.view.View)(_btn.getObject()),(int) (((_viewwidth)*_j+_viewgap+_j*_viewgap)),(int) ((_viewheight*_i2+_viewgap+_i2*_viewgap)),(int) (_viewwidth),(int) (_viewheight));
// Padding and text size are set after AddView, so mycode fits the text to the button's final size;
// the button is then given its unpressed color.
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,_btn.getObject());
String[] _t1 = new String[]{_btn.getText()};
_btn.setTextSize((float) (mostCurrent._mycode._setfontsizethaibutton(mostCurrent.activityBA,_t1,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT),_btn)));
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,_btn,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
_btn.setTextColor(mostCurrent._parameters._preffontcolor.value);
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
_offset = (int) (_offset+1);
 };
 }
 }
// Each panel becomes one pager page, and every page gets the same title.
mostCurrent._container.AddPage((android.view.View)(_containerpnl.getObject()),"Test View");
}
mostCurrent._pager.Initialize(mostCurrent.activityBA,mostCurrent._container,"pager");
if (mostCurrent._mainmenu._orientationportrait) { 
// The portrait pager fills the space between the ad strip and the toolbar strip; the landscape
// pager runs from the ad strip to the bottom, left of the toolbar column.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),_adgap,mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-_adgap-mostCurrent._imgrandom.getHeight()));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pager.getObject()),(int) (0),_adgap,(int) (mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()),(int) (mostCurrent._activity.getHeight()-_adgap));
 };
// The arrow icons are updated for page 0 here and on every later page change.
_setbuttons();
if (mostCurrent._mainmenu._hadpauseevent) { 
// The saved page is restored only when the orientation is the same, because the grid and page
// count are computed differently for each orientation.
if (mostCurrent._mainmenu._oldorientation==mostCurrent._mainmenu._orientationportrait) { 
mostCurrent._pager.GotoPage(mostCurrent._mainmenu._oldcurrentpage,anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._mainmenu._hadpauseevent = anywheresoftware.b4a.keywords.Common.False;
 };
// Entering from another activity scales the whole screen up from the bottom over 1000 ms; taps
// stay blocked until _anim_animationend runs.
if (mostCurrent._mainmenu._comingfromactivity) { 
mostCurrent._animpanel.ScaleFromBottom(mostCurrent.activityBA,"anim",(long) (1000));
mostCurrent._animpanel.StartAnim(mostCurrent._activity.getObject());
 };
anywheresoftware.b4a.keywords.Common.DoEvents();
// Taps and keys work again, unless the opening animation is still running.
_noresponse = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Disables only the Button views of the page currently shown, skipping any other views on that
 * panel, then lets pending UI messages run.
 */
public static String  _disablebuttons() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1.setObject((android.view.ViewGroup)(mostCurrent._container.GetPageObject(mostCurrent._pager.getCurrentPage())));
for (int _i = 0 ; _i < _pnl1.getNumberOfViews(); _i++) {
if (_pnl1.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_pnl1.GetView(_i).getObject()));
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Mirror of _disablebuttons: enables only the Button views on the current page.
 */
public static String  _enablebuttons() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl1.setObject((android.view.ViewGroup)(mostCurrent._container.GetPageObject(mostCurrent._pager.getCurrentPage())));
for (int _i = 0 ; _i < _pnl1.getNumberOfViews(); _i++) {
if (_pnl1.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_pnl1.GetView(_i).getObject()));
_btn.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }
anywheresoftware.b4a.keywords.Common.DoEvents();
return "";
}
/**
 * Builds the map from character index to picture file name out of the assets CSV, reading rows 1
 * to 44; row 0 is not read.
 */
public static String  _fillmapcharacterimages() throws Exception{
anywheresoftware.b4a.objects.StringUtils _stringutil = null;
anywheresoftware.b4a.objects.collections.List _lstchars = null;
String[] _t1 = null;
String _images = "";
_stringutil = new anywheresoftware.b4a.objects.StringUtils();
_lstchars = new anywheresoftware.b4a.objects.collections.List();
_lstchars = _stringutil.LoadCSV(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thaicharacters.csv",BA.ObjectToChar(","));
mostCurrent._mapcharacterimages.Initialize();
java.util.Arrays.fill(new String[0], "");
for (int _i = 1 ; _i <= 44; _i++) {
_t1 = (String[])(_lstchars.Get(_i));
// the image name is derived from the sound file name in column 4
_images = _t1[(int) (4)].substring((int) (0),_t1[(int) (4)].indexOf(".mp3"))+"square.png";
// Keys are the row numbers 1 to 44, looked up with the character indexes used as button tags.
mostCurrent._mapcharacterimages.Put((Object)(_i),(Object)(_images));
 }
return "";
}
/**
 * Loads englishad1.png up to englishadN.png from assets into a local array at indexes 0 to N - 1,
 * N being the ad count in parameters.
 */
public static String  _fillmyadarray() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _myadarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[mostCurrent._parameters._g_ihowmanyadsihave];
for (int _index = 0; _index < _myadarray.length; _index++) {
_myadarray[_index] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
 }
for (int _i = 1 ; _i <= mostCurrent._parameters._g_ihowmanyadsihave; _i++) {
_myadarray[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"englishad"+BA.NumberToString(_i)+".png");
 }
return "";
}
/**
 * Writes the character into btninfo as a side effect and returns the class and type text for the
 * user language, each part read from ThaiCharacters by indexID.
 */
public static String  _getlabelinfo(int _character) throws Exception{
String _returnstring = "";
mostCurrent._btninfo.setText(mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select Character From ThaiCharacters WHERE indexID = "+BA.NumberToString(_character)+""));
// TH joins type then class with no separator, JN class then type with no separator, and any other
// language gets the English class and type joined by a space.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_returnstring = mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select TypeThai From ThaiCharacters WHERE indexID = "+BA.NumberToString(_character)+"");
_returnstring = _returnstring+mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select ClassThai From ThaiCharacters WHERE indexID = "+BA.NumberToString(_character)+"");
 break; }
case 1: {
_returnstring = mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select ClassJN From ThaiCharacters WHERE indexID = "+BA.NumberToString(_character)+"");
_returnstring = _returnstring+mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select TypeJN From ThaiCharacters WHERE indexID = "+BA.NumberToString(_character)+"");
 break; }
default: {
_returnstring = mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select ClassEnglish From ThaiCharacters WHERE indexID = "+BA.NumberToString(_character)+"");
_returnstring = _returnstring+" "+mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select TypeEnglish From ThaiCharacters WHERE indexID = "+BA.NumberToString(_character)+"");
 break; }
}
;
return _returnstring;
}
/**
 * Runs on every creation through the globals event, so each instance gets fresh wrappers and the
 * statics are reset; random mode and the order stay cleared until _buildpages restores them from
 * mainmenu.
 */
public static String  _globals() throws Exception{
mostCurrent._imgback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgforward = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imghelp = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgpref = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgrandom = new anywheresoftware.b4a.objects.ImageViewWrapper();
_israndomized = false;
_currentarray = new int[(int) (0)];
;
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
mostCurrent._btninfo = new anywheresoftware.b4a.objects.LabelWrapper();
_noresponse = false;
mostCurrent._tmrrelease = new anywheresoftware.b4a.objects.Timer();
_inttimersounds = 0;
mostCurrent._adbanner = new com.rootsoft.adhub.RSAdHub();
mostCurrent._adsize = new com.rootsoft.adhub.RSAdSize();
mostCurrent._adprofile = new com.rootsoft.adhub.RSAdUserProfile();
mostCurrent._ad = new anywheresoftware.b4a.objects.AdWrapper();
mostCurrent._tmrswitchads = new anywheresoftware.b4a.objects.Timer();
mostCurrent._imgmyadd = new anywheresoftware.b4a.objects.ImageViewWrapper();
_adgap = 0;
mostCurrent._nagtracker = new b4a.pasagosoft.usage.tracker.cusagetracker();
mostCurrent._mapcharacterimages = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * _setbuttons hides and disables the arrows at the ends, so these clicks only occur when a
 * neighbouring page exists; the move is animated.
 */
public static String  _imgback_click() throws Exception{
mostCurrent._pager.GotoPage((int) (mostCurrent._pager.getCurrentPage()-1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imgforward_click() throws Exception{
mostCurrent._pager.GotoPage((int) (mostCurrent._pager.getCurrentPage()+1),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starting another activity pauses this one, and on return _activity_resume rebuilds the pages.
 */
public static String  _imghelp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("helpReadingPractice"));
return "";
}
/**
 * Opens a store page through an ACTION_VIEW intent.
 */
public static String  _imgmyadd_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=com.example.readerpro");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * On return, _activity_resume rebuilds the pages and compares the snapshot from _activity_pause
 * with the new preferences to decide whether to keep the order and page.
 */
public static String  _imgpref_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Preferences"));
return "";
}
/**
 * Toggles random mode, swaps the icon, rebuilds every page with a fresh order, shuffled when
 * random mode is now on, and refreshes the title.
 */
public static String  _imgrandom_click() throws Exception{
_israndomized = anywheresoftware.b4a.keywords.Common.Not(_israndomized);
_setimgrandom();
_buildpages();
_settitle(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * The usage tracker fires this once its interval of use has passed, and it shows the rating
 * prompt.
 */
public static String  _nagtracker_tick() throws Exception{
_shownag2();
return "";
}
/**
 * Keeps the arrow icons in step with the page the user swiped to.
 */
public static String  _pager_pagechanged(int _position) throws Exception{
_setbuttons();
return "";
}
/**
 * Draws random indexes from 0 to count - 1 until one differs from the ad shown, stores it as
 * current and returns that bitmap from mainmenu's array.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _pickmyadd() throws Exception{
int _newad = mostCurrent._parameters._g_icurrentad;
// pick an ad different from the one shown
while (_newad == mostCurrent._parameters._g_icurrentad) {
_newad = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._parameters._g_ihowmanyadsihave);
 }
mostCurrent._parameters._g_icurrentad = _newad;
return mostCurrent._mainmenu._myadarray[_newad];
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows each arrow only when a page exists in its direction: both hidden for a single page, back
 * hidden on page 0, forward hidden on the last page.
 */
public static String  _setbuttons() throws Exception{
if (mostCurrent._container.getCount()==1) { 
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgforward.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgforward.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else if(mostCurrent._pager.getCurrentPage()==0) { 
mostCurrent._imgback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgback.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgforward.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgforward.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._pager.getCurrentPage()==mostCurrent._container.getCount()-1) { 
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
/**
 * The random icon shows the undo picture while shuffled and the random picture otherwise.
 */
public static String  _setimgrandom() throws Exception{
if (_israndomized) { 
mostCurrent._imgrandom.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpundo.getObject()));
 }else {
mostCurrent._imgrandom.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmprandom.getObject()));
 };
return "";
}
/**
 * Builds the window title from the user language and the character-set preferences; each language
 * first checks two complete-set cases that end the switch early, then names the selected groups
 * with joiners.
 */
public static String  _settitle(boolean _hadpause) throws Exception{
String _mystring = "";
boolean _mbh = false;
boolean _f = false;
_mystring = "";
_mbh = anywheresoftware.b4a.keywords.Common.False;
_f = anywheresoftware.b4a.keywords.Common.False;
// Here JN is case 0 and TH case 1, the reverse of the order used in _getlabelinfo and _shownag2.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_mystring = "\u8aad\u66f8\u306e\u7df4\u7fd2-";
// The complete set in alphabetical order, not shuffled, gets a fixed phrase; the next check covers
// the complete set when shuffled, whatever the order preference.
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && mostCurrent._parameters._prefalphabeticalorder.value && anywheresoftware.b4a.keywords.Common.Not(_israndomized) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_mystring = _mystring+"\u30a2\u30eb\u30d5\u30a1\u30d9\u30c3\u30c8\u9806\u306e\u3059\u3079\u3066\u306e\u6587\u5b57";
 break; }
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && _israndomized && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_mystring = _mystring+"\u30e9\u30f3\u30c0\u30e0\u306a\u9806\u5e8f\u3067\u3059\u3079\u3066\u306e\u6587\u5b57";
 break; }
// In this language the random marker comes before the group names, while the other two languages
// append theirs at the end.
if (_israndomized) { 
_mystring = _mystring+"\u30e9\u30f3\u30c0\u30e0\u306b";
 };
if (mostCurrent._parameters._prefhigh.value) { 
_mystring = _mystring+"\u9ad8\u5b50\u97f3";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._parameters._prefmid.value) { 
// _mbh records whether any group has been written yet, choosing between the joined and the bare
// form of the next name.
if (_mbh) { 
_mystring = _mystring+"\u3068\u4e2d\u5b50\u97f3";
 }else {
_mystring = _mystring+"\u4e2d\u5b50\u97f3";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (mostCurrent._parameters._preflow.value) { 
if (_mbh) { 
_mystring = _mystring+"\u3068\u4f4e\u5b50\u97f3";
 }else {
_mystring = _mystring+"\u4f4e\u5b50\u97f3";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_mbh) { 
if (mostCurrent._parameters._prefvowels.value) { 
_mystring = _mystring+"\u3068\u6bcd\u97f3";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mbh)) { 
if (mostCurrent._parameters._prefvowels.value) { 
_mystring = _mystring+"\u6bcd\u97f3";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_mbh) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_mystring = _mystring+"\u3068\u7279\u6b8a\u97f3";
 };
 };
// _f carries that state past special sounds, deciding whether numbers get the joined or the bare
// form.
_f = _mbh;
if (anywheresoftware.b4a.keywords.Common.Not(_mbh)) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_mystring = _mystring+"\u7279\u6b8a\u97f3";
_f = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_f) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_mystring = _mystring+"\u3068\u6570\u5b57";};
 };
if (anywheresoftware.b4a.keywords.Common.Not(_f)) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_mystring = _mystring+"\u6570\u5b57";};
 };
 break; }
case 1: {
_mystring = "\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34: ";
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && mostCurrent._parameters._prefalphabeticalorder.value && anywheresoftware.b4a.keywords.Common.Not(_israndomized) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_mystring = _mystring+"\u0e23\u0e27\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30\u0e44\u0e17\u0e22";
 break; }
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && _israndomized && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_mystring = _mystring+"\u0e23\u0e27\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e30\u0e41\u0e25\u0e30\u0e2a\u0e23\u0e30";
 break; }
// When any consonant class is selected, the prefix is replaced by a longer fixed string before the
// class names are added.
if (mostCurrent._parameters._prefhigh.value || mostCurrent._parameters._prefmid.value || mostCurrent._parameters._preflow.value) { 
_mystring = "\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34-\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30";
 };
if (mostCurrent._parameters._prefhigh.value) { 
_mystring = _mystring+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e2a\u0e39\u0e07";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._parameters._prefmid.value) { 
if (_mbh) { 
_mystring = _mystring+"/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
 }else {
_mystring = _mystring+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (mostCurrent._parameters._preflow.value) { 
if (_mbh) { 
_mystring = _mystring+"/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
 }else {
_mystring = _mystring+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_mbh) { 
if (mostCurrent._parameters._prefvowels.value) { 
_mystring = _mystring+" & \u0e2a\u0e23\u0e30";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mbh)) { 
if (mostCurrent._parameters._prefvowels.value) { 
_mystring = _mystring+"\u0e2a\u0e23\u0e30";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_mbh) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_mystring = _mystring+" & \u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
 };
 };
_f = _mbh;
if (anywheresoftware.b4a.keywords.Common.Not(_mbh)) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_mystring = _mystring+"\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
_f = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_f) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_mystring = _mystring+" & \u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";};
 };
if (anywheresoftware.b4a.keywords.Common.Not(_f)) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_mystring = _mystring+"\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";};
 };
if (_israndomized) { 
_mystring = _mystring+"-\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e38\u0e48\u0e21";};
 break; }
default: {
// Example: high, low and vowels, not shuffled, give Reading Practice-High/Low Consonants & Vowels.
_mystring = "Reading Practice-";
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && mostCurrent._parameters._prefalphabeticalorder.value && anywheresoftware.b4a.keywords.Common.Not(_israndomized) && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_mystring = _mystring+"All Characters in alphabetical order";
 break; }
if (mostCurrent._parameters._prefvowels.value && mostCurrent._parameters._prefmid.value && mostCurrent._parameters._preflow.value && mostCurrent._parameters._prefhigh.value && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefspecialsounds.value) && _israndomized && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumbers.value)) { 
_mystring = _mystring+"All Characters in random order";
 break; }
if (mostCurrent._parameters._prefhigh.value) { 
_mystring = _mystring+"High";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
if (mostCurrent._parameters._prefmid.value) { 
if (_mbh) { 
_mystring = _mystring+"/Mid";
 }else {
_mystring = _mystring+"Mid";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (mostCurrent._parameters._preflow.value) { 
if (_mbh) { 
_mystring = _mystring+"/Low";
 }else {
_mystring = _mystring+"Low";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
// Consonants is appended once, after whichever classes were written.
if (_mbh) { 
_mystring = _mystring+" Consonants";
 };
if (_mbh) { 
if (mostCurrent._parameters._prefvowels.value) { 
_mystring = _mystring+" & Vowels";
 };
 };
if (anywheresoftware.b4a.keywords.Common.Not(_mbh)) { 
if (mostCurrent._parameters._prefvowels.value) { 
_mystring = _mystring+"Vowels";
_mbh = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_mbh) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_mystring = _mystring+" & Special Sounds";
 };
 };
_f = _mbh;
if (anywheresoftware.b4a.keywords.Common.Not(_mbh)) { 
if (mostCurrent._parameters._prefspecialsounds.value) { 
_mystring = _mystring+"Special Sounds";
_f = anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_f) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_mystring = _mystring+" & Numbers";};
 };
if (anywheresoftware.b4a.keywords.Common.Not(_f)) { 
if (mostCurrent._parameters._prefnumbers.value) { 
_mystring = _mystring+"Numbers";};
 };
if (_israndomized) { 
_mystring = _mystring+" in Random Order";};
 break; }
}
;
// The finished string replaces the activity title on every call.
mostCurrent._activity.setTitle((java.lang.CharSequence)(_mystring));
return "";
}
/**
 * Shows the rating prompt with the hours of use in the user language; a positive answer opens the
 * store page and stops further prompts.
 */
public static String  _shownag2() throws Exception{
double _ticksused = 0;
String _myhours = "";
String _title = "";
String _rate = "";
String _cancel = "";
String _message = "";
int _r = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_ticksused = mostCurrent._nagtracker._gettimeused();
// Hours of use, cut two characters past the point: 5,400,000 ticks at 3,600,000 per hour give 1.5,
// and 4,000,000 give 1.111… cut to 1.1; a string without a point is kept whole.
_myhours = BA.NumberToString(_ticksused/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
// keep one decimal
if (_myhours.indexOf(".")>0) { 
_myhours = _myhours.substring((int) (0),(int) ((_myhours.indexOf(".")+2)));
 };
// Texts follow the user language: TH and JN have their own strings and any other value gets
// English.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19.";
_rate = "\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19";
_cancel = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
_message = "\u0e0a\u0e2d\u0e1a app \u0e19\u0e35\u0e49\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e23\u0e35\u0e22\u0e19\u0e23\u0e39\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 "+_myhours+" \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e41\u0e25\u0e49\u0e27. \u0e42\u0e1b\u0e23\u0e14\u0e43\u0e0a\u0e49\u0e40\u0e27\u0e25\u0e32\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19 \u0e41\u0e25\u0e30\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19\u0e40\u0e23\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e48\u0e19\u0e15\u0e48\u0e2d\u0e44\u0e1b.";
 break; }
case 1: {
_title = "\u304a\u9858\u3044, \u3092\u8a55\u4fa1\u3059\u308b.";
_rate = "\u3092\u8a55\u4fa1";
_cancel = "\u30ad\u30e3\u30f3\u30bb\u30eb";
_message = "\u3053\u306e\u30a2\u30d7\u30ea, \u597d\u304d\u3067\u3059\u304b\uff1f \u3042\u306a\u305f\u306f\u3001"+_myhours+"\u6642\u9593\u4f7f\u7528\u3057\u3066\u3044\u308b.  \u8a55\u4fa1\u306b\u3088\u3063\u3066\u79c1\u305f\u3061\u3092\u52a9\u3051\u308b";
 break; }
default: {
_title = "Please, Rate.";
_rate = "Rate";
_cancel = "Cancel";
_message = "Like this app?  You've been learning for at least "+_myhours+" hours. Please take a few seconds to support us and rate it in the Market.";
 break; }
}
;
// Msgbox2 blocks until the user answers; only the rate button opens the store page and tells the
// tracker to stop nagging as of now, so cancel leaves the tracker running.
_r = anywheresoftware.b4a.keywords.Common.Msgbox2(_message,_title,_rate,_cancel,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"small128.png").getObject()),mostCurrent.activityBA);
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://details?id=com.example.readerlite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
mostCurrent._nagtracker._stopnagging(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
return "";
}
public static String  _tmraudio_tick() throws Exception{
return "";
}
/**
 * Ends the overlay: plays the remaining numbered audio files one at a time, then hides the panel
 * and clears the busy flag once playback is done.
 */
public static String  _tmrrelease_tick() throws Exception{
// While files remain and the player is idle, the next file is loaded, deleted from internal
// storage and played, counting down: a count of 3 plays 3.mp3, 2.mp3, then 1.mp3, one per idle
// tick.
if (_inttimersounds>0) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mainmenu._mp.IsPlaying())) { 
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),BA.NumberToString(_inttimersounds)+".mp3");
_inttimersounds = (int) (_inttimersounds-1);
mostCurrent._mainmenu._mp.Play();
 };
 }else {
// With the count at zero and the player idle, the overlay hides, _noresponse clears and the timer
// stops; in silent mode this happens on the first tick after the 1000 ms interval.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mainmenu._mp.IsPlaying())) { 
_noresponse = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._pnlinfo.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrrelease.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Rnd(0, 100) returns 0 to 99, so about half the ticks bring the second network's banner to the
 * front and the rest the first one; the house ad picture behind them changes on every tick.
 */
public static String  _tmrswitchads_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._adbanner.BringToFront();
 }else {
mostCurrent._ad.BringToFront();
 };
mostCurrent._imgmyadd.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
return "";
}
}
