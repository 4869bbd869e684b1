/*
 * Runs a quiz screen for numbers written in Thai digits. A number is built at random from
 * digit-place preferences and spoken by copying sound clips out of mainmenu's SQLite database into
 * numbered mp3 files, which a timer plays one after another. The player answers either by picking
 * one of eight multiple-choice buttons (easy) or by typing the number on ten digit buttons into a
 * label (hard). The lifecycle methods build the BA objects, wait for the first layout pass, and
 * then raise activity_create and activity_resume, which load the layout, size the views for
 * portrait or landscape and restore the scores. State is shared through static fields and
 * mostCurrent, and timers carry the asynchronous work: clip playback, the sound-effect queue, icon
 * and panel flashing, and ad rotation.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AdWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.pasagosoft.mlimageview.cmlcode;
import b4a.pasagosoft.usage.tracker.cusagetracker;

import com.rootsoft.adhub.RSAdHub;
import com.rootsoft.adhub.RSAdSize;
import com.rootsoft.adhub.RSAdUserProfile;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class numbers extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume and cleared in onPause. The static
	 * handlers below reach their views through it, so a call made while it is null fails on the
	 * first view access.
	 */
	public static numbers mostCurrent;
	/**
	 * Becomes true once WaitForLayout has handed a measured layout to afterFirstLayout. onCreate
	 * resets it so each new instance waits for its own first layout pass.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create in this process has been raised. It decides
	 * whether onCreate builds processBA, and it is passed to activity_create as the first-time
	 * flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate. It raises the script events and owns the
	 * timers, and it outlives individual activity instances.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance so two copies of this screen do not stay alive, and onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists. Null means it has not been
     * looked up yet, so the lookup cost is paid on the first key press only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
public PanelWrapper _pnllblfinalanswercover = null;
public PanelWrapper _pnlbtncover = null;
public ImageViewWrapper _imgerase = null;
public ImageViewWrapper _imghelp = null;
public ImageViewWrapper _imglight = null;
public ImageViewWrapper _imgpref = null;
public ImageViewWrapper _imgspeak = null;
public ImageViewWrapper _imgwrong = null;
/**
 * Counts wrong tries on the number in play. A right answer resets it to 0, and so does the third
 * wrong try; _setimgwrongguesses uses it to pick which wrong image to show.
 */
public static  int _totalwrongguesses = 0;
public LabelWrapper _lblrightanswers = null;
public LabelWrapper _lblwronganswers = null;
/**
 * Process-level right count. The score shown on screen is kept separately, in the right-score
 * label's tag.
 */
public static  int _totalrightanswers = 0;
public static  int _totalwronganswers = 0;
public LabelWrapper _lblfinalanswer = null;
public ButtonWrapper _btnanswer1 = null;
public ButtonWrapper _btnanswer2 = null;
public ButtonWrapper _btnanswer3 = null;
public ButtonWrapper _btnanswer4 = null;
public ButtonWrapper _btnanswer5 = null;
public ButtonWrapper _btnanswer6 = null;
public ButtonWrapper _btnanswer7 = null;
public ButtonWrapper _btnanswer8 = null;
/**
 * True while a number is in play. It is set when the speak icon generates a number, and cleared by
 * a right answer, by the third wrong try and on pause. While it is false, answer, digit and light
 * taps only flash the speak icon.
 */
public static  boolean _choicechosen = false;
/**
 * The answer in Thai digits, with leading zeros removed by _fixthainumber. Answer buttons, the
 * typed label and the speech routines all compare against or read this string.
 */
public static  String _currentthainumber = "";
public static  TypefaceWrapper _myfont = null;
public Timer _tmrplaythainumber = null;
public static  String _strtimernumber = "";
public static  String _strinitialthainumber = "";
/**
 * Toggled by _saythainumber to alternate between speaking a digit and speaking its place clip.
 */
public static  boolean _playedfirstpart = false;
/**
 * Number of thaiNumber<n>.mp3 files written for the current utterance. Callers zero it before
 * calling _saythainumber2, and _tmrplaythainumber_tick plays files 1 up to this value.
 */
public static  int _totalsoundfiles = 0;
/**
 * Next file number the playback timer will load. _saythainumber2 sets it to 1 when it starts
 * playback.
 */
public static  int _currentsoundnumber = 0;
public Timer _tmrflashspeak = null;
/**
 * Absolute time in milliseconds, DateTime.getNow plus 1000, after which the speak-icon flash
 * stops; the two end times below work the same way for their timers.
 */
public static  long _tmrflashspeakendtime = 0L;
public Timer _tmrflashlblfinalanswer = null;
public static  long _tmrflashlblfinalanswerendtime = 0L;
public Timer _tmrflashbuttons = null;
public static  long _tmrflashbuttonsendtime = 0L;
/**
 * When true, the digit-button cover panel blinks opposite the answer-label cover, so both input
 * areas are highlighted together.
 */
public static  boolean _flashboth = false;
/**
 * Set by the third wrong try. Once the buzzer clip has been played, _tmrbuzzerording_tick speaks
 * the right number again and clears this flag.
 */
public static  boolean _playansweragain = false;
/**
 * Scratch value holding the last text size computed by _setbuttontextsize or _setlblscores.
 */
public static  float _fontsize = 0f;
/**
 * True while the entry scale animation runs. The answer, digit, speak and preference handlers
 * ignore taps until _anim_animationend clears it.
 */
public static  boolean _noresponse = false;
public Timer _tmrbuzzerording = null;
public cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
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
public RSAdHub _adbanner = null;
public RSAdSize _adsize = null;
public RSAdUserProfile _adprofile = null;
public AdWrapper _ad = null;
public Timer _tmrswitchads = null;
public ImageViewWrapper _imgmyad = null;
/**
 * Height in pixels reserved at the top for the ad row. It is recomputed on each resume and used as
 * the upper bound of the answer area.
 */
public static  int _adgap = 0;
public cusagetracker _nagtracker = null;

	/**
	 * Invokes initializeProcessGlobals on the application's main class, found by package name, so
	 * process globals for the whole app start from one place. Any reflection failure is rethrown
	 * as a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
    public static Class<?> getObject() {
		return numbers.class;
	}

	/**
	 * On the first creation in a process, the BA, its sub lookup and the device scale are set up;
	 * on later creations, a paused earlier instance is finished. Either way the content becomes a
	 * fresh BALayout, and setup continues only after that layout has a size.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
         if (isFirst) {
			// The BA is bound to the application context rather than to this activity, so it can
			// serve later instances; loadHtSubs reads this class's event subs into it.
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.numbers");
	        processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		    
		}
         else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (numbers).");
				p.finish();
			}
		}
         mostCurrent = this;
		// No activity BA is registered until afterFirstLayout builds one, so events raised while
		// waiting have none to target.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		// Starts polling 5 ms later, because the view has no measured size yet inside onCreate.
		BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout reports a non-zero width, then freezes the layout
	 * params at the measured size and calls afterFirstLayout. It returns early if layout already
	 * happened or no instance is current.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pinning the params to the measured pixels keeps the size fixed while the layout code
			// adds and moves views.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA, registers it weakly with processBA, resets view ids and wraps the
	 * activity. It then runs process globals and the globals event before raising activity_create
	 * and activity_resume, in that order, because create needs fresh wrappers and resume needs the
	 * loaded layout.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.numbers");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (numbers) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as the first-time flag and cleared right after, so later instances in
        // the same process receive false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Running activity_create may lead to this instance being paused or replaced, which
		// changes mostCurrent; in that case resume is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (numbers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection, so items added
        // during activity_create appear.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}



	/**
	 * Collects the items added by script code; onCreateOptionsMenu turns them into menu entries.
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
		// Returning false when no items were added keeps the options menu from showing.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The constant 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is applied through
				        // reflection because the method exists only from API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises <eventname>_click, with the name lower-cased using BA.cul and the
			// item title passed as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Window focus changes are forwarded as activity_windowfocuschanged, carrying the new focus
       // state.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
     * A true or null result from activity_keypress consumes the key. A false result with the back
     * key finishes the activity. Otherwise, or when no handler exists, the platform default runs.
     */
    @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same rule as onKeyDown, with activity_keyup and without the back-key case.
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
	public void onNewIntent(Intent intent) {
		// The new intent is only stored; no event is raised for it.
		this.setIntent(intent);
	}
    /**
     * Does nothing when _activity is null, which happens when afterFirstLayout never ran.
     * Otherwise it dismisses any message box, raises activity_pause with whether the activity is
     * finishing, clears mostCurrent, and remembers this instance in previousOne unless it is
     * finishing.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (numbers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
		// Clearing previousOne means a later onCreate has no destroyed instance to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		// mostCurrent is restored first. The resume event is posted to the handler, so it runs
		// after onResume returns, and only when activityBA exists; the first resume comes from
		// afterFirstLayout instead.
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Holds the activity weakly. On run it raises activity_resume only if that same activity is
     * still mostCurrent, so a resume queued before a pause or a recreation is dropped.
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
            BA.LogInfo("** Activity (numbers) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Activity results are passed to processBA unchanged.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the globals event, which lands in _globals and gives this instance fresh view, timer
	 * and ad wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	

/**
 * Runs once per instance after the first layout, and the layout is loaded before the timers and
 * cover panels are set up. The event names tie four of the timers to the _tick methods below: 50
 * ms for the speak flash, 10 ms for clip playback, 50 ms for the sound-effect queue and 100 ms for
 * the label flash. Both cover panels are added at zero size; _createbuttons and _showlabel size
 * them later.
 */
public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("numbers",mostCurrent.activityBA);
mostCurrent._tmrflashspeak.Initialize(processBA,"tmrFlashSpeak",(long) (50));
mostCurrent._tmrplaythainumber.Initialize(processBA,"tmrPlayThaiNumber",(long) (10));
mostCurrent._tmrbuzzerording.Initialize(processBA,"tmrBuzzerOrDing",(long) (50));
mostCurrent._tmrflashlblfinalanswer.Initialize(processBA,"tmrFlashlblFinalAnswer",(long) (100));
mostCurrent._tmrflashbuttons.Initialize(processBA,"tmrFlashButtons",(long) (101));
mostCurrent._pnllblfinalanswercover.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlbtncover.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllblfinalanswercover.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbtncover.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// Scores start at zero for a new instance: mainmenu's saved totals are zeroed and copied into the
// score labels' tags, which is where _scoreright and _scorewrong count.
mostCurrent._mainmenu._oldtotalright = (int) (0);
mostCurrent._mainmenu._oldtotalwrong = (int) (0);
mostCurrent._lblrightanswers.setTag((Object)(mostCurrent._mainmenu._oldtotalright));
mostCurrent._lblwronganswers.setTag((Object)(mostCurrent._mainmenu._oldtotalwrong));
// The typeface loaded from assets is applied later to the answer buttons, digit buttons and score
// labels.
_myfont.setObject((android.graphics.Typeface)(TypefaceWrapper.LoadFromAssets("psldisplayregular.ttf")));
// Screens narrower than 320 dip get a 300x50 ad and others a 320x48 ad, centred horizontally at
// the top. Example: a 720 px wide screen at density 2 makes 320 dip 640 px, so the 320x48 branch
// runs with left = (720 - 640) / 2 = 40.
if (mostCurrent._activity.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_PUBLISHER_ID",AdWrapper.ADSIZE_300x50);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_PUBLISHER_ID",AdWrapper.ADSIZE_320x48);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 };
mostCurrent._ad.BringToFront();
mostCurrent._ad.StartAds();
// A second ad view is placed over the same rectangle; _tmrswitchads_tick later decides which of
// the two is on top.
mostCurrent._adbanner.Initialize(mostCurrent.activityBA,"Banner","YOUR_ADHUB_BANNER_ID",mostCurrent._adsize.BANNER,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adprofile.Initialize();
mostCurrent._adprofile.setInterests("Thai");
mostCurrent._adbanner.setUserProfile(mostCurrent._adprofile.getUserProfile());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adbanner.getObject()),mostCurrent._ad.getLeft(),mostCurrent._ad.getTop(),mostCurrent._ad.getWidth(),mostCurrent._ad.getHeight());
mostCurrent._adbanner.startAd();
// The house-ad image is chosen by _pickmyadd; the end of _activity_resume sends it behind the ad
// views.
mostCurrent._imgmyad.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
mostCurrent._tmrswitchads.Initialize(processBA,"tmrSwitchAds",(long) (15000));
// The usage tracker gets 1*60*60*1000 = 3,600,000 ms, this class and the event prefix nagTracker;
// its events land in _nagtracker_tick.
mostCurrent._nagtracker._initialize(processBA,(long) (1*60*60*1000),getObject(),"nagTracker");
return "";
}
/**
 * Stops every timer so no tick runs while paused, and hands the shown scores to mainmenu. It
 * also ends the current round, so a new number is needed after resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._tmrplaythainumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrflashspeak.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrbuzzerording.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrflashlblfinalanswer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrflashbuttons.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The displayed scores are read from the label tags into mainmenu, so _activity_resume can put
// them back on the recreated labels.
mostCurrent._mainmenu._oldtotalright = (int) (BA.ObjectToNumber(mostCurrent._lblrightanswers.getTag()));
mostCurrent._mainmenu._oldtotalwrong = (int) (BA.ObjectToNumber(mostCurrent._lblwronganswers.getTag()));
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._nagtracker._stoptracking();
return "";
}
/**
 * Lays out the screen for the current orientation and quiz mode, then restores state. Both
 * mainmenu databases must be open; if either is not, control goes straight to the Finish call at
 * the end. Many layout values are carried as strings made with BA.NumberToString and read back
 * with Double.parseDouble.
 */
