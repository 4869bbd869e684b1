/*
 * Runs a help screen that sets up six image controls and four character buttons. Each tap on a
 * control opens or closes a black scroll overlay, and the overlay's text describes that control in
 * the language picked by the "JN", "TH" or default branch of the user-language preference. Android
 * calls the lifecycle overrides. onCreate builds the process-wide processBA once, WaitForLayout
 * polls until the root layout has a size, and afterFirstLayout then creates activityBA, runs
 * _globals and raises activity_create and activity_resume, which processBA dispatches to the
 * static handlers of the same names. Every static handler reaches views through mostCurrent, so it
 * only works while an instance is created and not paused. Sizes, bitmaps and the database check
 * come from mainmenu, while colours, language and timer length come from parameters.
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
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;

import b4a.pasagosoft.mlimageview.cmlcode;

import de.amberhome.viewpager.FixedTabsWrapper;
import de.amberhome.viewpager.PageContainerAdapter;
import de.amberhome.viewpager.ViewPagerWrapper;

import giuseppe.salvi.icos.library.ICOSScaleAnimation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Most state is static because processBA and the handlers outlive any one instance. A new instance
 * replaces the fields that the earlier one left behind.
 */
public class helpreadingpractice extends Activity implements B4AActivity{
	/**
	 * The instance that was last created or resumed. onPause sets it to null, which makes pending
	 * ResumeMessage and WaitForLayout runs return without doing anything.
	 */
	public static helpreadingpractice mostCurrent;
	/**
	 * Set once WaitForLayout has handed off to afterFirstLayout, so later polls stop. onCreate
	 * resets it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. onCreate only builds
	 * processBA while this is true, and the value reaches _activity_create as _firsttime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view given to setContentView. WaitForLayout waits for its width to become non-zero.
	 */
	BALayout layout;
	/**
	 * Process-wide dispatcher created on the first onCreate. It raises every lifecycle event and
	 * owns the four timers.
	 */
	public static BA processBA;
    /**
     * Per-instance dispatcher built in afterFirstLayout. It stays null while creation is still
     * waiting for layout, and onResume tests for that.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. A null value makes onCreateOptionsMenu report that there is
     * no menu.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so that the next onCreate can
     * finish it and only one instance remains.
     */
    public static WeakReference<Activity> previousOne;
    

public Common __c = null;
public ScrollViewWrapper _scvmain = null;
public ImageViewWrapper _imgback = null;
public ImageViewWrapper _imgforward = null;
public ImageViewWrapper _imghelp = null;
public ImageViewWrapper _imgpref = null;
public ImageViewWrapper _imgrandom = null;
/**
 * Static quiz state that _globals resets to false, zero or empty each time an instance is created,
 * so nothing carries over between instances.
 */
public static boolean _israndomized = false;
/**
 * _globals starts it as a zero-length array.
 */
public static int[] _currentarray = null;
public PageContainerAdapter _container = null;
public ViewPagerWrapper _pager = null;
public FixedTabsWrapper _fixedtabs = null;
public PanelWrapper _line = null;
public ButtonWrapper _button1 = null;
public SpinnerWrapper _sptheme = null;
public ICOSScaleAnimation _animpanel = null;
public static boolean _myfirsttime = false;
public PanelWrapper _pnlclear = null;
public LabelWrapper _lblinfo = null;
public PanelWrapper _pnlinfo = null;
public static boolean _noresponse = false;
public Timer _tmrrelease = null;
public static int _inttimersounds = 0;
public ImageViewWrapper _imgspeak = null;
public static boolean _ignoreresponse = false;
public static boolean _choicechosen = false;
public static int _rightanswers = 0;
public static int _wronganswers = 0;
public static int _finishtime = 0;
public static int _currentspeakposition = 0;
public static int _totalwronganswers = 0;
/**
 * The four timers are initialized in _activity_create against processBA, with event prefixes and
 * intervals, but they are not enabled there.
 */
public Timer _tmrspeak = null;
public Timer _tmrtimer = null;
public Timer _tmrbuzzerording = null;
public Timer _tmrflashspeak = null;
/**
 * _globals creates this as a zero-length array, so its fill loop does nothing.
 */
public ImageViewWrapper[] _wrongimagearray = null;
public ButtonWrapper _chosenbutton = null;
public static long _tmrflashspeakendtime = 0L;
public static long _endtime = 0L;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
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
public helpwritingpractice _helpwritingpractice = null;
public helpwritingquiz _helpwritingquiz = null;
public helpnumbers _helpnumbers = null;
public helpreadingquiz _helpreadingquiz = null;
public mainmenu _mainmenu = null;
public parameters _parameters = null;
public preferences _preferences = null;
public apronunciationtest _apronunciationtest = null;
public prefspronunciation _prefspronunciation = null;


public static Class<?> getObject() {
		return helpreadingpractice.class;
	}
	/**
	 * Caches whether the key subs exist, so the lookup through processBA only happens on the first
	 * key press.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Routes key presses to _activity_keypress when it exists. A null or true result consumes the
	 * key. A false result on back finishes this activity directly. Any other key falls through to
	 * the default handling. For example, while the help overlay is visible, back makes the sub
	 * return true and only the overlay closes; otherwise it returns false and the activity
	 * finishes.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled, so an event that returns nothing still swallows the
			// key.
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
	 * Works like onKeyDown for activity_keyup, without the special case for back.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so that later getIntent calls see it and not the one the activity
	 * started with.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
	/**
	 * Returns early when _activity is still null, meaning the pause came before afterFirstLayout
	 * and no create event has been raised yet.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (helpreadingpractice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // Passes isFinishing as the userClosed argument of activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes queued ResumeMessage and WaitForLayout runs stop instead of
        // acting on a paused instance.
        mostCurrent = null;
        // An instance that is only being backgrounded is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	/**
	 * Drops the reference so that no destroyed instance is kept or finished later.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
	/**
	 * Makes this instance current. Resume is raised through the handler only when activityBA
	 * already exists, because on first creation afterFirstLayout raises activity_resume itself.
	 */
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
     * Raises activity_resume later on the main handler. The weak reference lets a queued message
     * avoid keeping a destroyed activity alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the event when the activity was paused or replaced between posting and
			// running.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (helpreadingpractice) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * Hands every result to processBA, which delivers it to whatever started the request.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * The first creation in the process builds processBA, loads the sub table of this class and
	 * records the display density used for scaling. A later creation instead finishes a lingering
	 * earlier instance.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpreadingpractice");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (helpreadingpractice).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Clears the shared reference so that nothing reaches the old activityBA until
        // afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Creation continues in WaitForLayout once the root layout has been measured.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then continues creation exactly
	 * once for the current instance.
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
			// Pins the root layout params to the measured pixel size, so the root keeps that size
			// from here on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. activityBA and _activity must exist before the globals event runs, and
	 * _globals must fill the view fields before _activity_create calls methods on them. isFirst is
	 * cleared only after the create event has seen it.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.helpreadingpractice");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view ids from zero for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (helpreadingpractice) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because code run by activity_create may pause or replace this instance
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (helpreadingpractice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above the options menu is rebuilt so that items added during create
        // appear. Reflection is used because invalidateOptionsMenu does not exist on older levels.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}

/**
 * Collects menu items for onCreateOptionsMenu. Duplicates are kept as separate entries.
 */
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false shows no menu when no item has been added.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are requested in the action bar through reflection,
                    // which only happens on API 11 and above.
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so the click raises the lower-case
			// name_click sub.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwards every focus change as activity_windowfocuschanged with the new focus state.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as sender, and returns true so Android treats the
	 * click as handled.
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
 * Raises the "globals" event, which processBA dispatches to _globals to reset every field.
 */
private static void initializeGlobals() {
	processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
}
/**
 * Runs once per instance after _globals. It checks the device type, loads the "helpReadingQuiz"
 * layout, sets a dark grey background with no corner radius, and prepares the container and
 * timers.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
ColorDrawable _background = null;
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
if (mostCurrent._mainmenu._orientationportrait) { 
}else {
 };
mostCurrent._activity.LoadLayout("helpReadingQuiz",mostCurrent.activityBA);
_background = new ColorDrawable();
// ARGB(255,30,30,30) is fully opaque dark grey. The second argument, 0, gives square corners.
_background.Initialize(Colors.ARGB((int) (255),(int) (30),(int) (30),(int) (30)),(int) (0));
mostCurrent._activity.setBackground(_background.getObject());
mostCurrent._container.Initialize(mostCurrent.activityBA);
mostCurrent._tmrspeak.Initialize(processBA,"tmrSpeak",(long) (50));
// The timer interval is the quiz timer preference minus 3000 ms. For example, a preference of
// 10000 gives a 7000 ms tick.
mostCurrent._tmrtimer.Initialize(processBA,"tmrTimer",(long) (mostCurrent._parameters._prefquiztimerlength.value-3000));
mostCurrent._tmrflashspeak.Initialize(processBA,"tmrFlashSpeak",(long) (50));
mostCurrent._tmrbuzzerording.Initialize(processBA,"tmrBuzzerOrDing",(long) (50));
return "";
}
/**
 * Returns True only for the back key while the overlay panel exists and is visible. onKeyDown then
 * consumes the key after the panel is removed. Any other key, or back without an overlay, returns
 * False, and onKeyDown finishes the activity on back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && KeyCodes.KEYCODE_BACK==_keycode && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 //do not close the activity
if (true) return Common.True;
 };
 //close the activity
if (true) return Common.False;
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Before laying anything out it asks the VM for a garbage collection through reflection. Layout
 * runs only when both mainmenu databases are initialized; otherwise the activity finishes. In
 * portrait the controls form a bottom strip, and in landscape a right-hand column, all sized from
 * a unit _vl that mycode derives from the screen dimension split six ways.
 */
public static String  _activity_resume() throws Exception{
Reflection _r = null;
float _vl = 0f;
String _strhelphint = "";
String _strhelptitle = "";
_r = new Reflection();
_r.RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
// Without both database handles the screen is closed instead of laid out.
if (mostCurrent._mainmenu._sql1.IsInitialized() && mostCurrent._mainmenu._sql2.IsInitialized()) { 
if (mostCurrent._mainmenu._orientationportrait) { 
// Portrait example with _vl 100, width 600 and height 1000. Back is 70 square at left 0, top
// 1000-15-70 = 915. Pref is 56 square at left 92, top 922. Help sits at left 170. Random is 100
// square at left 400, top 900. Speak is 90 square, centred in the gap at left 268, top 905.
// Forward is 70 square at left 530, top 915.
_vl = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),(float) (mostCurrent._activity.getWidth()));
mostCurrent._imgback.setLeft((int) (0));
mostCurrent._imgback.setWidth((int) (0.7*_vl));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
mostCurrent._imgback.setTop((int) (mostCurrent._activity.getHeight()-((_vl-mostCurrent._imgback.getHeight())/(double)2)-mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setHeight((int) (0.8*mostCurrent._imgback.getHeight()));
mostCurrent._imgpref.setWidth((int) (0.8*mostCurrent._imgback.getWidth()));
mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft()+mostCurrent._imgback.getWidth()+((_vl-mostCurrent._imgpref.getWidth())/(double)2)));
mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()-((_vl-mostCurrent._imgpref.getHeight())/(double)2)-mostCurrent._imgpref.getHeight()));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft()+mostCurrent._imgpref.getWidth()+((_vl-mostCurrent._imghelp.getWidth())/(double)2)));
mostCurrent._imgrandom.setWidth((int) (_vl));
mostCurrent._imgrandom.setHeight((int) (_vl));
mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth()-(_vl*2)));
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight()));
mostCurrent._imgspeak.setWidth((int) (0.9*_vl));
mostCurrent._imgspeak.setHeight(mostCurrent._imgspeak.getWidth());
// Speak goes midway in the horizontal gap between the right edge of help and the left edge of
// random.
mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft()+mostCurrent._imghelp.getWidth()+((mostCurrent._imgrandom.getLeft()-mostCurrent._imghelp.getLeft()-mostCurrent._imghelp.getWidth()-mostCurrent._imgspeak.getWidth())/(double)2)));
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()+((mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getTop()-mostCurrent._imgspeak.getHeight())/(double)2)));
mostCurrent._imgforward.setTop(mostCurrent._imgback.getTop());
mostCurrent._imgforward.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
 }else {
// In landscape the unit comes from the height. Back sits at the top right. Pref and help stack
// below it, each centred in a _vl band. Random is 2*_vl above the bottom, speak sits midway
// between help and random, and forward is at the bottom.
_vl = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (6),(float) (mostCurrent._activity.getHeight()));
mostCurrent._imgback.setWidth((int) (0.7*_vl));
mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
mostCurrent._imgback.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgback.getWidth()-((_vl-mostCurrent._imgback.getWidth())/(double)2)));
mostCurrent._imgback.setTop((int) (0));
mostCurrent._imgpref.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
mostCurrent._imgpref.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgpref.getWidth()-((_vl-mostCurrent._imgpref.getWidth())/(double)2)));
mostCurrent._imgpref.setTop((int) ((mostCurrent._imgback.getTop()+mostCurrent._imgpref.getHeight())+((_vl-mostCurrent._imgpref.getHeight())/(double)2)));
mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
mostCurrent._imghelp.setTop((int) ((mostCurrent._imgpref.getTop()+mostCurrent._imgpref.getHeight())+((_vl-mostCurrent._imghelp.getHeight())/(double)2)));
mostCurrent._imgrandom.setWidth((int) (_vl));
mostCurrent._imgrandom.setHeight((int) (_vl));
mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight()-2*_vl));
mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth()));
mostCurrent._imgspeak.setWidth((int) (_vl));
mostCurrent._imgspeak.setHeight((int) (_vl));
mostCurrent._imgspeak.setLeft(mostCurrent._imgrandom.getLeft());
// Centres speak vertically between the bottom of help and the _vl band above random.
mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()-_vl-((mostCurrent._imgrandom.getTop()-_vl-(mostCurrent._imghelp.getTop()+mostCurrent._imghelp.getHeight()))/(double)2)));
mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
mostCurrent._imgforward.setTop((int) (mostCurrent._activity.getHeight()-mostCurrent._imgforward.getHeight()));
mostCurrent._imgforward.setLeft(mostCurrent._imgback.getLeft());
 };
