/*
 * Runs the app's main menu screen. Android lifecycle calls are turned into named events
 * (activity_create, activity_resume, activity_pause, keypress, menu clicks), which are raised
 * through the shared processBA and handled by the static underscore methods below. Those handlers
 * load the menu layout and the shared bitmaps and databases, rotate two ad views and a house-ad
 * image, show the about panel and a rating prompt, and launch the practice and quiz screens after
 * a scale animation. Static fields hold state for the whole process and outlive each activity
 * instance, while instance fields hold the views of one instance and are recreated by _globals.
 * The order is fixed: onCreate, then WaitForLayout polling, then afterFirstLayout, which runs
 * process globals, then globals, then activity_create, then activity_resume.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class mainmenu extends Activity implements B4AActivity{
	/**
	 * The instance currently in the foreground. onCreate and onResume set it and onPause clears it
	 * to null. Every static handler reaches views through it, and the posted runnables check it
	 * before doing anything.
	 */
	public static mainmenu mostCurrent;
	/**
	 * Cleared by each onCreate and set once WaitForLayout sees a measured layout, so a stale
	 * polling runnable stops at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as the first-time flag and decides whether onCreate builds processBA.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, built on the first onCreate. Every event this class raises
	 * goes through it, so it must exist before any handler runs.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
     * that null to tell creation apart from a later resume.
     */
    BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu reports that there is
	 * no menu.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that was paused without finishing, so a newer instance's
     * onCreate can finish it. It is cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;

   /**
    * Sets up a bare BALayout and defers everything else until the layout has a real size. On a
    * later creation it finishes a lingering earlier instance so only one menu instance stays
    * alive.
    */
   @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Only the first creation in a process builds processBA, loads the event subs of this
		// class and records the display density. Later creations reuse all three.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.mainmenu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps a recreated activity from finishing itself when the
			// weak reference still points to the same object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mainmenu).");
				p.finish();
			}
		}
        mostCurrent = this;
        // Drops the shared reference to the old activityBA. Until afterFirstLayout stores the new
        // one, nothing should reach the previous instance's views through it.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Starts polling for the first layout pass every 5 ms. afterFirstLayout is reset just
        // above so that this instance's poll is not skipped.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	/**
	 * Polling runnable that waits for a measured layout, then fixes the layout size and hands over
	 * to afterFirstLayout exactly once per instance.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// Stops quietly if the activity was paused (mostCurrent cleared) before the layout was
			// measured. onResume does not restart the poll.
			if (mostCurrent == null)
				return;
			// A width of 0 means no layout pass has happened yet, so the runnable reposts itself
			// after another 5 ms and checks again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel height and width into the layout params, so the root keeps
			// these fixed dimensions from now on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises the user events in order:
	 * process globals, globals, activity_create, activity_resume. It returns at once if another
	 * instance became current while the poll was waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.mainmenu");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so the views this instance adds get their ids counted from
        // zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // The process globals run before the per-instance globals, so statics such as _sql1 and
        // the bitmap wrappers exist before _activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (mainmenu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // isFirst is flipped only after activity_create has seen it, so the handler gets true
        // exactly once per process.
        isFirst = false;
		// mostCurrent is checked again because it can change while activity_create runs, for
		// example if onPause clears it. In that case resume is not raised here for a stale
		// instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mainmenu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, asks Android to rebuild the options menu so that items added during
        // activity_create appear. The call goes through reflection, and any failure is only
        // printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Collects items before the menu exists. onCreateOptionsMenu turns each one into a real
	 * MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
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
			// setShowAsAction(1), the value of SHOW_AS_ACTION_IF_ROOM, is called through
			// reflection and only for items flagged addToBar. Errors are printed, and the item
			// then stays in the overflow menu.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased with BA.cul because subs are looked up by lowercase
			// name. An item named "Help" raises "help_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwards the focus change as activity_windowfocuschanged. raiseEvent2 with a null sender
       // means no sub is required to handle it.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Click listener that raises <eventName>_click, using the item title as the event sender, and
	 * always reports the click as handled.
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
      * Returns the class used as the event-target module handed to helper objects such as cmlFlag,
      * nagTracker and checkThai, so their events reach the handlers in this class.
      */
     public static Class<?> getObject() {
		return mainmenu.class;
	}
	/**
	 * Cached result of subExists for activity_keypress. Null means the check has not been made
	 * yet, so the lookup runs once per instance rather than on every key.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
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
        // Dismisses any open modal message box before pausing so it does not outlive the window.
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (mainmenu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as UserClosed. It is true when Back or finish() ended the
        // activity, and false when another activity or the system merely covered it.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any pending WaitForLayout or ResumeMessage a no-op for this
        // instance.
        mostCurrent = null;
        // Only an instance that may come back is remembered, so the next onCreate can finish it if
        // Android creates a fresh instance instead.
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
        	// The resume event is posted rather than raised directly, so it runs after onResume
        	// returns. ResumeMessage holds only a weak reference to the activity.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
	}
    /**
     * Deferred activity_resume for an instance that already finished creation.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Skips the resume if the activity was paused again or replaced before the message
			// ran, so a handler never runs against views that are not current.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (mainmenu) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Hands every result straight to processBA, which routes it to whatever started the
        // request. super is not called.
        processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raises the "globals" event, which runs _globals and gives this instance fresh view and timer
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (java.lang.Object[])null);
	}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide database handles. _activity_create opens them on copies of the asset databases in
 * the internal folder, and _checkthai_result reopens _sql2.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL _sql2 = null;
public static String _deviceimei = "";
public static int _frame = 0;
public static b4a.pasagosoft.thaichar.lite.mainmenu._elementmylooparray _headoriginalmyloop = null;
public static b4a.pasagosoft.thaichar.lite.mainmenu._elementmylooparray _lastoriginalmyloop = null;
public static b4a.pasagosoft.thaichar.lite.mainmenu._elementmylooparray _headdrawnmyloop = null;
public static b4a.pasagosoft.thaichar.lite.mainmenu._elementmylooparray _lastdrawnmyloop = null;
public static anywheresoftware.b4a.objects.collections.Map _drawndordekhump = null;
public static anywheresoftware.b4a.objects.collections.Map _originaldordekhump = null;
/**
 * Ten fresh empty maps are created on each activity_create, replacing the zero-length arrays set
 * up by _process_globals.
 */
public static anywheresoftware.b4a.objects.collections.Map[] _originalcompletemap = null;
public static anywheresoftware.b4a.objects.collections.Map[] _drawncompletemap = null;
public static boolean _noneedtolook = false;
public static int[] _createdcurrentarray = null;
public static int _createdcurrentspeakposition = 0;
public static boolean _hadpauseevent = false;
public static boolean _oldisrandomized = false;
public static int _oldcurrentpage = 0;
public static boolean _oldorientation = false;
public static boolean _oldprefvowel = false;
public static boolean _oldprefhigh = false;
public static boolean _oldprefmid = false;
public static boolean _oldpreflow = false;
public static boolean _oldprefnumbers = false;
public static boolean _oldpreforder = false;
public static int _oldtotalright = 0;
public static int _oldtotalwrong = 0;
public static int _oldxtotal = 0;
public static int _oldytotal = 0;
/**
 * Process-wide timer for the about panel. _imgabout_click initializes it with a 2000 ms interval,
 * and pause, the back key and _hidepnlabout stop it.
 */
public static anywheresoftware.b4a.objects.Timer _tmrabout = null;
public static float _devicescale = 0f;
public static String _devicetype = "";
public static boolean _orientationportrait = false;
/**
 * _activity_create uses 20 percent of this value as the base icon size. For example, 1000 gives
 * 200-pixel icons.
 */
public static int _largestlength = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp2 = null;
/**
 * Set to -1 and -2 in _process_globals, the values Android uses for MATCH_PARENT and WRAP_CONTENT.
 */
public static int _fill_parent = 0;
public static int _wrap_content = 0;
public static int _currentpage = 0;
public static int _gpagenumber = 0;
/**
 * Set by _mystartactivity. The name in _newactivitytostart is what _anim_animationend starts once
 * the animation ends.
 */
public static boolean _comingfromactivity = false;
public static String _newactivitytostart = "";
public static anywheresoftware.b4a.objects.Timer _tmrrelease = null;
/**
 * Shared icon bitmaps. They are loaded once per process on the first activity_create and keep
 * their size until the process ends.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpth = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpen = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpjn = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpprefs = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphelp = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmprandom = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpundo = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpforward = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpback = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpabout = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpclose = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpspeak = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmperase = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdrawerase = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpdrawerase2 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphint1 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphint12 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphint2 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphint22 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphint3 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmphint32 = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplightoff = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplightgreen = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplightred = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmplightyellow = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpthumbsup = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpthumbsdown = null;
/**
 * House-ad bitmaps. _fillmyadarray sizes the array from _g_ihowmanyadsihave, and _pickmyadd
 * chooses from it.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _myadarray = null;
public anywheresoftware.b4a.objects.Timer _tmrlogo = null;
/**
 * Set to True in _activity_resume and when the databases are already open in _activity_create.
 * _activity_resume reads it to decide whether to set the title and reload the layout.
 */