public static String  _activity_resume() throws Exception{
Reflection _reflection = null;
float _maintimerwidth = 0f;
String _leftother = "";
float _rightwidth = 0f;
String _lblseperation = "";
String _othertopbutton = "";
String _btnother = "";
String _othertopbutton2 = "";
int _otherotherleft = 0;
String _othertopspace = "";
String[] _texts = null;
_reflection = new Reflection();
// Calls System.gc through the Reflection library before the views and bitmaps are rebuilt.
_reflection.RunStaticMethod("java.lang.System","gc",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
if (mostCurrent._mainmenu._sql1.IsInitialized() && mostCurrent._mainmenu._sql2.IsInitialized()) { 
if (mostCurrent._mainmenu._orientationportrait) { 
// The ad row gets 50 dip if that exceeds 20% of the height, and otherwise 15% of the height.
// Example: 1280 px tall at density 2 makes 50 dip = 100 px, which is not above 256, so _adgap =
// 0.15 × 1280 = 192.
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>(0.20*mostCurrent._activity.getHeight())) { 
_adgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adgap = (int) (((0.15)*mostCurrent._activity.getHeight()));
 };
mostCurrent._imgmyad.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._imgmyad.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
// The house-ad image is 320x48 dip and centred vertically in the ad row: with the numbers above,
// its top is (192 - 96) / 2 = 48 px.
mostCurrent._imgmyad.setTop((int) ((_adgap-mostCurrent._imgmyad.getHeight())/(double)2));
mostCurrent._imgmyad.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgmyad.getWidth())/(double)2));
// The bottom icon row is sized from this base value. The preference and help icons are 70% of it,
// the speak and erase icons the full value, and the light half as wide and full height.
_maintimerwidth = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getWidth()));
mostCurrent._imgpref.setWidth((int) (_maintimerwidth*0.7));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imgspeak.setWidth((int) (_maintimerwidth));
mostCurrent._imglight.setWidth((int) (mostCurrent._imgspeak.getWidth()/(double)2));
mostCurrent._imgerase.setWidth(mostCurrent._imgspeak.getWidth());
mostCurrent._imgpref.setHeight((int) (_maintimerwidth*0.7));
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imgspeak.setHeight((int) (_maintimerwidth));
mostCurrent._imglight.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgerase.setHeight(mostCurrent._imgspeak.getHeight());
// The width left after the five icons is split into six equal gaps. Example: width 720 and base
// 120 give 84 + 84 + 120 + 60 + 120 = 468, so each gap is (720 - 468) / 6 = 42.
_leftother = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgpref.getWidth()-mostCurrent._imghelp.getWidth()-mostCurrent._imgspeak.getWidth()-mostCurrent._imglight.getWidth()-mostCurrent._imgerase.getWidth())/(double)6));
mostCurrent._imgpref.setLeft((int) (Double.parseDouble(_leftother)));
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+Double.parseDouble(_leftother)));
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+Double.parseDouble(_leftother)));
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth()+Double.parseDouble(_leftother)));
mostCurrent._imgerase.setLeft((int) (mostCurrent._imglight.getLeft()+mostCurrent._imglight.getWidth()+Double.parseDouble(_leftother)));
// The icons are aligned to the bottom edge of the screen.
mostCurrent._imgpref.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
mostCurrent._imgspeak.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgspeak.getHeight()));
mostCurrent._imglight.setTop(mostCurrent._imgspeak.getTop());
mostCurrent._imgerase.setTop(mostCurrent._imgspeak.getTop());
// The wrong-guess image is twice the icon height with a 3:4 width-to-height ratio. It sits at the
// left edge, 2 dip above the icon row.
mostCurrent._imgwrong.setHeight(mostCurrent._imgspeak.getHeight()*2);
mostCurrent._imgwrong.setWidth((int) (mostCurrent._imgwrong.getHeight()*(0.75)));
mostCurrent._imgwrong.setLeft((int) (0));
mostCurrent._imgwrong.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgspeak.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))-mostCurrent._imgwrong.getHeight()));
// The score labels are removed and recreated on each resume. This resets them and adds them after
// the other views before they are sized here.
mostCurrent._lblrightanswers.RemoveView();
mostCurrent._lblwronganswers.RemoveView();
mostCurrent._lblrightanswers.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblwronganswers.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblrightanswers.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblwronganswers.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
mostCurrent._lblrightanswers.setHeight((int) (mostCurrent._imgwrong.getHeight()*0.7));
mostCurrent._lblrightanswers.setWidth((int) (mostCurrent._lblrightanswers.getHeight()*1.3));
mostCurrent._lblrightanswers.setTop(mostCurrent._imgwrong.getTop());
mostCurrent._lblwronganswers.setHeight(mostCurrent._lblrightanswers.getHeight());
mostCurrent._lblwronganswers.setWidth(mostCurrent._lblrightanswers.getWidth());
mostCurrent._lblwronganswers.setTop(mostCurrent._lblrightanswers.getTop());
// The width to the right of the wrong-guess image is split into three equal gaps around the two
// score labels, which share the image's row.
_lblseperation = BA.NumberToString((((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgwrong.getWidth())-mostCurrent._lblrightanswers.getWidth()*2)/(double)3));
mostCurrent._lblrightanswers.setLeft((int) (mostCurrent._imgwrong.getLeft()+mostCurrent._imgwrong.getWidth()+Double.parseDouble(_lblseperation)));
mostCurrent._lblwronganswers.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth()+Double.parseDouble(_lblseperation)));
_reflection.Target = (Object)(mostCurrent._lblrightanswers.getObject());
_reflection.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
_reflection.Target = (Object)(mostCurrent._lblwronganswers.getObject());
_reflection.RunMethod4("setPadding",new Object[]{(Object)(0),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),(Object)(0),(Object)(0)},new String[]{"java.lang.int","java.lang.int","java.lang.int","java.lang.int"});
// Easy mode removes any digit buttons, shows the eight answer buttons and hides the answer label;
// the top of the wrong-guess image is then the lower limit of the answer area. Hard mode builds
// the digit buttons above that image and uses the top of their upper row as the limit.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
_deletebuttons();
_showbuttons();
_hidelabel();
_othertopbutton = BA.NumberToString(mostCurrent._imgwrong.getTop());
 }else {
_btnother = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (5),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
_othertopbutton2 = BA.NumberToString((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_btnother)*5*0.9)/(double)6);
_deletebuttons();
_othertopbutton = BA.NumberToString(_createbuttons(_maintimerwidth,mostCurrent._imgwrong.getTop()));
_showlabel();
_hidebuttons();
 };
// The answer label is 12% of the height and 80% of the width, centred between the ad row and the
// lower limit. It shrinks to 90% of that band when it would not fit.
mostCurrent._lblfinalanswer.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (12),mostCurrent.activityBA));
mostCurrent._lblfinalanswer.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._lblfinalanswer.setTop((int) (((Double.parseDouble(_othertopbutton)+_adgap-mostCurrent._lblfinalanswer.getHeight())/(double)2)));
mostCurrent._lblfinalanswer.setLeft((int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblfinalanswer.getWidth())/(double)2)));
if (mostCurrent._lblfinalanswer.getHeight()>Double.parseDouble(_othertopbutton)-_adgap) { 
mostCurrent._lblfinalanswer.setHeight((int) ((0.9)*(Double.parseDouble(_othertopbutton)-_adgap)));
 };
// Answer buttons start at 45% of the width, with a height of 40% of that. If four rows plus 5 dip
// do not fit between the ad row and the limit, the height becomes (band - 5 dip) / 4 and the width
// height / 0.3.
mostCurrent._btnanswer1.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._btnanswer1.setHeight((int) (0.4*mostCurrent._btnanswer1.getWidth()));
if ((mostCurrent._btnanswer1.getHeight()*4+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))>(Double.parseDouble(_othertopbutton)-_adgap)) { 
mostCurrent._btnanswer1.setHeight((int) ((Double.parseDouble(_othertopbutton)-_adgap-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)))/(double)4));
mostCurrent._btnanswer1.setWidth((int) ((mostCurrent._btnanswer1.getHeight()/(double)0.3)));
 };
// From here _othertopbutton holds the vertical gap, (band - 4 heights) / 5, and after row one it
// becomes the row pitch, gap plus height. Example: limit 900, ad row 192 and width 720 give
// buttons of 324 x 129, a gap of (708 - 516) / 5 = 38.4, a first row at 230 and a pitch of 167.4.
_othertopbutton = BA.NumberToString(((Double.parseDouble(_othertopbutton)-_adgap-mostCurrent._btnanswer1.getHeight()*4)/(double)5));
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
mostCurrent._btnanswer1.setTop((int) (Double.parseDouble(_othertopbutton)+_adgap));
// Buttons 1 to 4 form the left column and 5 to 8 the right. The horizontal gap is (width - two
// button widths) / 3, so width 720 and buttons 324 wide put the columns at 24 and 372.
mostCurrent._btnanswer1.setLeft((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer8.getWidth())/(double)3));
_othertopbutton = BA.NumberToString(Double.parseDouble(_othertopbutton)+mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer5.setTop(mostCurrent._btnanswer1.getTop());
mostCurrent._btnanswer5.setLeft((int) (mostCurrent._btnanswer1.getLeft()+mostCurrent._btnanswer1.getWidth()+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer8.getWidth())/(double)3)));
mostCurrent._btnanswer2.setTop((int) (mostCurrent._btnanswer1.getTop()+Double.parseDouble(_othertopbutton)));
mostCurrent._btnanswer2.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer6.setTop(mostCurrent._btnanswer2.getTop());
mostCurrent._btnanswer6.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer3.setTop((int) (mostCurrent._btnanswer2.getTop()+Double.parseDouble(_othertopbutton)));
mostCurrent._btnanswer3.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer7.setTop(mostCurrent._btnanswer3.getTop());
mostCurrent._btnanswer7.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer4.setTop((int) (mostCurrent._btnanswer3.getTop()+Double.parseDouble(_othertopbutton)));
mostCurrent._btnanswer4.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer8.setTop(mostCurrent._btnanswer4.getTop());
mostCurrent._btnanswer8.setLeft(mostCurrent._btnanswer5.getLeft());
 }else {
// In landscape, the icon base comes from the height, and the ad row gets the larger of 50 dip and
// 25% of the height.
_maintimerwidth = (float) (mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),mostCurrent._activity.getHeight()));
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>(0.25*mostCurrent._activity.getHeight())) { 
_adgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_adgap = (int) ((0.25*mostCurrent._activity.getHeight()));
 };