// Must follow the image sizing, because _setbuttons measures its free space from the size of
// imgrandom.
_setbuttons();
_settitle(Common.False);
mostCurrent._imgforward.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpforward.getObject()));
mostCurrent._imgback.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpback.getObject()));
mostCurrent._imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
mostCurrent._imghelp.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmphelp.getObject()));
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpspeak.getObject()));
mostCurrent._imgrandom.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmprandom.getObject()));
mostCurrent._imgrandom.setVisible(Common.True);
// In help mode only random stays visible among help, speak and random. Help and speak are hidden.
mostCurrent._imghelp.setVisible(Common.False);
mostCurrent._imgspeak.setVisible(Common.False);
// switchObjectToInt returns the index of the first matching key, or -1 for no match. Here index 0
// is "JN" and 1 is "TH", and anything else falls to the English default.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_strhelphint = "\u3088\u308a\u591a\u304f\u306e\u60c5\u5831\u3092\u898b\u3064\u3051\u308b\u305f\u3081\u306b\u3001\u3044\u305a\u308c\u304b\u306e\u30dc\u30bf\u30f3\u3092\u62bc\u3057\u3066";
_strhelptitle = "\u30dc\u30bf\u30f3\u3092\u62bc\u3057\u3066";
 break; }
case 1: {
_strhelphint = "\u0e01\u0e14\u0e1b\u0e38\u0e48\u0e21\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2b\u0e32\u0e02\u0e49\u0e2d\u0e21\u0e39\u0e25\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e43\u0e14 \u0e46 ";
_strhelptitle = "\u0e01\u0e14\u0e1b\u0e38\u0e48\u0e21";
 break; }