public static boolean _finished = false;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnumbers = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblpronunciationpractice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblreadingpractice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblreadingquiz = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwritingpractice = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwritingquiz = null;
/**
 * Opaque black cover added over the whole screen after the launch animation ends. _activity_resume
 * removes it when the menu comes back.
 */
public anywheresoftware.b4a.objects.PanelWrapper _blackpanel = null;
public giuseppe.salvi.icos.library.ICOSScaleAnimation _anim = null;
/**
 * Transparent full-screen panel placed on top by _killenabled while a launch animation runs.
 * _startenabled removes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlclear = null;
public static boolean _noresponse = false;
public anywheresoftware.b4a.objects.PanelWrapper _pnlinfo = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnpicked = null;
/**
 * Flag image that shows the current language. Clicking it raises cmlFlag_click.
 */
public b4a.pasagosoft.mlimageview.cmlimageview _cmlflag = null;
public b4a.pasagosoft.mlimageview.cmlpage _prefpage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgicon = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcopyright = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrate = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwebsite = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlabout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgabout = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmyadd = null;
/**
 * Two ad views placed in the same rectangle. Every 15 seconds _tmrswitchads_tick randomly brings
 * one of them to the front.
 */
public com.rootsoft.adhub.RSAdHub _adbanner = null;
public com.rootsoft.adhub.RSAdSize _adsize = null;
public com.rootsoft.adhub.RSAdUserProfile _adprofile = null;
public anywheresoftware.b4a.objects.AdWrapper _ad = null;
public anywheresoftware.b4a.objects.Timer _tmrswitchads = null;
/**
 * Usage tracker initialized with an interval of 3,600,000 ms (one hour). Its tick event runs
 * _shownag2.
 */
public b4a.pasagosoft.usage.tracker.cusagetracker _nagtracker = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtag = null;
/**
 * Views of the TAGad layout that _showadforthaialphabetgames loads. _lbltagok and _lbltagno are
 * the multi-language captions placed over the layout's yes/no labels.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnladtag = null;
public b4a.pasagosoft.mlimageview.cmllabel _lbltaginfo = null;
public b4a.pasagosoft.mlimageview.cmllabel _lbltagok = null;
public b4a.pasagosoft.mlimageview.cmllabel _lbltagno = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbladinfo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblnothanks = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyesplease = null;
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
public b4a.pasagosoft.thaichar.lite.helpreadingquiz _helpreadingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
/**
 * Record for one loop: start and end points, rotation direction and bounding corners. Before
 * Initialize the point fields are null, so code must call Initialize before touching them.
 */
public static class _myloop{
public boolean IsInitialized;
public b4a.pasagosoft.thaichar.lite.mainmenu._point StartPoint;
public b4a.pasagosoft.thaichar.lite.mainmenu._point EndPoint;
public int RotationDirection;
public b4a.pasagosoft.thaichar.lite.mainmenu._point TopLeft;
public b4a.pasagosoft.thaichar.lite.mainmenu._point BottomRight;
/**
 * Allocates fresh _point objects that are not themselves initialized, so their IsInitialized stays
 * false while their numeric fields are Java's default 0.
 */
public void Initialize() {
IsInitialized = true;
StartPoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
EndPoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
RotationDirection = 0;
TopLeft = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
BottomRight = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
}
@Override
 public String toString() {
            // Formats every public field through BA.TypeToString for logging.
            return BA.TypeToString(this, false);
        }}
/**
 * Point record with an id, previous and fake coordinates, color, map-order indices and
 * cross/delete flags. Initialize sets IsInitialized and zeroes every field.
 */