// The width left of a 330 dip strip. It is the budget for the icon column, the score column and
// the digit buttons.
_otherotherleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (330)));
// The vertical gap for stacking the preference, help, speak and light icons in the left column:
// (height - 4 × base) / 5.
_othertopspace = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-4*_maintimerwidth)/(double)5));
mostCurrent._imgpref.setHeight((int) (_maintimerwidth*0.7));
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (0+(_maintimerwidth-mostCurrent._imgpref.getWidth())/(double)2));
mostCurrent._imgpref.setTop((int) (mostCurrent._imgpref.getHeight()+(_maintimerwidth-mostCurrent._imgpref.getHeight())/(double)2));
// The top set on the line above is replaced here, and this gap-based value is the one kept. The
// help and speak icons below follow the same pattern.
mostCurrent._imgpref.setTop((int) (Double.parseDouble(_othertopspace)));
mostCurrent._imgpref.setLeft((int) (0));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+(_maintimerwidth-mostCurrent._imghelp.getHeight())/(double)2));
mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight()+Double.parseDouble(_othertopspace)));
mostCurrent._imglight.setWidth((int) (_maintimerwidth/(double)2));
mostCurrent._imglight.setHeight((int) (_maintimerwidth));
mostCurrent._imglight.setTop((int) (mostCurrent._activity.getHeight()-2*_maintimerwidth));
mostCurrent._imglight.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imgspeak.setWidth((int) (_maintimerwidth));
mostCurrent._imgspeak.setHeight((int) (_maintimerwidth));
mostCurrent._imgspeak.setLeft((int) (0));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imglight.getTop()-_maintimerwidth-(mostCurrent._imglight.getTop()-_maintimerwidth-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/(double)2));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()+Double.parseDouble(_othertopspace)));
mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft()+(_maintimerwidth-mostCurrent._imglight.getWidth())/(double)2));
mostCurrent._imglight.setTop((int) (mostCurrent._imgspeak.getTop()+mostCurrent._imgspeak.getHeight()+Double.parseDouble(_othertopspace)));
mostCurrent._imgerase.setLeft(mostCurrent._imgspeak.getLeft());
mostCurrent._imgerase.setHeight(mostCurrent._imgspeak.getHeight());
mostCurrent._imgerase.setWidth(mostCurrent._imgerase.getHeight());
// The erase icon is square, with the speak icon's height, at the bottom-left corner.
mostCurrent._imgerase.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgerase.getHeight()));
// These values match the landscape digit-button size and gap in _createbuttons: 95% of the view
// length for five across the height, with six gaps.
_btnother = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (5),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))*0.95);
_lblseperation = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_btnother)*5)/(double)6));
// The score column is narrowed to fit if the icon column, a score column two bases wide and two
// digit columns with their gaps would exceed the budget. Otherwise the column is two bases wide,
// with a 5 dip gap.
if (3*_maintimerwidth+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+Double.parseDouble(_btnother)*2+Double.parseDouble(_lblseperation)*2+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))>_otherotherleft) { 
mostCurrent._lblrightanswers.setWidth((int) (_otherotherleft-_maintimerwidth-Double.parseDouble(_btnother)*2-Double.parseDouble(_lblseperation)*3-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_rightwidth = (float) (2*_maintimerwidth-mostCurrent._lblrightanswers.getWidth());
 }else {
mostCurrent._lblrightanswers.setWidth((int) (_maintimerwidth*2));
_lblseperation = BA.NumberToString((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 };
// The right score sits at the top of the score column and the wrong score at the bottom. The
// wrong-guess image is centred between them at a 3:4 ratio, first shrunk to the free height and
// then to 90% of its width.
mostCurrent._lblrightanswers.setLeft((int) (_maintimerwidth+Double.parseDouble(_lblseperation)));
mostCurrent._lblrightanswers.setHeight((int) (mostCurrent._lblrightanswers.getWidth()*0.7));
mostCurrent._lblrightanswers.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._lblwronganswers.setHeight(mostCurrent._lblrightanswers.getHeight());
mostCurrent._lblwronganswers.setWidth(mostCurrent._lblrightanswers.getWidth());
mostCurrent._lblwronganswers.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblwronganswers.getHeight()));
mostCurrent._lblwronganswers.setLeft(mostCurrent._lblrightanswers.getLeft());
mostCurrent._imgwrong.setWidth(mostCurrent._lblrightanswers.getWidth());
mostCurrent._imgwrong.setHeight((int) ((1.3333333333333333)*mostCurrent._lblrightanswers.getWidth()));
if (mostCurrent._imgwrong.getHeight()>mostCurrent._lblwronganswers.getTop()-mostCurrent._lblrightanswers.getTop()-mostCurrent._lblrightanswers.getHeight()) { 
mostCurrent._imgwrong.setHeight(mostCurrent._lblwronganswers.getTop()-mostCurrent._lblrightanswers.getTop()-mostCurrent._lblrightanswers.getHeight());
mostCurrent._imgwrong.setWidth((int) (mostCurrent._imgwrong.getHeight()*(0.75)));
 };
mostCurrent._imgwrong.setWidth((int) (mostCurrent._imgwrong.getWidth()*(0.90)));
mostCurrent._imgwrong.setHeight((int) ((1.3333333333333333)*mostCurrent._imgwrong.getWidth()));
mostCurrent._imgwrong.setTop((int) (mostCurrent._lblrightanswers.getTop()+mostCurrent._lblrightanswers.getHeight()+(mostCurrent._lblwronganswers.getTop()-mostCurrent._lblrightanswers.getTop()-mostCurrent._lblrightanswers.getHeight()-mostCurrent._imgwrong.getHeight())/(double)2));
mostCurrent._imgwrong.setLeft((int) (mostCurrent._lblrightanswers.getLeft()+(mostCurrent._lblrightanswers.getWidth()-mostCurrent._imgwrong.getWidth())/(double)2));
// _leftother becomes the left edge of the free area on the right: after the score column in easy
// mode, or after the digit buttons in hard mode. The ad image, answer label and answer buttons are
// centred in that area.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
_deletebuttons();
_leftother = BA.NumberToString(mostCurrent._lblrightanswers.getLeft()+mostCurrent._lblrightanswers.getWidth());
_showbuttons();
_hidelabel();
 }else {
_deletebuttons();
_leftother = BA.NumberToString(_createbuttons(_maintimerwidth,(int) (0)));
_hidebuttons();
_showlabel();
 };
mostCurrent._imgmyad.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._imgmyad.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)));
mostCurrent._imgmyad.setLeft((int) (Double.parseDouble(_leftother)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_leftother)-mostCurrent._imgmyad.getWidth())/(double)2));
mostCurrent._imgmyad.setTop((int) ((_adgap-mostCurrent._imgmyad.getHeight())/(double)2));
// The answer label is one base tall and 80% of the free width, centred vertically on the whole
// screen.
mostCurrent._lblfinalanswer.setHeight((int) (_maintimerwidth));
mostCurrent._lblfinalanswer.setWidth((int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_leftother))*0.8));
mostCurrent._lblfinalanswer.setLeft((int) (Double.parseDouble(_leftother)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_leftother)-mostCurrent._lblfinalanswer.getWidth())/(double)2));
mostCurrent._lblfinalanswer.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblfinalanswer.getHeight())/(double)2));
// Buttons are 45% of the free width, with a height of 30% of that. If four heights exceed the
// height below the ad row less 5 dip, the height becomes (height - 10 dip - ad row) / 4 and the
// width height / 0.3.
mostCurrent._btnanswer1.setWidth((int) ((0.45)*(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_leftother))));
mostCurrent._btnanswer1.setHeight((int) ((0.3)*mostCurrent._btnanswer1.getWidth()));
if ((mostCurrent._btnanswer1.getHeight()*4)>(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))-_adgap)) { 
mostCurrent._btnanswer1.setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-_adgap)/(double)4));
mostCurrent._btnanswer1.setWidth((int) ((mostCurrent._btnanswer1.getHeight()/(double)0.3)));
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
// The vertical gap is (height - 4 button heights - ad row) / 5. The horizontal gap is (free width
// - 2 button widths) / 3, as in portrait.
_othertopbutton = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._btnanswer1.getHeight()*4-_adgap)/(double)5));
mostCurrent._btnanswer1.setTop((int) (_adgap+Double.parseDouble(_othertopbutton)));
mostCurrent._btnanswer1.setLeft((int) (Double.parseDouble(_leftother)+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_leftother)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer1.getWidth())/(double)3));
mostCurrent._btnanswer5.setTop(mostCurrent._btnanswer1.getTop());
mostCurrent._btnanswer5.setLeft((int) (mostCurrent._btnanswer1.getLeft()+mostCurrent._btnanswer1.getWidth()+((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_leftother)-mostCurrent._btnanswer1.getWidth()-mostCurrent._btnanswer1.getWidth())/(double)3)));
_othertopbutton = BA.NumberToString(Double.parseDouble(_othertopbutton)+mostCurrent._btnanswer1.getHeight());
mostCurrent._btnanswer2.setTop((int) (mostCurrent._btnanswer1.getTop()+Double.parseDouble(_othertopbutton)));
mostCurrent._btnanswer2.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer6.setTop(mostCurrent._btnanswer2.getTop());
mostCurrent._btnanswer6.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer3.setTop((int) (mostCurrent._btnanswer2.getTop()+Double.parseDouble(_othertopbutton)));
mostCurrent._btnanswer3.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer7.setTop(mostCurrent._btnanswer3.getTop());
mostCurrent._btnanswer7.setLeft(mostCurrent._btnanswer5.getLeft());
mostCurrent._btnanswer4.setTop((int) (mostCurrent._btnanswer3.getTop()+Double.parseDouble(_othertopbutton)));
mostCurrent._btnanswer4.setLeft(mostCurrent._btnanswer1.getLeft());
mostCurrent._btnanswer8.setTop(mostCurrent._btnanswer4.getTop());
mostCurrent._btnanswer8.setLeft(mostCurrent._btnanswer5.getLeft());
 };
mostCurrent._btnanswer1.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnanswer2.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnanswer3.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnanswer4.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnanswer5.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnanswer6.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnanswer7.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._btnanswer8.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
// Calling _showlabel again after the label has its final place sizes the cover panel to the
// label's final rectangle. In portrait hard mode the first call ran before the label was sized.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
_hidelabel();
 }else {
_showlabel();
 };
mostCurrent._lblrightanswers.setColor(Colors.Gray);
mostCurrent._lblwronganswers.setColor(Colors.Gray);
mostCurrent._lblrightanswers.setGravity(Gravity.CENTER);
mostCurrent._lblwronganswers.setGravity(Gravity.CENTER);
mostCurrent._lblrightanswers.setTextColor(Colors.Green);
mostCurrent._lblwronganswers.setTextColor(Colors.Red);
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._lblrightanswers.getObject()));
// A fixed five-character sample string is measured to pick the answer label's text size, which is
// then scaled to 90%.
_texts = new String[]{"\u0e54\u0e54\u0e54\u0e54\u0e54"};
mostCurrent._lblfinalanswer.setTextSize((float) (0.9*mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_texts,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT),mostCurrent._lblfinalanswer)));
mostCurrent._lblfinalanswer.setGravity(Gravity.CENTER);
// The scores saved by _activity_pause go back into the label tags, so they survive pausing and
// rotation.
mostCurrent._lblrightanswers.setTag((Object)(mostCurrent._mainmenu._oldtotalright));
mostCurrent._lblwronganswers.setTag((Object)(mostCurrent._mainmenu._oldtotalwrong));
// Refreshes the icons and scores with no wrong try pending; the four icon bitmaps come from
// mainmenu.
_setimages(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpspeak.getObject()));
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
mostCurrent._imghelp.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmphelp.getObject()));
mostCurrent._imgerase.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmperase.getObject()));
// When arriving from another screen, the content scales in over 1000 ms, and _noresponse blocks
// taps until _anim_animationend.
if (mostCurrent._mainmenu._comingfromactivity) { 
_settitle(anywheresoftware.b4a.keywords.Common.False);
_noresponse = anywheresoftware.b4a.keywords.Common.True;
ICOSScaleAnimation _anim = new ICOSScaleAnimation();
_anim.ScaleFromTop(mostCurrent.activityBA,"anim",(long) (1000));
_anim.StartAnim(mostCurrent._activity.getObject());
 }else {
_settitle(anywheresoftware.b4a.keywords.Common.True);
 };