default: {
_strhelphint = "Push any button to find out more information";
_strhelptitle = "Press a button";
 break; }
}
;
// The hint box appears on every resume, not only on the first one.
Common.Msgbox(_strhelphint,_strhelptitle,mostCurrent.activityBA);
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Toggles the help overlay. When the overlay panel is visible it is removed. Otherwise a new
 * scroll view with a 500 dip inner height is added at 5% inset and 90% size, and one centred label
 * row is shown. The label uses event name "newPanel", so tapping it runs _newpanel_click and
 * closes the overlay.
 */
public static String  _btnanswer_click() throws Exception{
PanelWrapper _scvpanel = null;
PanelWrapper _newpanel = null;
LabelWrapper _lblmessage = null;
int _titleheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_scvpanel = mostCurrent._scvmain.getPanel();
_scvpanel.setColor(Colors.Black);
_newpanel = new PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
new ImageViewWrapper().Initialize(mostCurrent.activityBA,"");
_lblmessage = new LabelWrapper();
_lblmessage.Initialize(mostCurrent.activityBA,"newPanel");
// The row height is the sum of imgspeak's height and width, so it scales with the speak control.
_newpanel.AddView((android.view.View)(_lblmessage.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
// The text size is a quarter of the label height measured against DipToCurrent(1000). For example,
// a 200 px row at density 1 gives 200*250/1000 = 50.
_lblmessage.setTextSize((float) ((_lblmessage.getHeight()*250)/(double)(Common.DipToCurrent((int) (1000)))));
_lblmessage.setGravity(Gravity.CENTER);
// The key order here is "TH" then "JN", so case 0 is "TH", unlike _activity_resume and _settitle.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_lblmessage.setText("\u0e01\u0e14\u0e17\u0e35\u0e48\u0e08\u0e30\u0e44\u0e14\u0e49\u0e22\u0e34\u0e19\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23");
 break; }
case 1: {
_lblmessage.setText("\u6587\u5b57\u3092\u805e\u3044\u3066\u62bc\u3057");
 break; }
default: {
_lblmessage.setText("Press to hear character");
 break; }
}
;
_titleheight = _lblmessage.getHeight();
_scvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_scvpanel.getWidth(),_titleheight);
// Shrinks the inner panel to the single row, so the overlay only scrolls as far as its content.
_scvpanel.setHeight(_titleheight);
 };