public static class _point{
public boolean IsInitialized;
public int Id;
public int prevX;
public int prevY;
public int fakeX;
public int Color;
public int MapOrder;
public boolean hasCross;
public int CrossPointMpOrder;
public int originalMaOrder;
public boolean cannotDelete;
public void Initialize() {
IsInitialized = true;
Id = 0;
prevX = 0;
prevY = 0;
fakeX = 0;
Color = 0;
MapOrder = 0;
hasCross = false;
CrossPointMpOrder = 0;
originalMaOrder = 0;
cannotDelete = false;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Vector between two points: map order, direction and length, start, end and intermediate
 * coordinates, ids and loop/turn flags. Initialize zeroes all of them.
 */
public static class _vectorpoint{
public boolean IsInitialized;
public int MapOrder;
public double Direction;
public double Length;
public int startX;
public int startY;
public int endX;
public int endY;
public int ID;
public int StartPointID;
public int intX;
public int intY;
public boolean ignoreForEndPoint;
public boolean IsLoopStart;
public boolean IsLoopEnd;
public boolean isHardTurn;
public void Initialize() {
IsInitialized = true;
MapOrder = 0;
Direction = 0;
Length = 0;
startX = 0;
startY = 0;
endX = 0;
endY = 0;
ID = 0;
StartPointID = 0;
intX = 0;
intY = 0;
ignoreForEndPoint = false;
IsLoopStart = false;
IsLoopEnd = false;
isHardTurn = false;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Box measurements: area, length, width, shortest and longest X lines, and an optional notch line.
 * Initialize zeroes them and clears HasNotch.
 */
public static class _boxinfo{
public boolean IsInitialized;
public float boxArea;
public int boxLenth;
public int boxWidth;
public float shortestXLine;
public float longestXline;
public boolean HasNotch;
public float NotchLine;
public void Initialize() {
IsInitialized = true;
boxArea = 0f;
boxLenth = 0;
boxWidth = 0;
shortestXLine = 0f;
longestXline = 0f;
HasNotch = false;
NotchLine = 0f;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Pairs a point with a float direction difference. Initialize gives it a new, uninitialized
 * _point.
 */
public static class _directionpoint{
public boolean IsInitialized;
public b4a.pasagosoft.thaichar.lite.mainmenu._point somepoint;
public float directionDiff;
public void Initialize() {
IsInitialized = true;
somepoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
directionDiff = 0f;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Holds a minimum and maximum X, both 0 after Initialize.
 */
public static class _minmaxx{
public boolean IsInitialized;
public int minX;
public int maxX;
public void Initialize() {
IsInitialized = true;
minX = 0;
maxX = 0;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Describes one part of a character. Initialize allocates a new loop, point, vector point and two
 * location records, so none of them is null afterwards, though each of those is itself
 * uninitialized.
 */
public static class _characterdescriptor{
public boolean IsInitialized;
public int PartType;
public b4a.pasagosoft.thaichar.lite.mainmenu._myloop SomeLoop;
public b4a.pasagosoft.thaichar.lite.mainmenu._point SomePoint;
public b4a.pasagosoft.thaichar.lite.mainmenu._vectorpoint SomeVectorPoint;
public b4a.pasagosoft.thaichar.lite.mainmenu._locationdata OwnLocation;
public b4a.pasagosoft.thaichar.lite.mainmenu._locationdata OverallLocation;
public int XChanges;
public int YChanges;
public void Initialize() {
IsInitialized = true;
PartType = 0;
SomeLoop = new b4a.pasagosoft.thaichar.lite.mainmenu._myloop();
SomePoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
SomeVectorPoint = new b4a.pasagosoft.thaichar.lite.mainmenu._vectorpoint();
OwnLocation = new b4a.pasagosoft.thaichar.lite.mainmenu._locationdata();
OverallLocation = new b4a.pasagosoft.thaichar.lite.mainmenu._locationdata();
XChanges = 0;
YChanges = 0;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Start and end X/Y as floats, all 0 after Initialize.
 */
public static class _locationdata{
public boolean IsInitialized;
public float StartXLocation;
public float EndXLocation;
public float StartYLocation;
public float EndYLocation;
public void Initialize() {
IsInitialized = true;
StartXLocation = 0f;
EndXLocation = 0f;
StartYLocation = 0f;
EndYLocation = 0f;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Grid description combining box numbers, locations, change counters, direction results and nested
 * point, loop, vector and map objects. Initialize allocates each nested object fresh and zeroes
 * every number and flag.
 */
public static class _griddescriptor{
public boolean IsInitialized;
public int OwnBoxNumber;
public int OverallBoxNumber;
public int PartType;
public b4a.pasagosoft.thaichar.lite.mainmenu._locationdata OwnLocation;
public b4a.pasagosoft.thaichar.lite.mainmenu._locationdata OverallLocation;
public boolean HasXChange;
public boolean HasYChange;
public b4a.pasagosoft.thaichar.lite.mainmenu._point somepoint;
public b4a.pasagosoft.thaichar.lite.mainmenu._myloop someLoop;
public int HBoxes;
public int VBoxes;
public b4a.pasagosoft.thaichar.lite.mainmenu._point BoxTopLeftPoint;
public b4a.pasagosoft.thaichar.lite.mainmenu._point BoxBottomRightPoint;
public int TotalXChanges;
public int TotalYChanges;
public int HowManyYChanges;
public int HowManyXChanges;
public int HowManyFromFirstPartX0;
public boolean XAxisChange;
public boolean YAxisChange;
public int HowManyXAxisChanges;
public int HowManyYAxisChanges;
public anywheresoftware.b4a.objects.collections.Map OrderIn;
public int finalXDirection;
public int finalYDirection;
public b4a.pasagosoft.thaichar.lite.mainmenu._vectorpoint someVP;
public boolean FinalHP;
public void Initialize() {
IsInitialized = true;
OwnBoxNumber = 0;
OverallBoxNumber = 0;
PartType = 0;
OwnLocation = new b4a.pasagosoft.thaichar.lite.mainmenu._locationdata();
OverallLocation = new b4a.pasagosoft.thaichar.lite.mainmenu._locationdata();
HasXChange = false;
HasYChange = false;
somepoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
someLoop = new b4a.pasagosoft.thaichar.lite.mainmenu._myloop();
HBoxes = 0;
VBoxes = 0;
BoxTopLeftPoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
BoxBottomRightPoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
TotalXChanges = 0;
TotalYChanges = 0;
HowManyYChanges = 0;
HowManyXChanges = 0;
HowManyFromFirstPartX0 = 0;
XAxisChange = false;
YAxisChange = false;
HowManyXAxisChanges = 0;
HowManyYAxisChanges = 0;
OrderIn = new anywheresoftware.b4a.objects.collections.Map();
finalXDirection = 0;
finalYDirection = 0;
someVP = new b4a.pasagosoft.thaichar.lite.mainmenu._vectorpoint();
FinalHP = false;
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Node of a singly linked chain of _myloop arrays joined through NextArray.
 */
public static class _elementmylooparray{
public boolean IsInitialized;
public b4a.pasagosoft.thaichar.lite.mainmenu._elementmylooparray NextArray;
public b4a.pasagosoft.thaichar.lite.mainmenu._myloop[] LoopArray;
/**
 * Initialize allocates a new NextArray node without initializing it, so each call adds exactly one
 * bare node. LoopArray has length 0, so the fill loop below runs zero times.
 */
public void Initialize() {
IsInitialized = true;
NextArray = new b4a.pasagosoft.thaichar.lite.mainmenu._elementmylooparray();
LoopArray = new b4a.pasagosoft.thaichar.lite.mainmenu._myloop[(int) (0)];
{
int d0 = LoopArray.length;
for (int i0 = 0;i0 < d0;i0++) {
LoopArray[i0] = new b4a.pasagosoft.thaichar.lite.mainmenu._myloop();
}
}
}
@Override
 public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Finds the package's main class by name through reflection and invokes its static
 * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown unchecked
 * and stops afterFirstLayout.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Builds the menu screen for a new instance. It starts timers and players, loads the shared
 * bitmaps on first start, opens the databases, loads the layout for the orientation, then places
 * the flag, the about icon, both ad views and the house-ad image, and starts the usage tracker.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _iconsize = 0;
float _fheight = 0f;
float _fwidth = 0f;
float _ftop = 0f;
float _fleft = 0f;
String _adfilename = "";
// Ad switching interval is 15000 ms. The timer is enabled only near the end, after both ad views
// exist.
mostCurrent._tmrswitchads.Initialize(processBA,"tmrSwitchAds",(long) (15000));
anywheresoftware.b4a.agraham.reflection.Reflection _oreflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Calls System.gc through Reflection before the bitmaps are loaded.
_oreflection.RunStaticMethod("java.lang.System","gc",(Object[]) (anywheresoftware.b4a.keywords.Common.Null),(String[]) (anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._tmrlogo.Initialize(processBA,"tmrLogo",(long) (0));
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
_mp.Initialize();
_mp2.Initialize();
// Bitmaps are statics, so they are only loaded on the first start. For example, with
// _largestlength 1000, _iconsize is 200, flags load at 200x266 (200*1.333 truncated), and the
// close and thumbs icons at 300x300.
if (_firsttime) { 
_iconsize = (int) (.2*_largestlength);
_bmpth = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flagthailand.png",_iconsize,(int) (_iconsize*1.3333333333333333));
_bmpen = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flagenglish.jpg",_iconsize,(int) (_iconsize*1.3333333333333333));
_bmpjn = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"flagjapan.png",_iconsize,(int) (_iconsize*1.3333333333333333));
_bmpclose = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"close.png",(int) (1.5*_iconsize),(int) (1.5*_iconsize));
_bmpprefs = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cog.png",_iconsize,_iconsize);
_bmphelp = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blue-question-mark.png",_iconsize,_iconsize);
_bmprandom = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"randomize.png",_iconsize,_iconsize);
_bmpundo = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"undo.png",_iconsize,_iconsize);
_bmpabout = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"info.png",_iconsize,_iconsize);
_bmpforward = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"forward.png",_iconsize,_iconsize);
_bmpback = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back.png",_iconsize,_iconsize);
_bmpspeak = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"speaking-iconcolor2.png",_iconsize,_iconsize);
_bmperase = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon-broom.png",_iconsize,_iconsize);
_bmpdrawerase = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"draw.png",_iconsize,_iconsize);
_bmpdrawerase2 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"erase.png",_iconsize,_iconsize);
_bmphint1 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hint1.png",_iconsize,_iconsize);
_bmphint12 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hint12.png",_iconsize,_iconsize);
_bmphint2 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hint2.png",_iconsize,_iconsize);
_bmphint22 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hint22.png",_iconsize,_iconsize);
_bmphint3 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hint3.png",_iconsize,_iconsize);
_bmphint32 = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hint32.png",_iconsize,_iconsize);
_bmplightoff = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"off.png",_iconsize,_iconsize);
_bmplightgreen = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"go.png",_iconsize,_iconsize);
_bmplightred = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stop.png",_iconsize,_iconsize);
_bmplightyellow = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"caution.png",_iconsize,_iconsize);
_bmpthumbsup = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumbs-up.png",(int) (1.5*_iconsize),(int) (1.5*_iconsize));
_bmpthumbsdown = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thumbs-down.png",(int) (1.5*_iconsize),(int) (1.5*_iconsize));
 };
mostCurrent._activity.setTitle((Object)("Thai Complete - Main Menu"));
// Rebuilt on every create, so anything stored in these maps by an earlier instance is discarded
// here.
_originalcompletemap = new anywheresoftware.b4a.objects.collections.Map[(int) (10)];
{
int d0 = _originalcompletemap.length;
for (int i0 = 0;i0 < d0;i0++) {
_originalcompletemap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
_drawncompletemap = new anywheresoftware.b4a.objects.collections.Map[(int) (10)];
{
int d0 = _drawncompletemap.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawncompletemap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
// the databases are only copied again on a first start or when they are not open yet
if (_sql1.IsInitialized() && _sql2.IsInitialized() && anywheresoftware.b4a.keywords.Common.Not(_firsttime)) { 
_finished = anywheresoftware.b4a.keywords.Common.True;
 }else {
// Overwrites the working copy with the asset database on every path through this branch, then
// opens it. The second database comes from the extended asset when the games flag is already
// saved.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ThaiCharacters.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NewTable.db");
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NewTable.db",anywheresoftware.b4a.keywords.Common.False);
if (mostCurrent._parameters._balphabetgamesinstalled) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundeffectsext.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NewTable2.db");
 }else {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundeffects.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NewTable2.db");
 };
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NewTable2.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The button captions and sizes can only be set after LoadLayout, because the labels come from the
// layout. That is why _setbuttontext follows each load.
if (_orientationportrait==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.LoadLayout("MainMenuPortrait.bal",mostCurrent.activityBA);
_setbuttontext();
 }else {
mostCurrent._activity.LoadLayout("MainMenuLandscape.bal",mostCurrent.activityBA);
_setbuttontext();
 };
// The about panel is loaded now but kept hidden until _imgabout_click shows it.
mostCurrent._activity.LoadLayout("pnlAbout.bal",mostCurrent.activityBA);
mostCurrent._pnlabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The flag starts on the saved language preference. The three _addlanguagemap calls tie each flag
// image to the language code it stands for.
mostCurrent._cmlflag._initialize(mostCurrent.activityBA,mostCurrent._parameters._prefuserlanguage,(Object)(anywheresoftware.b4a.keywords.Common.Null),getObject(),"cmlFlag",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmlflag._addlanguagemap("flagenglish.jpg","EN");
mostCurrent._cmlflag._addlanguagemap("flagjapan.png","JN");
mostCurrent._cmlflag._addlanguagemap("flagthailand.png","TH");
// the flag is centered in the space below the pronunciation label
_fheight = (float) ((double)(mostCurrent._activity.getHeight()-mostCurrent._lblpronunciationpractice.getTop()-mostCurrent._lblpronunciationpractice.getHeight())*0.7);
// The flag uses a 4:3 width-to-height ratio. For example, with activity height 1000, label top 400
// and label height 100, the free band is 500, fheight is 350, fwidth is 466.67, ftop is 500 + (500
// - 350)/2 = 575, and with width 1200 fleft is 366.67.
_fwidth = (float) (_fheight*1.3333333333333333);
_ftop = (float) (mostCurrent._lblpronunciationpractice.getTop()+mostCurrent._lblpronunciationpractice.getHeight()+(((double)(mostCurrent._activity.getHeight()-mostCurrent._lblpronunciationpractice.getTop()-mostCurrent._lblpronunciationpractice.getHeight())-_fheight)/(double)2));
_fleft = (float) (((double)(mostCurrent._activity.getWidth()-_fwidth)/(double)2));
mostCurrent._cmlflag._addview(mostCurrent._activity,_fleft,_ftop,_fwidth,_fheight);
mostCurrent._imgabout.Initialize(mostCurrent.activityBA,"imgAbout");
mostCurrent._imgabout.setBitmap(_bmpabout.getObject());
mostCurrent._imgabout.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The about icon is 0.8 of the flag height, placed a third of the way between the screen edge and
// the flag. With the numbers above it is 280 pixels square, at left (366.67 - 280)/3 ≈ 28 and top
// 575 + 35 = 610.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgabout.getObject()),(int) (((double)(_fleft-_fheight*0.8)/(double)3)),(int) (_ftop+_fheight*0.1),(int) (_fheight*0.8),(int) (_fheight*0.8));
_fillmyadarray();
// Both ad views take 320x48 dip, 1 dip from the top, centered horizontally. For example, a
// 720-pixel width at density 1.5 gives 480-pixel-wide ads at left (720 - 480)/2 = 120.
mostCurrent._adbanner.Initialize(mostCurrent.activityBA,"Banner","YOUR_ADHUB_APP_ID",mostCurrent._adsize.BANNER,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adprofile.Initialize();
mostCurrent._adprofile.setInterests("Thai");
mostCurrent._adbanner.setUserProfile(mostCurrent._adprofile.getUserProfile());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adbanner.getObject()),(int) (((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_PUBLISHER_ID",mostCurrent._ad.ADSIZE_320x48);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._ad.StartAds();
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_adfilename = "englishad"+BA.NumberToString(mostCurrent._parameters._g_icurrentad)+".png";
// The house ad image takes the same bounds as the ad view and is sent to the back. _pickmyadd
// changes _g_icurrentad, so _adfilename built above names the previous ad.
mostCurrent._imgmyadd.setBitmap(_pickmyadd().getObject());
mostCurrent._imgmyadd.setTop(mostCurrent._ad.getTop());
mostCurrent._imgmyadd.setLeft(mostCurrent._ad.getLeft());
mostCurrent._imgmyadd.setHeight(mostCurrent._ad.getHeight());
mostCurrent._imgmyadd.setWidth(mostCurrent._ad.getWidth());
mostCurrent._imgmyadd.SendToBack();
// The tracker is initialized last, after all views exist. Its tick raises nagTracker_tick.
mostCurrent._nagtracker._initialize(processBA,(long) (1000*60*60),getObject(),"nagTracker");
return "";
}
/**
 * Back while the about panel is open closes the panel and returns true, so onKeyDown consumes the
 * key. Every other key returns false, and onKeyDown then finishes on Back or passes the key to
 * Android.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._pnlabout.getVisible()) { 
// Moving the panel's top to the full screen height puts it just below the visible area as well as
// hiding it.
mostCurrent._pnlabout.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tmrabout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Stops every timer, the flag rotation and both ad views, so nothing ticks or loads while the menu
 * is not visible. _activity_resume restarts them.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._tmrlogo.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrabout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cmlflag._stoprotate();
mostCurrent._adbanner.stopAd();
mostCurrent._ad.PauseAds();
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Runs on every resume, including the first one right after creation. It rebuilds what a launched
 * activity may have disturbed, restarts the ads and flag rotation, and runs the one-time prompt
 * for the games app.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _oreflection = null;
b4a.pasagosoft.thaichar.lite.ccheckforfile _checkthai = null;
_oreflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_oreflection.RunStaticMethod("java.lang.System","gc",(Object[]) (anywheresoftware.b4a.keywords.Common.Null),(String[]) (anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._mycode._checkdevicetype(mostCurrent.activityBA);
_hadpauseevent = anywheresoftware.b4a.keywords.Common.False;
_finished = anywheresoftware.b4a.keywords.Common.True;
// Removes the black cover that _anim_animationend placed over the screen before starting another
// activity.
if (mostCurrent._blackpanel.IsInitialized()) { 
mostCurrent._blackpanel.RemoveView();
 };
if (_finished) { 
mostCurrent._activity.setTitle((Object)("Thai Complete - Main Menu"));
 };
// The layout is loaded again only when the activity holds fewer than two views.
if (_finished && mostCurrent._activity.getNumberOfViews()<2) { 
if (_orientationportrait==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.LoadLayout("MainMenuPortrait.bal",mostCurrent.activityBA);
_setbuttontext();
 }else {
mostCurrent._activity.LoadLayout("MainMenuLandscape.bal",mostCurrent.activityBA);
_setbuttontext();
 };
 };
if (_finished==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._tmrlogo.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
_setbuttontext();
 };
// The about caption timer is restarted only if the panel was still open. Ad switching is enabled
// only when the panel is closed.
if (mostCurrent._pnlabout.getVisible()) { 
_tmrabout.setEnabled(anywheresoftware.b4a.keywords.Common.True);};
mostCurrent._adbanner.startAd();
mostCurrent._ad.ResumeAds();
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pnlabout.getVisible()));
mostCurrent._cmlflag._startrotate();
// Until the games app is recorded as installed, each resume starts a package check. Its answer
// arrives later in _checkthai_result.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._parameters._balphabetgamesinstalled)) { 
_checkthai = new b4a.pasagosoft.thaichar.lite.ccheckforfile();
_checkthai._initialize(processBA,getObject(),"checkThai","b4a.pasagosoft.thai.games");
// the games ad is shown once, on the second start
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ShowedAd"))) { 
// The marker files act as a counter across launches. The first qualifying resume writes
// FirstTimeThru. The next one shows the ad and writes ShowedAd, which blocks both branches from
// then on.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstTimeThru"))) { 
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"FirstTimeThru","1");
 }else {
_showadforthaialphabetgames();
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ShowedAd","1");
 };
 };
 };
return "";
}
/**
 * Ad callbacks only write to the log and change nothing on screen.
 */
public static String  _ad_adrequestcompleted() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("AdRequestCompleted");
return "";
}
public static String  _ad_adrequestcompletednoad() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("AdRequestCompletedNoAd");
return "";
}
public static String  _ad_adrequestfailed() throws Exception{
anywheresoftware.b4a.keywords.Common.Log("AdRequestFailed");
return "";
}
/**
 * Runs when the launch animation ends. It starts the saved activity, covers the menu with an
 * opaque black panel the size of the activity, and removes the touch blocker. _activity_resume
 * removes the black panel later.
 */
public static String  _anim_animationend() throws Exception{
ColorDrawable _drawable = null;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_newactivitytostart));
mostCurrent._blackpanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._blackpanel.Initialize(mostCurrent.activityBA,"");
_drawable = new ColorDrawable();
_drawable.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0));
mostCurrent._blackpanel.setBackground(_drawable.getObject());
mostCurrent._activity.AddView((android.view.View)(mostCurrent._blackpanel.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._blackpanel.BringToFront();
_startenabled();
return "";
}
/**
 * On success it switches to the extended sound database, reopening _sql2 on a fresh copy, and
 * saves the flag so that later creations copy the extended asset directly. It then shows a notice
 * chosen by language code, with English for any code other than JN or TH. On failure nothing
 * happens.
 */
public static String  _checkthai_result(boolean _success) throws Exception{
String _msg = "";
if (_success) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"soundeffectsext.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NewTable2.db");
_sql2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"NewTable2.db",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._parameters._balphabetgamesinstalled = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._parameters._savepreferences(mostCurrent.activityBA);
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_msg = "\u4f59\u5206\u306a\u97f3\u3092\u53ef\u80fd\u306b\u3057\u307e\u3057\u305f\u3002 \u5b66\u7fd2\u306e\u30b2\u30fc\u30e0\u3092\u304a\u697d\u3057\u307f\u304f\u3060\u3055\u3044\u3002";
 break; }
case 1: {
_msg = "\u0e1b\u0e25\u0e14\u0e25\u0e47\u0e2d\u0e04\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e40\u0e2d\u0e1f\u0e40\u0e1f\u0e04\u0e40\u0e1e\u0e34\u0e48\u0e21\u0e40\u0e15\u0e34\u0e21\u0e41\u0e25\u0e49\u0e27. \u0e2a\u0e19\u0e38\u0e01\u0e01\u0e31\u0e1a\u0e40\u0e01\u0e21\u0e2a\u0e4c\u0e01\u0e32\u0e23\u0e40\u0e23\u0e35\u0e22\u0e19\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22\u0e44\u0e14\u0e49\u0e40\u0e25\u0e22";
 break; }
default: {
_msg = "Extra sounds have been unlocked.  Enjoy those learning games!";
 break; }
}
anywheresoftware.b4a.keywords.Common.Msgbox(_msg,"!!!",mostCurrent.activityBA);
 };
return "";
}
/**
 * Refreshes all button captions for the current language and saves the preferences.
 */
public static String  _cmlflag_click() throws Exception{
mostCurrent._parameters._prefuserlanguage.value =mostCurrent._parameters._prefuserlanguage.value;
_setbuttontext();
mostCurrent._parameters._savepreferences(mostCurrent.activityBA);
return "";
}
/**
 * Loads every house ad from assets. File number a goes into slot a - 1. For example, a count of 3
 * loads englishad1.png to englishad3.png into slots 0 to 2. A count of 0 leaves an empty array and
 * the loop does not run.
 */
public static String  _fillmyadarray() throws Exception{
int _a = 0;
String _adfilename = "";
int _b = 0;
_a = 0;
_myadarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[mostCurrent._parameters._g_ihowmanyadsihave];
{
int d0 = _myadarray.length;
for (int i0 = 0;i0 < d0;i0++) {
_myadarray[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
{
final double step2 = 1;
final double limit2 = mostCurrent._parameters._g_ihowmanyadsihave;
for (_a = (int) (1) ; (step2 > 0 && _a <= limit2) || (step2 < 0 && _a >= limit2); _a += step2 ) {
_adfilename = "englishad"+BA.NumberToString(_a)+".png";
_b = (int) (_a-1);
_myadarray[_b] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_adfilename);
 }
}
return "";
}
/**
 * Runs through the "globals" event once per instance, before activity_create. It gives each
 * instance-level view, timer and helper a new wrapper, so no view object is carried over from a
 * previous instance.
 */
public static String  _globals() throws Exception{
mostCurrent._tmrlogo = new anywheresoftware.b4a.objects.Timer();
_finished = false;
mostCurrent._imageview1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblnumbers = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpronunciationpractice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblreadingpractice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblreadingquiz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwritingpractice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwritingquiz = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._blackpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._anim = new giuseppe.salvi.icos.library.ICOSScaleAnimation();
mostCurrent._pnlclear = new anywheresoftware.b4a.objects.PanelWrapper();
_noresponse = false;
mostCurrent._pnlinfo = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnpicked = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cmlflag = new b4a.pasagosoft.mlimageview.cmlimageview();
mostCurrent._prefpage = new b4a.pasagosoft.mlimageview.cmlpage();
mostCurrent._imgicon = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblcopyright = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwebsite = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlabout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgabout = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmyadd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._adbanner = new com.rootsoft.adhub.RSAdHub();
mostCurrent._adsize = new com.rootsoft.adhub.RSAdSize();
mostCurrent._adprofile = new com.rootsoft.adhub.RSAdUserProfile();
mostCurrent._ad = new anywheresoftware.b4a.objects.AdWrapper();
mostCurrent._tmrswitchads = new anywheresoftware.b4a.objects.Timer();
mostCurrent._nagtracker = new b4a.pasagosoft.usage.tracker.cusagetracker();
mostCurrent._imgtag = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnladtag = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lbltaginfo = new b4a.pasagosoft.mlimageview.cmllabel();
mostCurrent._lbltagok = new b4a.pasagosoft.mlimageview.cmllabel();
mostCurrent._lbltagno = new b4a.pasagosoft.mlimageview.cmllabel();
mostCurrent._lbladinfo = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblnothanks = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblyesplease = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Closes the about panel the same way the Back key does: moved off the bottom, hidden, caption
 * timer stopped, ad switching resumed.
 */
public static String  _hidepnlabout() throws Exception{
mostCurrent._pnlabout.setTop(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tmrabout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _imgabout_click() throws Exception{
float _incrementalinfo = 0f;
float _incrementaltop = 0f;
float _incrementalleft = 0f;
String[] _array1 = null;
String _s = "";
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlabout.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlabout.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlabout.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbltitle.setText((Object)("Thai Alphabet Complete - Lite - v13"));
mostCurrent._lblrate.setText((Object)("Rate, Comment"));
mostCurrent._lblwebsite.setText((Object)("Website"));
mostCurrent._lblcopyright.setText((Object)("\u00a92012-2013, Lumen Apps, All Rights Reserved"));
if (_orientationportrait==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imgicon.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA));
mostCurrent._imgicon.setHeight(mostCurrent._imgicon.getWidth());
_incrementalinfo = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgicon.getHeight());
mostCurrent._lbltitle.setHeight((int) (_incrementalinfo*.2));
mostCurrent._lblrate.setHeight((int) (_incrementalinfo*.25));
mostCurrent._lblwebsite.setHeight(mostCurrent._lblrate.getHeight());
mostCurrent._lblcopyright.setHeight((int) (_incrementalinfo*.2));
// the free height is shared out evenly between the gaps
_incrementaltop = (float) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgicon.getHeight()-mostCurrent._lbltitle.getHeight()-mostCurrent._lblrate.getHeight()-mostCurrent._lblcopyright.getHeight())/(double)5);
mostCurrent._lbltitle.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltitle.setTop((int) (_incrementaltop));
mostCurrent._lbltitle.setLeft((int) (0));
mostCurrent._imgicon.setTop((int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+_incrementaltop));
mostCurrent._imgicon.setLeft((int) (((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgicon.getWidth())/(double)2)));
mostCurrent._lblrate.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA));
mostCurrent._lblwebsite.setWidth(mostCurrent._lblrate.getWidth());
mostCurrent._lblrate.setTop((int) (mostCurrent._imgicon.getTop()+mostCurrent._imgicon.getHeight()+_incrementaltop));
mostCurrent._lblwebsite.setTop(mostCurrent._lblrate.getTop());
mostCurrent._lblrate.setLeft((int) (((double)(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblrate.getWidth()-mostCurrent._lblwebsite.getWidth())/(double)3)));
mostCurrent._lblwebsite.setLeft((int) (mostCurrent._lblrate.getLeft()+mostCurrent._lblrate.getWidth()+(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblrate.getWidth()-mostCurrent._lblwebsite.getWidth())/(double)3));
mostCurrent._lblcopyright.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblcopyright.setLeft((int) (0));
mostCurrent._lblcopyright.setTop((int) (_incrementaltop+(mostCurrent._lblrate.getTop()+mostCurrent._lblrate.getHeight())));
 }else {
mostCurrent._imgicon.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (70),mostCurrent.activityBA));
mostCurrent._imgicon.setWidth(mostCurrent._imgicon.getHeight());
_incrementalinfo = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgicon.getHeight());
mostCurrent._lbltitle.setHeight((int) (_incrementalinfo*.45));
mostCurrent._lblcopyright.setHeight(mostCurrent._lbltitle.getHeight());
mostCurrent._lbltitle.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lblcopyright.setWidth(mostCurrent._lbltitle.getWidth());
mostCurrent._lbltitle.setTop((int) (0));
mostCurrent._lbltitle.setLeft((int) (0));
mostCurrent._lblcopyright.setTop((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._lblcopyright.getHeight()));
mostCurrent._lblcopyright.setLeft((int) (0));
mostCurrent._imgicon.setTop((int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+((mostCurrent._lblcopyright.getTop()-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight())-mostCurrent._imgicon.getHeight())/(double)2)));
mostCurrent._lblrate.setHeight((int) (mostCurrent._imgicon.getHeight()*0.35));
mostCurrent._lblwebsite.setHeight(mostCurrent._lblrate.getHeight());
// The link width is the space beside the icon, capped at the icon width. Otherwise it is cut to 90
// percent. In the example 1280 - 504 = 776 exceeds 504, so the links are 504 wide.
mostCurrent._lblrate.setWidth((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgicon.getWidth()));
if (mostCurrent._lblrate.getWidth()>mostCurrent._imgicon.getWidth()) { 
mostCurrent._lblrate.setWidth(mostCurrent._imgicon.getWidth());}
else {
mostCurrent._lblrate.setWidth((int) (0.9*mostCurrent._lblrate.getWidth()));};
mostCurrent._lblwebsite.setWidth(mostCurrent._lblrate.getWidth());
// Splits the leftover width into three equal gaps: (1280 - 504 - 504)/3 ≈ 90.67. The icon sits at
// 90 and the links at 90.67 + 90 + 504 → 684. Vertically the gap is (623 - 97 - 176 - 176)/3 = 58,
// giving link tops 155 and 389.
_incrementalleft = (float) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._imgicon.getWidth()-mostCurrent._lblrate.getWidth())/(double)3);
mostCurrent._imgicon.setLeft((int) (_incrementalleft));
mostCurrent._lblrate.setLeft((int) (_incrementalleft+mostCurrent._imgicon.getLeft()+mostCurrent._imgicon.getWidth()));
mostCurrent._lblwebsite.setLeft(mostCurrent._lblrate.getLeft());
_incrementaltop = (float) ((mostCurrent._lblcopyright.getTop()-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight())-mostCurrent._lblrate.getHeight()-mostCurrent._lblwebsite.getHeight())/(double)3);
mostCurrent._lblrate.setTop((int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()+_incrementaltop));
mostCurrent._lblwebsite.setTop((int) (_incrementaltop+(mostCurrent._lblrate.getTop()+mostCurrent._lblrate.getHeight())));
 };