// The ad views are moved onto the house-ad image's rectangle, and the image is sent to the back so
// it shows only where no ad covers it.
mostCurrent._ad.setLeft(mostCurrent._imgmyad.getLeft());
mostCurrent._ad.setTop(mostCurrent._imgmyad.getTop());
mostCurrent._adbanner.setTop((int) (mostCurrent._imgmyad.getTop()));
mostCurrent._adbanner.setLeft((int) (mostCurrent._imgmyad.getLeft()));
mostCurrent._imgmyad.SendToBack();
// Ad rotation and usage tracking restart here; _activity_pause stops them.
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nagtracker._starttracking();
return "";
 };
// Reached only when either mainmenu database is not initialised.
mostCurrent._activity.Finish();
return "";
}
/**
 * Clearing _comingfromactivity keeps the animation from replaying on the next resume, and clearing
 * _noresponse re-enables the tap handlers.
 */
public static String  _anim_animationend() throws Exception{
mostCurrent._mainmenu._comingfromactivity = anywheresoftware.b4a.keywords.Common.False;
_noresponse = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Shared click handler for the eight answer buttons; the tapped one comes from Sender. Taps during
 * the entry animation are ignored, and taps while the speak icon is flashing do nothing.
 */
public static String  _btnanswer_click() throws Exception{
ButtonWrapper _answerbutton = null;
if (anywheresoftware.b4a.keywords.Common.Not(_noresponse)) { 
// With no number in play, the speak icon flashes for one second to show where to start.
if (_choicechosen==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tmrflashspeak.getEnabled())) { 
_tmrflashspeakendtime = DateTime.getNow()+1000;
mostCurrent._tmrflashspeak.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tmrflashspeak.getEnabled())) { 
// Stopping the clip timer and the player first keeps the timer from loading the next part of the
// number after grading.
mostCurrent._tmrplaythainumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mainmenu._mp.Stop();
_answerbutton = new ButtonWrapper();
_answerbutton.setObject((Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_currentthainumber.equals(_answerbutton.getText())) { 
_totalrightanswers = (int) (_totalrightanswers+1);
_totalwrongguesses = (int) (0);
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
_scoreright();
if (mostCurrent._parameters._prefsoundeffects.value) { 
// With sound effects on, a draw from Rnd(1, 100) above 75 queues the "good" clip, roughly a
// quarter of the time, and "ding" otherwise. The "ding" lookup passes False for the all-languages
// preference.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (100))>75) { 
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"good",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 }else {
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"ding",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,anywheresoftware.b4a.keywords.Common.False);
 };
 };
_setimages(anywheresoftware.b4a.keywords.Common.False);
 }else {
// The first and second wrong tries queue the "bad" clip, disable the tapped button and turn the
// light yellow. The third resets the counter, queues the buzzer with a replay of the number,
// scores a wrong answer, ends the round and disables the wrong buttons, leaving the right one
// enabled. Example: the counter going 0 to 1 and 1 to 2 gives "bad", and 2 to 3 gives the buzzer.
_totalwrongguesses = (int) (_totalwrongguesses+1);
if (_totalwrongguesses<3) { 
// The "bad" and "buzzer" clips are selected whatever the sound-effects preference says;
// _tmrbuzzerording_tick plays them only when it is on.
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"bad",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
_answerbutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_setimages(anywheresoftware.b4a.keywords.Common.True);
 }else {
_totalwrongguesses = (int) (0);
_playansweragain = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"buzzer",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
_totalwronganswers = (int) (_totalwronganswers+1);
_scorewrong();
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
_getridofwronganswers();
_setimages(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
 };
return "";
}
/**
 * Shared click handler for the ten hard-mode digit buttons. Each button's tag is its digit, which
 * is turned back into a Thai digit and appended to the answer label.
 */
public static String  _btnnumber_click() throws Exception{
ButtonWrapper _clickedbutton = null;
if (anywheresoftware.b4a.keywords.Common.Not(_noresponse)) { 
_clickedbutton = new ButtonWrapper();
_clickedbutton.setObject((Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if (_choicechosen==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tmrflashspeak.getEnabled())) { 
_tmrflashspeakendtime = DateTime.getNow()+1000;
mostCurrent._tmrflashspeak.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tmrflashspeak.getEnabled())) { 
if (mostCurrent._lblfinalanswer.getText().equals("")) { 
mostCurrent._lblfinalanswer.setText((Object)(_inttothainumber(BA.ObjectToLongNumber(_clickedbutton.getTag()))));
 }else {
mostCurrent._lblfinalanswer.setText((Object)(mostCurrent._lblfinalanswer.getText()+_inttothainumber(BA.ObjectToLongNumber(_clickedbutton.getTag()))));
 };
// Once the typed text is as long as the answer, it is graded at once if auto-grading is on;
// otherwise the user grades with the light icon.
if (mostCurrent._lblfinalanswer.getText().length()==_currentthainumber.length()) { 
if (mostCurrent._parameters._prefautograde.value && mostCurrent._parameters._prefnumberhard.value) { 
_checkanswerhard();
 };
 };
_setimages(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Grades the typed answer, scoring a right answer as the multiple-choice path does. Wrong tries
 * one and two only queue "bad" and leave the text for editing. The third scores a wrong answer,
 * shows the right number in the label and replays it. Both wrong paths turn the light yellow, so
 * the next light tap flashes the label instead of grading.
 */
public static String  _checkanswerhard() throws Exception{
if (_currentthainumber.equals(mostCurrent._lblfinalanswer.getText())) { 
_totalrightanswers = (int) (_totalrightanswers+1);
_totalwrongguesses = (int) (0);
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
_scoreright();
if (mostCurrent._parameters._prefsoundeffects.value) { 
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (100))>75) { 
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"good",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 }else {
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"ding",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,anywheresoftware.b4a.keywords.Common.False);
 };
 };
_setimages(anywheresoftware.b4a.keywords.Common.False);
 }else {
_totalwrongguesses = (int) (_totalwrongguesses+1);
if (_totalwrongguesses<3) { 
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"bad",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 }else {
_totalwrongguesses = (int) (0);
_playansweragain = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"buzzer",mostCurrent._mainmenu._sql2,mostCurrent._tmrbuzzerording,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
_totalwronganswers = (int) (_totalwronganswers+1);
_scorewrong();
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblfinalanswer.setText((Object)(_currentthainumber));
 };
_setimages(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Adds the ten hard-mode digit buttons (event btnNumber, tag = digit) and returns the edge the
 * rest of the layout builds on. Portrait: two rows of five just above _rowsbottom, each square
 * 95% of getviewlength(5, width) on a side, with gaps of (width - 5 sides)/6; the return value is
 * the top of the upper row. Example: width 720 and side 120 give a gap of 20, with rows at top-280
 * and top-140. Landscape: two columns of five to the right of the left column, starting at 3 ×
 * _mainbutton + 10 dip; the return value is the right edge of the second column.
 */
public static int  _createbuttons(float _mainbutton,int _rowsbottom) throws Exception{
ButtonWrapper _abutton = null;
int _i = 0;
String _buttongap = "";
String _buttonside = "";
String[] _texts = null;
float _lastcolumnleft = 0f;
{
final double step88 = 1;
final double limit88 = 9;
// Ten passes, for digits 0 to 9. Each creates a button raising btnNumber events, labelled with the
// Thai digit and tagged with the integer that _deletebuttons and _btnnumber_click read back.
for (_i = (int) (0); (step88 > 0 && _i <= limit88) || (step88 < 0 && _i >= limit88); _i = (int) (((double)(0 + _i) + step88))) {
_abutton = new ButtonWrapper();
_abutton.Initialize(mostCurrent.activityBA,"btnNumber");
_abutton.setText((Object)(_inttothainumber(_i)));
_abutton.setTag((Object)(_i));
mostCurrent._activity.AddView((android.view.View)(_abutton.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
if (mostCurrent._mainmenu._orientationportrait) { 
_buttonside = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (5),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA))*0.95);
_buttongap = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_buttonside)*5)/(double)6));
_abutton.setWidth((int) (Double.parseDouble(_buttonside)));
_abutton.setHeight(_abutton.getWidth());
if (_i<5) { 
_abutton.setTop((int) (_rowsbottom-Double.parseDouble(_buttongap)-Double.parseDouble(_buttonside)-Double.parseDouble(_buttongap)-Double.parseDouble(_buttonside)));
_abutton.setLeft((int) (Double.parseDouble(_buttongap)+(Double.parseDouble(_buttonside)*_i)+(Double.parseDouble(_buttongap)*_i)));
 }else {
_abutton.setTop((int) (_rowsbottom-Double.parseDouble(_buttongap)-Double.parseDouble(_buttonside)));
_abutton.setLeft((int) (Double.parseDouble(_buttongap)+(Double.parseDouble(_buttonside)*(_i-5))+(Double.parseDouble(_buttongap)*(_i-5))));
 };
// The black cover panel spans both rows of digit buttons, sits in front of them and starts hidden;
// _tmrflashlblfinalanswer_tick shows it when _flashboth is set.
mostCurrent._pnlbtncover.setLeft((int) (Double.parseDouble(_buttongap)));
mostCurrent._pnlbtncover.setTop((int) (_rowsbottom-Double.parseDouble(_buttongap)-Double.parseDouble(_buttonside)-Double.parseDouble(_buttongap)-Double.parseDouble(_buttonside)));
mostCurrent._pnlbtncover.setWidth((int) (Double.parseDouble(_buttongap)+Double.parseDouble(_buttonside)*5+Double.parseDouble(_buttongap)*5));
mostCurrent._pnlbtncover.setHeight((int) (((double)2*Double.parseDouble(_buttonside))+Double.parseDouble(_buttongap)));
mostCurrent._pnlbtncover.BringToFront();
mostCurrent._pnlbtncover.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbtncover.setColor(Colors.Black);
 }else {
_buttonside = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (5),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))*0.95);
_buttongap = BA.NumberToString(((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Double.parseDouble(_buttonside)*5)/(double)6));
_abutton.setHeight((int) (Double.parseDouble(_buttonside)));
_abutton.setWidth(_abutton.getHeight());
if (_i<5) { 
_abutton.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_mainbutton+((double)2*_mainbutton)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_abutton.setTop((int) (Double.parseDouble(_buttongap)+(Double.parseDouble(_buttonside)*_i)+(Double.parseDouble(_buttongap)*_i)));
 }else {
_abutton.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_mainbutton+((double)2*_mainbutton)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_abutton.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_abutton.setTop((int) (Double.parseDouble(_buttongap)+(Double.parseDouble(_buttonside)*(_i-5))+(Double.parseDouble(_buttongap)*(_i-5))));
 };
mostCurrent._pnlbtncover.setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_mainbutton+((double)2*_mainbutton)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pnlbtncover.setTop((int) (Double.parseDouble(_buttongap)));
mostCurrent._pnlbtncover.setWidth((int) (((double)2*Double.parseDouble(_buttonside))+Double.parseDouble(_buttongap)));
mostCurrent._pnlbtncover.setHeight((int) ((Double.parseDouble(_buttongap)*5)+(5*Double.parseDouble(_buttonside))));
mostCurrent._pnlbtncover.BringToFront();
mostCurrent._pnlbtncover.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbtncover.setColor(Colors.Black);
 };
// Each button's text size is fitted to its own digit, measured with the bold default typeface,
// before the custom typeface is applied.
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(_abutton.getObject()));
_texts = new String[]{""};
_texts[(int) (0)] = _abutton.getText();
_abutton.setTextSize((float) (mostCurrent._mycode._setfontsizebuttonthai(mostCurrent.activityBA,_texts,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),_abutton)));
_abutton.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,_abutton,anywheresoftware.b4a.keywords.Common.True,mostCurrent._parameters._prefbuttoncolor.value);
_abutton.setTextColor(mostCurrent._parameters._preffontcolor.value);
}
};
if (mostCurrent._mainmenu._orientationportrait) { 
// The return uses the side and gap from the last pass, which are the same on every pass.
if (true) return (int) (_rowsbottom-Double.parseDouble(_buttongap)-Double.parseDouble(_buttonside)-Double.parseDouble(_buttongap)-Double.parseDouble(_buttonside));
 }else {
_lastcolumnleft = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_mainbutton+2*_mainbutton+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_abutton.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
if (true) return (int) (_abutton.getWidth()+_lastcolumnleft);
 };