return "";
}
/**
 * Works the same way as _btnanswer_click, with the text for the wrong-answer indicator.
 */
public static String  _btnwrong_click() throws Exception{
PanelWrapper _scvpanel = null;
PanelWrapper _newpanel = null;
LabelWrapper _lblmessage = null;
int _titleheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_scvpanel = mostCurrent._scvmain.getPanel();
_scvpanel.setColor(Colors.Black);
_newpanel = new PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
new ImageViewWrapper().Initialize(mostCurrent.activityBA,"");
_lblmessage = new LabelWrapper();
_lblmessage.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_lblmessage.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_lblmessage.setTextSize((float) ((_lblmessage.getHeight()*250)/(double)(Common.DipToCurrent((int) (1000)))));
_lblmessage.setGravity(Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_lblmessage.setText("\u0e17\u0e35\u0e48\u0e1a\u0e48\u0e07\u0e0a\u0e35\u0e49\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e1c\u0e34\u0e14 (\u0e23\u0e31\u0e1a 3 \u0e1e\u0e22\u0e32\u0e22\u0e32\u0e21)");
 break; }
case 1: {
_lblmessage.setText("\u9593\u9055\u3063\u305f\u7b54\u3048\u3092\u793a\u3057\u307e\u3059\uff083\u56de\u306e\u8a66\u884c\u3092\u53d6\u5f97\uff09");
 break; }
default: {
_lblmessage.setText("Indicates wrong answer (get 3 tries)");
 break; }
}
;
_titleheight = _lblmessage.getHeight();
_scvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_scvpanel.getWidth(),_titleheight);
_scvpanel.setHeight(_titleheight);
 };
return "";
}
// Counts the lines the text needs at the given width by measuring it on a hidden label.
public static int  _calclines(float _strwidth,String _strtext,float _strheight,float _strfontsize) throws Exception{
// The canvas is used only to measure text with the default typeface at the given size.
CanvasWrapper _cv = null;
LabelWrapper _lblhidden = null;
int _linecount = 0;
float _lengofstr = 0f;
_cv = new CanvasWrapper();
_lblhidden = new LabelWrapper();
_lblhidden.Initialize(mostCurrent.activityBA,"");
// Placing the label at 100% of the width and height puts it at the bottom-right edge of the
// activity while it is measured.
mostCurrent._activity.AddView((android.view.View)(_lblhidden.getObject()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA),(int) (_strwidth),(int) (_strheight));
_lblhidden.setHeight((int) (_strheight));
_lblhidden.setWidth((int) (_strwidth));
_cv.Initialize((android.view.View)(_lblhidden.getObject()));
_lengofstr = _cv.MeasureStringWidth(_strtext,TypefaceWrapper.DEFAULT,_strfontsize);
// The count is one line plus one for each full width that the measured string still exceeds, with
// word breaks ignored. For example, a 250 px string in a 100 px box goes 250>100 to 2 lines, then
// 150>100 to 3 lines, then 50 stops, giving 3. A string exactly as wide as the box counts as 1.
_linecount = (int) (1);
while (_lengofstr>_strwidth) {
_linecount = (int) (_linecount+1);
_lengofstr = (float) (_lengofstr-_strwidth);
 }
;
// Removes the measuring label so that nothing is left on the activity.
_lblhidden.RemoveView();
return _linecount;
}
/**
 * Runs initializeProcessGlobals on this package's main class through reflection. Any failure is
 * rethrown unchecked, which stops activity creation.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Gives every view and timer field a fresh wrapper and resets the static quiz counters and flags.
 * It runs on each creation, before _activity_create uses these fields.
 */