_array1 = new String[(int) (0)];
java.util.Arrays.fill(_array1,"");
// Both link captions are measured together against lblrate, so the two links share one text size.
_array1 = new String[]{mostCurrent._lblrate.getText(),mostCurrent._lblwebsite.getText()};
_s = BA.NumberToString(mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_array1,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._lblrate));
mostCurrent._lblrate.setTextSize((float) (Double.parseDouble(_s)));
mostCurrent._lblwebsite.setTextSize((float) (Double.parseDouble(_s)));
mostCurrent._lblcopyright.setTextSize(mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,new String[]{mostCurrent._lblcopyright.getText()},(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._lblcopyright));
mostCurrent._lbltitle.setTextSize(mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,new String[]{mostCurrent._lbltitle.getText()},(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._lbltitle));
mostCurrent._pnlabout.setTop((int) (0));
mostCurrent._pnlabout.setLeft((int) (0));
mostCurrent._pnlabout.BringToFront();
// Tag 1 is the starting state of the caption cycle that _tmrabout_tick steps through every 2000
// ms.
mostCurrent._pnlabout.setTag((Object)(1));
_tmrabout.Initialize(processBA,"tmrAbout",(long) (2000));
_tmrabout.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Opens the store page for another app through a VIEW intent when the house-ad image is tapped.
 */