return 0;
}
/**
 * Removes the digit buttons before they are rebuilt. For each digit 0 to 9 it scans the activity's
 * views and removes the Buttons whose tag equals that digit as an Integer; Buttons with other tags
 * stay.
 */
public static String  _deletebuttons() throws Exception{
ButtonWrapper _adeletebutton = null;
int _i = 0;
int _ii = 0;
_adeletebutton = new ButtonWrapper();
{
final double step90 = 1;
final double limit90 = 9;
for (_i = (int) (0); (step90 > 0 && _i <= limit90) || (step90 < 0 && _i >= limit90); _i = (int) (((double)(0 + _i) + step90))) {
{
final double step91 = 1;
final double limit91 = mostCurrent._activity.getNumberOfViews();
for (_ii = (int) (0); (step91 > 0 && _ii <= limit91) || (step91 < 0 && _ii >= limit91); _ii = (int) (((double)(0 + _ii) + step91))) {
if (mostCurrent._activity.GetView(_ii).getObjectOrNull() instanceof Button) { 
_adeletebutton.setObject((Button)(mostCurrent._activity.GetView(_ii).getObject()));
if ((_adeletebutton.getTag()).equals((Object)(_i))) { 
_adeletebutton.RemoveView();
 };
 };
 }
};
 }
};
return "";
}
/**
 * Loads englishad1.png through englishadN.png from assets, with N taken from the parameters
 * module, into a new array where index i - 1 holds file i.
 */
public static String  _fillmyadarray() throws Exception{
int _i = 0;
String _theimage = "";
CanvasWrapper.BitmapWrapper[] _myadarray = null;
_myadarray = new CanvasWrapper.BitmapWrapper[mostCurrent._parameters._g_ihowmanyadsihave];
{
int d0 = _myadarray.length;
for (int i0 = 0;i0 < d0;i0++) {
_myadarray[i0] = new CanvasWrapper.BitmapWrapper();
}
}
;
{
final double step95 = 1;
final double limit95 = mostCurrent._parameters._g_ihowmanyadsihave;
for (_i = (int) (1); (step95 > 0 && _i <= limit95) || (step95 < 0 && _i >= limit95); _i = (int) (((double)(0 + _i) + step95))) {
_theimage = "englishad"+BA.NumberToString(_i)+".png";
_myadarray[(int) (_i-1)] = anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),_theimage);
 }
};
return "";
}
public static String  _fixthainumber(String _thethainumber) throws Exception{
int _i = 0;
if (_thethainumber.length()==1) { 
 }else {
// strips leading zeros but keeps the last digit
{
final double step99 = 1;
// The bound is taken once as length - 2, so at most length - 1 characters are removed. Example:
// for "๐๐๕" the bound is 1; pass 0 leaves "๐๕" and pass 1 leaves "๕". "๐๐" ends as "๐".
final double limit99 = _thethainumber.length()-2;
for (_i = (int) (0); (step99 > 0 && _i <= limit99) || (step99 < 0 && _i >= limit99); _i = (int) (((double)(0 + _i) + step99))) {
if (_thethainumber.substring((int) (0),(int) (1)).equals(_inttothainumber((long) (0)))) { 
_thethainumber = _thethainumber.substring((int) (1));
 }else {
if (true) break;
 };
 }
};
 };
if (true) return _thethainumber;
return "";
}
/**
 * Returns true for draws 0 to 19 of Rnd(0, 100), about one time in five; _makerandomthainumber
 * then restarts the number at the current place.
 */
public static boolean  _forgetbeginning() throws Exception{
int _rr = 0;
_rr = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100));
if (_rr<20) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Ends a round after the third wrong try by disabling each answer button whose text differs from
 * the answer.
 */