public static String  _globals() throws Exception{
int _i = 0;
mostCurrent._scvmain = new ScrollViewWrapper();
mostCurrent._imgback = new ImageViewWrapper();
mostCurrent._imgforward = new ImageViewWrapper();
mostCurrent._imghelp = new ImageViewWrapper();
mostCurrent._imgpref = new ImageViewWrapper();
mostCurrent._imgrandom = new ImageViewWrapper();
_israndomized = false;
_currentarray = new int[(int) (0)];
;
mostCurrent._container = new PageContainerAdapter();
mostCurrent._pager = new ViewPagerWrapper();
mostCurrent._fixedtabs = new FixedTabsWrapper();
mostCurrent._line = new PanelWrapper();
mostCurrent._button1 = new ButtonWrapper();
mostCurrent._sptheme = new SpinnerWrapper();
mostCurrent._animpanel = new ICOSScaleAnimation();
_myfirsttime = false;
mostCurrent._pnlclear = new PanelWrapper();
mostCurrent._lblinfo = new LabelWrapper();
mostCurrent._pnlinfo = new PanelWrapper();
_noresponse = Common.False;
mostCurrent._tmrrelease = new Timer();
_inttimersounds = 0;
mostCurrent._imgspeak = new ImageViewWrapper();
_ignoreresponse = Common.False;
_choicechosen = false;
_rightanswers = 0;
_wronganswers = 0;
_finishtime = 0;
_currentspeakposition = 0;
_totalwronganswers = 0;
mostCurrent._tmrspeak = new Timer();
mostCurrent._tmrtimer = new Timer();
mostCurrent._tmrbuzzerording = new Timer();
mostCurrent._tmrflashspeak = new Timer();
mostCurrent._wrongimagearray = new ImageViewWrapper[(int) (0)];
{
final int length = mostCurrent._wrongimagearray.length;
for (_i = 0;_i < length ;_i++ ) {
mostCurrent._wrongimagearray[_i] = new ImageViewWrapper();
 }
};
mostCurrent._chosenbutton = new ButtonWrapper();
_tmrflashspeakendtime = 0L;
_endtime = 0L;
mostCurrent._button2 = new ButtonWrapper();
mostCurrent._button3 = new ButtonWrapper();
mostCurrent._button4 = new ButtonWrapper();
return "";
}
/**
 * Works the same way as _btnanswer_click, with the text for the previous-page control.
 */
public static String  _imgback_click() throws Exception{
PanelWrapper _scvpanel = null;
PanelWrapper _newpanel = null;
LabelWrapper _lblmessage = null;
int _titleheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_scvpanel = mostCurrent._scvmain.getPanel();
_scvpanel.setColor(Colors.Black);
_newpanel = new PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
new ImageViewWrapper().Initialize(mostCurrent.activityBA,"");
_lblmessage = new LabelWrapper();
_lblmessage.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_lblmessage.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_lblmessage.setTextSize((float) ((_lblmessage.getHeight()*250)/(double)(Common.DipToCurrent((int) (1000)))));
_lblmessage.setGravity(Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_lblmessage.setText("\u0e01\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2b\u0e19\u0e49\u0e32\u0e01\u0e48\u0e2d\u0e19\u0e2b\u0e19\u0e49\u0e32");
 break; }
case 1: {
_lblmessage.setText("\u524d\u306e\u30da\u30fc\u30b8\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001\u3092\u62bc\u3057");
 break; }
default: {
_lblmessage.setText("Press for previous page");
 break; }
}
;
_titleheight = _lblmessage.getHeight();
_scvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_scvpanel.getWidth(),_titleheight);
_scvpanel.setHeight(_titleheight);
 };
return "";
}
/**
 * Works the same way as _btnanswer_click, with the text for the next-page control.
 */
public static String  _imgforward_click() throws Exception{
PanelWrapper _scvpanel = null;
PanelWrapper _newpanel = null;
LabelWrapper _lblmessage = null;
int _titleheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_scvpanel = mostCurrent._scvmain.getPanel();
_scvpanel.setColor(Colors.Black);
_newpanel = new PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
new ImageViewWrapper().Initialize(mostCurrent.activityBA,"");
_lblmessage = new LabelWrapper();
_lblmessage.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_lblmessage.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_lblmessage.setTextSize((float) ((_lblmessage.getHeight()*250)/(double)(Common.DipToCurrent((int) (1000)))));
_lblmessage.setGravity(Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_lblmessage.setText("\u0e01\u0e14\u0e2a\u0e33\u0e2b\u0e23\u0e31\u0e1a\u0e2b\u0e19\u0e49\u0e32\u0e15\u0e48\u0e2d\u0e44\u0e1b");
 break; }
case 1: {
_lblmessage.setText("\u6b21\u306e\u30da\u30fc\u30b8\u3092\u53d6\u5f97\u3059\u308b\u306b\u306f\u3001\u3092\u62bc\u3057");
 break; }
default: {
_lblmessage.setText("Press for next page");
 break; }
}
;
_titleheight = _lblmessage.getHeight();
_scvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_scvpanel.getWidth(),_titleheight);
_scvpanel.setHeight(_titleheight);
 };
return "";
}
/**
 * Works the same way as _btnanswer_click, with the text for the preferences control.
 */