public static String  _imgmyadd_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thai.pro");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _imgtag_click() throws Exception{
_lblyesplease_click();
return "";
}
/**
 * Puts a transparent panel the size of the activity in front of everything. Touches land on it
 * instead of the menu labels while a launch animation runs. _startenabled removes it when the
 * animation ends.
 */
public static String  _killenabled() throws Exception{
ColorDrawable _drawable = null;
mostCurrent._pnlclear = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (java.lang.Object)(anywheresoftware.b4a.keywords.Common.Null));
_drawable = new ColorDrawable();
_drawable.Initialize(anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (0));
mostCurrent._pnlclear.Initialize(mostCurrent.activityBA,"pnlClear");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlclear.getObject()),(int) (0),(int) (0),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight());
mostCurrent._pnlclear.BringToFront();
return "";
}
public static String  _lblcopyright_click() throws Exception{
_hidepnlabout();
return "";
}
/**
 * Dismisses the games ad panel without opening anything.
 */
public static String  _lblnothanks_click() throws Exception{
mostCurrent._pnladtag.RemoveView();
return "";
}
/**
 * Each menu label passes the name of the activity to start and the animation key that
 * _mystartactivity maps to an animation.
 */
public static String  _lblnumbers_click() throws Exception{
_mystartactivity("Numbers","SquishUp");
return "";
}
/**
 * Preferences is started directly, without the touch blocker or animation used by the other menu
 * entries.
 */