public static String  _getridofwronganswers() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer1.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer2.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer3.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer3.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer4.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer4.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer5.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer5.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer6.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer6.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer7.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer7.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btnanswer8.getText().equals(_currentthainumber))) { 
mostCurrent._btnanswer8.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Runs through the globals event for each new instance, replacing the view, timer and ad wrappers
 * and resetting flash and playback state. The right, wrong and wrong-try counters are reset only
 * in _process_globals, once per process.
 */
public static String  _globals() throws Exception{
mostCurrent._pnllblfinalanswercover = new PanelWrapper();
_tmrflashspeakendtime = 0L;
_tmrflashlblfinalanswerendtime = 0L;
_tmrflashbuttonsendtime = 0L;
mostCurrent._pnlbtncover = new PanelWrapper();
_flashboth = false;
mostCurrent._imgerase = new ImageViewWrapper();
mostCurrent._imghelp = new ImageViewWrapper();
mostCurrent._imglight = new ImageViewWrapper();
mostCurrent._imgpref = new ImageViewWrapper();
mostCurrent._imgspeak = new ImageViewWrapper();
mostCurrent._imgwrong = new ImageViewWrapper();
mostCurrent._lblrightanswers = new LabelWrapper();
mostCurrent._lblwronganswers = new LabelWrapper();
mostCurrent._lblfinalanswer = new LabelWrapper();
mostCurrent._btnanswer1 = new ButtonWrapper();
mostCurrent._btnanswer2 = new ButtonWrapper();
mostCurrent._btnanswer3 = new ButtonWrapper();
mostCurrent._btnanswer4 = new ButtonWrapper();
mostCurrent._btnanswer5 = new ButtonWrapper();
mostCurrent._btnanswer6 = new ButtonWrapper();
mostCurrent._btnanswer7 = new ButtonWrapper();
mostCurrent._btnanswer8 = new ButtonWrapper();
_strtimernumber = "";
_strinitialthainumber = "";
mostCurrent._tmrplaythainumber = new Timer();
_playedfirstpart = false;
_totalsoundfiles = 0;
_currentsoundnumber = 0;
_playansweragain = false;
mostCurrent._tmrflashspeak = new Timer();
mostCurrent._tmrflashlblfinalanswer = new Timer();
mostCurrent._tmrflashbuttons = new Timer();
mostCurrent._tmrbuzzerording = new Timer();
_fontsize = 0f;
_noresponse = false;
mostCurrent._adbanner = new RSAdHub();
mostCurrent._adsize = new RSAdSize();
mostCurrent._adprofile = new RSAdUserProfile();
mostCurrent._ad = new AdWrapper();
mostCurrent._tmrswitchads = new Timer();
mostCurrent._imgmyad = new ImageViewWrapper();
_adgap = 0;
mostCurrent._nagtracker = new cusagetracker();
return "";
}
public static String  _hidebuttons() throws Exception{
// In hard mode the answer label gets a gray background while the multiple-choice buttons are
// hidden.
mostCurrent._lblfinalanswer.setColor(Colors.Gray);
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
public static String  _hidelabel() throws Exception{
mostCurrent._lblfinalanswer.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllblfinalanswercover.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * A tap removes the last typed digit, and a tap with nothing typed only hides the icon. The long
 * press below clears the whole answer.
 */
public static String  _imgerase_click() throws Exception{
if (mostCurrent._lblfinalanswer.getText().equals("")) { 
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._lblfinalanswer.setText((Object)(mostCurrent._lblfinalanswer.getText().substring((int) (0),(int) (mostCurrent._lblfinalanswer.getText().length()-1))));
_setimages(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _imgerase_longclick() throws Exception{
mostCurrent._lblfinalanswer.setText((Object)(""));
_setimages(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _imghelp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("helpNumbers"));
return "";
}
/**
 * What happens depends on the light's state. With no number in play, the speak icon flashes. With
 * a number but nothing typed, the label and digit-button covers flash alternately for a second.
 * After a wrong try (yellow, tag True), only the label flashes. Otherwise playback stops and the
 * typed answer is graded.
 */
public static String  _imglight_click() throws Exception{
if (_choicechosen==anywheresoftware.b4a.keywords.Common.False && anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tmrflashspeak.getEnabled())) { 
_tmrflashspeakendtime = DateTime.getNow()+1000;
mostCurrent._tmrflashspeak.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._tmrflashspeak.getEnabled())) { 
if (_choicechosen && mostCurrent._lblfinalanswer.getText().equals("")) { 
_tmrflashlblfinalanswerendtime = DateTime.getNow()+1000;
_flashboth = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._tmrflashlblfinalanswer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if ((mostCurrent._imglight.getTag()).equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
_flashboth = anywheresoftware.b4a.keywords.Common.False;
_tmrflashlblfinalanswerendtime = DateTime.getNow()+1000;
mostCurrent._tmrflashlblfinalanswer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._tmrplaythainumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mainmenu._mp.Stop();
_checkanswerhard();
 };
 };
 };
return "";
}
/**
 * Opens the store details page through an ACTION_VIEW intent.
 */
public static String  _imgmyad_click() throws Exception{
IntentWrapper _intent1 = null;
_intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","market://details?id=com.example.thaiapp.pro");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
return "";
}
/**
 * A tap opens this quiz's preferences and a long press opens the general preferences screen; both
 * are blocked during the entry animation.
 */
public static String  _imgpref_click() throws Exception{
if (_noresponse==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("prefsNumbers"));
 };
return "";
}
public static String  _imgpref_longclick() throws Exception{
if (_noresponse==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)("Preferences"));
 };
return "";
}
/**
 * Ignored during the entry animation or while the player is busy; with a number in play, the
 * number is spoken again. Otherwise a new number is drawn, trimmed of leading zeros, the label
 * cleared and the number spoken. In easy mode the buttons are cleared and re-enabled before being
 * filled, so old texts neither block fake answers nor stay disabled.
 */
public static String  _imgspeak_click() throws Exception{
if (_noresponse==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mainmenu._mp.IsPlaying())) { 
if (_choicechosen) { 
_totalsoundfiles = (int) (0);
_saythainumber2(_currentthainumber);
 }else {
_currentthainumber = _makerandomthainumber(anywheresoftware.b4a.keywords.Common.False,"Not");
_currentthainumber = _fixthainumber(_currentthainumber);
_totalsoundfiles = (int) (0);
mostCurrent._lblfinalanswer.setText((Object)(""));
_saythainumber2(_currentthainumber);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
_resetlabels();
_setanswerbutton(_currentthainumber);
_setbuttontextsize();
_setbuttoncolors();
 };
_choicechosen = anywheresoftware.b4a.keywords.Common.True;
_setimages(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Maps 0 to 9 to a Thai digit character. Larger values recurse on the first decimal digit and on
 * the value of the rest; for example, 12 gives "๑" + "๒".
 */
public static String  _inttothainumber(long _digit) throws Exception{
String _fx = "";
if (_digit>9) { 
String _strdigit = BA.NumberToString(_digit);
if (true) return _inttothainumber((long)(Double.parseDouble(_strdigit.substring((int) (0),(int) (1)))))+_inttothainumber((long)(Double.parseDouble(_strdigit.substring((int) (1)))));
 }else {
switch (BA.switchObjectToInt(_digit,(long) (0),(long) (1),(long) (2),(long) (3),(long) (4),(long) (5),(long) (6),(long) (7),(long) (8),(long) (9))) {
case 0: {
_fx = "๐";
 break; }
case 1: {
_fx = "๑";
 break; }
case 2: {
_fx = "๒";
 break; }
case 3: {
_fx = "๓";
 break; }
case 4: {
_fx = "๔";
 break; }
case 5: {
_fx = "๕";
 break; }
case 6: {
_fx = "๖";
 break; }
case 7: {
_fx = "๗";
 break; }
case 8: {
_fx = "๘";
 break; }
case 9: {
_fx = "๙";
 break; }
}
;
 };
if (true) return _fx;
return "";
}
/**
 * Keeps drawing variants of the right number until one differs from the answer and from the texts
 * on buttons 1 to 7. _setanswerbutton fills the buttons in order after they are cleared, so each
 * fake differs from those placed before it.
 */
public static String  _makefakeanswer(String _rightnumber) throws Exception{
String _putupwrong = "";
_putupwrong = _makerandomthainumber(anywheresoftware.b4a.keywords.Common.True,_rightnumber);
while (_putupwrong.equals(_currentthainumber) || _putupwrong.equals(mostCurrent._btnanswer1.getText()) || _putupwrong.equals(mostCurrent._btnanswer2.getText()) || _putupwrong.equals(mostCurrent._btnanswer3.getText()) || _putupwrong.equals(mostCurrent._btnanswer4.getText()) || _putupwrong.equals(mostCurrent._btnanswer5.getText()) || _putupwrong.equals(mostCurrent._btnanswer6.getText()) || _putupwrong.equals(mostCurrent._btnanswer7.getText())) {
_putupwrong = _makerandomthainumber(anywheresoftware.b4a.keywords.Common.True,_rightnumber);
 }
;
if (true) return _putupwrong;
return "";
}
/**
 * Builds a real answer place by place, from ten-thousands down to ones. An enabled place adds a
 * random digit, which may be ๐. A disabled place adds ๐ once a digit exists, and adds nothing
 * before that. For hundreds, tens and ones, a one-in-five _forgetbeginning draw restarts the
 * number with a single digit. Example: with only thousands and ones on, the steps are "๓", "๓๐",
 * "๓๐๐", then "๓๐๐๗" or a restart such as "๗". With no place enabled the result is empty.
 */
public static String  _makerandomthainumber(boolean _fakeanswer,String _rn) throws Exception{
String _thenumber = "";
int _pos = 0;
String _olddigit = "";
String _newdigit = "";
int _i = 0;
if (anywheresoftware.b4a.keywords.Common.Not(_fakeanswer)) { 
if (mostCurrent._parameters._pref10000s.value) { 
_thenumber = _randomthainumber();
 };
if (_thenumber.length()>0 && mostCurrent._parameters._pref1000s.value==anywheresoftware.b4a.keywords.Common.False) { 
_thenumber = _thenumber+_inttothainumber((long) (0));
 }else if(mostCurrent._parameters._pref1000s.value) { 
_thenumber = _thenumber+_randomthainumber();
 };
if (_thenumber.length()>0 && mostCurrent._parameters._pref100s.value==anywheresoftware.b4a.keywords.Common.False) { 
_thenumber = _thenumber+_inttothainumber((long) (0));
 }else if(mostCurrent._parameters._pref100s.value) { 
if (_forgetbeginning()) { 
_thenumber = _randomthainumber();
 }else {
_thenumber = _thenumber+_randomthainumber();
 };
 };
if (_thenumber.length()>0 && mostCurrent._parameters._pref10s.value==anywheresoftware.b4a.keywords.Common.False) { 
_thenumber = _thenumber+_inttothainumber((long) (0));
 }else if(mostCurrent._parameters._pref10s.value) { 
if (_forgetbeginning()) { 
_thenumber = _randomthainumber();
 }else {
_thenumber = _thenumber+_randomthainumber();
 };
 };
if (_thenumber.length()>0 && mostCurrent._parameters._pref1s.value==anywheresoftware.b4a.keywords.Common.False) { 
_thenumber = _thenumber+_inttothainumber((long) (0));
 }else if(mostCurrent._parameters._pref1s.value) { 
if (_forgetbeginning()) { 
_thenumber = _randomthainumber();
 }else {
_thenumber = _thenumber+_randomthainumber();
 };
 };
if (_thenumber.length()<1) { 
 };
 }else {
// In fake mode a one-digit answer gets any random digit; one equal to the answer is rejected by
// _makefakeanswer's loop.
if (_rn.length()==1) { 
_thenumber = _randomthainumber();
 }else {
// replace one random digit of the right answer with a different digit
_pos = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_rn.length());
// Rnd(0, length) picks a position from 0 to length - 1. Example: for "๔๒" at position 1, "๔" is
// kept and "๒" is swapped for another digit.
_olddigit = String.valueOf(_rn.charAt(_pos));
_newdigit = _randomthainumber();
while (_newdigit.equals(_olddigit)) {
_newdigit = _randomthainumber();
 }
;
{
final double step37 = 1;
final double limit37 = _rn.length()-1;
for (_i = (int) (0); (step37 > 0 && _i <= limit37) || (step37 < 0 && _i >= limit37); _i = (int) (((double)(0 + _i) + step37))) {
if (_i==_pos) { 
_thenumber = _thenumber+_newdigit;
 }else {
_thenumber = _thenumber+String.valueOf(_rn.charAt(_i));
 };
 }
};
if (true) return _thenumber;
 };
 };
return _thenumber;
}
/**
 * Each nagTracker tick shows the rating prompt.
 */
public static String  _nagtracker_tick() throws Exception{
_shownag2();
return "";
}
/**
 * Draws ad indices until one differs from the current one, stores it as current and returns that
 * bitmap from mainmenu's array, so successive switches show different images.
 */
public static CanvasWrapper.BitmapWrapper  _pickmyadd() throws Exception{
int _r = 0;
_r = mostCurrent._parameters._g_icurrentad;
while (_r==mostCurrent._parameters._g_icurrentad) {
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._parameters._g_ihowmanyadsihave);
 }
;
mostCurrent._parameters._g_icurrentad = _r;
if (true) return mostCurrent._mainmenu._myadarray[_r];
return null;
}
/**
 * Looks up the row whose indexID is the statement number. Rows typed Number or Special give one
 * spoken clip; otherwise spoken plus effect give two clips, and either alone gives one. Clip files
 * are numbered counting down from the total, so with two clips the spoken one is 2.mp3 and the
 * effect 1.mp3. The given timer is then started at 50 ms, and the clip count is returned.
 */
public static int  _playaudio(int _statementnumber,boolean _spoken,boolean _soundeffect,MediaPlayerWrapper _mp,SQL _sql1,Timer _timer) throws Exception{
SQL.CursorWrapper _c = null;
byte[] _buffer = null;
File.InputStreamWrapper _in2 = null;
File.OutputStreamWrapper _out2 = null;
boolean _jumbophrase = false;
int _numberofaudios = 0;
int _n = 0;
_c = new SQL.CursorWrapper();
_buffer = new byte[(int) (0)];
_in2 = new File.InputStreamWrapper();
_out2 = new File.OutputStreamWrapper();
_jumbophrase = anywheresoftware.b4a.keywords.Common.False;
_numberofaudios = (int) (2);
_n = 0;
// The same single-result query runs twice, once for each accepted type.
if (_sql1.ExecQuerySingleResult("Select TypeEnglish From ThaiCharacters where indexID = '"+BA.NumberToString(_statementnumber)+"'").equals("Number") || _sql1.ExecQuerySingleResult("Select TypeEnglish From ThaiCharacters where indexID = '"+BA.NumberToString(_statementnumber)+"'").equals("Special")) { 
_jumbophrase = anywheresoftware.b4a.keywords.Common.True;
 };
if (_spoken && _soundeffect && anywheresoftware.b4a.keywords.Common.Not(_jumbophrase)) { 
_numberofaudios = (int) (2);
 }else if(_jumbophrase==anywheresoftware.b4a.keywords.Common.True && ((_spoken==anywheresoftware.b4a.keywords.Common.True || _soundeffect==anywheresoftware.b4a.keywords.Common.True))) { 
// For Number and Special rows with either flag set, the effect flag is forced off and only the
// spoken clip is written, as 1.mp3.
_numberofaudios = (int) (1);
_soundeffect = anywheresoftware.b4a.keywords.Common.False;
_spoken = anywheresoftware.b4a.keywords.Common.True;
 }else {
_numberofaudios = (int) (1);
 };
_n = _numberofaudios;
if (_spoken) { 
_c.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT CharacterNameSoundFile FROM ThaiCharacters WHERE indexID = '"+BA.NumberToString(_statementnumber)+"'")));
_c.setPosition((int) (0));
_buffer = _c.GetBlob("CharacterNameSoundFile");
_c.Close();
_in2.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_out2 = File.OpenOutput(File.getDirInternal(),BA.NumberToString(_n)+".mp3",anywheresoftware.b4a.keywords.Common.False);
File.Copy2((java.io.InputStream)(_in2.getObject()),(java.io.OutputStream)(_out2.getObject()));
_out2.Flush();
_out2.Close();
_n = (int) (_n-1);
 };
if (_soundeffect) { 
_c.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT CharacterSoundSoundFile FROM ThaiCharacters WHERE indexID = '"+BA.NumberToString(_statementnumber)+"'")));
_c.setPosition((int) (0));
_buffer = _c.GetBlob("CharacterSoundSoundFile");
_c.Close();
_in2.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_out2 = File.OpenOutput(File.getDirInternal(),BA.NumberToString(_n)+".mp3",anywheresoftware.b4a.keywords.Common.False);
_n = (int) (_n-1);
File.Copy2((java.io.InputStream)(_in2.getObject()),(java.io.OutputStream)(_out2.getObject()));
_out2.Flush();
_out2.Close();
 };
_timer.setInterval((long) (50));
_timer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return _numberofaudios;
return 0;
}
/**
 * Copies one clip to thaiNumber.mp3 and plays it at once on mainmenu's shared player. The row is
 * looked up by Character when _iscode is true and by ClassEnglish otherwise.
 */
public static String  _playthaiaudio(String _category,boolean _iscode) throws Exception{
SQL.CursorWrapper _c = null;
byte[] _buffer = null;
File.InputStreamWrapper _in2 = null;
File.OutputStreamWrapper _out2 = null;
_c = new SQL.CursorWrapper();
_buffer = new byte[(int) (0)];
_in2 = new File.InputStreamWrapper();
_out2 = new File.OutputStreamWrapper();
if (_iscode==anywheresoftware.b4a.keywords.Common.True) { 
_c.setObject((android.database.Cursor)(mostCurrent._mainmenu._sql1.ExecQuery("SELECT CharacterNameSoundFile FROM ThaiCharacters WHERE Character = \""+_category+"\"")));
 }else {
_c.setObject((android.database.Cursor)(mostCurrent._mainmenu._sql1.ExecQuery("SELECT CharacterNameSoundFile FROM ThaiCharacters WHERE ClassEnglish = \""+_category+"\"")));
 };
_c.setPosition((int) (0));
_buffer = _c.GetBlob("CharacterNameSoundFile");
_c.Close();
_in2.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
_out2 = File.OpenOutput(File.getDirInternal(),"thaiNumber.mp3",anywheresoftware.b4a.keywords.Common.False);
File.Copy2((java.io.InputStream)(_in2.getObject()),(java.io.OutputStream)(_out2.getObject()));
_out2.Flush();
_out2.Close();
// The file name is fixed, so each call overwrites the previous clip on disk before the player
// loads it.
mostCurrent._mainmenu._mp.Load(File.getDirInternal(),"thaiNumber.mp3");
mostCurrent._mainmenu._mp.Play();
return "";
}
/**
 * Runs once per process through initializeProcessGlobals, so the totals, the current number and
 * the typeface wrapper survive activity recreation.
 */
public static String  _process_globals() throws Exception{
_totalwrongguesses = (int) (0);
_totalrightanswers = (int) (0);
_totalwronganswers = (int) (0);
_choicechosen = anywheresoftware.b4a.keywords.Common.False;
_currentthainumber = "";
_myfont = new TypefaceWrapper();
return "";
}
public static String  _randomthainumber() throws Exception{
// Rnd(0, 10) gives a digit from 0 to 9, which is returned as a Thai digit.
if (true) return _inttothainumber((long) (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (10))));
return "";
}
/**
 * Clears and re-enables the eight answer buttons, so a new round starts with no disabled or
 * leftover choices.
 */