public static String  _imgpref_click() throws Exception{
PanelWrapper _scvpanel = null;
PanelWrapper _newpanel = null;
LabelWrapper _lblmessage = null;
int _titleheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_scvpanel = mostCurrent._scvmain.getPanel();
_scvpanel.setColor(Colors.Black);
_newpanel = new PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
new ImageViewWrapper().Initialize(mostCurrent.activityBA,"");
_lblmessage = new LabelWrapper();
_lblmessage.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_lblmessage.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_lblmessage.setTextSize((float) ((_lblmessage.getHeight()*250)/(double)(Common.DipToCurrent((int) (1000)))));
_lblmessage.setGravity(Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_lblmessage.setText("\u0e44\u0e1b\u0e17\u0e35\u0e48\u0e2b\u0e19\u0e49\u0e32\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32");
 break; }
case 1: {
_lblmessage.setText("\u8a2d\u5b9a\u30da\u30fc\u30b8\u306b\u79fb\u52d5");
 break; }
default: {
_lblmessage.setText("Go to Preferences page");
 break; }
}
;
_titleheight = _lblmessage.getHeight();
_scvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_scvpanel.getWidth(),_titleheight);
_scvpanel.setHeight(_titleheight);
 };
return "";
}
/**
 * Toggles an overlay with two icon rows, one for random order and one for original order. Both
 * rows are sized from imgrandom and use randomize.png and undo.png from the assets. The first row
 * returns the y where the second starts, and the panel height becomes the bottom of the second
 * row.
 */
public static String  _imgrandom_click() throws Exception{
PanelWrapper _scvpanel = null;
String _myguiderandom = "";
String _myguiderandominfo = "";
String _myguideorder = "";
String _myguideorderinfo = "";
float _y = 0f;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_scvpanel = mostCurrent._scvmain.getPanel();
_scvpanel.setColor(Colors.Black);
new PanelWrapper().Initialize(mostCurrent.activityBA,"");
new ImageViewWrapper().Initialize(mostCurrent.activityBA,"");
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_myguiderandom = "\u0e2a\u0e38\u0e48\u0e21";
_myguiderandominfo = "\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1c\u0e2a\u0e21\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e02\u0e2d\u0e07\u0e2d\u0e31\u0e01\u0e02\u0e23\u0e30";
 break; }
case 1: {
_myguiderandom = "\u4e71";
_myguiderandominfo = "\u6587\u5b57\u306e\u9806\u5e8f\u3092\u6df7\u5408\u3059\u308b\u3068\u304d\u306b\u62bc\u3057";
 break; }
default: {
_myguiderandom = "Random";
_myguiderandominfo = "Press to mix character order";
 break; }
}
;
// The int cast truncates the end of the first row before it becomes the start of the second.
_y = (int) (_makeandaddpanelforscv(mostCurrent._imgrandom,_myguiderandom,_myguiderandominfo,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"randomize.png",_scvpanel,(float) (0)));
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_myguideorder = "\u0e2a\u0e31\u0e48\u0e07";
_myguideorderinfo = "\u0e01\u0e14\u0e04\u0e33\u0e2a\u0e31\u0e48\u0e07\u0e40\u0e14\u0e34\u0e21";
 break; }
case 1: {
_myguideorder = "\u9806";
_myguideorderinfo = "\u5143\u306e\u9806\u5e8f\u306e\u305f\u3081\u306b\u62bc\u3057";
 break; }
default: {
_myguideorder = "Order";
_myguideorderinfo = "Press for original character order";
 break; }
}
;
// Sets the panel to the total height of both rows, so the scroll range matches the content.
_scvpanel.setHeight((int) (_makeandaddpanelforscv(mostCurrent._imgrandom,_myguideorder,_myguideorderinfo,Common.PerXToCurrent((float) (90),mostCurrent.activityBA),"undo.png",_scvpanel,_y)));
 };
return "";
}
/**
 * Works the same way as _btnanswer_click, with the text for the speak control.
 */
public static String  _imgspeak_click() throws Exception{
PanelWrapper _scvpanel = null;
PanelWrapper _newpanel = null;
LabelWrapper _lblmessage = null;
int _titleheight = 0;
if (mostCurrent._scvmain.IsInitialized() && mostCurrent._scvmain.getPanel().IsInitialized() && mostCurrent._scvmain.getPanel().getVisible()) { 
mostCurrent._scvmain.getPanel().RemoveView();
 }else {
mostCurrent._scvmain.Initialize(mostCurrent.activityBA,Common.DipToCurrent((int) (500)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._scvmain.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),Common.PerYToCurrent((float) (5),mostCurrent.activityBA),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (90),mostCurrent.activityBA));
_scvpanel = mostCurrent._scvmain.getPanel();
_scvpanel.setColor(Colors.Black);
_newpanel = new PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"");
new ImageViewWrapper().Initialize(mostCurrent.activityBA,"");
_lblmessage = new LabelWrapper();
_lblmessage.Initialize(mostCurrent.activityBA,"newPanel");
_newpanel.AddView((android.view.View)(_lblmessage.getObject()),(int) (0),(int) (0),mostCurrent._scvmain.getWidth(),(int) (mostCurrent._imgspeak.getHeight()+mostCurrent._imgspeak.getWidth()));
_lblmessage.setTextSize((float) ((_lblmessage.getHeight()*250)/(double)(Common.DipToCurrent((int) (1000)))));
_lblmessage.setGravity(Gravity.CENTER);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_lblmessage.setText("\u0e01\u0e14\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e1f\u0e31\u0e07\u0e0a\u0e37\u0e48\u0e2d\u0e15\u0e31\u0e27\u0e25\u0e30\u0e04\u0e23");
 break; }
case 1: {
_lblmessage.setText("\u6587\u5b57\u306e\u540d\u524d\u3092\u805e\u304f\u3068\u304d\u306b\u62bc\u3057\u307e\u3059");
 break; }