public static String  _lblpreferences_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._preferences.getObject()));
return "";
}
public static String  _lblpronunciationpractice_click() throws Exception{
_mystartactivity("aPronunciationTest","ScaleToRight");
return "";
}
public static String  _lblrate_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thaichar.lite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _lblreadingpractice_click() throws Exception{
_mystartactivity("ReadingPractice","SquishDown");
return "";
}
public static String  _lblreadingquiz_click() throws Exception{
_mystartactivity("ReadingQuiz","ScaleCenterOut");
return "";
}
public static String  _lbltitle_click() throws Exception{
_hidepnlabout();
return "";
}
public static String  _lblwebsite_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_p.OpenBrowser("http://www.lumenapps.example")));
return "";
}
public static String  _lblwritingpractice_click() throws Exception{
_mystartactivity("WritingPractice","ScaleFromLeftRight");
return "";
}
public static String  _lblwritingquiz_click() throws Exception{
_mystartactivity("WritingQuiz","ScaleToLeft");
return "";
}
/**
 * Removes the games ad panel first, then opens the games app's store page through a VIEW intent.
 */
public static String  _lblyesplease_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
mostCurrent._pnladtag.RemoveView();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thai.games");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
/**
 * The touch blocker goes up first, then the target is saved, then a 1000 ms animation starts on
 * the activity's view group with event prefix "anim". The actual launch happens in
 * anim_animationend. For example, Numbers passes "SquishUp", which is case 5 and runs ScaleToTop.
 * An unknown key falls to ScaleFromTopBottomToCenter.
 */
public static String  _mystartactivity(String _startthisactivity,String _animation) throws Exception{
_killenabled();
_newactivitytostart = _startthisactivity;
_comingfromactivity = anywheresoftware.b4a.keywords.Common.True;
switch (BA.switchObjectToInt(_animation,"SquishDown","ScaleCenterOut","ScaleFromLeftRight","ScaleToLeft","ScaleToRight","SquishUp")) {
case 0: {
mostCurrent._anim.ScaleToBottom(mostCurrent.activityBA,"anim",(long) (1000));
 break; }
case 1: {
mostCurrent._anim.ScaleCenterOut(mostCurrent.activityBA,"anim",(long) (1000));
 break; }
case 2: {
mostCurrent._anim.ScaleFromLeftRightToCenter(mostCurrent.activityBA,"anim",(long) (1000));
 break; }
case 3: {
mostCurrent._anim.ScaleToLeft(mostCurrent.activityBA,"anim",(long) (1000));
 break; }
case 4: {
mostCurrent._anim.ScaleToRight(mostCurrent.activityBA,"anim",(long) (1000));
 break; }
case 5: {
mostCurrent._anim.ScaleToTop(mostCurrent.activityBA,"anim",(long) (1000));
 break; }
default: {
mostCurrent._anim.ScaleFromTopBottomToCenter(mostCurrent.activityBA,"anim",(long) (1000));
 break; }
}
mostCurrent._anim.StartAnim((android.view.ViewGroup)(mostCurrent._activity.getObject()));
return "";
}
/**
 * Each tracker tick shows the rating prompt.
 */
public static String  _nagtracker_tick() throws Exception{
_shownag2();
return "";
}
/**
 * Returns a random house-ad bitmap that differs from the one currently shown. Rnd's upper bound is
 * exclusive, so with 4 ads and current index 2 it keeps drawing from 0 to 3 until it gets 0, 1 or
 * 3.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _pickmyadd() throws Exception{
int _adindex = 0;
_adindex = mostCurrent._parameters._g_icurrentad;
// pick an ad other than the one currently shown
while (_adindex==mostCurrent._parameters._g_icurrentad) {
_adindex = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._parameters._g_ihowmanyadsihave);
 }
// Storing the pick makes the next call avoid it. Slot adindex holds englishad(adindex+1).png, so
// adindex = 0 shows englishad1.png.
mostCurrent._parameters._g_icurrentad = _adindex;
if (true) return _myadarray[_adindex];
return null;
}
public static String  _pnlabout_click() throws Exception{
_hidepnlabout();
return "";
}
public static String  _pnlabout_longclick() throws Exception{
_hidepnlabout();
return "";
}
/**
 * Touches on the blocker panel are received here and ignored, so nothing underneath reacts during
 * the animation.
 */