public static String  _resetlabels() throws Exception{
mostCurrent._btnanswer1.setText((Object)(""));
mostCurrent._btnanswer2.setText((Object)(""));
mostCurrent._btnanswer3.setText((Object)(""));
mostCurrent._btnanswer4.setText((Object)(""));
mostCurrent._btnanswer5.setText((Object)(""));
mostCurrent._btnanswer6.setText((Object)(""));
mostCurrent._btnanswer7.setText((Object)(""));
mostCurrent._btnanswer8.setText((Object)(""));
mostCurrent._btnanswer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer3.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer4.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer5.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer6.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer7.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnanswer8.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Speaks in steps. Right after a digit, the remaining text "1" plays the clip classed "10" and "2"
 * the one classed "100", and the flag is cleared. Otherwise a one-digit number is spoken whole,
 * and a longer one has its first digit played and the flag set.
 */
public static String  _saythainumber(String _reamingtext) throws Exception{
String _digit = "";
if (_playedfirstpart==anywheresoftware.b4a.keywords.Common.True) { 
switch (BA.switchObjectToInt(_reamingtext,"1","2")) {
case 0: {
_playthaiaudio("10",anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_playthaiaudio("100",anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
_playedfirstpart = anywheresoftware.b4a.keywords.Common.False;
 }else {
if (_reamingtext.length()==1 && _strinitialthainumber.length()==1) { 
_playthaiaudio(_reamingtext,anywheresoftware.b4a.keywords.Common.True);
if (true) return "";
 };
_playedfirstpart = anywheresoftware.b4a.keywords.Common.False;
_digit = _reamingtext.substring((int) (0),(int) (1));
_playedfirstpart = anywheresoftware.b4a.keywords.Common.True;
_playthaiaudio(_digit,anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _saythainumber2(String _reamingtext) throws Exception{
String _digit = "";
// writes one numbered sound file per spoken part of the number, then starts playback
if (_reamingtext.length()==1) { 
// For the last digit, a final ๑ after other parts uses the NumberSound "1" clip and a final ๐
// after other parts adds nothing. Any other digit, or a number of one digit, uses its own clip.
// Playback then starts at file 1.
if (_reamingtext.equals("๑") && _totalsoundfiles>0) { 
_totalsoundfiles = (int) (_totalsoundfiles+1);
_setaudio("1",_totalsoundfiles,anywheresoftware.b4a.keywords.Common.False);
 }else if(!_reamingtext.equals("๐") || _totalsoundfiles<=0) { 
_totalsoundfiles = (int) (_totalsoundfiles+1);
_setaudio(_reamingtext,_totalsoundfiles,anywheresoftware.b4a.keywords.Common.True);
 };
_currentsoundnumber = (int) (1);
mostCurrent._tmrplaythainumber.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// A leading ๐ adds nothing, and the rest is processed. Example: "๒๓" writes the "20" clip, the
// "10" place clip, then the clip for ๓. "๑๑" writes "10", then the NumberSound "1" clip. "๕๐"
// writes ๕ and "10", with nothing for the final ๐.
_digit = _reamingtext.substring((int) (0),(int) (1));
if (_digit.equals("๐")) { 
_saythainumber2(_reamingtext.substring((int) (1)));
 }else {
// a tens digit of 1 is spoken only as "10", a tens digit of 2 uses the "20" sound
if (!(_digit.equals("๑") && _reamingtext.length()==2)) { 
if (_digit.equals("๒") && _reamingtext.length()==2) { 
_totalsoundfiles = (int) (_totalsoundfiles+1);
_setaudio("20",_totalsoundfiles,anywheresoftware.b4a.keywords.Common.False);
 }else {
_totalsoundfiles = (int) (_totalsoundfiles+1);
_setaudio(_digit,_totalsoundfiles,anywheresoftware.b4a.keywords.Common.True);
 };
 };
_totalsoundfiles = (int) (_totalsoundfiles+1);
// The place clip is chosen by the remaining length: 2 gives "10", 3 "100", 4 "1000" and 5 "10000".
switch (BA.switchObjectToInt(BA.NumberToString(_reamingtext.length()),"2","3","4","5")) {
case 0: {
_setaudio("10",_totalsoundfiles,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 1: {
_setaudio("100",_totalsoundfiles,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
_setaudio("1000",_totalsoundfiles,anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
_setaudio("10000",_totalsoundfiles,anywheresoftware.b4a.keywords.Common.False);
 break; }
}
;
_saythainumber2(_reamingtext.substring((int) (1)));
 };
 };
return "";
}
/**
 * Treats an empty tag as 0, adds one to the tag and redraws both scores; _scorewrong does the same
 * for the wrong-score label.
 */
public static String  _scoreright() throws Exception{
if (mostCurrent._lblrightanswers.getTag().equals((Object)(""))) { 
mostCurrent._lblrightanswers.setTag((Object)(0));
 };
mostCurrent._lblrightanswers.setTag((Object)(BA.ObjectToNumber(mostCurrent._lblrightanswers.getTag())+1));
_setlblscores();
return "";
}
public static String  _scorewrong() throws Exception{
if (mostCurrent._lblwronganswers.getTag().equals((Object)(""))) { 
mostCurrent._lblwronganswers.setTag((Object)(0));
 };
mostCurrent._lblwronganswers.setTag((Object)(BA.ObjectToNumber(mostCurrent._lblwronganswers.getTag())+1));
_setlblscores();
return "";
}
public static String  _setanswerbutton(String _rightbutton) throws Exception{
// Rnd(1, 9) picks slot 1 to 8 for the right answer, and the other seven buttons get fakes in
// button order.
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (9)),(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7),(int) (8))) {
case 0: {
mostCurrent._btnanswer1.setText((Object)(_rightbutton));
mostCurrent._btnanswer2.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer3.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer4.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer5.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer6.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer7.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer8.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
case 1: {
mostCurrent._btnanswer2.setText((Object)(_rightbutton));
mostCurrent._btnanswer1.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer3.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer4.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer5.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer6.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer7.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer8.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
case 2: {
mostCurrent._btnanswer3.setText((Object)(_rightbutton));
mostCurrent._btnanswer1.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer2.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer4.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer5.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer6.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer7.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer8.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
case 3: {
mostCurrent._btnanswer4.setText((Object)(_rightbutton));
mostCurrent._btnanswer1.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer2.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer3.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer5.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer6.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer7.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer8.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
case 4: {
mostCurrent._btnanswer5.setText((Object)(_rightbutton));
mostCurrent._btnanswer1.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer2.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer3.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer4.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer6.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer7.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer8.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
case 5: {
mostCurrent._btnanswer6.setText((Object)(_rightbutton));
mostCurrent._btnanswer1.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer2.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer3.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer4.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer5.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer7.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer8.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
case 6: {
mostCurrent._btnanswer7.setText((Object)(_rightbutton));
mostCurrent._btnanswer1.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer2.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer3.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer4.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer5.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer6.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer8.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
case 7: {
mostCurrent._btnanswer8.setText((Object)(_rightbutton));
mostCurrent._btnanswer1.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer2.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer3.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer4.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer5.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer6.setText((Object)(_makefakeanswer(_rightbutton)));
mostCurrent._btnanswer7.setText((Object)(_makefakeanswer(_rightbutton)));
 break; }
}
;
return "";
}
/**
 * Copies one clip blob into thaiNumber<_filenumber>.mp3 in the internal folder, replacing any file
 * of that name. With _isletter the row is found by its Character; otherwise it is the NumberSound
 * row whose ClassEnglish is _atext.
 */
public static String  _setaudio(String _atext,int _filenumber,boolean _isletter) throws Exception{
SQL.CursorWrapper _c = null;
byte[] _buffer = null;
File.InputStreamWrapper _in2 = null;
File.OutputStreamWrapper _out2 = null;
_c = new SQL.CursorWrapper();
_buffer = new byte[(int) (0)];
_in2 = new File.InputStreamWrapper();
_out2 = new File.OutputStreamWrapper();
if (_isletter) { 
_c.setObject((android.database.Cursor)(mostCurrent._mainmenu._sql1.ExecQuery("SELECT CharacterNameSoundFile FROM ThaiCharacters WHERE Character = \""+_atext+"\"")));
 }else {
_c.setObject((android.database.Cursor)(mostCurrent._mainmenu._sql1.ExecQuery("SELECT CharacterNameSoundFile FROM ThaiCharacters WHERE TypeEnglish = \"NumberSound\" and ClassEnglish = \""+_atext+"\"")));
 };
_c.setPosition((int) (0));
_buffer = _c.GetBlob("CharacterNameSoundFile");
_c.Close();
_in2.InitializeFromBytesArray(_buffer,(int) (0),_buffer.length);
// The number in the file name is the position at which _tmrplaythainumber_tick will play this
// clip.
_out2 = File.OpenOutput(File.getDirInternal(),"thaiNumber"+BA.NumberToString(_filenumber)+".mp3",anywheresoftware.b4a.keywords.Common.False);
File.Copy2((java.io.InputStream)(_in2.getObject()),(java.io.OutputStream)(_out2.getObject()));
_out2.Flush();
_out2.Close();
return "";
}
/**
 * Applies the button-colour and font-colour preferences to all eight answer buttons.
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
public static String  _setbuttoninside() throws Exception{
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer1.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer2.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer3.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer4.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer5.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer6.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer7.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.view.View)(mostCurrent._btnanswer8.getObject()));
return "";
}
/**
 * One text size is computed from all eight texts, using button 1 as the measure, and applied to
 * every answer button, so all eight share one size.
 */
public static String  _setbuttontextsize() throws Exception{
String[] _texts = null;
_texts = new String[]{};
_texts = new String[]{mostCurrent._btnanswer1.getText(),mostCurrent._btnanswer2.getText(),mostCurrent._btnanswer3.getText(),mostCurrent._btnanswer4.getText(),mostCurrent._btnanswer5.getText(),mostCurrent._btnanswer6.getText(),mostCurrent._btnanswer7.getText(),mostCurrent._btnanswer8.getText()};
_fontsize = (float) (mostCurrent._mycode._setfontsizebuttonthai(mostCurrent.activityBA,_texts,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),mostCurrent._btnanswer1));
mostCurrent._btnanswer1.setTextSize(_fontsize);
mostCurrent._btnanswer2.setTextSize(_fontsize);
mostCurrent._btnanswer3.setTextSize(_fontsize);
mostCurrent._btnanswer4.setTextSize(_fontsize);
mostCurrent._btnanswer5.setTextSize(_fontsize);
mostCurrent._btnanswer6.setTextSize(_fontsize);
mostCurrent._btnanswer7.setTextSize(_fontsize);
mostCurrent._btnanswer8.setTextSize(_fontsize);
return "";
}
/**
 * Refreshes the erase icon, light, wrong-guess image and scores; _afterwrongtry true turns the
 * light yellow after a wrong try.
 */
public static String  _setimages(boolean _afterwrongtry) throws Exception{
_setimgerase();
_setimglight(_afterwrongtry);
_setimgwrongguesses();
_setlblscores();
return "";
}
/**
 * The erase icon shows only in hard mode, with a number in play and at least one typed digit.
 */
public static String  _setimgerase() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._lblfinalanswer.getText().equals("") || anywheresoftware.b4a.keywords.Common.Not(_choicechosen)) { 
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (_choicechosen==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lblfinalanswer.getText().length()>0) { 
mostCurrent._imgerase.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
 };
return "";
}
/**
 * The light is hidden with auto-grading or in easy mode. Otherwise it is yellow after a wrong try,
 * which is the only case that sets the tag True; off with no number in play; red with nothing
 * typed; and green once digits are typed. _imglight_click reads the tag.
 */
public static String  _setimglight(boolean _afterwrongtry) throws Exception{
if (mostCurrent._parameters._prefautograde.value) { 
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value)) { 
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imglight.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
if (_afterwrongtry) { 
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmplightyellow.getObject()));
mostCurrent._imglight.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
 }else {
if (_choicechosen==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmplightoff.getObject()));
 }else {
if (_choicechosen==anywheresoftware.b4a.keywords.Common.True && mostCurrent._lblfinalanswer.getText().equals("")) { 
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmplightred.getObject()));
 }else {
if (_choicechosen==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmplightgreen.getObject()));
 };
 };
 };
 };
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * No wrong tries hides the image. Tries 1 to 3 load wrong1.png to wrong3.png and any other count
 * loads wrong.png, each sampled at the view's size.
 */
public static String  _setimgwrongguesses() throws Exception{
if (_totalwrongguesses==0) { 
mostCurrent._imgwrong.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
switch (_totalwrongguesses) {
case 1: {
mostCurrent._imgwrong.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"wrong1.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject()));
 break; }
case 2: {
mostCurrent._imgwrong.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"wrong2.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject()));
 break; }
case 3: {
mostCurrent._imgwrong.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"wrong3.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject()));
 break; }
default: {
mostCurrent._imgwrong.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"wrong.png",mostCurrent._imgwrong.getWidth(),mostCurrent._imgwrong.getHeight()).getObject()));
 break; }
}
;
mostCurrent._imgwrong.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Empty tags count as 0. Both labels show their tag's count and share one text size fitted to both
 * numbers, using the right-score label as the measure.
 */
public static String  _setlblscores() throws Exception{
String _tempscorer = "";
String _tempscorew = "";
String[] _texts = null;
int _scorer = 0;
int _scorew = 0;
if (mostCurrent._lblrightanswers.getTag().equals((Object)(""))) { 
mostCurrent._lblrightanswers.setTag((Object)(0));
 };
if (mostCurrent._lblwronganswers.getTag().equals((Object)(""))) { 
mostCurrent._lblwronganswers.setTag((Object)(0));
 };
_scorer = (int) (BA.ObjectToNumber(mostCurrent._lblrightanswers.getTag()));
_tempscorer = BA.NumberToString(_scorer);
mostCurrent._lblrightanswers.setText((Object)(_scorer));
_scorew = (int) (BA.ObjectToNumber(mostCurrent._lblwronganswers.getTag()));
_tempscorew = BA.NumberToString(_scorew);
mostCurrent._lblwronganswers.setText((Object)(_scorew));
_texts = new String[]{};
_texts = new String[]{_tempscorer,_tempscorew};
_fontsize = (float) (mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_texts,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.DEFAULT_BOLD),mostCurrent._lblrightanswers));
mostCurrent._lblrightanswers.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblwronganswers.setTypeface((android.graphics.Typeface)(_myfont.getObject()));
mostCurrent._lblrightanswers.setTextSize(_fontsize);
mostCurrent._lblwronganswers.setTextSize(_fontsize);
return "";
}
/**
 * Picks the title by language code, JN or TH, with the English title for any other code; the easy
 * or hard variant follows the hard-mode preference.
 */
public static String  _settitle(boolean _reprintit) throws Exception{
String _s = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_s = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value) ? "\u6570\u5b57\u306e\u8a66\u9a13-"+"\u5bb9\u6613\u306a" : "\u6570\u5b57\u306e\u8a66\u9a13-"+"\u56f0\u96e3\u306a";
 break; }
case 1: {
_s = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value) ? "\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02-"+"\u0e07\u0e48\u0e32\u0e22" : "\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02-"+"\u0e22\u0e32\u0e01";
 break; }
default: {
_s = anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._prefnumberhard.value) ? "Numbers Quiz - "+" Easy" : "Numbers Quiz - "+" Hard";
 break; }
}
;
mostCurrent._activity.setTitle(_s);
return "";
}
/**
 * Shows the answer buttons and reapplies their padding and colours.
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
_setbuttoninside();
_setbuttoncolors();
return "";
}
/**
 * Fits the black cover panel over the answer label, brings it to the front and hides it;
 * _tmrflashlblfinalanswer_tick makes it blink.
 */
