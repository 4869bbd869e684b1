/*
 * An Android activity on the B4A runtime in which the user traces a Thai character on a square
 * board, and the attempt is graded against the character's stored strokes. The lifecycle methods
 * create the BA objects and raise B4A events, which arrive in the static underscore methods. The
 * required order is globals, then activity_create, then activity_resume; resume sizes the board
 * before _setbuttons loads the character scaled to that size. Touch events add points to
 * _drawncharacter. Grading runs two worker threads that turn the original map and the drawn map
 * into grid maps, then compares the grids and shows a thumbs up or thumbs down. Static fields keep
 * the character list and the maps across instances, while view wrappers hang off mostCurrent, so
 * the handlers assume a current instance exists.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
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

/**
 * Holds two kinds of state. The activity instance owns the views, timers and threads. Static
 * fields hold the character list and the maps, which survive when the activity is recreated.
 * mostCurrent is the instance the static handlers take their views from. It is set in onCreate and
 * onResume and cleared in onPause, so it is null while the activity is paused.
 */
public class writingpractice extends Activity implements B4AActivity {
    public static writingpractice mostCurrent;
    /**
     * Set once the layout has a non-zero width. WaitForLayout checks it, so afterFirstLayout runs
     * only once per creation even if a poll is already queued.
     */
    static boolean afterFirstLayout;
    /**
     * True until the first create event of this process has been raised. onCreate uses it to
     * decide whether to build a new process-wide BA, and it is passed to activity_create as the
     * first-time flag.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    BALayout layout;
    public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached results of subExists, looked up on the first key event so the lookup is not repeated.
     * Null means the lookup has not been done yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = true;
    /**
     * Set in onPause when the activity is not finishing. A later onCreate can then finish that
     * older instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first creation in the process builds the process-level BA and loads its event subs
        // by reflection on this class. Later creations reuse that BA and instead finish a paused
        // older instance left behind by a recreation.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite",
                    "b4a.pasagosoft.thaichar.lite.writingpractice");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // Passes the display density to BALayout so that dip values convert to pixels
            // correctly.
            BALayout.setDeviceScale(deviceScale);
        } else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (writingpractice).");
                p.finish();
            }
        }
        mostCurrent = this;
        // Drops the activity BA reference held by the process BA until afterFirstLayout publishes
        // a new one, so no stale activity BA can be reached in between.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The B4A code sizes every view from the measured activity size, so the rest of creation
        // waits for a real layout; WaitForLayout polls every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    /**
     * Runs on the main handler. It returns at once if the first layout was already handled or no
     * instance is current, and it reposts itself every 5 ms while the root layout width is still
     * 0.
     */
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params, fixing the root layout
            // at the size the B4A layout code will compute positions from.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }

    /**
     * Finishes creation after the first layout. It returns early unless this instance is still
     * mostCurrent, because a newer instance may have taken over while the layout was pending.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite",
                "b4a.pasagosoft.thaichar.lite.writingpractice");
        // Published as a weak reference, so the process BA does not by itself keep this activity
        // reachable.
        processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Resets the shared view id counter before the layout file is loaded.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Process globals come from main's static method through reflection. The globals event
        // then runs _globals, which creates this instance's view wrappers before activity_create
        // uses them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (writingpractice) Create, isFirst = " + isFirst + " **");
        // Raised synchronously with the isFirst flag, after which isFirst is cleared. The second
        // mostCurrent check stops the resume event if another instance became current while the
        // create handler ran.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (writingpractice) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and above, invalidateOptionsMenu is called through reflection so that menu
        // items added during create are rebuilt. Any failure is only printed.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<>();
        menuItems.add(item);
    }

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
        // Forwards focus changes as the activity_windowfocuschanged event with the new focus
        // state.
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    /**
     * Raises the stored lower-cased event name plus _click, with the item title as sender, and
     * always returns true so the click counts as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            writingpractice.processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Lets other modules start this activity by its class, the same way _imgpref_click starts the
     * preferences screen with preferences.getObject().
     */
    public static Class<?> getObject() {
        return writingpractice.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res)
                return true;
            else if (keyCode == KeyCodes.KEYCODE_BACK) {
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
        // Only stores the new intent so that getIntent returns it; no B4A event is raised for it.
        this.setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before the first layout, _activity is still null and no pause event is raised. Otherwise
        // the method dismisses any open message box, raises activity_pause with whether the
        // activity is finishing, marks the process as paused, and clears mostCurrent.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (writingpractice) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<>(this);
        Msgbox.isDismissing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forgets the remembered instance once an activity is destroyed.
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mostCurrent is set at once. The resume event is posted rather than raised, so it runs
        // after the current lifecycle call returns, and only when afterFirstLayout has already
        // run.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
    }

    /**
     * Holds the activity weakly. When run, it raises activity_resume only if that activity is
     * still mostCurrent, so a resume queued before a pause or before a newer instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (writingpractice) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals to build fresh per-instance wrappers.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * _originaldrawn means the original character is shown in green, _drawndrawn means user
     * strokes exist, and _pointsdrawn means hint points are shown. _clearscreen repaints each
     * layer whose flag is true.
     */
    public static boolean _originaldrawn = false;
    public static boolean _drawndrawn = false;
    public static boolean _pointsdrawn = false;
    /**
     * Maps keyed by insertion index whose values are mainmenu._point. Points with the same Id
     * belong to one stroke.
     */
    public static Map _originalcharacter = null;
    public static Map _drawncharacter = null;
    public static Map _pointsmap = null;
    /**
     * Index into _currentarray of the character being practised; back and forward move it by one.
     */
    public static int _currentpositionincharacterarray = 0;
    /**
     * indexID values of ThaiCharacters rows in practice order. It is built by
     * mycode._buildcharacterarray and shuffled when random order is on.
     */
    public static int[] _currentarray = null;
    /**
     * Stroke counter used as the Id of every new touch point. It rises on each finger-up, so all
     * points of one stroke share an Id.
     */
    public static int _currentlog = 0;
    public static boolean _israndomized = false;
    /**
     * _firstpointoriginal, _oldtotalx and _oldtotaly are saved in activity_pause. _setbuttons then
     * uses them with _currentpointoriginal to move drawn and hint points onto a resized board
     * through mycode._reorientmap.
     */
    public static mainmenu._point _firstpointoriginal = null;
    public static mainmenu._point _currentpointoriginal = null;
    public static int _oldtotalx = 0;
    public static int _oldtotaly = 0;
    /**
     * Blocks touches and most clicks while an animation sequence runs. Set by the create animation
     * and the character-grid sequence, and cleared by their end handlers.
     */
    public static boolean _noresponse = false;
    /**
     * 2% of the board side, set in activity_resume; it is used as the line width and as the dot
     * diameter.
     */
    public static float _strokewidth = 0f;
    /**
     * Progress counters for the drawing timers. _currentoriginal and _currentpoints are the
     * indexes the tick handlers draw next.
     */
    public static int _currentdrawn = 0;
    public static int _currentoriginal = 0;
    public static int _currentpoints = 0;
    /**
     * Side of the square board in pixels, set in activity_resume. Both values are always equal.
     */
    public static int _xtotal = 0;
    public static int _ytotal = 0;
    /**
     * TypeEnglish column of the current character. The value Vowel switches grading to the inside
     * grids.
     */
    public static String _cr_type = "";
    /**
     * Set by whichever of the two analysis results arrives first. The second arrival sees it true
     * and starts the comparison, which clears it again.
     */
    public static boolean _allready = false;
    public Common __c = null;
    /**
     * The square drawing board; it receives the touch listener and is the target of _canvasbgd.
     */
    public PanelWrapper _bgd = null;
    public Gestures _g = null;
    public CanvasWrapper _canvasbgd = null;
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
    public PanelWrapper _dimpanel = null;
    public Timer _tmroriginal = null;
    public Timer _tmrdrawn = null;
    public Timer _tmrpoints = null;
    public Timer _tmrspeak = null;
    public Timer _tmrcompare = null;
    public Timer _tmrflashlight = null;
    public ScrollViewWrapper _svbuttons = null;
    public EditTextWrapper _edittext1 = null;
    /**
     * cr_thread1 analyses the original character and cr_thread3 the drawn one. cr_thread4 is used
     * to post the final answer to the GUI thread.
     */
    public Threading _cr_thread1 = null;
    public Threading _cr_thread2 = null;
    public Threading _cr_thread3 = null;
    public Threading _cr_thread4 = null;
    /**
     * _crlock1 is waited on at the start of the analysis and comparison subs and unlocked at their
     * end, so their bodies do not overlap. _loadedtouchmaplock is held around the map processing
     * inside the analysis subs.
     */
    public Threading.SemaphoreWrapper _loadedtouchmaplock = null;
    public Threading.SemaphoreWrapper _crlock1 = null;
    public Threading.SemaphoreWrapper _crloopmaplock = null;
    public Threading.SemaphoreWrapper _crfilledcharactermaplock = null;
    /**
     * Per-stroke grid maps. The inside grids use each stroke's own bounds; the outside grids use
     * bounds shared by all strokes. The answer handlers fill them, and _comparegdmaps reads them.
     */
    public Map[] _insideloadedgridmap = null;
    public Map[] _outsideloadedgridmap = null;
    public Map[] _insidedrawngridmap = null;
    public Map[] _outsidedrawngridmap = null;
    public ImageViewWrapper _imgerase = null;
    public ImageViewWrapper _imglight = null;
    /**
     * Full-screen label shown while grading runs, together with the flashing light.
     */
    public LabelWrapper _lblbusy = null;
    public cmlgopro _gopro = null;
    public cmlcode _cmlcode = null;
    public main _main = null;
    public mycode _mycode = null;
    public dbutils _dbutils = null;
    public writingquiz _writingquiz = null;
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