public static String  _pnlclear_touch(int _action,float _x,float _y) throws Exception{
return "";
}
public static String  _pnlinfo_touch(int _action,float _x,float _y) throws Exception{
return "";
}
/**
 * Sets every process-wide static to its starting value. The arrays start with length 0 and are
 * replaced later by _activity_create and _fillmyadarray.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_sql2 = new anywheresoftware.b4a.sql.SQL();
_deviceimei = "";
_frame = 0;
_headoriginalmyloop = new _elementmylooparray();
_lastoriginalmyloop = new _elementmylooparray();
_headdrawnmyloop = new _elementmylooparray();
_lastdrawnmyloop = new _elementmylooparray();
_drawndordekhump = new anywheresoftware.b4a.objects.collections.Map();
_originaldordekhump = new anywheresoftware.b4a.objects.collections.Map();
_originalcompletemap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = _originalcompletemap.length;
for (int i0 = 0;i0 < d0;i0++) {
_originalcompletemap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
_drawncompletemap = new anywheresoftware.b4a.objects.collections.Map[(int) (0)];
{
int d0 = _drawncompletemap.length;
for (int i0 = 0;i0 < d0;i0++) {
_drawncompletemap[i0] = new anywheresoftware.b4a.objects.collections.Map();
}
}
_noneedtolook = false;
_createdcurrentarray = new int[(int) (0)];
_createdcurrentspeakposition = 0;
_hadpauseevent = false;
_oldisrandomized = false;
_oldcurrentpage = 0;
_oldorientation = false;
_oldprefvowel = false;
_oldprefhigh = false;
_oldprefmid = false;
_oldpreflow = false;
_oldprefnumbers = false;
_oldpreforder = false;
_oldtotalright = 0;
_oldtotalwrong = 0;
_oldxtotal = 0;
_oldytotal = 0;
_tmrabout = new anywheresoftware.b4a.objects.Timer();
_devicescale = 0f;
_devicetype = "";
_orientationportrait = false;
_largestlength = 0;
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_fill_parent = 0;
// -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT layout values.
_fill_parent = (int) (-1);
_wrap_content = 0;
_wrap_content = (int) (-2);
_currentpage = 0;
_currentpage = (int) (0);
_gpagenumber = 0;
_gpagenumber = (int) (0);
_comingfromactivity = false;
_newactivitytostart = "";
_tmrrelease = new anywheresoftware.b4a.objects.Timer();
_bmpth = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpjn = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpprefs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphelp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmprandom = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpundo = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpforward = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpabout = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpclose = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpspeak = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmperase = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpdrawerase = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpdrawerase2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphint1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphint12 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphint2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphint22 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphint3 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmphint32 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmplightoff = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmplightgreen = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmplightred = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmplightyellow = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpthumbsup = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpthumbsdown = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_myadarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (0)];
{
int d0 = _myadarray.length;
for (int i0 = 0;i0 < d0;i0++) {
_myadarray[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
return "";
}
/**
 * Chooses the six menu captions by language code, with English for any code other than JN or TH.
 * It computes one text size for all six captions measured against lblwritingquiz and applies that
 * size and text to every menu label, so all buttons use the same font size.
 */
public static String  _setbuttontext() throws Exception{
String[] _array1 = null;
String _s1 = "";
String _s2 = "";
String _s3 = "";
String _s4 = "";
String _s5 = "";
String _s6 = "";
String _size = "";
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
_s1 = "\u8aad\u66f8\u306e\u7df4\u7fd2";
_s2 = "\u8aad\u66f8\u306e\u8a66\u9a13";
_s3 = "\u66f8\u304d\u8fbc\u307f\u306e\u7df4\u7fd2";
_s4 = "\u66f8\u304d\u8fbc\u307f\u306e\u8a66\u9a13";
_s5 = "\u6570\u5b57";
_s6 = "\u767a\u97f3\u306e\u7df4\u7fd2";
 break; }
case 1: {
_s1 = "\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19";
_s2 = "\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19";
_s3 = "\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19";
_s4 = "\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19";
_s5 = "\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
_s6 = "\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07 ";
 break; }
default: {
_s1 = "Reading Practice";
_s2 = "Reading Quiz";
_s3 = "Writing Practice";
_s4 = "Writing Quiz";
_s5 = "Numbers";
_s6 = "Pronunciation Practice";
 break; }
}
_array1 = new String[(int) (0)];
java.util.Arrays.fill(_array1,"");
// Every caption is measured together, so the size fits whichever caption needs the most room in
// lblwritingquiz.
_array1 = new String[]{_s5,_s1,_s4,_s3,_s2,_s6};
_size = BA.NumberToString(mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_array1,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._lblwritingquiz));
mostCurrent._lblnumbers.setTextSize((float) (Double.parseDouble(_size)));
mostCurrent._lblreadingpractice.setTextSize((float) (Double.parseDouble(_size)));
mostCurrent._lblreadingquiz.setTextSize((float) (Double.parseDouble(_size)));
mostCurrent._lblwritingpractice.setTextSize((float) (Double.parseDouble(_size)));
mostCurrent._lblwritingquiz.setTextSize((float) (Double.parseDouble(_size)));
mostCurrent._lblpronunciationpractice.setTextSize((float) (Double.parseDouble(_size)));
mostCurrent._lblnumbers.setText((Object)(_s5));
mostCurrent._lblreadingpractice.setText((Object)(_s1));
mostCurrent._lblreadingquiz.setText((Object)(_s2));
mostCurrent._lblwritingpractice.setText((Object)(_s3));
mostCurrent._lblwritingquiz.setText((Object)(_s4));
mostCurrent._lblpronunciationpractice.setText((Object)(_s6));
mostCurrent._activity.setTitle((Object)("Thai Complete - Main Menu"));
return "";
}
/**
 * Loads the games ad layout on top of the menu, sets its message and a text size scaled to the
 * label height, then adds the multi-language yes/no captions over the layout's own labels.
 */