default: {
_lblmessage.setText("Press to hear character name");
 break; }
}
;
_titleheight = _lblmessage.getHeight();
_scvpanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (0),_scvpanel.getWidth(),_titleheight);
_scvpanel.setHeight(_titleheight);
 };
return "";
}
// Adds a row with an icon, a title and a wrapped description to mypanel at ypos; returns the y below the row.
public static float  _makeandaddpanelforscv(ImageViewWrapper _mybrush,String _title,String _description,float _mywidth,String _bmpstr,PanelWrapper _mypanel,float _ypos) throws Exception{
PanelWrapper _newpanel = null;
ImageViewWrapper _imgbrush = null;
LabelWrapper _lblinfo = null;
LabelWrapper _lbltitle = null;
// The larger side of mybrush sets the row unit u = size/2 + 5 dip. The title line takes u, each
// description line takes u, and the row takes (lines+1)*u.
float _imgwidthheight = 0f;
int _linecount = 0;
float _yval = 0f;
_newpanel = new PanelWrapper();
_newpanel.Initialize(mostCurrent.activityBA,"newPanel");
if (_mybrush.getWidth()>_mybrush.getHeight()) { 
_imgwidthheight = (float) (_mybrush.getWidth());
 }else {
_imgwidthheight = (float) (_mybrush.getHeight());
 };
_lbltitle = new LabelWrapper();
_lblinfo = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"newPanel");
_lblinfo.Initialize(mostCurrent.activityBA,"newPanel");
// The description is measured at 650/1000 of u, the same size _lblinfo gets below, so the counted
// lines match the displayed text. The available width is mywidth minus the icon and a 10 dip gap.
_linecount = _calclines(_mywidth-(_imgwidthheight)-Common.DipToCurrent((int) (10)),_description,(float) ((_imgwidthheight/(double)2)+Common.DipToCurrent((int) (5))),(float) (((_imgwidthheight/(double)2)+Common.DipToCurrent((int) (5)))*650/(double)Common.DipToCurrent((int) (1000))));
_imgbrush = new ImageViewWrapper();
_imgbrush.Initialize(mostCurrent.activityBA,"");
// The icon bitmap is loaded from assets, sampled to mybrush's size.
_imgbrush.setBitmap((android.graphics.Bitmap)(Common.LoadBitmapSample(File.getDirAssets(),_bmpstr,_mybrush.getWidth(),_mybrush.getHeight()).getObject()));
// Centres the icon in the icon column and vertically in the row. For example, a 100x100 brush at
// density 1 gives u = 55. With 2 lines the row is 165 px, and the icon sits at left (10+100-100)/2
// = 5, top (165-100)/2 = 32.
_newpanel.AddView((android.view.View)(_imgbrush.getObject()),(int) (((Common.DipToCurrent((int) (10))+_imgwidthheight-_mybrush.getWidth())/(double)2)),(int) ((((_imgwidthheight/(double)2)+Common.DipToCurrent((int) (5)))*(_linecount+1)-_mybrush.getHeight())/(double)2),_mybrush.getWidth(),_mybrush.getHeight());
_imgbrush.setGravity(Gravity.FILL);
// The title starts just right of the icon column, and the description label sits directly under
// it, one title height per counted line.
_newpanel.AddView((android.view.View)(_lbltitle.getObject()),(int) (Common.DipToCurrent((int) (10))+_imgwidthheight),(int) (0),(int) (_mywidth-_imgwidthheight-Common.DipToCurrent((int) (10))),(int) ((_imgwidthheight/(double)2)+Common.DipToCurrent((int) (5))));
_newpanel.AddView((android.view.View)(_lblinfo.getObject()),_lbltitle.getLeft(),(int) (_lbltitle.getTop()+_lbltitle.getHeight()),_lbltitle.getWidth(),(int) (_lbltitle.getHeight()*_linecount));
_lbltitle.setText(_title);
_lblinfo.setText(_description);
_lbltitle.setTextSize((float) ((_imgwidthheight/(double)2+Common.DipToCurrent((int) (5)))*800/(double)Common.DipToCurrent((int) (1000))));
_lblinfo.setTextSize((float) ((_imgwidthheight/(double)2+Common.DipToCurrent((int) (5)))*650/(double)Common.DipToCurrent((int) (1000))));
_lbltitle.setTextColor(Colors.White);
_lblinfo.setTextColor(Colors.White);
_yval = (float) ((_linecount+1)*(_imgwidthheight/(double)2+Common.DipToCurrent((int) (5))));
// The row panel is initialized with event "newPanel", so tapping anywhere on it closes the overlay
// through _newpanel_click.
_mypanel.AddView((android.view.View)(_newpanel.getObject()),(int) (0),(int) (_ypos),(int) (_mywidth),(int) (_yval));
return (float) (_yval+_ypos);
}
/**
 * Closes the help overlay. It runs from the labels and row panels created with event name
 * "newPanel".
 */
public static String  _newpanel_click() throws Exception{
mostCurrent._scvmain.getPanel().RemoveView();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Lays out four square character buttons in one row along the top. Each side comes from mycode's
 * view length for four items minus 4 dip, and the gaps are equal spaces. The sizes pass through
 * strings and are parsed back as doubles, with hbtn and vbtn both 4.
 */
public static String  _setbuttons() throws Exception{
String _sx = "";
String _hbtn = "";
String _vbtn = "";
float _space = 0f;
float _horizontal = 0f;
float _vertical = 0f;
String[] _tpf = null;
String _fontsize = "";
if (mostCurrent._mainmenu._orientationportrait) { 
_sx = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (4),(float) (mostCurrent._activity.getWidth()))-Common.DipToCurrent((int) (4)));
 }else {
_sx = BA.NumberToString(mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (4),(float) (mostCurrent._activity.getHeight()))-Common.DipToCurrent((int) (4)));
 };