    public static void initializeProcessGlobals() {
        try {
            // Looks up main's static initializeProcessGlobals by reflection and runs it. Any
            // failure becomes a RuntimeException, stopping creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs once per creation, after _globals. It sets up threads and semaphores, loads the layout,
     * wires touch input, prepares the timers, and fills the upgrade panel. Sizing happens later in
     * activity_resume.
     */
    public static String _activity_create(boolean _firsttime) throws Exception {
        mycode._checkdevicetype(mostCurrent.activityBA);
        // The four threads get their event prefixes and names, and two semaphores are initialised,
        // whenever the first thread wrapper is not yet initialised.
        if (!mostCurrent._cr_thread1.IsInitialized()) {
            mostCurrent._cr_thread1.Initialise(processBA, "Thread1");
            mostCurrent._cr_thread2.Initialise(processBA, "Thread2");
            mostCurrent._cr_thread3.Initialise(processBA, "Thread3");
            mostCurrent._cr_thread4.Initialise(processBA, "Thread4");
            mostCurrent._cr_thread1.setName("BuildLoadedMapThread");
            mostCurrent._cr_thread2.setName("ComparisonThread");
            mostCurrent._cr_thread3.setName("BuildDrawnMapThread");
            mostCurrent._cr_thread4.setName("ComparisonThread");
            mostCurrent._crlock1.Initialize(false);
            mostCurrent._loadedtouchmaplock.Initialize(false);
        }
        // Loading the layout binds the views to the fields with matching names, so every later
        // sizing step depends on this call.
        mostCurrent._activity.LoadLayout("writingpractice", mostCurrent.activityBA);
        mycode._setminpadding(mostCurrent.activityBA, mostCurrent._btncurrentcharacter.getObject());
        // Touches on the board go to _gestures_touch through the Gestures library.
        mostCurrent._g.SetOnTouchListener(mostCurrent.activityBA, mostCurrent._bgd.getObject(), "Gestures_Touch");
        // When arriving from another screen, input is blocked and the whole activity scales in
        // from the centre over 1000 ms. _anim_animationend unblocks input.
        if (mainmenu._comingfromactivity) {
            _noresponse = true;
            mostCurrent._animpanel.ScaleFromCenterToLeftRight(mostCurrent.activityBA, "anim", 1000L);
            mostCurrent._animpanel.StartAnim(mostCurrent._activity.getObject());
        }
        // The timers are only initialised here, not enabled. The redraw helpers and click handlers
        // enable them. The flash timer ticks at 25 ms, twice as fast as the drawing timers.
        mostCurrent._tmroriginal.Initialize(processBA, "tmrOriginal", 50L);
        mostCurrent._tmrdrawn.Initialize(processBA, "tmrDrawn", 50L);
        mostCurrent._tmrpoints.Initialize(processBA, "tmrPoints", 50L);
        mostCurrent._tmrspeak.Initialize(processBA, "tmrSpeak", 50L);
        mostCurrent._tmrcompare.Initialize(processBA, "tmrCompare", 50L);
        mostCurrent._tmrflashlight.Initialize(processBA, "tmrFlashLight", 25L);
        cmlpage _localpage = new cmlpage();
        // Prepares the upgrade panel on the activity's root view with its base text, button label,
        // store link and the user's language. _addtext registers two more languages. _setbuttons
        // shows the panel when a character has no stroke data.
        mostCurrent._gopro._initialize(mostCurrent.activityBA,
                (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                        (ViewGroup) mostCurrent._activity.getObject()),
                _localpage,
                "This version of Thai Characters Complete only has \u0e01,\u0e02,\u0e03,-\u0e31,\u0e50.  For all the features, get Thai Alphabet Complete - Pro",
                "Go Pro", "market://details?id=b4a.pasagosoft.thai.pro", "EN", parameters._prefuserlanguage);
        mostCurrent._gopro._addtext("JN",
                "\u3059\u3079\u3066\u306e\u30bf\u30a4\u8a9e\u306e\u6587\u5b57\u306e\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u306f\u3001'\u0e01,\u0e02,\u0e03,-\u0e31,\u0e50 '\u3092\u6301\u3063\u3066\u3044\u307e\u3059\u3002\u3059\u3079\u3066\u306e\u6a5f\u80fd\u306e\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001 '\u3059\u3079\u3066\u306e\u30bf\u30a4\u8a9e\u306e\u6587\u5b57'\u3092\u53d6\u5f97",
                "Pro\u3092\u8cfc\u5165");
        mostCurrent._gopro._addtext("TH",
                "\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e0a\u0e31\u0e48\u0e19\u0e19\u0e35\u0e49\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c\u0e41\u0e1a\u0e1a\u0e40\u0e1e\u0e35\u0e22\u0e07 \u0e01,\u0e02,\u0e03,-\u0e31,\u0e50,  \u0e15\u0e49\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e40\u0e27\u0e2d\u0e23\u0e4c\u0e0a\u0e31\u0e48\u0e19\u0e17\u0e35\u0e48\u0e2a\u0e21\u0e1a\u0e39\u0e23\u0e13\u0e4c\u0e41\u0e1a\u0e1a \u0e14\u0e32\u0e27\u0e42\u0e2b\u0e25\u0e14\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48 Thai Alphabet Complete  - Pro",
                "\u0e0b\u0e37\u0e49\u0e2d Pro");
        return "";
    }

    /**
     * Back while the character grid is open closes it with a 750 ms scale-down and consumes the
     * key. Back otherwise goes to the upgrade panel's back handling; if that returns false,
     * onKeyDown finishes the activity. All other keys return false.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        boolean _handled;
        if (_keycode == KeyCodes.KEYCODE_BACK && mostCurrent._svbuttons.getVisible()) {
            mostCurrent._animsvbuttonsin.InitializeScaleCenter(mostCurrent.activityBA, "animsvButtonsIn", 1.0F, 1.0F,
                    0.0F, 0.0F, mostCurrent._svbuttons.getObject());
            mostCurrent._animsvbuttonsin.setDuration(750L);
            mostCurrent._animsvbuttonsin.setRepeatCount(0);
            mostCurrent._animsvbuttonsin.setRepeatMode(1);
            mostCurrent._animsvbuttonsin.Start(mostCurrent._svbuttons.getObject());
            _handled = true;
        } else {
            _handled = _keycode == KeyCodes.KEYCODE_BACK ? mostCurrent._gopro._handlebackkeyprogram() : false;
        }
        return _handled;
    }

    public static String _activity_pause(boolean _userclosed) throws Exception {
        // When the user closes the screen, the hint points, the original and the drawing are all
        // dropped. A pause that keeps the activity keeps the flags.
        if (_userclosed) {
            _killtimers(true, true, true);
        } else {
            if (_drawndrawn || _pointsdrawn) {
                // Needs at least one point in _originalcharacter. Its first point and the board
                // size are saved so _setbuttons can map the kept drawing onto the board after
                // resume.
                mainmenu._point _firstpoint = (mainmenu._point) _originalcharacter.GetValueAt(0);
                _firstpointoriginal.prevX = _firstpoint.prevX;
                _firstpointoriginal.prevY = _firstpoint.prevY;
                _oldtotalx = mostCurrent._bgd.getWidth();
                _oldtotaly = mostCurrent._bgd.getHeight();
            }
            // Stops the timers without clearing any flag or map, so the shown layers can be
            // repainted on resume.
            _killtimers(false, false, false);
        }
        // The list, its randomisation, the position and a snapshot of the preferences go to
        // mainmenu. On the next _setbuttons, the same list is restored if no preference has
        // changed.
        mainmenu._createdcurrentarray = _currentarray;
        mainmenu._oldisrandomized = _israndomized;
        mainmenu._oldorientation = mainmenu._orientationportrait;
        mainmenu._oldprefhigh = parameters._prefhigh.value;
        mainmenu._oldpreflow = parameters._preflow.value;
        mainmenu._oldprefmid = parameters._prefmid.value;
        mainmenu._oldprefnumbers = parameters._prefnumbers.value;
        mainmenu._oldprefvowel = parameters._prefvowels.value;
        mainmenu._oldpreforder = parameters._prefalphabeticalorder.value;
        mainmenu._createdcurrentspeakposition = _currentpositionincharacterarray;
        mainmenu._hadpauseevent = true;
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Requests a garbage collection by calling System.gc through reflection.
        new Reflection().RunStaticMethod("java.lang.System", "gc", (Object[]) Common.Null, (String[]) Common.Null);
        // Leaves the screen when either shared database is not open, since the button text, the
        // character type and the stroke data are all read from it.
        if (!mainmenu._sql1.IsInitialized() || !mainmenu._sql2.IsInitialized()) {
            mostCurrent._activity.Finish();
            return "";
        }
        int _totalx;
        // The board is a square. In portrait it is as wide as the screen. In landscape it is as
        // tall as the screen and placed at the right edge. Example: a 1280×720 landscape screen
        // gives a 720 px square with its left edge at 560.
        if (mainmenu._orientationportrait) {
            _totalx = mostCurrent._activity.getWidth();
            mostCurrent._bgd.setLeft(0);
            mostCurrent._bgd.setTop(0);
        } else {
            _totalx = mostCurrent._activity.getHeight();
            mostCurrent._bgd.setLeft(mostCurrent._activity.getWidth() - _totalx);
            mostCurrent._bgd.setTop(0);
        }
        mostCurrent._bgd.setWidth(_totalx);
        mostCurrent._bgd.setHeight(_totalx);
        _xtotal = _totalx;
        _ytotal = _totalx;
        // For example, a 720 px board gives a stroke width of 14.4 px.
        _strokewidth = (float) (0.02 * _totalx);
        if (mainmenu._orientationportrait) {
            // In portrait the space under the board holds two rows of icons, so the size of one
            // row is capped at half that space minus 2 dip. Example: a height of 1280 and a board
            // of 720 leave 560, so the row size is at most 280 px minus 2 dip.
            float _sizebasedonhighbuttonheight = mycode._getviewlength(mostCurrent.activityBA, 6,
                    mostCurrent._activity.getWidth());
            if (_sizebasedonhighbuttonheight * 2.0F > mostCurrent._activity.getHeight() - _totalx) {
                _sizebasedonhighbuttonheight = (float) ((mostCurrent._activity.getHeight() - _totalx) / 2.0
                        - Common.DipToCurrent(2));
            }
            // Icon sizes derive from the row size: back and forward take 70%, preferences and help
            // 80% of back, speak 90%, and random 100%. The light icon is as tall as random and
            // half as wide.
            mostCurrent._imgback.setHeight((int) (_sizebasedonhighbuttonheight * 0.7));
            mostCurrent._imgpref.setHeight((int) (mostCurrent._imgback.getHeight() * 0.8));
            mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
            mostCurrent._imgspeak.setHeight((int) (_sizebasedonhighbuttonheight * 0.9));
            mostCurrent._imgrandom.setHeight((int) _sizebasedonhighbuttonheight);
            mostCurrent._imglight.setHeight(mostCurrent._imgrandom.getHeight());
            mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
            mostCurrent._imgback.setWidth(mostCurrent._imgback.getHeight());
            mostCurrent._imgpref.setWidth((int) (mostCurrent._imgback.getWidth() * 0.8));
            mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
            mostCurrent._imgspeak.setWidth(mostCurrent._imgspeak.getHeight());
            mostCurrent._imglight.setWidth((int) (mostCurrent._imgrandom.getHeight() / 2.0));
            mostCurrent._imgrandom.setWidth((int) _sizebasedonhighbuttonheight);
            mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
            // equal gap between the seven bottom-row icons
            String _spread = BA.NumberToString((Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent._imgback.getWidth() - mostCurrent._imgpref.getWidth()
                    - mostCurrent._imghelp.getWidth() - mostCurrent._imgspeak.getWidth()
                    - mostCurrent._imglight.getWidth() - mostCurrent._imgrandom.getWidth()
                    - mostCurrent._imgforward.getWidth()) / 6.0);
            // Back sits at the left edge, vertically centred in the bottom row of the given size.
            mostCurrent._imgback.setLeft(0);
            mostCurrent._imgback.setTop((int) (mostCurrent._activity.getHeight()
                    - (_sizebasedonhighbuttonheight - mostCurrent._imgback.getHeight()) / 2.0
                    - mostCurrent._imgback.getHeight()));
            mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft() + mostCurrent._imgback.getWidth()
                    + (_sizebasedonhighbuttonheight - mostCurrent._imgpref.getWidth()) / 2.0));
            // Each following icon starts one _spread after the previous icon's right edge; _spread
            // is parsed back from its string form at each use.
            mostCurrent._imgpref.setLeft((int) (mostCurrent._imgback.getLeft() + mostCurrent._imgback.getWidth()
                    + Double.parseDouble(_spread)));
            mostCurrent._imgpref.setTop((int) (mostCurrent._activity.getHeight()
                    - (_sizebasedonhighbuttonheight - mostCurrent._imgpref.getHeight()) / 2.0
                    - mostCurrent._imgpref.getHeight()));
            mostCurrent._imghelp.setTop(mostCurrent._imgpref.getTop());
            mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft() + mostCurrent._imgpref.getWidth()
                    + (_sizebasedonhighbuttonheight - mostCurrent._imghelp.getWidth()) / 2.0));
            mostCurrent._imghelp.setLeft((int) (mostCurrent._imgpref.getLeft() + mostCurrent._imgpref.getWidth()
                    + Double.parseDouble(_spread)));
            mostCurrent._imgrandom.setLeft((int) (mostCurrent._activity.getWidth() - _sizebasedonhighbuttonheight * 2.0F));
            // Random's top makes it flush with the bottom of the screen; speak and light take
            // their tops from it.
            mostCurrent._imgrandom.setTop(mostCurrent._activity.getHeight() - mostCurrent._imgrandom.getHeight());
            mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft() + mostCurrent._imghelp.getWidth()
                    + (mostCurrent._imgrandom.getLeft() - mostCurrent._imghelp.getLeft()
                    - mostCurrent._imghelp.getWidth() - mostCurrent._imgspeak.getWidth()) / 2.0));
            mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop()
                    + (mostCurrent._activity.getHeight() - mostCurrent._imgrandom.getTop()
                    - mostCurrent._imgspeak.getHeight()) / 2.0));
            mostCurrent._imgspeak.setLeft((int) (mostCurrent._imghelp.getLeft() + mostCurrent._imghelp.getWidth()
                    + Double.parseDouble(_spread)));
            mostCurrent._imglight.setLeft((int) (mostCurrent._imgspeak.getLeft() + mostCurrent._imgspeak.getWidth()
                    + Double.parseDouble(_spread)));
            mostCurrent._imgrandom.setLeft((int) (mostCurrent._imglight.getLeft() + mostCurrent._imglight.getWidth()
                    + Double.parseDouble(_spread)));
            // Forward is right-aligned with the screen edge and shares back's top.
            mostCurrent._imgforward.setLeft(Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                    - mostCurrent._imgforward.getWidth());
            mostCurrent._imgforward.setTop(mostCurrent._imgback.getTop());
            mostCurrent._imglight.setTop(mostCurrent._imgrandom.getTop());
            // The character button sits above the bottom row at the left, as a square with
            // random's height, 2 dip from the edge. Draw/erase mirrors it at the right edge.
            mostCurrent._btncurrentcharacter.setLeft(Common.DipToCurrent(2));
            mostCurrent._btncurrentcharacter.setHeight(mostCurrent._imgrandom.getHeight());
            mostCurrent._btncurrentcharacter.setTop(mostCurrent._activity.getHeight()
                    - mostCurrent._imgrandom.getHeight() - mostCurrent._btncurrentcharacter.getHeight()
                    - Common.DipToCurrent(2));
            mostCurrent._btncurrentcharacter.setWidth(mostCurrent._btncurrentcharacter.getHeight());
            mostCurrent._imgdrawerase.setHeight(mostCurrent._imgrandom.getHeight());
            mostCurrent._imgdrawerase.setWidth(mostCurrent._imgrandom.getWidth());
            mostCurrent._imgdrawerase.setLeft(mostCurrent._activity.getWidth()
                    - mostCurrent._imgdrawerase.getWidth() - Common.DipToCurrent(2));
            mostCurrent._imgdrawerase.setTop(mostCurrent._btncurrentcharacter.getTop());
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
            mostCurrent._imghint.setLeft((int) (mostCurrent._btncurrentcharacter.getLeft()
                    + mostCurrent._imgthumbs.getWidth() + (mostCurrent._imgthumbs.getLeft()
                    - (mostCurrent._btncurrentcharacter.getLeft() + mostCurrent._btncurrentcharacter.getWidth())
                    - mostCurrent._imghint.getWidth()) / 2.0));
            mostCurrent._imgthumbs.setWidth((int) (mostCurrent._imgthumbs.getWidth()
                    + (mostCurrent._imgthumbs.getLeft() - mostCurrent._imghint.getLeft()
                    + mostCurrent._imghint.getWidth()) / 3.0));
            // _myimagesize is the distance from the board's bottom to the thumbs image's bottom.
            // The thumbs image is narrowed to it if it is wider, then made square, centred
            // vertically between the board and the speak icon, and centred horizontally on the
            // screen.
            int _myimagesize = mostCurrent._imgthumbs.getTop() + mostCurrent._imgthumbs.getHeight()
                    - mostCurrent._bgd.getHeight();
            if (_myimagesize < mostCurrent._imgthumbs.getWidth()) {
                mostCurrent._imgthumbs.setWidth(_myimagesize);
            }
            mostCurrent._imgthumbs.setHeight(mostCurrent._imgthumbs.getWidth());
            mostCurrent._imgthumbs.setTop((int) ((mostCurrent._imgspeak.getTop() - mostCurrent._bgd.getHeight()
                    - mostCurrent._imgthumbs.getHeight()) / 2.0 + mostCurrent._bgd.getHeight()));
            mostCurrent._imgthumbs.setLeft((int) ((mostCurrent._activity.getWidth()
                    - mostCurrent._imgthumbs.getWidth()) / 2.0));
            // The erase icon is centred in the gap between the thumbs image and the draw/erase
            // icon, and shares the character button's top.
            mostCurrent._imgerase.setLeft((int) (mostCurrent._imgthumbs.getLeft()
                    + mostCurrent._imgthumbs.getWidth() + (mostCurrent._imgdrawerase.getLeft()
                    - mostCurrent._imgthumbs.getLeft() - mostCurrent._imgthumbs.getWidth()
                    - mostCurrent._imgerase.getWidth()) / 2.0));
            // The busy label covers the whole screen and stays hidden until grading starts.
            mostCurrent._lblbusy.setLeft(0);
            mostCurrent._lblbusy.setTop(0);
            mostCurrent._lblbusy.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._lblbusy.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._lblbusy.setVisible(false);
        } else {
            // In landscape, the icons form columns to the left of the board. Back is at the top,
            // and preferences and help go below it, each offset by half of the row size minus its
            // own size.
            float _sizebasedonhighbuttonwidth = mycode._getviewlength(mostCurrent.activityBA, 6,
                    mostCurrent._activity.getHeight());
            mostCurrent._imgback.setWidth((int) (_sizebasedonhighbuttonwidth * 0.7));
            mostCurrent._imgback.setHeight(mostCurrent._imgback.getWidth());
            mostCurrent._imgback.setLeft((int) ((_sizebasedonhighbuttonwidth - mostCurrent._imgback.getWidth()) / 2.0));
            mostCurrent._imgback.setTop(0);
            mostCurrent._imgpref.setHeight(mostCurrent._imgback.getHeight());
            mostCurrent._imgpref.setWidth(mostCurrent._imgpref.getHeight());
            mostCurrent._imgpref.setLeft((int) (0.0 + (_sizebasedonhighbuttonwidth - mostCurrent._imgpref.getWidth()) / 2.0));
            mostCurrent._imgpref.setLeft(mostCurrent._imgback.getLeft());
            mostCurrent._imgpref.setTop((int) (mostCurrent._imgback.getTop() + mostCurrent._imgpref.getHeight()
                    + (_sizebasedonhighbuttonwidth - mostCurrent._imgpref.getHeight()) / 2.0));
            mostCurrent._imghelp.setWidth(mostCurrent._imgpref.getWidth());
            mostCurrent._imghelp.setHeight(mostCurrent._imgpref.getHeight());
            mostCurrent._imghelp.setLeft(mostCurrent._imgpref.getLeft());
            mostCurrent._imghelp.setTop((int) (mostCurrent._imgpref.getTop() + mostCurrent._imgpref.getHeight()
                    + (_sizebasedonhighbuttonwidth - mostCurrent._imghelp.getHeight()) / 2.0));
            mostCurrent._imgrandom.setWidth((int) _sizebasedonhighbuttonwidth);
            mostCurrent._imgrandom.setHeight((int) _sizebasedonhighbuttonwidth);
            // Random sits two row sizes above the bottom, at the left edge.
            mostCurrent._imgrandom.setTop((int) (mostCurrent._activity.getHeight() - _sizebasedonhighbuttonwidth * 2.0F));
            mostCurrent._imgrandom.setLeft((int) ((mostCurrent._activity.getWidth() - _totalx
                    - _sizebasedonhighbuttonwidth * 2.0F + Common.DipToCurrent(2)) / 2.0));
            mostCurrent._imgrandom.setLeft(0);
            mostCurrent._imgspeak.setWidth((int) _sizebasedonhighbuttonwidth);
            mostCurrent._imgspeak.setHeight((int) _sizebasedonhighbuttonwidth);
            mostCurrent._imgspeak.setLeft(mostCurrent._imgrandom.getLeft());
            // Speak is centred vertically between the bottom of help and the top of random, minus
            // one row size.
            mostCurrent._imgspeak.setTop((int) (mostCurrent._imgrandom.getTop() - _sizebasedonhighbuttonwidth
                    - (mostCurrent._imgrandom.getTop() - _sizebasedonhighbuttonwidth
                    - (mostCurrent._imghelp.getTop() + mostCurrent._imghelp.getHeight())) / 2.0));
            mostCurrent._imgforward.setWidth(mostCurrent._imgback.getWidth());
            mostCurrent._imgforward.setHeight(mostCurrent._imgback.getHeight());
            // Forward sits at the bottom of the back column.
            mostCurrent._imgforward.setTop(mostCurrent._activity.getHeight() - mostCurrent._imgforward.getHeight());
            mostCurrent._imgforward.setLeft(mostCurrent._imgback.getLeft());
            mostCurrent._btncurrentcharacter.setLeft((int) (mostCurrent._imgspeak.getLeft()
                    + mostCurrent._imgspeak.getWidth() + (mostCurrent._activity.getWidth() - _totalx
                    - _sizebasedonhighbuttonwidth * 2.0F + Common.DipToCurrent(2)) / 3.0));
            // The character button sits one and a half row sizes from the left, at the top, square
            // like speak. Draw/erase goes at the bottom under it, and hint sits one and a third
            // row sizes above draw/erase.
            mostCurrent._btncurrentcharacter.setLeft((int) (_sizebasedonhighbuttonwidth + _sizebasedonhighbuttonwidth / 2.0));
            mostCurrent._btncurrentcharacter.setTop(Common.DipToCurrent(2));
            mostCurrent._btncurrentcharacter.setWidth(mostCurrent._imgspeak.getWidth());
            mostCurrent._btncurrentcharacter.setHeight(mostCurrent._btncurrentcharacter.getWidth());
            mostCurrent._imgdrawerase.setLeft(mostCurrent._btncurrentcharacter.getLeft());
            mostCurrent._imgdrawerase.setHeight(mostCurrent._imgspeak.getHeight());
            mostCurrent._imgdrawerase.setWidth(mostCurrent._imgdrawerase.getHeight());
            mostCurrent._imgdrawerase.setTop(mostCurrent._activity.getHeight()
                    - mostCurrent._imgdrawerase.getHeight() - Common.DipToCurrent(2));
            mostCurrent._imghint.setHeight(mostCurrent._imgspeak.getHeight());
            mostCurrent._imghint.setWidth(mostCurrent._imghint.getHeight());
            mostCurrent._imghint.setLeft(mostCurrent._imgdrawerase.getLeft());
            mostCurrent._imghint.setTop((int) (mostCurrent._imgdrawerase.getTop() - _sizebasedonhighbuttonwidth
                    - _sizebasedonhighbuttonwidth / 3.0));
            mostCurrent._imgerase.setHeight(mostCurrent._imghint.getHeight());
            mostCurrent._imgerase.setWidth(mostCurrent._imghint.getWidth());
            mostCurrent._imgerase.setTop(mostCurrent._imghint.getTop());
            mostCurrent._imglight.setHeight(mostCurrent._imghint.getHeight());
            mostCurrent._imglight.setWidth((int) (mostCurrent._imghint.getHeight() / 2.0));
            // The light icon is placed half a row size to the right of draw/erase, with erase
            // centred above it on the hint row.
            mostCurrent._imglight.setLeft((int) (mostCurrent._imgdrawerase.getLeft()
                    + mostCurrent._imgdrawerase.getWidth() + _sizebasedonhighbuttonwidth / 2.0));
            mostCurrent._imglight.setTop(mostCurrent._imgdrawerase.getTop());
            mostCurrent._imgerase.setLeft((int) (mostCurrent._imglight.getLeft()
                    + mostCurrent._imglight.getWidth() / 2.0 - mostCurrent._imgerase.getWidth() / 2.0));
            // Each candidate is 90% of the available room: the vertical gap between the character
            // button and hint, or the horizontal room from speak to the board.
            float _thumbsheight = (float) ((mostCurrent._imghint.getTop() - mostCurrent._btncurrentcharacter.getTop()
                    - mostCurrent._btncurrentcharacter.getHeight()) * 0.9);
            float _thumbswidth = (float) ((mostCurrent._bgd.getLeft() - mostCurrent._imgspeak.getLeft()
                    + mostCurrent._imgspeak.getWidth()) * 0.9);
            // the thumbs image takes the smaller of the two available sizes
            if (!(_thumbsheight > _thumbswidth)) {
                _thumbswidth = _thumbsheight;
            }
            mostCurrent._imgthumbs.setWidth((int) _thumbswidth);
            mostCurrent._imgthumbs.setHeight((int) _thumbswidth);
            // Centred vertically in the gap between the character button and hint, and
            // horizontally on the character button.
            mostCurrent._imgthumbs.setTop((int) (mostCurrent._btncurrentcharacter.getTop()
                    + mostCurrent._btncurrentcharacter.getHeight() + (mostCurrent._imghint.getTop()
                    - mostCurrent._btncurrentcharacter.getTop() - mostCurrent._btncurrentcharacter.getHeight()
                    - mostCurrent._imgthumbs.getHeight()) / 2.0));
            mostCurrent._imgthumbs.setLeft((int) (mostCurrent._btncurrentcharacter.getLeft()
                    + mostCurrent._btncurrentcharacter.getWidth() / 2.0 - mostCurrent._imgthumbs.getWidth() / 2.0));
            mostCurrent._lblbusy.setLeft(0);
            mostCurrent._lblbusy.setTop(0);
            mostCurrent._lblbusy.setHeight(Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._lblbusy.setWidth(Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
            mostCurrent._lblbusy.setVisible(false);
        }
        // The canvas is bound to the board only after the board's final size is set above.
        mostCurrent._canvasbgd.Initialize(mostCurrent._bgd.getObject());
        _setimages();
        // The maps are reset only when their layer is not shown, so a drawing or an original kept
        // across a pause remains for _setbuttons to reorient.
        if (!_drawndrawn) {
            _drawncharacter.Initialize();
        }
        if (!_originaldrawn) {
            _originalcharacter.Initialize();
        }
        // Start mode picks the character and loads its strokes at the new board side, so it must
        // run after _xtotal and _ytotal are set above.
        _setbuttons(true);
        _settitle(mainmenu._comingfromactivity);
        mostCurrent._imgspeak.setBitmap(mainmenu._bmpspeak.getObject());
        mostCurrent._imgpref.setBitmap(mainmenu._bmpprefs.getObject());
        mostCurrent._imghelp.setBitmap(mainmenu._bmphelp.getObject());
        mostCurrent._imgforward.setBitmap(mainmenu._bmpforward.getObject());
        mostCurrent._imgback.setBitmap(mainmenu._bmpback.getObject());
        return "";
    }

    public static String _anim_animationend() throws Exception {
        // The scale-in on arrival has finished: input is allowed again, and the arrival flag is
        // cleared so later resumes do not animate.
        _noresponse = false;
        mainmenu._comingfromactivity = false;
        mostCurrent._animpanel.StopAnin(mostCurrent._activity.getObject());
        return "";
    }

    /**
     * Runs after the grid has shrunk away. It hides the grid and slides the character button from
     * the centre back to its corner over 500 ms. The translate deltas are the corner position
     * minus the centred position, and _btnanimback_animationend then fixes the button at that
     * corner.
     */
    public static String _animsvbuttonsin_animationend() throws Exception {
        mostCurrent._svbuttons.setVisible(false);
        if (mainmenu._orientationportrait) {
            mostCurrent._btnanimback.InitializeTranslate(mostCurrent.activityBA, "btnAnimBack", 0.0F, 0.0F,
                    (float) (Common.DipToCurrent(2)
                    - (mostCurrent._activity.getWidth() - mostCurrent._btncurrentcharacter.getWidth()) / 2.0),
                    (float) (mostCurrent._activity.getHeight() - mostCurrent._imgrandom.getHeight()
                    - mostCurrent._btncurrentcharacter.getHeight() - Common.DipToCurrent(2)
                    - (mostCurrent._activity.getHeight() - mostCurrent._btncurrentcharacter.getHeight()) / 2.0));
        } else {
            mostCurrent._btnanimback.InitializeTranslate(mostCurrent.activityBA, "btnAnimBack", 0.0F, 0.0F,
                    (float) (mostCurrent._imgspeak.getLeft() + mostCurrent._imgspeak.getWidth()
                    + (mostCurrent._activity.getWidth() - mostCurrent._bgd.getWidth()
                    - mostCurrent._btncurrentcharacter.getWidth() * 2 + Common.DipToCurrent(2)) / 3.0
                    - (mostCurrent._activity.getWidth() - mostCurrent._btncurrentcharacter.getWidth()) / 2.0),
                    (float) (Common.DipToCurrent(2)
                    - (mostCurrent._activity.getHeight() - mostCurrent._btncurrentcharacter.getHeight()) / 2.0));
        }
        mostCurrent._btnanimback.setDuration(500L);
        mostCurrent._btnanimback.setRepeatCount(0);
        mostCurrent._btnanimback.setRepeatMode(1);
        mostCurrent._btnanimback.Start(mostCurrent._btncurrentcharacter.getObject());
        return "";
    }

    public static String _animtitle_animationend() throws Exception {
        return "";
    }

    /**
     * A view animation does not change the view's layout, so the button's real position and size
     * are set here once the slide ends; in portrait they match activity_resume. Input is allowed
     * again afterwards.
     */
    public static String _btnanimback_animationend() throws Exception {
        if (mainmenu._orientationportrait) {
            mostCurrent._btncurrentcharacter.setLeft(Common.DipToCurrent(2));
            mostCurrent._btncurrentcharacter.setHeight(mostCurrent._imgrandom.getHeight());
            mostCurrent._btncurrentcharacter.setTop(mostCurrent._activity.getHeight()
                    - mostCurrent._imgrandom.getHeight() - mostCurrent._btncurrentcharacter.getHeight()
                    - Common.DipToCurrent(2));
            mostCurrent._btncurrentcharacter.setWidth(mostCurrent._btncurrentcharacter.getHeight());
        } else {
            mostCurrent._btncurrentcharacter.setLeft((int) (mostCurrent._imgspeak.getLeft()
                    + mostCurrent._imgspeak.getWidth() + (mostCurrent._activity.getWidth() - mostCurrent._bgd.getWidth()
                    - mostCurrent._btncurrentcharacter.getWidth() * 2 + Common.DipToCurrent(2)) / 3.0));
            mostCurrent._btncurrentcharacter.setTop(Common.DipToCurrent(2));
            mostCurrent._btncurrentcharacter.setWidth(mostCurrent._imgspeak.getWidth());
            mostCurrent._btncurrentcharacter.setHeight(mostCurrent._btncurrentcharacter.getWidth());
        }
        _noresponse = false;
        return "";
    }

    /**
     * Places the button at the screen centre, where its slide ended. It then sizes the grid scroll
     * view as a centred square with the screen's short side, brings it to the front, and scales it
     * from 0 up to full size over 750 ms.
     */
    public static String _btnanimcenter_animationend() throws Exception {
        mostCurrent._btncurrentcharacter.setTop((int) (mostCurrent._activity.getHeight() / 2.0
                - mostCurrent._btncurrentcharacter.getHeight() / 2.0));
        mostCurrent._btncurrentcharacter.setLeft((int) ((mostCurrent._activity.getWidth()
                - mostCurrent._btncurrentcharacter.getWidth()) / 2.0));
        if (mainmenu._orientationportrait) {
            mostCurrent._svbuttons.setHeight(mostCurrent._activity.getWidth());
            mostCurrent._svbuttons.setWidth(mostCurrent._activity.getWidth());
            mostCurrent._svbuttons.setLeft(0);
            mostCurrent._svbuttons.setTop((int) ((mostCurrent._activity.getHeight() - mostCurrent._svbuttons.getHeight())
                    / 2.0));
        } else {
            mostCurrent._svbuttons.setHeight(mostCurrent._activity.getHeight());
            mostCurrent._svbuttons.setWidth(mostCurrent._activity.getHeight());
            mostCurrent._svbuttons.setLeft((int) ((mostCurrent._activity.getWidth() - mostCurrent._svbuttons.getWidth())
                    / 2.0));
            mostCurrent._svbuttons.setTop(0);
        }
        mostCurrent._animsvbuttonsout.InitializeScaleCenter(mostCurrent.activityBA, "animsvButtonsOut", 0.0F, 0.0F,
                1.0F, 1.0F, mostCurrent._svbuttons.getObject());
        mostCurrent._animsvbuttonsout.setDuration(750L);
        mostCurrent._animsvbuttonsout.setRepeatCount(0);
        mostCurrent._animsvbuttonsout.setRepeatMode(1);
        mostCurrent._svbuttons.BringToFront();
        mostCurrent._svbuttons.setVisible(true);
        mostCurrent._animsvbuttonsout.Start(mostCurrent._svbuttons.getObject());
        return "";
    }

    /**
     * Ignored while input is blocked. Slides the character button to the screen centre over 500
     * ms, fills the grid now so it is ready when the slide ends, and blocks input until
     * _btnanimback_animationend.
     */
    public static String _btncurrentcharacter_click() throws Exception {
        if (!_noresponse) {
            mostCurrent._btnanimcenter.InitializeTranslate(mostCurrent.activityBA, "btnAnimCenter", 0.0F, 0.0F,
                    _calcendwidth(mostCurrent._btncurrentcharacter), _calcendheight(mostCurrent._btncurrentcharacter));
            mostCurrent._btnanimcenter.setDuration(500L);
            mostCurrent._btnanimcenter.setRepeatCount(0);
            mostCurrent._btnanimcenter.setRepeatMode(1);
            mostCurrent._btncurrentcharacter.BringToFront();
            mostCurrent._btnanimcenter.Start(mostCurrent._btncurrentcharacter.getObject());
            _buildsvbuttons();
            _noresponse = true;
        }
        return "";
    }

    /**
     * A grid button's tag is an indexID, and the loop finds its position in _currentarray (the
     * last match wins). Timers and everything drawn are then cleared, the new character is loaded
     * without rebuilding the list, and the grid scales away; its end handler brings the character
     * button back.
     */
    public static String _btnthai_click() throws Exception {
        ButtonWrapper _clickedbutton = new ButtonWrapper();
        _clickedbutton.setObject((Button) Common.Sender(mostCurrent.activityBA));
        for (int _x = 0; _x <= _currentarray.length - 1; _x++) {
            if (_currentarray[_x] == BA.ObjectToNumber(_clickedbutton.getTag())) {
                _currentpositionincharacterarray = _x;
            }
        }
        _killtimers(true, true, true);
        _setbuttons(false);
        mostCurrent._animsvbuttonsin.InitializeScaleCenter(mostCurrent.activityBA, "animsvButtonsIn", 1.0F, 1.0F, 0.0F,
                0.0F, mostCurrent._svbuttons.getObject());
        mostCurrent._animsvbuttonsin.setDuration(750L);
        mostCurrent._animsvbuttonsin.setRepeatCount(0);
        mostCurrent._animsvbuttonsin.setRepeatMode(1);
        mostCurrent._animsvbuttonsin.Start(mostCurrent._svbuttons.getObject());
        return "";
    }

    /**
     * Fills the grid's inner panel with one button per entry of _currentarray. It uses 4 columns,
     * or 3 when a 4-column button would be under 100 px. Each button shows the character read from
     * ThaiCharacters by indexID, keeps that indexID as its tag, and raises btnThai_click when
     * pressed.
     */
    public static String _buildsvbuttons() throws Exception {
        int _totalcolumns;
        float _sizebtn;
        if (mainmenu._orientationportrait) {
            _sizebtn = mycode._getviewlength(mostCurrent.activityBA, 4, mostCurrent._activity.getWidth())
                    - Common.DipToCurrent(4);
            if (_sizebtn < 100.0F) {
                _sizebtn = mycode._getviewlength(mostCurrent.activityBA, 3, mostCurrent._activity.getWidth())
                        - Common.DipToCurrent(4);
                _totalcolumns = 3;
            } else {
                _totalcolumns = 4;
            }
        } else {
            _sizebtn = mycode._getviewlength(mostCurrent.activityBA, 4, mostCurrent._activity.getHeight())
                    - Common.DipToCurrent(4);
            if (_sizebtn < 100.0F) {
                _sizebtn = mycode._getviewlength(mostCurrent.activityBA, 3, mostCurrent._activity.getHeight())
                        - Common.DipToCurrent(4);
                _totalcolumns = 3;
            } else {
                _totalcolumns = 4;
            }
        }
        int _totalrows = (int) ((double) (_currentarray.length - 1) / _totalcolumns);
        if (_currentarray.length - 1 % _totalcolumns > 0) {
            _totalrows++;
        }
        float _myspread;
        if (mainmenu._orientationportrait) {
            // The gaps are equal on both outer edges and between columns. Example: 4 buttons of
            // 170 px on a 720 px screen leave 40 px, which splits into 5 gaps of 8 px.
            _myspread = (float) ((double) (mostCurrent._activity.getWidth() - _totalcolumns * _sizebtn) / (_totalcolumns + 1));
        } else {
            _myspread = (float) ((double) (mostCurrent._activity.getHeight() - _totalcolumns * _sizebtn) / (_totalcolumns + 1));
        }
        int _thearraycounter = 0;
        mostCurrent._svbuttons.getPanel().RemoveAllViews();
        // The panel is sized to the rows times the button size plus one more gap than rows, so the
        // scroll view can scroll through every row.
        mostCurrent._svbuttons.getPanel().setHeight((int) (_totalrows * _sizebtn + (_totalrows + 1) * _myspread));
        // Loops over one row more than _totalrows. _thearraycounter stops adding buttons once
        // every entry is placed, so the extra cells stay empty.
        for (int _y = 0; _y <= _totalrows; _y++) {
            for (int _x = 0; _x <= _totalcolumns - 1; _x++) {
                if (_thearraycounter <= _currentarray.length - 1) {
                    ButtonWrapper _thai = new ButtonWrapper();
                    _thai.Initialize(mostCurrent.activityBA, "btnThai");
                    _thai.setText(mainmenu._sql1.ExecQuerySingleResult("Select Character From ThaiCharacters WHERE indexID = "
                            + BA.NumberToString(_currentarray[_thearraycounter])));
                    _thai.setTag(_currentarray[_thearraycounter]);
                    // Cell (x, y) starts at x times (size plus gap) plus one gap. Example: with
                    // size 170 and gap 8, column 2 starts at 364.
                    mostCurrent._svbuttons.getPanel().AddView(_thai.getObject(),
                            (int) (_x * _sizebtn + _myspread + _x * _myspread),
                            (int) (_y * _sizebtn + _myspread + _y * _myspread), (int) _sizebtn, (int) _sizebtn);
                    mycode._setminpadding(mostCurrent.activityBA, _thai.getObject());
                    _thai.setTextSize(mycode._setfontsizethaibutton(mostCurrent.activityBA, new String[]{_thai.getText()},
                            (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),
                            _thai));
                    mycode._setbtncolor(mostCurrent.activityBA, _thai, true, parameters._prefbuttoncolor.value);
                    _thai.setTextColor(parameters._preffontcolor.value);
                    _thai.setEnabled(true);
                    _thearraycounter++;
                }
            }
        }
        return "";
    }

    /**
     * Vertical translation that brings the button's top to (screen height minus button height) /
     * 2. It is negative when the button is below the middle. Example: height 1280 and a 100 px
     * button at top 1000 give -410, ending at 590. At top 100 it gives +490, which also ends at
     * 590.
     */
    public static float _calcendheight(ButtonWrapper _thebutton) throws Exception {
        return _thebutton.getTop() > mostCurrent._activity.getHeight() / 2.0
                ? (float) ((_thebutton.getTop() - (mostCurrent._activity.getHeight() - _thebutton.getHeight()) / 2.0) * -1.0)
                : (float) (mostCurrent._activity.getHeight() / 2.0 - _thebutton.getHeight() / 2.0 - _thebutton.getTop());
    }

    /**
     * Horizontal counterpart of _calcendheight. Example: width 720 and a 100 px button at left 2
     * give (720 - 100) / 2 - 2 = 308, ending at 310. At left 600 it gives -290, which also ends at
     * 310.
     */
    public static float _calcendwidth(ButtonWrapper _thebutton) throws Exception {
        return _thebutton.getLeft() > mostCurrent._activity.getWidth() / 2.0
                ? (float) ((_thebutton.getLeft() - (mostCurrent._activity.getWidth() - _thebutton.getWidth()) / 2.0) * -1.0)
                : (float) ((mostCurrent._activity.getWidth() - _thebutton.getWidth()) / 2.0 - _thebutton.getLeft());
    }

    public static float _calcspreadheight() throws Exception {
        return (float) (mostCurrent._activity.getWidth() / 2.0);
    }

    public static float _calcspreadwidth() throws Exception {
        return (float) (mostCurrent._activity.getWidth() / 2.0);
    }

    /**
     * Repaints the board from scratch. It fills the board white and draws two grey guide lines at
     * 31% and 75% of its height (y = 223.2 and 540 for 720 px). It then draws the drawing in
     * black, the original in green and the hint points in blue, each only when its flag is set, so
     * later layers paint over earlier ones.
     */
    public static String _clearscreen() throws Exception {
        CanvasWrapper.RectWrapper _boardrect = new CanvasWrapper.RectWrapper();
        _boardrect.Initialize(0, 0, mostCurrent._bgd.getWidth(), mostCurrent._bgd.getHeight());
        Rect _rect = _boardrect.getObject();
        mostCurrent._canvasbgd.DrawRect(_rect, Colors.White, true, 0.0F);
        mostCurrent._canvasbgd.DrawLine(0.0F, (float) (mostCurrent._bgd.getHeight() * 0.31), mostCurrent._bgd.getWidth(),
                (float) (mostCurrent._bgd.getHeight() * 0.31), Colors.Gray, Common.DipToCurrent(3));
        mostCurrent._canvasbgd.DrawLine(0.0F, (float) (mostCurrent._bgd.getHeight() * 0.75), mostCurrent._bgd.getWidth(),
                (float) (mostCurrent._bgd.getHeight() * 0.75), Colors.Gray, Common.DipToCurrent(3));
        if (_drawndrawn) {
            mycode._redrawmap(mostCurrent.activityBA, _drawncharacter, false, (int) _strokewidth, false, 10,
                    mostCurrent._tmrdrawn, Colors.Black, mostCurrent._canvasbgd, mostCurrent._bgd);
        }
        if (_originaldrawn) {
            mycode._redrawmap(mostCurrent.activityBA, _originalcharacter, false, (int) _strokewidth, false, 10,
                    mostCurrent._tmroriginal, Colors.Green, mostCurrent._canvasbgd, mostCurrent._bgd);
        }
        if (_pointsdrawn) {
            mycode._redrawmap(mostCurrent.activityBA, _pointsmap, true, (int) _strokewidth, false, 10,
                    mostCurrent._tmrpoints, Colors.Blue, mostCurrent._canvasbgd, mostCurrent._bgd);
        }
        // Invalidates the board so the canvas changes appear on screen.
        mostCurrent._bgd.Invalidate();
        return "";
    }

    public static String _comparegdmaps() throws Exception {
        // Called on the GUI thread by whichever answer handler runs second. It clears _allready
        // for the next grading, then runs the comparison sub directly with the four grid arrays
        // the handlers stored.
        _allready = false;
        Object[] _crobject = new Object[]{mostCurrent._insideloadedgridmap, mostCurrent._outsideloadedgridmap,
                mostCurrent._insidedrawngridmap, mostCurrent._outsidedrawngridmap, _cr_type};
        _cr_threadsub4(mostCurrent._insideloadedgridmap, mostCurrent._outsideloadedgridmap,
                mostCurrent._insidedrawngridmap, mostCurrent._outsidedrawngridmap, _cr_type);
        Threading.ExceptionWrapper _ex = new Threading.ExceptionWrapper();
        _ex.setObject(mostCurrent._cr_thread4.getException());
        if (_ex.IsInitialized()) {
        }
        return "";
    }

    /**
     * Runs on cr_thread1 with the original character in _crmaps[0]. It splits the points into
     * per-stroke vector maps, reduces them to hard points, analyses loops, builds an inside grid
     * and an outside grid per stroke, and posts them to ShowCR_Thread1Answer. _newstrokewidthabs
     * is the stroke width, _totalxloaded the board side, and both callers pass 5 by 5 grids.
     */
    public static String _cr_threadsub1(Map[] _calledmaps, Map[] _crmaps, float _newstrokewidthabs, int _totalxloaded,
            float _crnewabs, int _xgrids, int _ygrids) throws Exception {
        // Waits on _crlock1, so this body, the drawn-map analysis and the comparison do not run at
        // the same time; the lock is released after the result is posted.
        mostCurrent._crlock1.Wait();
        Map _filledcharactermap = new Map();
        // The returned count sets how many per-stroke maps are allocated in every array below.
        int _crnumberoffilledcharacters = vpcr._crmakefilledpointmap(mostCurrent.activityBA, _crmaps[0],
                _filledcharactermap);
        Map[] _analyzedmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _analyzedmap.length; i++) {
            _analyzedmap[i] = new Map();
        }
        Map[] _vectormap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _vectormap.length; i++) {
            _vectormap[i] = new Map();
        }
        Map[] _hardpointmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _hardpointmap.length; i++) {
            _hardpointmap[i] = new Map();
        }
        // B4A maps must be initialised before Put, and the arrays above only hold new wrappers
        // that are not yet initialised.
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _vectormap[_mapcounter].Initialize();
            _hardpointmap[_mapcounter].Initialize();
            _analyzedmap[_mapcounter].Initialize();
        }
        int _pointcounter = 0;
        mostCurrent._loadedtouchmaplock.Wait();
        // split consecutive points into one vector map per stroke
        for (int _k = 0; _k <= _crmaps[0].getSize() - 2; _k++) {
            mainmenu._point _mypoint = (mainmenu._point) _crmaps[0].GetValueAt(_k);
            mainmenu._point _nextmypoint = (mainmenu._point) _crmaps[0].GetValueAt(_k + 1);
            // Only pairs within one stroke become vectors, added under the next integer key.
            // Example: Ids 0,0,0,1,1 give two vectors in map 0 and one in map 1; the pair across
            // the Id change gives none.
            if (_mypoint.Id == _nextmypoint.Id) {
                mainmenu._vectorpoint _myvector = vpcr._crmakevectorfrompoints(mostCurrent.activityBA,
                        _mypoint.prevX, _mypoint.prevY, _nextmypoint.prevX, _nextmypoint.prevY, _mypoint.Id);
                _vectormap[_pointcounter].Put(_vectormap[_pointcounter].getSize(), _myvector);
            } else {
                _pointcounter++;
            }
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            // Each stroke's vectors are merged by vpcr._crcombinepoints before their order is
            // renumbered.
            _vectormap[_mapcounter] = vpcr._crcombinepoints(mostCurrent.activityBA, _vectormap[_mapcounter]);
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            // After the merge, MapOrder is renumbered 0 to n-1 so it matches each vector's
            // position in its map.
            for (int _y = 0; _y <= _vectormap[_mapcounter].getSize() - 1; _y++) {
                ((mainmenu._vectorpoint) _vectormap[_mapcounter].GetValueAt(_y)).MapOrder = _y;
            }
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            // Hard points are searched over each whole vector map, from index 0 to size - 1, using
            // the board side and the crnewabs value.
            vpcr._findhardpoints(mostCurrent.activityBA, _vectormap[_mapcounter], _hardpointmap[_mapcounter], 0, 0,
                    _vectormap[_mapcounter].getSize() - 1, _totalxloaded, _crnewabs);
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            // Filtering and conversion run only when a stroke has more than one hard point.
            if (_hardpointmap[_mapcounter].getSize() > 1) {
                _hardpointmap[_mapcounter] = vpcr._filterhardpointmap(mostCurrent.activityBA, _hardpointmap[_mapcounter]);
                _hardpointmap[_mapcounter] = vpcr._converthardpointmap(mostCurrent.activityBA, _hardpointmap[_mapcounter]);
            }
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            vpcr._vectorcheckforloopsrectangle2(mostCurrent.activityBA, _hardpointmap[_mapcounter],
                    _analyzedmap[_mapcounter], _crnumberoffilledcharacters, _newstrokewidthabs);
        }
        Map[] _loopadjustedmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _loopadjustedmap.length; i++) {
            _loopadjustedmap[i] = new Map();
        }
        Map[] _loopmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _loopmap.length; i++) {
            _loopmap[i] = new Map();
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            // Per stroke, the loops are analysed first. Then a loop-adjusted map is built, which
            // also fills _loopmap, and finally _analyzedmap is rebuilt from the loop map's
            // renumbered points.
            _analyzedmap[_mapcounter] = vpcr._analyzeforloops(mostCurrent.activityBA, _hardpointmap[_mapcounter],
                    _analyzedmap[_mapcounter], _totalxloaded, _newstrokewidthabs);
            _loopmap[_mapcounter].Initialize();
            _loopadjustedmap[_mapcounter] = vpcr._createnewmapadjustedforloopsandfillloopmaparray(mostCurrent.activityBA,
                    _hardpointmap[_mapcounter], _analyzedmap[_mapcounter], _totalxloaded, _newstrokewidthabs,
                    _loopmap[_mapcounter]);
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _analyzedmap[_mapcounter] = vpcr._renumberarraypoints(mostCurrent.activityBA, _loopmap[_mapcounter]);
        }
        mainmenu._point _mainp1 = new mainmenu._point();
        mainmenu._point _mainp2 = new mainmenu._point();
        vpcr._findgridcorners(mostCurrent.activityBA, _hardpointmap, _mainp1, _mainp2);
        Map[] _grid = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _grid.length; i++) {
            _grid[i] = new Map();
        }
        mainmenu._point _p1 = null;
        mainmenu._point _p2 = null;
        // Inside grids take their corners from each stroke's own loop map, so each stroke's grid
        // spans only that stroke.
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _p1 = new mainmenu._point();
            _p2 = new mainmenu._point();
            Map[] _loopmaparray = new Map[]{new Map()};
            _loopmaparray[0] = _loopmap[_mapcounter];
            vpcr._findgridcorners(mostCurrent.activityBA, _loopmaparray, _p1, _p2);
            _grid[_mapcounter] = vpcr._buildgridmap3(mostCurrent.activityBA, _loopmap[_mapcounter],
                    _loopadjustedmap[_mapcounter], _analyzedmap[_mapcounter], _xgrids, _ygrids, _p1, _p2,
                    _newstrokewidthabs);
        }
        Map[] _outsidegrid = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _outsidegrid.length; i++) {
            _outsidegrid[i] = new Map();
        }
        // Outside grids take their corners once over all loop maps, reusing the last _p1 and _p2
        // objects. Every stroke's grid therefore shares one frame, and the strokes can be compared
        // by position.
        vpcr._findgridcorners(mostCurrent.activityBA, _loopmap, _p1, _p2);
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _outsidegrid[_mapcounter] = vpcr._buildgridmap3(mostCurrent.activityBA, _loopmap[_mapcounter],
                    _loopadjustedmap[_mapcounter], _analyzedmap[_mapcounter], _xgrids, _ygrids, _p1, _p2,
                    _newstrokewidthabs);
        }
        Map[] _emptymap = new Map[]{new Map()};
        _emptymap[0].Initialize();
        // The result order matches the answer handler's parameters: the hard points twice, a count
        // of 0 taken from the empty map, the inside grids, then the outside grids.
        Object[] _obj1 = new Object[]{_hardpointmap, _hardpointmap, _emptymap[0].getSize(), _grid, _outsidegrid};
        // The map lock is released before the result is posted to the GUI thread, and _crlock1 is
        // released after it, letting the waiting analysis proceed.
        mostCurrent._loadedtouchmaplock.Unlock();
        mostCurrent._cr_thread1.RunOnGuiThread("ShowCR_Thread1Answer", _obj1);
        mostCurrent._crlock1.Unlock();
        return "";
    }

    /**
     * Same steps as the original-character analysis, run on cr_thread3 with the user's drawn map
     * and posted to ShowCR_Thread3Answer. Both analyses wait on _crlock1, so they run one after
     * the other, in whichever order they get the lock.
     */
    public static String _cr_threadsub3(Map[] _calledmaps, Map[] _crmaps, float _newstrokewidthabs, int _totalxloaded,
            float _crnewabs, int _xgrids, int _ygrids) throws Exception {
        mostCurrent._crlock1.Wait();
        Map _filledcharactermap = new Map();
        int _crnumberoffilledcharacters = vpcr._crmakefilledpointmap(mostCurrent.activityBA, _crmaps[0],
                _filledcharactermap);
        Map[] _analyzedmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _analyzedmap.length; i++) {
            _analyzedmap[i] = new Map();
        }
        Map[] _vectormap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _vectormap.length; i++) {
            _vectormap[i] = new Map();
        }
        Map[] _hardpointmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _hardpointmap.length; i++) {
            _hardpointmap[i] = new Map();
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _vectormap[_mapcounter].Initialize();
            _hardpointmap[_mapcounter].Initialize();
            _analyzedmap[_mapcounter].Initialize();
        }
        int _pointcounter = 0;
        mostCurrent._loadedtouchmaplock.Wait();
        // split consecutive points into one vector map per stroke
        for (int _k = 0; _k <= _crmaps[0].getSize() - 2; _k++) {
            mainmenu._point _mypoint = (mainmenu._point) _crmaps[0].GetValueAt(_k);
            mainmenu._point _nextmypoint = (mainmenu._point) _crmaps[0].GetValueAt(_k + 1);
            if (_mypoint.Id == _nextmypoint.Id) {
                mainmenu._vectorpoint _myvector = vpcr._crmakevectorfrompoints(mostCurrent.activityBA,
                        _mypoint.prevX, _mypoint.prevY, _nextmypoint.prevX, _nextmypoint.prevY, _mypoint.Id);
                _vectormap[_pointcounter].Put(_vectormap[_pointcounter].getSize(), _myvector);
            } else {
                _pointcounter++;
            }
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _vectormap[_mapcounter] = vpcr._crcombinepoints(mostCurrent.activityBA, _vectormap[_mapcounter]);
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            for (int _y = 0; _y <= _vectormap[_mapcounter].getSize() - 1; _y++) {
                ((mainmenu._vectorpoint) _vectormap[_mapcounter].GetValueAt(_y)).MapOrder = _y;
            }
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            vpcr._findhardpoints(mostCurrent.activityBA, _vectormap[_mapcounter], _hardpointmap[_mapcounter], 0, 0,
                    _vectormap[_mapcounter].getSize() - 1, _totalxloaded, _crnewabs);
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            if (_hardpointmap[_mapcounter].getSize() > 1) {
                _hardpointmap[_mapcounter] = vpcr._filterhardpointmap(mostCurrent.activityBA, _hardpointmap[_mapcounter]);
                _hardpointmap[_mapcounter] = vpcr._converthardpointmap(mostCurrent.activityBA, _hardpointmap[_mapcounter]);
            }
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            vpcr._vectorcheckforloopsrectangle2(mostCurrent.activityBA, _hardpointmap[_mapcounter],
                    _analyzedmap[_mapcounter], _crnumberoffilledcharacters, _newstrokewidthabs);
        }
        Map[] _loopadjustedmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _loopadjustedmap.length; i++) {
            _loopadjustedmap[i] = new Map();
        }
        Map[] _loopmap = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _loopmap.length; i++) {
            _loopmap[i] = new Map();
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _analyzedmap[_mapcounter] = vpcr._analyzeforloops(mostCurrent.activityBA, _hardpointmap[_mapcounter],
                    _analyzedmap[_mapcounter], _totalxloaded, _newstrokewidthabs);
            _loopmap[_mapcounter].Initialize();
            _loopadjustedmap[_mapcounter] = vpcr._createnewmapadjustedforloopsandfillloopmaparray(mostCurrent.activityBA,
                    _hardpointmap[_mapcounter], _analyzedmap[_mapcounter], _totalxloaded, _newstrokewidthabs,
                    _loopmap[_mapcounter]);
        }
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _analyzedmap[_mapcounter] = vpcr._renumberarraypoints(mostCurrent.activityBA, _loopmap[_mapcounter]);
        }
        mainmenu._point _mainp1 = new mainmenu._point();
        mainmenu._point _mainp2 = new mainmenu._point();
        vpcr._findgridcorners(mostCurrent.activityBA, _hardpointmap, _mainp1, _mainp2);
        Map[] _grid = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _grid.length; i++) {
            _grid[i] = new Map();
        }
        mainmenu._point _p1 = null;
        mainmenu._point _p2 = null;
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _p1 = new mainmenu._point();
            _p2 = new mainmenu._point();
            Map[] _loopmaparray = new Map[]{new Map()};
            _loopmaparray[0] = _loopmap[_mapcounter];
            vpcr._findgridcorners(mostCurrent.activityBA, _loopmaparray, _p1, _p2);
            _grid[_mapcounter] = vpcr._buildgridmap3(mostCurrent.activityBA, _loopmap[_mapcounter],
                    _loopadjustedmap[_mapcounter], _analyzedmap[_mapcounter], _xgrids, _ygrids, _p1, _p2,
                    _newstrokewidthabs);
        }
        Map[] _outsidegrid = new Map[_crnumberoffilledcharacters];
        for (int i = 0; i < _outsidegrid.length; i++) {
            _outsidegrid[i] = new Map();
        }
        vpcr._findgridcorners(mostCurrent.activityBA, _loopmap, _p1, _p2);
        for (int _mapcounter = 0; _mapcounter <= _crnumberoffilledcharacters - 1; _mapcounter++) {
            _outsidegrid[_mapcounter] = vpcr._buildgridmap3(mostCurrent.activityBA, _loopmap[_mapcounter],
                    _loopadjustedmap[_mapcounter], _analyzedmap[_mapcounter], _xgrids, _ygrids, _p1, _p2,
                    _newstrokewidthabs);
        }
        Map[] _emptymap = new Map[]{new Map()};
        _emptymap[0].Initialize();
        Object[] _obj1 = new Object[]{_hardpointmap, _hardpointmap, _emptymap[0].getSize(), _grid, _outsidegrid};
        mostCurrent._loadedtouchmaplock.Unlock();
        // The result goes to ShowCR_Thread3Answer, which stores the drawn grids.
        mostCurrent._cr_thread3.RunOnGuiThread("ShowCR_Thread3Answer", _obj1);
        mostCurrent._crlock1.Unlock();
        return "";
    }

    /**
     * Decides pass or fail from the loaded and drawn grid arrays. Text messages and grid
     * descriptors collect in _messagemap[0] under increasing keys. The checks are equal stroke
     * counts, the optional marching test, the ratio test, the point-count test and, for vowels,
     * one more comparison; each check runs only while nothing has failed.
     */
    public static String _cr_threadsub4(Map[] _insideloadedgdarray, Map[] _outsideloadedgdarray,
            Map[] _insidedrawngdarray, Map[] _outsidedrawngdarray, String _crtype) throws Exception {
        mostCurrent._crlock1.Wait();
        Map[] _messagemap = new Map[]{new Map()};
        Map _m = new Map();
        _m.Initialize();
        _messagemap[0] = _m;
        boolean _badmatch;
        // The array lengths equal the stroke counts, so a mismatch fails at once and adds a
        // message in the user's language. TH and JN have their own text, and every other language
        // gets the English one.
        if (_insideloadedgdarray.length == _insidedrawngdarray.length
                && _outsideloadedgdarray.length == _outsidedrawngdarray.length) {
            _badmatch = false;
        } else {
            switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
                case 0:
                    _messagemap[0].Put(_messagemap[0].getSize(),
                            "\u0e08\u0e33\u0e19\u0e27\u0e19\u0e08\u0e31\u0e07\u0e2b\u0e27\u0e30\u0e44\u0e21\u0e48\u0e40\u0e17\u0e48\u0e32\u0e01\u0e31\u0e1a");
                    break;
                case 1:
                    _messagemap[0].Put(_messagemap[0].getSize(),
                            "\u30b9\u30c8\u30ed\u30fc\u30af\u6570\u306f\u7b49\u3057\u304f\u306a\u3044");
                    break;
                default:
                    _messagemap[0].Put(_messagemap[0].getSize(), "Number of Strokes not equal");
                    break;
            }
            _badmatch = true;
        }
        boolean _gdboxmarchpasses = false;
        // With easy grading on, passing the marching test forces a pass even if a later check
        // fails, because the result is !_badmatch || _gdboxmarchpasses.
        if (!_badmatch && parameters._prefeasygrade.value) {
            if (vpcr._gdboxmarchcomparison(mostCurrent.activityBA, _outsideloadedgdarray, _outsidedrawngdarray,
                    _messagemap)) {
                Common.Log("pass because of marching test");
                _gdboxmarchpasses = true;
            }
        }
        // Vowels are compared on the inside grids, where each stroke has its own frame. Other
        // types are compared on the outside grids, which share one frame.
        if (_crtype.equals("Vowel") && !_badmatch) {
            if (!vpcr._passratiotest(mostCurrent.activityBA, _insideloadedgdarray, _insidedrawngdarray, _messagemap)) {
                _badmatch = true;
            }
        } else if (!_badmatch) {
            if (!vpcr._passratiotest(mostCurrent.activityBA, _outsideloadedgdarray, _outsidedrawngdarray, _messagemap)) {
                _badmatch = true;
            }
        }
        if (!_badmatch && _crtype.equals("Vowel")) {
            // The point-count comparison also takes the stroke width, on the same grid choice as
            // the ratio test.
            if (!vpcr._gdpointcountcomparison(mostCurrent.activityBA, _insideloadedgdarray, _insidedrawngdarray,
                    _messagemap, _strokewidth)) {
                _badmatch = true;
            }
        } else if (!_badmatch) {
            if (!vpcr._gdpointcountcomparison(mostCurrent.activityBA, _outsideloadedgdarray, _outsidedrawngdarray,
                    _messagemap, _strokewidth)) {
                _badmatch = true;
            }
        }
        if (!_badmatch && _crtype.equals("Vowel")) {
            if (!vpcr._gdvowelcomparison(mostCurrent.activityBA, _insideloadedgdarray, _insidedrawngdarray,
                    _outsideloadedgdarray, _outsidedrawngdarray, _messagemap)) {
                _badmatch = true;
            }
        }
        // Posted to show_FinalAnswer as the pass flag and the message array.
        Object[] _doobject1 = new Object[]{!_badmatch || _gdboxmarchpasses, _messagemap};
        mostCurrent._cr_thread4.RunOnGuiThread("show_FinalAnswer", _doobject1);
        mostCurrent._crlock1.Unlock();
        return "";
    }

    public static String _dimscreen() throws Exception {
        // Adds a full-screen panel in ARGB(30,255,255,255), a faint white veil, above everything
        // while grading. _dimscreenoff removes it.
        mostCurrent._dimpanel.Initialize(mostCurrent.activityBA, "dimPanel");
        mostCurrent._activity.AddView(mostCurrent._dimpanel.getObject(), 0, 0,
                Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
        mostCurrent._dimpanel.setColor(Colors.ARGB(30, 255, 255, 255));
        mostCurrent._dimpanel.BringToFront();
        return "";
    }

    public static String _dimscreenoff() throws Exception {
        mostCurrent._dimpanel.RemoveView();
        return "";
    }

    /**
     * Marks the points of a map with filled red dots of radius 2. _totalx is used as the last
     * index, so the map needs at least _totalx + 1 entries.
     */
    public static String _drawthismap(Map _mymap, int _totalx) throws Exception {
        for (int _k = 0; _k <= _totalx; _k++) {
            mainmenu._point _point = (mainmenu._point) _mymap.GetValueAt(_k);
            mostCurrent._canvasbgd.DrawCircle(_point.prevX, _point.prevY, 2.0F, Colors.Red, true, 2.0F);
        }
        mostCurrent._bgd.Invalidate();
        return "";
    }

    public static boolean _gestures_touch(Object _view, int _pointerid, int _action, float _x, float _y)
            throws Exception {
        // Returning false while input is blocked leaves the touch unhandled and records no point.
        if (_noresponse) {
            return false;
        }
        // Every event, whatever its action, adds a point at the next key. The point takes the
        // current stroke number as its Id and its own key as MapOrder.
        _drawndrawn = true;
        mainmenu._point _point = new mainmenu._point();
        _point.prevX = (int) _x;
        _point.prevY = (int) _y;
        _point.Id = _currentlog;
        _point.MapOrder = _drawncharacter.getSize();
        _drawncharacter.Put(_drawncharacter.getSize(), _point);
        if (_drawncharacter.getSize() > 1) {
            mainmenu._point _myprevpoint = (mainmenu._point) _drawncharacter.GetValueAt(_drawncharacter.getSize() - 2);
        }
        mainmenu._point _stroke = new mainmenu._point();
        // The actions map to case numbers in order: down 0, pointer down 1, pointer up 2, up 3,
        // move 4. Pointer up goes to default and only repaints.
        switch (BA.switchObjectToInt(_action, mostCurrent._g.ACTION_DOWN, mostCurrent._g.ACTION_POINTER_DOWN,
                mostCurrent._g.ACTION_POINTER_UP, mostCurrent._g.ACTION_UP, mostCurrent._g.ACTION_MOVE)) {
            case 0:
            case 1: {
                _stroke.Id = _pointerid;
                _stroke.Color = Colors.Black;
                _point.Color = _stroke.Color;
                // Puts the point again under the same key after colouring it black. A stroke
                // starts black, and each move copies the colour forward.
                _drawncharacter.Put(_drawncharacter.getSize() - 1, _point);
                break;
            }
            case 3: {
                // Finger up ends the stroke, so later points get a new Id.
                _currentlog++;
                // When the drawing has as many strokes as the original, auto-grading first checks
                // the length: only a length from half to 1.5 times the original's starts grading.
                // Example: an original of 400 accepts 200 to 600. Outside that range the drawing
                // is wiped and a Try again toast is shown.
                if (vpcr._sumtotalparts(mostCurrent.activityBA, _drawncharacter)
                        == vpcr._sumtotalparts(mostCurrent.activityBA, _originalcharacter) && _drawndrawn) {
                    if (parameters._prefautograde.value) {
                        double _drawnlength = vpcr._calcmaplength(mostCurrent.activityBA, _drawncharacter);
                        if (!(_drawnlength < vpcr._calcmaplength(mostCurrent.activityBA, _originalcharacter) / 2.0)) {
                            double _drawnlength2 = vpcr._calcmaplength(mostCurrent.activityBA, _drawncharacter);
                            if (!(_drawnlength2 > vpcr._calcmaplength(mostCurrent.activityBA, _originalcharacter) * 1.5)) {
                                mostCurrent._tmrflashlight.setEnabled(true);
                                mostCurrent._lblbusy.setVisible(true);
                                mostCurrent._lblbusy.BringToFront();
                                Map[] _blobjectoriginal = new Map[]{new Map()};
                                _blobjectoriginal[0] = _originalcharacter;
                                // Both argument arrays follow the analysis subs' parameters: a
                                // grid array, the one-map array, the stroke width, the board side,
                                // the crnewabs value from the device scale, and a 5 by 5 grid.
                                Object[] _doobject1 = new Object[]{mostCurrent._insideloadedgridmap, _blobjectoriginal,
                                        _strokewidth, _xtotal,
                                        vpcr._setcrnewabs(mostCurrent.activityBA, mainmenu._devicescale), 5, 5};
                                Map[] _bldrawnmap = new Map[]{new Map()};
                                _bldrawnmap[0] = _drawncharacter;
                                Object[] _crobject1 = new Object[]{mostCurrent._insidedrawngridmap, _bldrawnmap,
                                        _strokewidth, _xtotal,
                                        vpcr._setcrnewabs(mostCurrent.activityBA, mainmenu._devicescale), 5, 5};
                                // The screen is dimmed and the light flashes before both analyses
                                // start; show_FinalAnswer undoes both.
                                _dimscreen();
                                mostCurrent._cr_thread1.Start(Common.Null, "CR_ThreadSub1", _doobject1);
                                mostCurrent._cr_thread3.Start(Common.Null, "CR_ThreadSub3", _crobject1);
                                // This break leaves the switch and skips the reset below, so the
                                // drawing stays on the board while it is graded.
                                break;
                            }
                        }
                        Common.ToastMessageShow("Try again", false);
                        _drawncharacter.Initialize();
                        _drawndrawn = false;
                        _clearscreen();
                        _setimages();
                        return false;
                    }
                    // Without auto-grading, a matching stroke count turns the light green (tag 1),
                    // and the user starts grading by tapping the light.
                    mostCurrent._imglight.setTag(1);
                    _setimages();
                    break;
                }
                _setimages();
                break;
            }
            case 4: {
                // A move assumes at least two stored points, which holds because a down event
                // always precedes it. The segment is drawn in the previous point's colour, which the
                // new point carries on.
                mainmenu._point _prevpoint = (mainmenu._point) _drawncharacter.GetValueAt(_drawncharacter.getSize() - 2);
                _point.Color = _prevpoint.Color;
                mostCurrent._canvasbgd.DrawCircle(_point.prevX, _point.prevY, (float) (_strokewidth / 2.0),
                        _prevpoint.Color, true, 0.0F);
                mostCurrent._canvasbgd.DrawLine(_point.prevX, _point.prevY, _prevpoint.prevX, _prevpoint.prevY,
                        _prevpoint.Color, _strokewidth);
                break;
            }
            default:
                break;
        }
        // Every recorded event ends by invalidating the board so new segments show.
        mostCurrent._bgd.Invalidate();
        return true;
    }

    /**
     * Runs on each afterFirstLayout before activity_create. It makes fresh wrappers for this
     * instance's views, timers, animations, threads and semaphores, sets empty grid arrays and
     * resets per-instance counters. The static maps, flags and list set in _process_globals are
     * left alone, so a drawing survives recreation.
     */
    public static String _globals() throws Exception {
        mostCurrent._bgd = new PanelWrapper();
        mostCurrent._g = new Gestures();
        mostCurrent._canvasbgd = new CanvasWrapper();
        mostCurrent._animpanel = new ICOSScaleAnimation();
        mostCurrent._btncurrentcharacter = new ButtonWrapper();
        mostCurrent._imgback = new ImageViewWrapper();
        mostCurrent._imgdrawerase = new ImageViewWrapper();
        mostCurrent._imgforward = new ImageViewWrapper();
        mostCurrent._imghelp = new ImageViewWrapper();
        mostCurrent._imghint = new ImageViewWrapper();
        mostCurrent._imgpref = new ImageViewWrapper();
        mostCurrent._imgrandom = new ImageViewWrapper();
        mostCurrent._imgspeak = new ImageViewWrapper();
        mostCurrent._imgthumbs = new ImageViewWrapper();
        _noresponse = false;
        mostCurrent._btnanimcenter = new AnimationWrapper();
        mostCurrent._btnanimback = new AnimationWrapper();
        mostCurrent._animsvbuttonsout = new AnimationWrapper();
        mostCurrent._animsvbuttonsin = new AnimationWrapper();
        mostCurrent._dimpanel = new PanelWrapper();
        _strokewidth = 0f;
        mostCurrent._tmroriginal = new Timer();
        mostCurrent._tmrdrawn = new Timer();
        mostCurrent._tmrpoints = new Timer();
        mostCurrent._tmrspeak = new Timer();
        mostCurrent._tmrcompare = new Timer();
        mostCurrent._tmrflashlight = new Timer();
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
        mostCurrent._outsideloadedgridmap = new Map[0];
        mostCurrent._insidedrawngridmap = new Map[0];
        mostCurrent._outsidedrawngridmap = new Map[0];
        _cr_type = "";
        _allready = false;
        mostCurrent._imgerase = new ImageViewWrapper();
        mostCurrent._imglight = new ImageViewWrapper();
        mostCurrent._lblbusy = new LabelWrapper();
        mostCurrent._gopro = new cmlgopro();
        return "";
    }

    public static String _imgback_click() throws Exception {
        // Steps one character back unless already at the start. Everything drawn is cleared, and
        // _setbuttons(false) loads the new character without rebuilding the list.
        if (!_noresponse) {
            if (_currentpositionincharacterarray > 0) {
                _currentpositionincharacterarray--;
                _killtimers(true, true, true);
                _setbuttons(false);
            }
        }
        return "";
    }

    public static String _imgdrawerase_click() throws Exception {
        // Toggles display of the original character. It is ignored while input is blocked or while
        // hint points are still animating.
        if (!_noresponse) {
            if (mostCurrent._tmrpoints.getEnabled()) {
                return "";
            }
            _originaldrawn = !_originaldrawn;
            _setimgdrawerase();
            // Turning the original on resets _currentoriginal, so _tmroriginal starts again from
            // the first point in green.
            if (_originaldrawn) {
                _currentoriginal = 0;
                mycode._redrawmap(mostCurrent.activityBA, _originalcharacter, false, (int) _strokewidth, true, 2000,
                        mostCurrent._tmroriginal, Colors.Green, mostCurrent._canvasbgd, mostCurrent._bgd);
            } else {
                // Turning it off clears the hint points and the drawing, then repaints and reloads
                // the character.
                _killtimers(true, false, true);
                _clearscreen();
                _setbuttons(false);
            }
            _setimages();
        }
        return "";
    }

    public static String _imgerase_click() throws Exception {
        if (_noresponse) {
            return "";
        }
        if (mostCurrent._tmrpoints.getEnabled()) {
            return "";
        }
        // Erasing is refused while any grading thread runs, because those threads work on the same
        // drawn map.
        if (mostCurrent._cr_thread1.getRunning() || mostCurrent._cr_thread3.getRunning()
                || mostCurrent._cr_thread4.getRunning()) {
            return "";
        }
        // Removes only the last stroke, meaning the trailing points that share its Id.
        _removelastpiece(_drawncharacter);
        mostCurrent._imgthumbs.setVisible(false);
        // More than one point left means part of the drawing remains, so the light goes yellow
        // (tag 2). Otherwise the board is reset as if nothing had been drawn.
        if (_drawncharacter.getSize() > 1) {
            mostCurrent._imglight.setTag(2);
        } else {
            mostCurrent._imglight.setTag(0);
            _drawncharacter.Initialize();
            _drawndrawn = false;
            _killtimers(true, true, true);
            _setbuttons(false);
        }
        _clearscreen();
        _setimages();
        return "";
    }

    public static String _imgforward_click() throws Exception {
        // Steps one character forward unless already at the last one, clearing everything as back
        // does.
        if (!_noresponse) {
            if (_currentpositionincharacterarray < _currentarray.length - 1) {
                _currentpositionincharacterarray++;
                _killtimers(true, true, true);
                _setbuttons(false);
            }
        }
        return "";
    }

    public static String _imghelp_click() throws Exception {
        // Opens the help screen by its module name, whether or not input is blocked.
        Common.StartActivity(mostCurrent.activityBA, "helpWritingPractice");
        return "";
    }

    public static String _imghint_click() throws Exception {
        // Runs only when no hint or original animation is playing and input is not blocked. The
        // hint level kept in the icon's tag chooses the point-map argument: 60 for level 1, 50 for
        // level 2, and 40 for anything else.
        if (!mostCurrent._tmrpoints.getEnabled() && !mostCurrent._tmroriginal.getEnabled() && !_noresponse) {
            _pointsdrawn = false;
            // each hint level shows a denser set of points
            if (mostCurrent._imghint.getTag().equals(1)) {
                _pointsmap = mycode._buildpointmap(mostCurrent.activityBA, _originalcharacter, 60.0);
            } else if (mostCurrent._imghint.getTag().equals(2)) {
                _pointsmap = mycode._buildpointmap(mostCurrent.activityBA, _originalcharacter, 50.0);
            } else {
                _pointsmap = mycode._buildpointmap(mostCurrent.activityBA, _originalcharacter, 40.0);
            }
            _setimghint();
            _currentpoints = 0;
            _clearscreen();
            _pointsdrawn = true;
            // The board is cleared first, so only the blue points animate, drawn one per tick by
            // _tmrpoints.
            mycode._redrawmap(mostCurrent.activityBA, _pointsmap, true, (int) _strokewidth, true, 3000,
                    mostCurrent._tmrpoints, Colors.Blue, mostCurrent._canvasbgd, mostCurrent._bgd);
        }
        return "";
    }

    public static String _imghint_longclick() throws Exception {
        return "";
    }

    /**
     * Manual grading. It does nothing while input is blocked or any grading thread runs. With a
     * matching stroke count it rejects a drawing shorter than half the original's length;
     * otherwise it dims the screen and starts both analyses with the same arguments as
     * auto-grading. With a mismatch it only refreshes the light.
     */
    public static String _imglight_click() throws Exception {
        if (_noresponse) {
            return "";
        }
        if (mostCurrent._cr_thread1.getRunning() || mostCurrent._cr_thread3.getRunning()
                || mostCurrent._cr_thread4.getRunning()) {
            return "";
        }
        if (vpcr._sumtotalparts(mostCurrent.activityBA, _drawncharacter)
                == vpcr._sumtotalparts(mostCurrent.activityBA, _originalcharacter) && _drawndrawn) {
            if (vpcr._calcmaplength(mostCurrent.activityBA, _drawncharacter)
                    < vpcr._calcmaplength(mostCurrent.activityBA, _originalcharacter) / 2.0) {
                Common.ToastMessageShow("Try again", false);
                _drawncharacter.Initialize();
                _drawndrawn = false;
                _clearscreen();
                _setimages();
                return "";
            }
            mostCurrent._tmrflashlight.setEnabled(true);
            mostCurrent._lblbusy.setVisible(true);
            mostCurrent._lblbusy.BringToFront();
            Map[] _blobjectoriginal = new Map[]{new Map()};
            _blobjectoriginal[0] = _originalcharacter;
            Object[] _doobject1 = new Object[]{mostCurrent._insideloadedgridmap, _blobjectoriginal, _strokewidth, _xtotal,
                    vpcr._setcrnewabs(mostCurrent.activityBA, mainmenu._devicescale), 5, 5};
            Map[] _bldrawnmap = new Map[]{new Map()};
            _bldrawnmap[0] = _drawncharacter;
            Object[] _crobject1 = new Object[]{mostCurrent._insidedrawngridmap, _bldrawnmap, _strokewidth, _xtotal,
                    vpcr._setcrnewabs(mostCurrent.activityBA, mainmenu._devicescale), 5, 5};
            _dimscreen();
            mostCurrent._cr_thread1.Start(Common.Null, "CR_ThreadSub1", _doobject1);
            mostCurrent._cr_thread3.Start(Common.Null, "CR_ThreadSub3", _crobject1);
        } else {
            _setimglight();
        }
        return "";
    }

    public static String _imgpref_click() throws Exception {
        // Stops all animations and clears everything before opening the preferences screen.
        if (!_noresponse) {
            _killtimers(true, true, true);
            Common.StartActivity(mostCurrent.activityBA, preferences.getObject());
        }
        return "";
    }

    public static String _imgrandom_click() throws Exception {
        // Flips random order and updates its icon, then clears everything. _setbuttons(true)
        // rebuilds the list, shuffled when random is on, and returns to the first character,
        // unless a pause left all preferences unchanged, in which case the saved list is restored.
        if (!_noresponse) {
            _israndomized = !_israndomized;
            _setimgrandom();
            _killtimers(true, true, true);
            _setbuttons(true);
        }
        return "";
    }

    public static String _imgspeak_click() throws Exception {
        // Plays the sound for the indexID in the character button's tag, unless the shared player
        // is already playing or input is blocked. _tmrspeak is passed to the audio helper.
        if (!mainmenu._mp.IsPlaying() && !_noresponse) {
            mycode._playaudio(mostCurrent.activityBA, (int) BA.ObjectToNumber(mostCurrent._btncurrentcharacter.getTag()),
                    true, false, mainmenu._mp, mainmenu._sql1, mostCurrent._tmrspeak);
        }
        return "";
    }

    public static String _imgthumbs_click() throws Exception {
        // Clears everything and reloads the same character for a fresh attempt after a result.
        if (!_noresponse) {
            _killtimers(true, true, true);
            _setbuttons(false);
            _setimages();
        }
        return "";
    }

    public static String _imgthumbs_longclick() throws Exception {
        return "";
    }

    /**
     * Always stops the three drawing timers and any playing audio. The flags choose what else is
     * cleared: hint points with the level back to 1, the original flag, and the drawing flag with
     * its map emptied. Callers then repaint or reload.
     */
    public static String _killtimers(boolean _dohint, boolean _dooriginal, boolean _dodrawn) throws Exception {
        mostCurrent._tmroriginal.setEnabled(false);
        mostCurrent._tmrdrawn.setEnabled(false);
        mostCurrent._tmrpoints.setEnabled(false);
        mainmenu._noneedtolook = false;
        if (_dohint) {
            _pointsdrawn = false;
            mostCurrent._imghint.setTag(1);
            _setimghint();
        }
        if (_dooriginal) {
            _originaldrawn = false;
        }
        if (_dodrawn) {
            _drawndrawn = false;
            _drawncharacter.Clear();
        }
        if (mainmenu._mp.IsPlaying()) {
            mainmenu._mp.Stop();
        }
        return "";
    }

    /**
     * Runs once per process through main's initializeProcessGlobals. The flags, maps, list,
     * position and stroke counter set here outlive activity instances.
     */
    public static String _process_globals() throws Exception {
        _originaldrawn = false;
        _drawndrawn = false;
        _pointsdrawn = false;
        // original character vectors
        _originalcharacter = new Map();
        // gesture data of the user's drawing
        _drawncharacter = new Map();
        // points for the assisted hint
        _pointsmap = new Map();
        _currentpositionincharacterarray = 0;
        _currentarray = new int[0];
        // The stroke counter starts at 0 and keeps rising across characters; only equality between
        // neighbouring points matters.
        _currentlog = 0;
        _israndomized = false;
        _firstpointoriginal = new mainmenu._point();
        _currentpointoriginal = new mainmenu._point();
        _oldtotalx = 0;
        _oldtotaly = 0;
        return "";
    }

    /**
     * Needs a non-empty map. Example: Ids 0,0,1,1,1 leave 0,0. It removes by key while walking
     * down from the end, so the lower indices it still reads stay valid.
     */
    public static String _removelastpiece(Map _tempdgmap) throws Exception {
        int _thiskey = ((mainmenu._point) _tempdgmap.GetValueAt(_tempdgmap.getSize() - 1)).Id;
        // remove all trailing points that belong to the last stroke
        for (int _k = _tempdgmap.getSize() - 1;
                _k >= 0 && ((mainmenu._point) _tempdgmap.GetValueAt(_k)).Id == _thiskey; _k--) {
            _tempdgmap.Remove(_tempdgmap.GetKeyAt(_k));
        }
        return "";
    }

    /**
     * Chooses the character list and the current character, then updates all icons, the character
     * button, the navigation arrows and the board. Start mode builds a new list unless a pause
     * left the same preferences; non-start mode only reloads the current position.
     */
    public static String _setbuttons(boolean _startmode) throws Exception {
        // No pause since the last load, or any preference that differs from the snapshot taken in
        // activity_pause, counts as a fresh start.
        if (!mainmenu._hadpauseevent || mainmenu._oldprefhigh != parameters._prefhigh.value
                || mainmenu._oldpreflow != parameters._preflow.value
                || mainmenu._oldprefmid != parameters._prefmid.value
                || parameters._prefvowels.value != mainmenu._oldprefvowel
                || mainmenu._oldpreforder != parameters._prefalphabeticalorder.value
                || parameters._prefnumbers.value != mainmenu._oldprefnumbers) {
            // Only start mode rebuilds and optionally shuffles the list and resets to the first
            // entry with hint level 1. Otherwise the list and position are kept.
            if (_startmode) {
                _currentarray = mycode._buildcharacterarray(mostCurrent.activityBA, parameters._prefalphabeticalorder.value);
                _drawncharacter.Initialize();
                if (_israndomized) {
                    _currentarray = mycode._shufflearray(mostCurrent.activityBA, _currentarray);
                }
                _currentpositionincharacterarray = 0;
                mostCurrent._imghint.setBitmap(mainmenu._bmphint1.getObject());
                mostCurrent._imghint.setVisible(true);
                mostCurrent._imghint.setTag(1);
            }
        } else {
            // settings unchanged since the pause: restore the previous state
            _currentarray = mainmenu._createdcurrentarray;
            _israndomized = mainmenu._oldisrandomized;
            _currentpositionincharacterarray = mainmenu._createdcurrentspeakposition;
            mostCurrent._imghint.setVisible(true);
            mainmenu._hadpauseevent = false;
        }
        // The icons are refreshed from the current flags before the character is loaded.
        _setimgrandom();
        _setimgdrawerase();
        _setimghint();
        _setimgerase();
        _setimglight();
        // The button shows the character text from ThaiCharacters and keeps its indexID as tag,
        // which the speak handler reads.
        mostCurrent._btncurrentcharacter.setText(mainmenu._sql1.ExecQuerySingleResult(
                "Select Character From ThaiCharacters WHERE indexID = "
                + BA.NumberToString(_currentarray[_currentpositionincharacterarray])));
        mostCurrent._btncurrentcharacter.setTag(_currentarray[_currentpositionincharacterarray]);
        mostCurrent._btncurrentcharacter.setTextSize(mycode._setfontsizethaibutton(mostCurrent.activityBA,
                new String[]{mostCurrent._btncurrentcharacter.getText()},
                (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT),
                mostCurrent._btncurrentcharacter));
        mycode._setbtncolor(mostCurrent.activityBA, mostCurrent._btncurrentcharacter, true,
                parameters._prefbuttoncolor.value);
        mostCurrent._btncurrentcharacter.setTextColor(parameters._preffontcolor.value);
        // The character's TypeEnglish value decides which grids _cr_threadsub4 compares.
        _cr_type = mainmenu._sql1.ExecQuerySingleResult("Select TypeEnglish from ThaiCharacters  WHERE indexID = "
                + BA.NumberToString(_currentarray[_currentpositionincharacterarray]));
        // Back is hidden and disabled at the first entry, forward at the last, and both are shown
        // in between.
        if (_currentpositionincharacterarray == _currentarray.length - 1) {
            mostCurrent._imgforward.setVisible(false);
            mostCurrent._imgforward.setEnabled(false);
            mostCurrent._imgback.setVisible(true);
            mostCurrent._imgback.setEnabled(true);
        } else if (_currentpositionincharacterarray == 0) {
            mostCurrent._imgforward.setVisible(true);
            mostCurrent._imgforward.setEnabled(true);
            mostCurrent._imgback.setVisible(false);
            mostCurrent._imgback.setEnabled(false);
        } else {
            mostCurrent._imgforward.setVisible(true);
            mostCurrent._imgforward.setEnabled(true);
            mostCurrent._imgback.setVisible(true);
            mostCurrent._imgback.setEnabled(true);
        }
        mostCurrent._imgthumbs.setVisible(false);
        // Loads the stroke points of the character, scaled to the current board side.
        _originalcharacter = mycode._getmap(mostCurrent.activityBA, _currentarray[_currentpositionincharacterarray],
                mainmenu._sql1, _xtotal, _ytotal);
        if (_originalcharacter.getSize() < 1) {
            // character not available in this version
            if (_israndomized) {
                // Turning random off rebuilds the list in order before the position is reset.
                _israndomized = false;
                _setimgrandom();
                _currentarray = mycode._buildcharacterarray(mostCurrent.activityBA, parameters._prefalphabeticalorder.value);
            }
            // Goes back to the first character and reloads it through a non-start call before
            // showing the upgrade panel.
            _currentpositionincharacterarray = 0;
            _setbuttons(false);
            mostCurrent._gopro._showgopro();
        } else {
            // The start of the loaded original is the current reference point, paired with the one
            // saved at pause.
            mainmenu._point _pointm = (mainmenu._point) _originalcharacter.GetValueAt(0);
            _currentpointoriginal.prevX = _pointm.prevX;
            _currentpointoriginal.prevY = _pointm.prevY;
            // A drawing or hint points kept across a pause are moved from the old board size and
            // starting point to the new ones. _clearscreen then repaints every shown layer.
            if (_drawndrawn) {
                _drawncharacter = mycode._reorientmap(mostCurrent.activityBA, _drawncharacter, _firstpointoriginal,
                        _currentpointoriginal, BA.NumberToString(_oldtotalx), BA.NumberToString(_oldtotaly),
                        BA.NumberToString(_xtotal), BA.NumberToString(_ytotal));
            }
            if (_pointsdrawn) {
                _pointsmap = mycode._reorientmap(mostCurrent.activityBA, _pointsmap, _firstpointoriginal,
                        _currentpointoriginal, BA.NumberToString(_oldtotalx), BA.NumberToString(_oldtotaly),
                        BA.NumberToString(_xtotal), BA.NumberToString(_ytotal));
            }
            _clearscreen();
        }
        return "";
    }

    public static String _setimages() throws Exception {
        // Refreshes the three state icons: hint, erase and light.
        _setimghint();
        _setimgerase();
        _setimglight();
        return "";
    }

    public static String _setimgdrawerase() throws Exception {
        // The draw/erase icon shows the second bitmap while the original is displayed.
        if (_originaldrawn) {
            mostCurrent._imgdrawerase.setBitmap(mainmenu._bmpdrawerase2.getObject());
        } else {
            mostCurrent._imgdrawerase.setBitmap(mainmenu._bmpdrawerase.getObject());
        }
        return "";
    }

    /**
     * Erase shows only when the drawing flag is set and at least two points exist. It is hidden
     * when the map is uninitialised, empty or not drawn, and a single drawn point leaves its
     * visibility as it was.
     */
    public static String _setimgerase() throws Exception {
        if (!_drawncharacter.IsInitialized()) {
            mostCurrent._imgerase.setVisible(false);
        } else if (_drawncharacter.getSize() < 1) {
            mostCurrent._imgerase.setVisible(false);
        } else if (!_drawndrawn) {
            mostCurrent._imgerase.setVisible(false);
        } else if (_drawndrawn && _drawncharacter.getSize() > 1) {
            mostCurrent._imgerase.setBitmap(mainmenu._bmperase.getObject());
            mostCurrent._imgerase.setVisible(true);
        }
        return "";
    }

    public static String _setimghint() throws Exception {
        // An empty tag becomes level 1. The icon then loads the asset hint<level>.png, for example
        // hint2.png, sampled to the icon's size.
        if (mostCurrent._imghint.getTag().equals("")) {
            mostCurrent._imghint.setTag(1);
        }
        mostCurrent._imghint.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                "hint" + mostCurrent._imghint.getTag() + ".png", mostCurrent._imghint.getWidth(),
                mostCurrent._imghint.getHeight()).getObject());
        return "";
    }

    /**
     * Hidden when auto-grading is on. Otherwise the tag follows the state: green (1) when the
     * stroke counts match and no result is shown; off (0) when a result is shown or nothing is
     * drawn; yellow (2) when something is drawn but the counts differ. Tag 3, red, is drawn when
     * it is already set.
     */
    public static String _setimglight() throws Exception {
        if (parameters._prefautograde.value) {
            mostCurrent._imglight.setVisible(false);
        } else {
            mostCurrent._imglight.setVisible(true);
            if (mostCurrent._imglight.getTag().equals("")) {
                mostCurrent._imglight.setTag(0);
            }
            if (vpcr._sumtotalparts(mostCurrent.activityBA, _drawncharacter)
                    == vpcr._sumtotalparts(mostCurrent.activityBA, _originalcharacter) && _drawndrawn
                    && !mostCurrent._imgthumbs.getVisible()) {
                mostCurrent._imglight.setTag(1);
            } else if (vpcr._sumtotalparts(mostCurrent.activityBA, _drawncharacter)
                    == vpcr._sumtotalparts(mostCurrent.activityBA, _originalcharacter) && _drawndrawn
                    && mostCurrent._imgthumbs.getVisible()) {
                mostCurrent._imglight.setTag(0);
            } else if (!_drawndrawn) {
                mostCurrent._imglight.setTag(0);
            } else if (_drawndrawn) {
                mostCurrent._imglight.setTag(2);
            }
            switch (BA.switchObjectToInt(mostCurrent._imglight.getTag(), 0, 1, 2, 3)) {
                case 0:
                    mostCurrent._imglight.setBitmap(mainmenu._bmplightoff.getObject());
                    break;
                case 1:
                    mostCurrent._imglight.setBitmap(mainmenu._bmplightgreen.getObject());
                    break;
                case 2:
                    mostCurrent._imglight.setBitmap(mainmenu._bmplightyellow.getObject());
                    break;
                case 3:
                    mostCurrent._imglight.setBitmap(mainmenu._bmplightred.getObject());
                    break;
                default:
                    break;
            }
        }
        return "";
    }

    public static String _setimgrandom() throws Exception {
        if (_israndomized) {
            mostCurrent._imgrandom.setBitmap(mainmenu._bmpundo.getObject());
        } else {
            mostCurrent._imgrandom.setBitmap(mainmenu._bmprandom.getObject());
        }
        return "";
    }

    public static String _settitle(boolean _fcoming) throws Exception {
        String _mytitle;
        boolean _somethingmatchspeaks = false;
        boolean _commaneeded = true;
        boolean _allcharacters = parameters._prefvowels.value && parameters._prefmid.value
                && parameters._preflow.value && parameters._prefhigh.value;
        switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "JN", "TH")) {
            case 0: {
                _mytitle = "\u66f8\u304d\u8fbc\u307f\u306e\u7df4\u7fd2-";
                if (_allcharacters && !parameters._prefspecialsounds.value && parameters._prefalphabeticalorder.value
                        && !_israndomized && !parameters._prefnumbers.value) {
                    _mytitle = "\u66f8\u304d\u8fbc\u307f\u306e\u7df4\u7fd2-"
                            + "\u30a2\u30eb\u30d5\u30a1\u30d9\u30c3\u30c8\u9806\u306e\u3059\u3079\u3066\u306e\u6587\u5b57";
                    break;
                }
                if (_allcharacters && !parameters._prefspecialsounds.value && _israndomized
                        && !parameters._prefnumbers.value) {
                    _mytitle = "\u66f8\u304d\u8fbc\u307f\u306e\u7df4\u7fd2-"
                            + "\u30e9\u30f3\u30c0\u30e0\u306a\u9806\u5e8f\u3067\u3059\u3079\u3066\u306e\u6587\u5b57";
                    break;
                }
                if (_israndomized) {
                    _mytitle = "\u66f8\u304d\u8fbc\u307f\u306e\u7df4\u7fd2-" + "\u30e9\u30f3\u30c0\u30e0\u306b";
                }
                if (parameters._prefhigh.value) {
                    _mytitle = _mytitle + "\u9ad8\u5b50\u97f3";
                    _somethingmatchspeaks = true;
                }
                if (parameters._prefmid.value) {
                    if (!_somethingmatchspeaks) {
                        _mytitle = _mytitle + "\u4e2d\u5b50\u97f3";
                        _somethingmatchspeaks = true;
                    } else {
                        _mytitle = _mytitle + "\u3068\u4e2d\u5b50\u97f3";
                    }
                }
                if (parameters._preflow.value) {
                    if (!_somethingmatchspeaks) {
                        _mytitle = _mytitle + "\u4f4e\u5b50\u97f3";
                        _somethingmatchspeaks = true;
                    } else {
                        _mytitle = _mytitle + "\u3068\u4f4e\u5b50\u97f3";
                    }
                }
                if (_somethingmatchspeaks && parameters._prefvowels.value) {
                    _mytitle = _mytitle + "\u3068\u6bcd\u97f3";
                }
                if (!_somethingmatchspeaks && parameters._prefvowels.value) {
                    _mytitle = _mytitle + "\u6bcd\u97f3";
                    _somethingmatchspeaks = true;
                }
                if (_somethingmatchspeaks && parameters._prefspecialsounds.value) {
                    _mytitle = _mytitle + "\u3068\u7279\u6b8a\u97f3";
                }
                if (!_somethingmatchspeaks) {
                    if (parameters._prefspecialsounds.value) {
                        _mytitle = _mytitle + "\u7279\u6b8a\u97f3";
                    } else {
                        _commaneeded = _somethingmatchspeaks;
                    }
                } else {
                    _commaneeded = _somethingmatchspeaks;
                }
                if (_commaneeded && parameters._prefnumbers.value) {
                    _mytitle = _mytitle + "\u3068\u6570\u5b57";
                }
                if (!_commaneeded && parameters._prefnumbers.value) {
                    _mytitle = _mytitle + "\u6570\u5b57";
                }
                break;
            }
            case 1: {
                _mytitle = "\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19-";
                if (_allcharacters && !parameters._prefspecialsounds.value && parameters._prefalphabeticalorder.value
                        && !_israndomized && !parameters._prefnumbers.value) {
                    _mytitle = "\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19-"
                            + "\u0e23\u0e27\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30\u0e44\u0e17\u0e22";
                    break;
                }
                if (_allcharacters && !parameters._prefspecialsounds.value && _israndomized
                        && !parameters._prefnumbers.value) {
                    _mytitle = "\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19-"
                            + "\u0e23\u0e27\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e30\u0e41\u0e25\u0e30\u0e2a\u0e23\u0e30";
                    break;
                }
                if (parameters._prefhigh.value || parameters._prefmid.value || parameters._preflow.value) {
                    _mytitle = "\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19\u0e01\u0e32\u0e23\u0e1b\u0e0f\u0e34\u0e1a\u0e31\u0e15\u0e34-\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30";
                }
                if (parameters._prefhigh.value) {
                    _mytitle = _mytitle + "\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e2a\u0e39\u0e07";
                    _somethingmatchspeaks = true;
                }
                if (parameters._prefmid.value) {
                    if (!_somethingmatchspeaks) {
                        _mytitle = _mytitle + "\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
                        _somethingmatchspeaks = true;
                    } else {
                        _mytitle = _mytitle + "/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07";
                    }
                }
                if (parameters._preflow.value) {
                    if (!_somethingmatchspeaks) {
                        _mytitle = _mytitle + "\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
                        _somethingmatchspeaks = true;
                    } else {
                        _mytitle = _mytitle + "/\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33";
                    }
                }
                if (_somethingmatchspeaks && parameters._prefvowels.value) {
                    _mytitle = _mytitle + " & \u0e2a\u0e23\u0e30";
                }
                if (!_somethingmatchspeaks && parameters._prefvowels.value) {
                    _mytitle = _mytitle + "\u0e2a\u0e23\u0e30";
                    _somethingmatchspeaks = true;
                }
                if (_somethingmatchspeaks && parameters._prefspecialsounds.value) {
                    _mytitle = _mytitle + " & \u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
                }
                if (!_somethingmatchspeaks) {
                    if (parameters._prefspecialsounds.value) {
                        _mytitle = _mytitle + "\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e1e\u0e34\u0e40\u0e28\u0e29";
                    } else {
                        _commaneeded = _somethingmatchspeaks;
                    }
                } else {
                    _commaneeded = _somethingmatchspeaks;
                }
                if (_commaneeded && parameters._prefnumbers.value) {
                    _mytitle = _mytitle + " & \u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
                }
                if (!_commaneeded && parameters._prefnumbers.value) {
                    _mytitle = _mytitle + "\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02";
                }
                if (_israndomized) {
                    _mytitle = _mytitle + "-\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e2a\u0e38\u0e48\u0e21";
                }
                break;
            }
            default: {
                _mytitle = "Writing Practice-";
                if (_allcharacters && !parameters._prefspecialsounds.value && parameters._prefalphabeticalorder.value
                        && !_israndomized && !parameters._prefnumbers.value) {
                    _mytitle = "Writing Practice-" + "All Characters in alphabetical order";
                    break;
                }
                if (_allcharacters && !parameters._prefspecialsounds.value && _israndomized
                        && !parameters._prefnumbers.value) {
                    _mytitle = "Writing Practice-" + "All Characters in random order";
                    break;
                }
                if (parameters._prefhigh.value) {
                    _mytitle = "Writing Practice-" + "High";
                    _somethingmatchspeaks = true;
                }
                if (parameters._prefmid.value) {
                    if (!_somethingmatchspeaks) {
                        _mytitle = _mytitle + "Mid";
                        _somethingmatchspeaks = true;
                    } else {
                        _mytitle = _mytitle + "/Mid";
                    }
                }
                if (parameters._preflow.value) {
                    if (!_somethingmatchspeaks) {
                        _mytitle = _mytitle + "Low";
                        _somethingmatchspeaks = true;
                    } else {
                        _mytitle = _mytitle + "/Low";
                    }
                }
                if (_somethingmatchspeaks) {
                    _mytitle = _mytitle + " Consonants";
                }
                if (_somethingmatchspeaks && parameters._prefvowels.value) {
                    _mytitle = _mytitle + " & Vowels";
                }
                if (!_somethingmatchspeaks && parameters._prefvowels.value) {
                    _mytitle = _mytitle + "Vowels";
                    _somethingmatchspeaks = true;
                }
                if (_somethingmatchspeaks && parameters._prefspecialsounds.value) {
                    _mytitle = _mytitle + " & Special Sounds";
                }
                if (!_somethingmatchspeaks) {
                    if (parameters._prefspecialsounds.value) {
                        _mytitle = _mytitle + "Special Sounds";
                    } else {
                        _commaneeded = _somethingmatchspeaks;
                    }
                } else {
                    _commaneeded = _somethingmatchspeaks;
                }
                if (_commaneeded && parameters._prefnumbers.value) {
                    _mytitle = _mytitle + " & Numbers";
                }
                if (!_commaneeded && parameters._prefnumbers.value) {
                    _mytitle = _mytitle + "Numbers";
                }
                if (_israndomized) {
                    _mytitle = _mytitle + " in Random Order";
                }
                break;
            }
        }
        mostCurrent._activity.setTitle(_mytitle);
        return "";
    }

    public static String _show_finalanswer(boolean _nobadmatches, Map[] _messagemap) throws Exception {
        // Stops the busy flashing, removes the dim overlay and resets the light before showing the
        // result.
        mostCurrent._tmrflashlight.setEnabled(false);
        mostCurrent._lblbusy.setVisible(false);
        _dimscreenoff();
        mostCurrent._imglight.setTag(0);
        // A pass shows thumbs up. A fail shows thumbs down, then goes through the messages in key
        // order, outlining each grid descriptor on the board and showing each text in a message
        // box.
        if (_nobadmatches) {
            mostCurrent._imgthumbs.setVisible(true);
            mostCurrent._imgthumbs.setBitmap(mainmenu._bmpthumbsup.getObject());
        } else {
            mostCurrent._imgthumbs.setVisible(true);
            mostCurrent._imgthumbs.setBitmap(mainmenu._bmpthumbsdown.getObject());
            int _limit = _messagemap[0].getSize() - 1;
            for (int _x = 0; _x <= _limit; _x++) {
                if (_messagemap[0].GetValueAt(_x) instanceof mainmenu._griddescriptor) {
                    vpcr._displaygdbox(mostCurrent.activityBA, (mainmenu._griddescriptor) _messagemap[0].GetValueAt(_x),
                            mostCurrent._canvasbgd, mostCurrent._bgd);
                } else if (_messagemap[0].GetValueAt(_x) instanceof String) {
                    Common.Msgbox(String.valueOf(_messagemap[0].GetValueAt(_x)), "??", mostCurrent.activityBA);
                }
            }
        }
        // The light tag was set to 0 above, and _setimages now redraws the icons with the result
        // visible.
        _setimages();
        return "";
    }

    /**
     * Stores the original's grids from cr_thread1. Whichever of this handler and the drawn-grid
     * handler runs second finds _allready set and starts the comparison.
     */
    public static String _showcr_thread1answer(Map[] _loadedmapobject, Map[] _hardpointloadedmap,
            int _numberoffilledcharacters, Map[] _insideloadedmap, Map[] _outsideloadedmap) throws Exception {
        mostCurrent._insideloadedgridmap = _insideloadedmap;
        mostCurrent._outsideloadedgridmap = _outsideloadedmap;
        // compare only once both the loaded and the drawn grids are ready
        if (_allready) {
            _comparegdmaps();
        } else {
            _allready = true;
        }
        return "";
    }

    /**
     * Same hand-off for the drawn grids that come from cr_thread3.
     */
    public static String _showcr_thread3answer(Map[] _drawnmapobject, Map[] _hardpointdrawnmap,
            int _numberoffilledcharacters, Map[] _insidedrawnmap, Map[] _outsidedrawnmap) throws Exception {
        mostCurrent._insidedrawngridmap = _insidedrawnmap;
        mostCurrent._outsidedrawngridmap = _outsidedrawnmap;
        if (_allready) {
            _comparegdmaps();
        } else {
            _allready = true;
        }
        return "";
    }

    /**
     * Cycles the light tag 1, 2, 3, 1 on each tick; an empty or 0 tag moves to 1 first. Case 0 is
     * tag 1, green; case 1 is yellow; case 2 is red. At 25 ms per tick a full cycle takes 75 ms.
     * show_FinalAnswer stops the timer.
     */
    public static String _tmrflashlight_tick() throws Exception {
        mostCurrent._imglight.setVisible(true);
        if (mostCurrent._imglight.getTag().equals("")) {
            mostCurrent._imglight.setTag(0);
        }
        mostCurrent._imglight.setTag(BA.ObjectToNumber(mostCurrent._imglight.getTag()) + 1.0);
        if (BA.ObjectToNumber(mostCurrent._imglight.getTag()) == 4.0) {
            mostCurrent._imglight.setTag(1);
        }
        switch (BA.switchObjectToInt(mostCurrent._imglight.getTag(), 1, 2, 3)) {
            case 0:
                mostCurrent._imglight.setBitmap(mainmenu._bmplightgreen.getObject());
                break;
            case 1:
                mostCurrent._imglight.setBitmap(mainmenu._bmplightyellow.getObject());
                break;
            case 2:
                mostCurrent._imglight.setBitmap(mainmenu._bmplightred.getObject());
                break;
            default:
                break;
        }
        return "";
    }

    /**
     * Draws one green segment per tick from the current point of the original to the next, only
     * within a stroke, so no line joins separate strokes. It stops after the last pair: with 10
     * points the counter reaches 9, which exceeds 8.
     */
    public static String _tmroriginal_tick() throws Exception {
        Map _mymap = _originalcharacter;
        mainmenu._point _p1 = (mainmenu._point) _originalcharacter.GetValueAt(_currentoriginal);
        mainmenu._point _p2 = (mainmenu._point) _originalcharacter.GetValueAt(_currentoriginal + 1);
        if (_p1.Id == _p2.Id) {
            mostCurrent._canvasbgd.DrawLine(_p1.prevX, _p1.prevY, _p2.prevX, _p2.prevY, Colors.Green, _strokewidth);
            mostCurrent._canvasbgd.DrawCircle(_p1.prevX, _p1.prevY, (float) (_strokewidth / 2.0), Colors.Green, true,
                    _strokewidth);
            mostCurrent._bgd.Invalidate();
        }
        _currentoriginal++;
        if (_currentoriginal > _mymap.getSize() - 2) {
            mostCurrent._tmroriginal.setEnabled(false);
        }
        return "";
    }

    /**
     * Draws one blue dot per tick at the next hint point.
     */
    public static String _tmrpoints_tick() throws Exception {
        mainmenu._point _p = (mainmenu._point) _pointsmap.GetValueAt(_currentpoints);
        mostCurrent._canvasbgd.DrawCircle(_p.prevX, _p.prevY, (float) (_strokewidth / 2.0), Colors.Blue, true,
                _strokewidth);
        mostCurrent._bgd.Invalidate();
        _currentpoints++;
        // blink the hint icon while the points are drawn
        if (_currentpoints % 2 == 0) {
            // Even counts load hint<level>.png and odd counts load hint<level>2.png, for example
            // hint1.png and hint12.png.
            mostCurrent._imghint.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                    "hint" + mostCurrent._imghint.getTag() + ".png", mostCurrent._imghint.getWidth(),
                    mostCurrent._imghint.getHeight()).getObject());
        } else {
            mostCurrent._imghint.setBitmap(Common.LoadBitmapSample(File.getDirAssets(),
                    "hint" + mostCurrent._imghint.getTag() + "2.png", mostCurrent._imghint.getWidth(),
                    mostCurrent._imghint.getHeight()).getObject());
        }
        // After the last point, the timer stops and the hint level rises by one, capped at 3, so
        // level 3 repeats on later taps.
        if (_currentpoints > _pointsmap.getSize() - 1) {
            mostCurrent._tmrpoints.setEnabled(false);
            int _nexthint = (int) (BA.ObjectToNumber(mostCurrent._imghint.getTag()) + 1.0);
            if (_nexthint > 3) {
                _nexthint = 3;
            }
            mostCurrent._imghint.setTag(_nexthint);
            _setimghint();
        }
        return "";
    }

    /**
     * Checks on each tick whether the shared player is idle. Once it is, the timer stops itself,
     * the player loads 1.mp3 from internal storage, the file is deleted, and playback starts.
     */
    public static String _tmrspeak_tick() throws Exception {
        if (!mainmenu._mp.IsPlaying()) {
            mostCurrent._tmrspeak.setEnabled(false);
            mainmenu._mp.Load(File.getDirInternal(), "1.mp3");
            File.Delete(File.getDirInternal(), "1.mp3");
            mainmenu._mp.Play();
        }
        return "";
    }
}