public static String  _showadforthaialphabetgames() throws Exception{
float _adtextsize = 0f;
mostCurrent._activity.LoadLayout("TAGad.bal",mostCurrent.activityBA);
mostCurrent._pnladtag.BringToFront();
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"JN","TH")) {
case 0: {
mostCurrent._lbladinfo.setText((Object)("\u30bf\u30a4\u8a9e\u5b66\u7fd2\u306e\u305f\u3081\u306e\u79c1\u305f\u3061\u306e\u65b0\u3057\u3044\u30a2\u30d7\u30ea\u3092\u8a66\u3057\u3066\u307f\u3066\u304f\u3060\u3055\u3044\u3002\u305d\u306e\u5834\u5408\u306f\u3042\u306a\u305f\u306b\u611f\u8b1d\u3068\u3057\u3066\u3001\u6211\u3005\u306f\u3001\u3053\u306e\u30a2\u30d7\u30ea\u306e\u305f\u3081\u306b\u52b9\u679c\u97f3\u3092\u500d\u5897\u3057\u307e\u3059\u3002"));
if (mostCurrent._pnladtag.getHeight()>mostCurrent._pnladtag.getWidth()) { 
// The text size is the label height times a factor over 1000 dip. For example, a portrait panel
// with the English text and a 300-pixel label at density 1.5 gives 300*120/1500 = 24.
_adtextsize = (float) (mostCurrent._lbladinfo.getHeight()*120/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 }else {
_adtextsize = (float) (mostCurrent._lbladinfo.getHeight()*150/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 };
 break; }
case 1: {
mostCurrent._lbladinfo.setText((Object)("\u0e2b\u0e32\u0e01 \u0e04\u0e38\u0e13 \u0e25\u0e2d\u0e07 \u0e41\u0e2d\u0e1e\u0e2f \u0e40\u0e23\u0e35\u0e22\u0e19 \u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22 \u0e15\u0e31\u0e27\u0e43\u0e2b\u0e21\u0e48 \u0e02\u0e2d\u0e07\u0e40\u0e23\u0e32 \u0e04\u0e38\u0e13 \u0e08\u0e30 \u0e44\u0e14\u0e49 \u0e2d\u0e23\u0e23\u0e16\u0e23\u0e2a \u0e40\u0e2a\u0e35\u0e22\u0e07 \u0e0b\u0e32\u0e27\u0e40\u0e2d\u0e1f\u0e40\u0e1f\u0e04 \u0e43\u0e2b\u0e21\u0e48"));
if (mostCurrent._pnladtag.getHeight()>mostCurrent._pnladtag.getWidth()) { 
_adtextsize = (float) (mostCurrent._lbladinfo.getHeight()*140/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 }else {
_adtextsize = (float) (mostCurrent._lbladinfo.getHeight()*200/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 };
 break; }
default: {
mostCurrent._lbladinfo.setText((Object)("Please try our new app for learning Thai.  If you do, as a thank you, we'l" +
"l double the sound effects for this program!"));
if (mostCurrent._pnladtag.getHeight()>mostCurrent._pnladtag.getWidth()) { 
_adtextsize = (float) (mostCurrent._lbladinfo.getHeight()*120/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 }else {
_adtextsize = (float) (mostCurrent._lbladinfo.getHeight()*180/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
 };
 break; }
}
mostCurrent._lbladinfo.setTextSize(_adtextsize);
// Each caption gets the English text plus TH and JN variants. _updatelanguage then picks the one
// for the saved preference before the text size is fitted.
mostCurrent._lbltagok._initialize(mostCurrent.activityBA,"Yes Please!","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._activity);
mostCurrent._lbltagok._addtext("\u0e42\u0e2b\u0e25\u0e14","TH");
mostCurrent._lbltagok._addtext("\u304a\u9858\u3044\u3057\u307e\u3059\u306f\u3044","JN");
mostCurrent._pnladtag.AddView((android.view.View)(mostCurrent._lbltagok._asview.getObject()),mostCurrent._lblyesplease.getLeft(),mostCurrent._lblyesplease.getTop(),mostCurrent._lblyesplease.getWidth(),mostCurrent._lblyesplease.getHeight());
// The new captions are sent behind within the panel, so the layout's lblYesPlease and lblNoThanks
// stay in front and keep receiving the clicks.
mostCurrent._lbltagok._asview.SendToBack();
mostCurrent._lbltagno._initialize(mostCurrent.activityBA,"No thanks","EN",mostCurrent._parameters._prefuserlanguage,mostCurrent._activity);
mostCurrent._lbltagno._addtext("\u0e44\u0e21\u0e48 \u0e02\u0e2d\u0e1a\u0e04\u0e38\u0e13","TH");
mostCurrent._lbltagno._addtext("\u5168\u304f\u611f\u8b1d\u3057\u306a\u3044","JN");
mostCurrent._pnladtag.AddView((android.view.View)(mostCurrent._lbltagno._asview.getObject()),mostCurrent._lblnothanks.getLeft(),mostCurrent._lblnothanks.getTop(),mostCurrent._lblnothanks.getWidth(),mostCurrent._lblnothanks.getHeight());
mostCurrent._lbltagno._asview.SendToBack();
mostCurrent._lbltagok._updatelanguage();
mostCurrent._lbltagno._updatelanguage();
mostCurrent._lbltagok._setbesttextsize();
mostCurrent._lbltagno._setbesttextsize();
mostCurrent._lbltagok._asview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._lbltagno._asview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
return "";
}
/**
 * Shows a modal rating prompt that reports the hours of use. Confirming opens the store page and
 * tells the tracker to stop nagging as of now. Cancel changes nothing, so the prompt can come back
 * on a later tick.
 */
public static String  _shownag2() throws Exception{
double _hoursused = 0;
String _strhoursused = "";
String _t = "";
String _message = "";
String _yes = "";
String _no = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Tracked time divided by ticks per hour gives hours as a double.
_hoursused = (double)(mostCurrent._nagtracker._gettimeused()/(double)anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour);
_strhoursused = BA.NumberToString(_hoursused);
// keep one decimal of the hours used
if (_strhoursused.indexOf(".")>0) { 
// Truncates the text rather than rounding it. For example, 2.4567 becomes "2.4", while a value
// printed without a dot, such as "3", is left unchanged.
_strhoursused = _strhoursused.substring((int) (0),_strhoursused.indexOf(".")+2);};
// Here the order is TH then JN, so case 0 is TH. Any other code gets the English default.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_t = "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19.";
_yes = "\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19";
_no = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
_message = "\u0e0a\u0e2d\u0e1a app \u0e19\u0e35\u0e49\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e23\u0e35\u0e22\u0e19\u0e23\u0e39\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 "+_strhoursused+" \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e41\u0e25\u0e49\u0e27. \u0e42\u0e1b\u0e23\u0e14\u0e43\u0e0a\u0e49\u0e40\u0e27\u0e25\u0e32\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19 \u0e41\u0e25\u0e30\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19\u0e40\u0e23\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e48\u0e19\u0e15\u0e48\u0e2d\u0e44\u0e1b.";
 break; }
case 1: {
_t = "\u304a\u9858\u3044, \u3092\u8a55\u4fa1\u3059\u308b.";
_yes = "\u3092\u8a55\u4fa1";
_no = "\u30ad\u30e3\u30f3\u30bb\u30eb";
_message = "\u3053\u306e\u30a2\u30d7\u30ea, \u597d\u304d\u3067\u3059\u304b\uff1f \u3042\u306a\u305f\u306f\u3001"+_strhoursused+"\u6642\u9593\u4f7f\u7528\u3057\u3066\u3044\u308b.  \u8a55\u4fa1\u306b\u3088\u3063\u3066\u79c1\u305f\u3061\u3092\u52a9\u3051\u308b";
 break; }
default: {
_t = "Please, Rate.";
_yes = "Rate";
_no = "Cancel";
_message = "Like this app?  You've been learning for at least "+_strhoursused+" hours. Please take a few seconds to support us and rate it in the Market.";
 break; }
}
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(_message,_t,_yes,_no,"",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"small128.png").getObject(),mostCurrent.activityBA);
// Only the positive button acts. The tracker call records that the user chose to rate.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thaichar.lite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
mostCurrent._nagtracker._stopnagging(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
 };
return "";
}
/**
 * Removes the touch blocker if _killenabled created it. The IsInitialized check lets this be
 * called when no blocker exists.
 */
public static String  _startenabled() throws Exception{
if (mostCurrent._pnlclear.IsInitialized()) { 
mostCurrent._pnlclear.RemoveView();};
return "";
}
/**
 * Every 2000 ms this advances the panel tag 1 → 2 → 3 → 1, setting the matching caption pair. It
 * then refits one shared text size for both links.
 */
public static String  _tmrabout_tick() throws Exception{
String[] _array1 = null;
String _s1 = "";
// cycles the link captions through Thai, Japanese and English
if (mostCurrent._pnlabout.getTag().equals((Object)(1))) { 
mostCurrent._lblrate.setText((Object)("\u0e04\u0e27\u0e32\u0e21\u0e40\u0e2b\u0e47\u0e19, \u0e2d\u0e31\u0e15\u0e23\u0e32"));
mostCurrent._lblwebsite.setText((Object)("\u0e40\u0e27\u0e47\u0e1a\u0e44\u0e0b\u0e15\u0e4c"));
mostCurrent._pnlabout.setTag((Object)(2));
 }else if (mostCurrent._pnlabout.getTag().equals((Object)(2))) { 
mostCurrent._lblrate.setText((Object)("\u8ad6\u8a55\u3059\u308b"));
mostCurrent._lblwebsite.setText((Object)("\u30a6\u30a7\u30d6\u30b5\u30a4\u30c8"));
mostCurrent._pnlabout.setTag((Object)(3));
 }else if (mostCurrent._pnlabout.getTag().equals((Object)(3))) { 
mostCurrent._lblrate.setText((Object)("Rate, Comment"));
mostCurrent._lblwebsite.setText((Object)("Website"));
mostCurrent._pnlabout.setTag((Object)(1));
 }else {
// Any tag other than 1, 2 or 3 hides the panel and stops the timer.
mostCurrent._pnlabout.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tmrabout.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
_array1 = new String[(int) (0)];
java.util.Arrays.fill(_array1,"");
_array1 = new String[]{mostCurrent._lblrate.getText(),mostCurrent._lblwebsite.getText()};
_s1 = BA.NumberToString(mostCurrent._mycode._setfontsizelabel(mostCurrent.activityBA,_array1,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),mostCurrent._lblrate));
mostCurrent._lblrate.setTextSize((float) (Double.parseDouble(_s1)));
mostCurrent._lblwebsite.setTextSize((float) (Double.parseDouble(_s1)));
return "";
}
/**
 * Every 15 seconds, draws from 0 to 99: values below 50 bring the banner to the front, the rest
 * bring the other ad view. In both cases the house-ad image behind them changes to a different ad.
 */
public static String  _tmrswitchads_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._adbanner.BringToFront();
 }else {
mostCurrent._ad.BringToFront();
 };
mostCurrent._imgmyadd.setBitmap(_pickmyadd().getObject());
return "";
}
}