_hbtn = BA.NumberToString(4);
_vbtn = BA.NumberToString(4);
if (mostCurrent._mainmenu._orientationportrait) { 
// Portrait example with width 600 and a side of 130. The space is (600-4*130)/5 = 16, which puts
// the lefts at 16, 162, 308 and 454 and leaves a 16 px margin at the right.
_horizontal = (float) (Double.parseDouble(_sx));
_space = (float) ((mostCurrent._activity.getWidth()-Double.parseDouble(_sx)*Double.parseDouble(_hbtn))/(double)(Double.parseDouble(_hbtn)+1));
_vertical = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (Double.parseDouble(_vbtn)),(float) ((mostCurrent._activity.getHeight()-mostCurrent._imgrandom.getHeight())-_space*(Double.parseDouble(_vbtn)+1)));
 }else {
_vertical = (float) (Double.parseDouble(_sx));
// In landscape the space comes from the height, and the side is the vertical value.
_space = (float) ((mostCurrent._activity.getHeight()-Double.parseDouble(_sx)*Double.parseDouble(_vbtn))/(double)(Double.parseDouble(_vbtn)+1));
_horizontal = mostCurrent._mycode._getviewlength(mostCurrent.activityBA,(int) (Double.parseDouble(_hbtn)),(float) ((mostCurrent._activity.getWidth()-mostCurrent._imgrandom.getWidth())-_space*(Double.parseDouble(_hbtn)+1)));
 };
if (mostCurrent._mainmenu._orientationportrait) { 
mostCurrent._button1.setHeight((int) (_horizontal));
mostCurrent._button2.setHeight((int) (_horizontal));
mostCurrent._button3.setHeight((int) (_horizontal));
mostCurrent._button4.setHeight((int) (_horizontal));
// All four buttons take button1's height as their width, so they are square and equal in size.
mostCurrent._button1.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button2.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button3.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button4.setWidth(mostCurrent._button1.getHeight());
 }else {
mostCurrent._button1.setHeight((int) (_vertical));
mostCurrent._button2.setHeight((int) (_vertical));
mostCurrent._button3.setHeight((int) (_vertical));
mostCurrent._button4.setHeight((int) (_vertical));
mostCurrent._button1.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button2.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button3.setWidth(mostCurrent._button1.getHeight());
mostCurrent._button4.setWidth(mostCurrent._button1.getHeight());
 };
mostCurrent._button1.setLeft((int) (_space));
mostCurrent._button1.setTop((int) (_space));
mostCurrent._button2.setLeft((int) (2*_space+mostCurrent._button1.getWidth()));
mostCurrent._button2.setTop(mostCurrent._button1.getTop());
mostCurrent._button3.setLeft((int) (3*_space+mostCurrent._button1.getWidth()*2));
mostCurrent._button3.setTop(mostCurrent._button1.getTop());
mostCurrent._button4.setLeft((int) (4*_space+mostCurrent._button1.getWidth()*3));
mostCurrent._button4.setTop(mostCurrent._button1.getTop());
_tpf = new String[(int) (0)];
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button1.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button2.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button3.getObject()));
mostCurrent._mycode._setminpadding(mostCurrent.activityBA,(android.widget.Button)(mostCurrent._button4.getObject()));
_tpf = new String[]{"\u0e29"};
// The font size is worked out once from button1 and one sample character, then applied to all four
// buttons so they match.
_fontsize = BA.NumberToString(mostCurrent._mycode._setfontsizethaibutton(mostCurrent.activityBA,_tpf,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._button1));
mostCurrent._button1.setTextSize((float) (Double.parseDouble(_fontsize)));
mostCurrent._button2.setTextSize((float) (Double.parseDouble(_fontsize)));
mostCurrent._button3.setTextSize((float) (Double.parseDouble(_fontsize)));
mostCurrent._button4.setTextSize((float) (Double.parseDouble(_fontsize)));
mostCurrent._button1.setText("\u0e23");
mostCurrent._button2.setText("\u0e2d");
mostCurrent._button3.setText("\u0e2a");
mostCurrent._button4.setText("\u0e01");
// Button colour and text colour come from the user's preferences, and the true argument is passed
// the same way for each button.
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button1,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button2,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button3,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._mycode._setbtncolor(mostCurrent.activityBA,mostCurrent._button4,Common.True,mostCurrent._parameters._prefbuttoncolor.value);
mostCurrent._button1.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._button2.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._button3.setTextColor(mostCurrent._parameters._preffontcolor.value);
mostCurrent._button4.setTextColor(mostCurrent._parameters._preffontcolor.value);
// Only button1 is enabled explicitly here.
mostCurrent._button1.setEnabled(Common.True);
return "";
}
/**
 * Sets the activity title by the user-language preference, with "JN" as case 0, "TH" as case 1 and
 * English otherwise. _isON does not affect the result.
 */
public static String  _settitle(boolean _isON) throws Exception{
String _strtitle = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_strtitle = "\u8aad\u66f8\u306e\u8a66\u9a13-Help Mode";
 break; }
case 1: {
_strtitle = "\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19-Help Mode";
 break; }
default: {
_strtitle = "Reading Quiz-Help Mode";
 break; }
}
;
mostCurrent._activity.setTitle(_strtitle);
return "";
}
}