public static String  _showlabel() throws Exception{
mostCurrent._lblfinalanswer.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllblfinalanswercover.setHeight(mostCurrent._lblfinalanswer.getHeight());
mostCurrent._pnllblfinalanswercover.setLeft(mostCurrent._lblfinalanswer.getLeft());
mostCurrent._pnllblfinalanswercover.setWidth(mostCurrent._lblfinalanswer.getWidth());
mostCurrent._pnllblfinalanswercover.setTop(mostCurrent._lblfinalanswer.getTop());
mostCurrent._pnllblfinalanswercover.BringToFront();
mostCurrent._pnllblfinalanswercover.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllblfinalanswercover.setColor(Colors.Black);
return "";
}
/**
 * Turns the tracked time into hours cut to one decimal place: 4,500,000 ms is 1.25 hours and shows
 * as "1.2", and a value with no decimal point is left as it is. The language code picks the texts,
 * with English as the default.
 */
public static String  _shownag2() throws Exception{
double _t = 0;
String _h = "";
String _title = "";
String _answera = "";
String _answerb = "";
String _question = "";
int _ret = 0;
IntentWrapper _intent1 = null;
_t = mostCurrent._nagtracker._gettimeused();
_h = BA.NumberToString(_t/(double)(60*60*1000));
if (_h.indexOf(".")>0) { 
_h = _h.substring((int) (0),_h.indexOf(".")+2);
 };
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_title = "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19.";
_answera = "\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19";
_answerb = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
_question = "\u0e0a\u0e2d\u0e1a app \u0e19\u0e35\u0e49\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e23\u0e35\u0e22\u0e19\u0e23\u0e39\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 "+_h+" \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e41\u0e25\u0e49\u0e27. \u0e42\u0e1b\u0e23\u0e14\u0e43\u0e0a\u0e49\u0e40\u0e27\u0e25\u0e32\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19 \u0e41\u0e25\u0e30\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19\u0e40\u0e23\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e48\u0e19\u0e15\u0e48\u0e2d\u0e44\u0e1b.";
 break; }
case 1: {
_title = "\u304a\u9858\u3044, \u3092\u8a55\u4fa1\u3059\u308b.";
_answera = "\u3092\u8a55\u4fa1";
_answerb = "\u30ad\u30e3\u30f3\u30bb\u30eb";
_question = "\u3053\u306e\u30a2\u30d7\u30ea, \u597d\u304d\u3067\u3059\u304b\uff1f \u3042\u306a\u305f\u306f\u3001"+_h+"\u6642\u9593\u4f7f\u7528\u3057\u3066\u3044\u308b.  \u8a55\u4fa1\u306b\u3088\u3063\u3066\u79c1\u305f\u3061\u3092\u52a9\u3051\u308b";
 break; }
default: {
_title = "Please, Rate.";
_answera = "Rate";
_answerb = "Cancel";
_question = "Like this app?  You've been learning for at least "+_h+" hours. Please take a few seconds to support us and rate it in the Market.";
 break; }
}
;
// The prompt is modal. Only the positive button opens the store page and tells the tracker to stop
// nagging as of now; cancel leaves the tracker as it was.
_ret = anywheresoftware.b4a.keywords.Common.Msgbox2(_question,_title,_answera,_answerb,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(File.getDirAssets(),"small128.png").getObject()),mostCurrent.activityBA);
if (_ret==DialogResponse.POSITIVE) { 
_intent1 = new IntentWrapper();
_intent1.Initialize("android.intent.action.VIEW","market://details?id=com.example.thaiapp.lite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_intent1.getObject()));
mostCurrent._nagtracker._stopnagging(anywheresoftware.b4a.keywords.Common.True,DateTime.getNow());
 };
return "";
}
/**
 * Runs every 50 ms while sound effects are queued. When the player is idle, or no number is in
 * play, it loads effect.mp3, deletes the file and plays it only if sound effects are enabled. When
 * no such file remains, it stops itself and, if a replay is pending, speaks the number again from
 * file 1.
 */
public static String  _tmrbuzzerording_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mainmenu._mp.IsPlaying()) || _choicechosen==anywheresoftware.b4a.keywords.Common.False) { 
if (File.Exists(File.getDirInternal(),"effect.mp3")) { 
mostCurrent._mainmenu._mp.Load(File.getDirInternal(),"effect.mp3");
File.Delete(File.getDirInternal(),"effect.mp3");
if (mostCurrent._parameters._prefsoundeffects.value) { 
mostCurrent._mainmenu._mp.Play();
 };
 }else {
mostCurrent._tmrbuzzerording.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_playansweragain) { 
_totalsoundfiles = (int) (0);
_saythainumber2(_currentthainumber);
_playansweragain = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
return "";
}
/**
 * Every 100 ms flips the label cover; with _flashboth set, the button cover takes the opposite
 * state so the two areas alternate. After the end time both covers are hidden and the timer stops.
 */
public static String  _tmrflashlblfinalanswer_tick() throws Exception{
if (DateTime.getNow()>_tmrflashlblfinalanswerendtime) { 
mostCurrent._pnllblfinalanswercover.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrflashlblfinalanswer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlbtncover.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._pnllblfinalanswercover.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pnllblfinalanswercover.getVisible()));
if (_flashboth) { 
mostCurrent._pnlbtncover.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pnllblfinalanswercover.getVisible()));
 };
 };
return "";
}
/**
 * Every 50 ms flips the speak icon's visibility until the end time, then leaves the icon visible
 * and stops.
 */
public static String  _tmrflashspeak_tick() throws Exception{
if (DateTime.getNow()>_tmrflashspeakendtime) { 
mostCurrent._imgspeak.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._tmrflashspeak.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgspeak.setVisible(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imgspeak.getVisible()));
 };
return "";
}
/**
 * Every 10 ms loads the next numbered clip, but only when the player is idle, deletes its file
 * right after loading, and stops once all files are used. Example: three files play as 1, 2 and 3,
 * and the next tick sees 4 > 3 and stops.
 */
public static String  _tmrplaythainumber_tick() throws Exception{
if (_currentsoundnumber>_totalsoundfiles) { 
mostCurrent._tmrplaythainumber.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (mostCurrent._mainmenu._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._mainmenu._mp.Load(File.getDirInternal(),"thaiNumber"+BA.NumberToString(_currentsoundnumber)+".mp3");
File.Delete(File.getDirInternal(),"thaiNumber"+BA.NumberToString(_currentsoundnumber)+".mp3");
_currentsoundnumber = (int) (_currentsoundnumber+1);
mostCurrent._mainmenu._mp.Play();
 };
 };
return "";
}
/**
 * Every 15 s one of the two ad views is brought to the front with even odds, and the house-ad
 * image behind them is replaced.
 */
public static String  _tmrswitchads_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._adbanner.BringToFront();
 }else {
mostCurrent._ad.BringToFront();
 };
mostCurrent._imgmyad.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
return "";
}
}
