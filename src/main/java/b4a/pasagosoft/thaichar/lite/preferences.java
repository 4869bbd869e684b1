/*
 * Runs the preferences screen as an Android activity wired to the B4A runtime. Lifecycle callbacks
 * forward to named event subs through processBA, and those subs build a cmlpage of categories,
 * checkboxes and lists bound to fields of the parameters module. Creation has two phases: onCreate
 * installs an empty BALayout, and WaitForLayout polls until that layout has a size. Then
 * afterFirstLayout creates the activity BA and raises globals, activity_create and
 * activity_resume, in that order. The static mostCurrent points at the live instance and is
 * cleared on pause, so posted runnables check it before they touch views, and every pause saves
 * the preferences through parameters._savepreferences.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.pasagosoft.mlimageview.cmlbuttonfontcolor;
import b4a.pasagosoft.mlimageview.cmlcategory;
import b4a.pasagosoft.mlimageview.cmlcheckbox;
import b4a.pasagosoft.mlimageview.cmlcheckboxgroup;
import b4a.pasagosoft.mlimageview.cmlcode;
import b4a.pasagosoft.mlimageview.cmlgopro;
import b4a.pasagosoft.mlimageview.cmllist;
import b4a.pasagosoft.mlimageview.cmlpage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class preferences extends Activity implements B4AActivity{
	/**
	 * The instance that is currently between resume and pause. The static event subs reach the
	 * page and the activity wrapper through it, and it is null while paused, which the posted
	 * runnables use to skip stale work.
	 */
	public static preferences mostCurrent;
	/**
	 * Set once WaitForLayout has run setup for the current layout, and reset in each onCreate so
	 * that a new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It decides whether
	 * onCreate builds processBA, and it is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, built only on the first onCreate. It loads this class's event subs and
	 * raises every event the callbacks forward.
	 */
	public static BA processBA;
    /**
     * Per-instance BA bound to the layout. It stays null until afterFirstLayout, and onResume uses
     * that to tell a pending creation apart from a later resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it
     * so that only one copy stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches the subExists lookup for activity_keypress and stays null until the first key press;
     * the next field does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Only the first creation in a process builds processBA, loads the subs and records the
        // display density as the device scale; later creations reuse them.
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.preferences");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The referent may already be collected or may be this same instance, and in either
			// case nothing is finished.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (preferences).");
				p.finish();
			}
		}
        // The title feature has to be requested before setContentView below, because Android
        // rejects requestFeature after content is set.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Drops the weak link to the old activity BA, so nothing reaches the previous instance's
        // views while this one waits for layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Setup is deferred because the layout has no size yet, and activity_create measures the
		// activity to size the page. WaitForLayout is posted to check again after 5 milliseconds.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
		BA.handler.postDelayed(wl, 5);

	}
	// Polls until the layout has a size, then runs the first-layout setup.
	private static class WaitForLayout implements Runnable {
		public void run() {
			// Stops the setup from running twice if a second copy of the poller fires.
			if (afterFirstLayout)
				return;
			// With no current instance there is no layout to measure, so polling stops.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means layout has not happened yet. The runnable reposts itself 5
			// milliseconds later instead of blocking the UI thread.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so the layout keeps
			// exactly the size it was first given.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs once per instance after the first layout. The guard drops the call if another instance
	 * became current in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		// The activity BA links this layout to processBA. Publishing it weakly in sharedProcessBA
		// lets process code reach the current activity without keeping it alive.
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.preferences");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Order matters here. Main's process globals run first, then the globals sub, which
        // creates the cmlpage and cmlgopro objects that _activity_create dereferences.
        initializeProcessGlobals();
		initializeGlobals();
        
        BA.LogInfo("** Activity (preferences) Create, isFirst = " + isFirst + " **");
        // activity_create receives isFirst as its flag. The flag is cleared only after the event,
        // so the first run sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have led to a pause or a newer instance that moved mostCurrent; in
		// that case the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (preferences) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is built up front, so it is invalidated to pick up
        // items added during activity_create. Reflection keeps the call usable when building
        // against older SDKs.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Collects menu items that event code adds. The list is created lazily, so it stays null when
	 * no item is ever added.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        // Returning false when there are no items tells Android to show no menu.
        if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			// The value 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is
			// applied only to items flagged addToBar, and only on API 11 or later.
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA.cul to match sub names, so an item whose event
			// name is SaveAll raises saveall_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Forwards each focus change to activity_windowfocuschanged with the new focus state as its
       // argument.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
	
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The clicked item's title is passed as the event sender.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class object, which activity_create hands to the preference widgets.
     */
    public static Class<?> getObject() {
		return preferences.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The subExists lookup runs only on the first key press, and its result is kept in
        // onKeySubExist.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
			// The handler's result decides what happens to the key. Null or true consumes it,
			// false on the back key finishes the activity, and false on any other key falls
			// through to default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            	finish();
            	return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Caches the activity_keyup lookup the same way onKeyDown does.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			// Same rule as onKeyDown, except there is no special case for the back key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		// Only stores the new intent and raises no event, so the new intent is seen only where
		// code reads getIntent.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null if the pause comes before the first layout finished, and then no pause
        // event is raised.
        if (_activity == null)
            return;
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (preferences) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells activity_pause whether the screen is closing. _activity_pause saves
        // the preferences in both cases.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes pending runnables do nothing. An instance paused without
        // finishing is kept weakly so the next onCreate can finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance is forgotten so that the next onCreate does not try to finish it.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Resume is posted rather than raised here. While activityBA is still null,
        // afterFirstLayout raises activity_resume itself, so creation never gets two resume
        // events.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }

	}
     /**
      * Raises activity_resume for one instance, held weakly. It does nothing if that instance is
      * no longer mostCurrent when it runs, for example after a pause that came in between.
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
	        BA.LogInfo("** Activity (preferences) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Results go straight to processBA for dispatch; super is not called.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals below.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root preferences page, created in _globals and filled in _activity_create.
 */
public cmlpage _mainprefpage = null;
/**
 * Two Go Pro panels: _goeasygrade_click shows the first and _gogeneral_click shows the second.
 */
public cmlgopro _goeasygrade = null;
public cmlgopro _gogeneral = null;
public cmlcode _cmlcode = null;
/**
 * Fields for the app's other modules. None is assigned anywhere in this class.
 */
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
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
/**
 * Builds the whole page on every creation, not just the first, because the widgets belong to this
 * instance. Each widget is built with its EN text, TH and JN variants are added after it, and
 * parameters._prefuserlanguage is passed to every widget as the user's language.
 */
public static String  _activity_create(boolean _firstTime) throws Exception{
mostCurrent._mainprefpage._initialize(mostCurrent.activityBA,"Preferences","","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),"cog.png",parameters._prefuserlanguage);
mostCurrent._mainprefpage._addtitle("\u0e01\u0e32\u0e23\u0e15\u0e31\u0e49\u0e07\u0e04\u0e48\u0e32","TH");
mostCurrent._mainprefpage._addtitle("\u8a2d\u5b9a","JN");
// Each Go Pro panel gets the activity's own view group as its parent, the page, a message, a
// button caption, a target string and EN as its base language.
mostCurrent._goeasygrade._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._mainprefpage,"Easy Grade is available in the Pro Version.  Please consider supporting the developer.","Go Pro","market://details?id=b4a.pasagosoft.thai.pro","EN",parameters._prefuserlanguage);
mostCurrent._gogeneral._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(mostCurrent._activity.getObject()))),mostCurrent._mainprefpage,"This feature is not available in this version.  Please consider supporting the developer.","Go Pro","market://details?id=b4a.pasagosoft.thai.pro","EN",parameters._prefuserlanguage);
// Adds the JN and TH message and button text to both panels, each pair identical for the two
// panels.
mostCurrent._goeasygrade._addtext("JN","\u3053\u306e\u6a5f\u80fd\u306f\u3001\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u958b\u767a\u8005\u3092\u652f\u63f4\u3092\u691c\u8a0e\u3057\u3066\u304f\u3060\u3055\u3044\u3002","Pro\u3092\u8cfc\u5165");
mostCurrent._gogeneral._addtext("JN","\u3053\u306e\u6a5f\u80fd\u306f\u3001\u3053\u306e\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u958b\u767a\u8005\u3092\u652f\u63f4\u3092\u691c\u8a0e\u3057\u3066\u304f\u3060\u3055\u3044\u3002","Pro\u3092\u8cfc\u5165");
mostCurrent._goeasygrade._addtext("TH","\u0e04\u0e38\u0e13\u0e25\u0e31\u0e01\u0e29\u0e13\u0e30 \u0e19\u0e35\u0e49 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 \u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49 \u0e43\u0e19 \u0e23\u0e38\u0e48\u0e19\u0e19\u0e35\u0e49 \u0e42\u0e1b\u0e23\u0e14 \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32 \u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19 \u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32 \u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21","\u0e0b\u0e37\u0e49\u0e2d Pro");
mostCurrent._gogeneral._addtext("TH","\u0e04\u0e38\u0e13\u0e25\u0e31\u0e01\u0e29\u0e13\u0e30 \u0e19\u0e35\u0e49 \u0e44\u0e21\u0e48\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16 \u0e43\u0e0a\u0e49\u0e44\u0e14\u0e49 \u0e43\u0e19 \u0e23\u0e38\u0e48\u0e19\u0e19\u0e35\u0e49 \u0e42\u0e1b\u0e23\u0e14 \u0e1e\u0e34\u0e08\u0e32\u0e23\u0e13\u0e32 \u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19 \u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32 \u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21","\u0e0b\u0e37\u0e49\u0e2d Pro");
// Character-group box. Its five checkboxes are each bound to one parameters flag, and they all
// pass False, the class object and the name GoNumbers.
cmlcheckboxgroup _characterGroup = new cmlcheckboxgroup();
_characterGroup._initialize(mostCurrent.activityBA,"Character Groups","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
_characterGroup._addtitle("\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e38\u0e48\u0e21\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30","TH");
_characterGroup._addtitle("\u6587\u5b57\u30b0\u30eb\u30fc\u30d7\u3092\u9078\u629e\u3057\u307e\u3059","JN");
_characterGroup._addcheckbox("High Consonants","EN",parameters._prefuserlanguage,parameters._prefhigh,anywheresoftware.b4a.keywords.Common.False,getObject(),"GoNumbers");
_characterGroup._addcheckbox("Vowels","EN",parameters._prefuserlanguage,parameters._prefvowels,anywheresoftware.b4a.keywords.Common.False,getObject(),"GoNumbers");
_characterGroup._addcheckbox("Mid Consonants","EN",parameters._prefuserlanguage,parameters._prefmid,anywheresoftware.b4a.keywords.Common.False,getObject(),"GoNumbers");
_characterGroup._addcheckbox("Numbers","EN",parameters._prefuserlanguage,parameters._prefnumbers,anywheresoftware.b4a.keywords.Common.False,getObject(),"GoNumbers");
_characterGroup._addcheckbox("Low Consonants","EN",parameters._prefuserlanguage,parameters._preflow,anywheresoftware.b4a.keywords.Common.False,getObject(),"GoNumbers");
// Localized captions are attached by repeating each checkbox's EN caption as the first argument,
// five per language.
_characterGroup._addcheckboxtext("High Consonants","\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e2a\u0e39\u0e07","TH");
_characterGroup._addcheckboxtext("Vowels","\u0e2a\u0e23\u0e30","TH");
_characterGroup._addcheckboxtext("Mid Consonants","\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e01\u0e25\u0e32\u0e07","TH");
_characterGroup._addcheckboxtext("Numbers","\u0e15\u0e31\u0e27\u0e40\u0e25\u0e02","TH");
_characterGroup._addcheckboxtext("Low Consonants","\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e15\u0e48\u0e33","TH");
_characterGroup._addcheckboxtext("High Consonants","\u9ad8\u5b50\u97f3","JN");
_characterGroup._addcheckboxtext("Vowels","\u6bcd\u97f3","JN");
_characterGroup._addcheckboxtext("Mid Consonants","\u4e2d\u592e\u5b50\u97f3","JN");
_characterGroup._addcheckboxtext("Numbers","\u6570\u5b57","JN");
_characterGroup._addcheckboxtext("Low Consonants","\u4f4e\u5b50\u97f3","JN");
// Stand-alone checkbox bound to parameters._prefalphabeticalorder. It goes onto the page directly
// after the group rather than into a category.
cmlcheckbox _alphabeticalordercheckbox = new cmlcheckbox();
_alphabeticalordercheckbox._initialize(mostCurrent.activityBA,"Alphabetical Order","","","EN",parameters._prefuserlanguage,parameters._prefalphabeticalorder,anywheresoftware.b4a.keywords.Common.False,String.valueOf(getObject()),"GoNumbers");
_alphabeticalordercheckbox._addtext("\u6587\u5b57\u306e\u9806\u5e8f","","","JN");
_alphabeticalordercheckbox._addtext("\u0e40\u0e25\u0e02\u0e2d\u0e19\u0e38\u0e01\u0e23\u0e21","","","TH");
mostCurrent._mainprefpage._addgroup(_characterGroup);
mostCurrent._mainprefpage._addcheckbox(_alphabeticalordercheckbox);
// Sounds category: four checkboxes, each with a title and an on and off description per language.
cmlcategory _soundscategory = new cmlcategory();
_soundscategory._initialize(mostCurrent.activityBA,"Sounds","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_soundscategory._addtitle("\u97f3","JN");
_soundscategory._addtitle("\u0e40\u0e2a\u0e35\u0e22\u0e07","TH");
cmlcheckbox _namesoundcheckbox = new cmlcheckbox();
_namesoundcheckbox._initialize(mostCurrent.activityBA,"Character Name","Played in Reading Practice","Not played in Reading Practice","EN",parameters._prefuserlanguage,parameters._prefnamesound,anywheresoftware.b4a.keywords.Common.False,String.valueOf(getObject()),"GoNumbers");
_namesoundcheckbox._addtext("\u6587\u5b57\u306e\u540d","'\u8aad\u66f8\u306e\u7df4\u7fd2'\u3067\u805e\u304f","'\u8aad\u66f8\u306e\u7df4\u7fd2'\u306b\u306f\u805e\u3053\u3048\u307e\u305b\u3093","JN");
_namesoundcheckbox._addtext("\u0e0a\u0e37\u0e48\u0e2d\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30","\u0e1f\u0e31\u0e07\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07","\u0e44\u0e21\u0e48\u0e1f\u0e31\u0e07","TH");
cmlcheckbox _pronunciationcheckbox = new cmlcheckbox();
_pronunciationcheckbox._initialize(mostCurrent.activityBA,"Character Pronunciation","Played in Reading Practice","Not played in Reading Practice","EN",parameters._prefuserlanguage,parameters._prefpronunciation,anywheresoftware.b4a.keywords.Common.False,String.valueOf(getObject()),"GoNumbers");
_pronunciationcheckbox._addtext("\u767a\u97f3","'\u8aad\u66f8\u306e\u7df4\u7fd2'\u3067\u805e\u304f","'\u8aad\u66f8\u306e\u7df4\u7fd2'\u306b\u306f\u805e\u3053\u3048\u307e\u305b\u3093","JN");
_pronunciationcheckbox._addtext("\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07","\u0e44\u0e14\u0e49\u0e22\u0e34\u0e19","\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e22\u0e34\u0e19","TH");
cmlcheckbox _soundeffectscheckbox = new cmlcheckbox();
_soundeffectscheckbox._initialize(mostCurrent.activityBA,"Sound Effects","Active","Not Active","EN",parameters._prefuserlanguage,parameters._prefsoundeffects,anywheresoftware.b4a.keywords.Common.False,String.valueOf(getObject()),"GoNumbers");
_soundeffectscheckbox._addtext("\u52b9\u679c\u97f3","\u805e\u304f","\u805e\u3053\u3048\u306a\u3044","JN");
_soundeffectscheckbox._addtext("\u0e40\u0e2a\u0e35\u0e22\u0e07\u0e40\u0e2d\u0e1f\u0e40\u0e1f\u0e04","\u0e43\u0e0a\u0e49","\u0e44\u0e21\u0e48\u0e43\u0e0a\u0e49","TH");
cmlcheckbox _aalanguagescheckbox = new cmlcheckbox();
_aalanguagescheckbox._initialize(mostCurrent.activityBA,"All Languages","Play all languages available","Play only English","EN",parameters._prefuserlanguage,parameters._prefalllanguagessoundeffect,anywheresoftware.b4a.keywords.Common.False,String.valueOf(getObject()),"GoNumbers");
_aalanguagescheckbox._addtext("\u3059\u3079\u3066\u306e\u8a00\u8a9e","\u3059\u3079\u3066\u306e\u8a00\u8a9e\u3092\u805e\u304f","\u805e\u304f\u65e5\u672c\u4eba","JN");
_aalanguagescheckbox._addtext("\u0e20\u0e32\u0e29\u0e32","\u0e1f\u0e31\u0e07\u0e17\u0e38\u0e01\u0e20\u0e32\u0e29\u0e32","\u0e1f\u0e31\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e20\u0e32\u0e29\u0e32\u0e44\u0e17\u0e22","TH");
// Makes the All Languages box a dependent of the Sound Effects box. Both are still added to the
// category below, in that order.
_soundeffectscheckbox._adddependent(_aalanguagescheckbox);
_soundscategory._addcmlview(_namesoundcheckbox);
_soundscategory._addcmlview(_pronunciationcheckbox);
_soundscategory._addcmlview(_soundeffectscheckbox);
_soundscategory._addcmlview(_aalanguagescheckbox);
mostCurrent._mainprefpage._addcategory(_soundscategory);
// Interaction category, holding the auto-grade and easy-grader checkboxes.
cmlcategory _interactioncategory = new cmlcategory();
_interactioncategory._initialize(mostCurrent.activityBA,"Interaction","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_interactioncategory._addtitle("\u76f8\u4e92\u4f5c\u7528","JN");
_interactioncategory._addtitle("\u0e1b\u0e0f\u0e34\u0e2a\u0e31\u0e21\u0e1e\u0e31\u0e19\u0e18\u0e4c","TH");
cmlcheckbox _autogradecheckbox = new cmlcheckbox();
_autogradecheckbox._initialize(mostCurrent.activityBA,"Auto Grade","Application decides when to grade","User decides when to grade","EN",parameters._prefuserlanguage,parameters._prefautograde,anywheresoftware.b4a.keywords.Common.False,String.valueOf(getObject()),"GoNumbers");
_autogradecheckbox._addtext("\u81ea\u52d5\u7684\u306b\u5206\u6790","\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u304c\u6c7a\u5b9a","\u30e6\u30fc\u30b6\u30fc\u304c\u6c7a\u5b9a","JN");
_autogradecheckbox._addtext("\u0e01\u0e32\u0e23\u0e27\u0e34\u0e40\u0e04\u0e23\u0e32\u0e30\u0e2b\u0e4c\u0e42\u0e14\u0e22\u0e2d\u0e31\u0e15\u0e42\u0e19\u0e21\u0e31\u0e15\u0e34","\u0e42\u0e1b\u0e23\u0e41\u0e01\u0e23\u0e21\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e40\u0e2d\u0e07","\t\u0e1c\u0e39\u0e49\u0e43\u0e0a\u0e49\u0e07\u0e32\u0e19\u0e01\u0e33\u0e2b\u0e19\u0e14","TH");
cmlcheckbox _easygradercheckbox = new cmlcheckbox();
// This checkbox passes True, then the name goEasyGrade and the class object, where most others
// pass False, the class name as a string and GoNumbers. The sub _goeasygrade_click below shows the
// matching Go Pro panel.
_easygradercheckbox._initialize(mostCurrent.activityBA,"Easy Grader","May give false ThumbsUp","Grading is precise","EN",parameters._prefuserlanguage,parameters._prefeasygrade,anywheresoftware.b4a.keywords.Common.True,"goEasyGrade",getObject());
_easygradercheckbox._addtext("\u6587\u5b57\u306e\u30c6\u30b9\u30c8\u30aa\u30d7\u30b7\u30e7\u30f3","\u5bb9\u6613 \uff08\u507d\u306e\u7d50\u679c\u3092\u4e0e\u3048\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\uff09","\u7cbe\u5bc6","JN");
_easygradercheckbox._addtext("\u0e15\u0e31\u0e27\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e01\u0e32\u0e23\u0e17\u0e14\u0e2a\u0e2d\u0e1a","\u0e07\u0e48\u0e32\u0e22 (\u0e2d\u0e32\u0e08\u0e44\u0e14\u0e49\u0e23\u0e31\u0e1a\u0e1c\u0e25\u0e40\u0e17\u0e47\u0e08)","\u0e41\u0e21\u0e48\u0e19\u0e22\u0e33\t","TH");
_interactioncategory._addcmlview(_autogradecheckbox);
_interactioncategory._addcmlview(_easygradercheckbox);
mostCurrent._mainprefpage._addcategory(_interactioncategory);
// Reading-practice category, holding only the track-pressed-buttons checkbox.
cmlcategory _readingpracticecategory = new cmlcategory();
_readingpracticecategory._initialize(mostCurrent.activityBA,"Reading Practice","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_readingpracticecategory._addtitle("\u8aad\u66f8\u306e\u7df4\u7fd2","JN");
_readingpracticecategory._addtitle("\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19","TH");
cmlcheckbox _trackpressedcheckbox = new cmlcheckbox();
_trackpressedcheckbox._initialize(mostCurrent.activityBA,"Track Pressed Buttons","Change color","No color change","EN",parameters._prefuserlanguage,parameters._preftrackpressed,anywheresoftware.b4a.keywords.Common.False,String.valueOf(getObject()),"GoNumbers");
_trackpressedcheckbox._addtext("\u30dc\u30bf\u30f3\u3092\u8de1\u3057","\u8272\u3092\u5909\u66f4","\u8272\u3092\u5909\u66f4\u3057\u306a\u3044","JN");
_trackpressedcheckbox._addtext("\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e2a\u0e35\u0e1b\u0e38\u0e48\u0e21\u0e40\u0e21\u0e19\u0e39","\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e2a\u0e35","\u0e40\u0e1b\u0e25\u0e35\u0e48\u0e22\u0e19\u0e2a\u0e35\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49","TH");
_readingpracticecategory._addcmlview(_trackpressedcheckbox);
mostCurrent._mainprefpage._addcategory(_readingpracticecategory);
// Font and button color picker, reading parameters._preffontcolor and _prefbuttoncolor. It is
// built here but attached to the page only after every category.
cmlbuttonfontcolor _fontbuttoncolor = new cmlbuttonfontcolor();
_fontbuttoncolor._initialize(mostCurrent.activityBA,"Font/Button Color","EN",parameters._prefuserlanguage,parameters._preffontcolor,parameters._prefbuttoncolor,"\u0e01","OK");
_fontbuttoncolor._addtitleandbuttontext("\u30dc\u30bf\u30f3\u306e/\u5b57\u4f53\u306e\u8272","\u3044\u3044","JN");
_fontbuttoncolor._addtitleandbuttontext("\u0e2a\u0e35\u0e1b\u0e38\u0e48\u0e21/\u0e2a\u0e35\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23","\u0e14\u0e35","TH");
cmllist _countdownlist = new cmllist();
// The countdown map goes from a stored value to its label, so key 15 shows as 15 Seconds. The JN
// and TH maps reuse the keys 5, 10, 15 and 20, so a saved value means the same length in every
// language.
Map _en1 = new Map();
_en1.Initialize();
_en1.Put((Object)(5),(Object)("5 Seconds"));
_en1.Put((Object)(10),(Object)("10 Seconds"));
_en1.Put((Object)(15),(Object)("15 Seconds"));
_en1.Put((Object)(20),(Object)("20 Seconds"));
Map _jn1 = new Map();
_jn1.Initialize();
_jn1.Put((Object)(5),(Object)("5 \u79d2"));
_jn1.Put((Object)(10),(Object)("10 \u79d2"));
_jn1.Put((Object)(15),(Object)("15 \u79d2"));
_jn1.Put((Object)(20),(Object)("20 \u79d2"));
Map _th1 = new Map();
_th1.Initialize();
_th1.Put((Object)(5),(Object)("5 \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"));
_th1.Put((Object)(10),(Object)("10 \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"));
_th1.Put((Object)(15),(Object)("15 \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"));
_th1.Put((Object)(20),(Object)("20 \u0e27\u0e34\u0e19\u0e32\u0e17\u0e35"));
// The current choice comes from parameters._prefquiztimerlengthinseconds. The list passes True and
// the name GoGeneral, as the other two lists do.
_countdownlist._initialize(mostCurrent.activityBA,"Countdown Time","Sets Number of Seconds",_en1,"Choose Time Length","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage,parameters._prefquiztimerlengthinseconds,anywheresoftware.b4a.keywords.Common.True,"GoGeneral",getObject());
_countdownlist._addlist("JN","\u30ab\u30a6\u30f3\u30c8\u30c0\u30a6\u30f3\u6642\u9593","\u79d2\u6570\u3092\u8a2d\u5b9a\u3057\u307e\u3059","\u6642\u9593\u306e\u9577\u3055\u3092\u9078\u629e\u3057\u3066",_jn1);
_countdownlist._addlist("TH","\u0e40\u0e27\u0e25\u0e32\u0e19\u0e31\u0e1a\u0e16\u0e2d\u0e22\u0e2b\u0e25\u0e31\u0e07","\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e04\u0e23\u0e31\u0e49\u0e07\u0e40\u0e1b\u0e47\u0e19\u0e27\u0e34\u0e19\u0e32\u0e17\u0e35","\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e04\u0e27\u0e32\u0e21\u0e22\u0e32\u0e27\u0e02\u0e2d\u0e07\u0e40\u0e27\u0e25\u0e32",_th1);
// Reading-quiz category: the countdown list and the multiple-pages checkbox, which also passes
// True with goGeneral.
cmlcategory _readingquizcategory = new cmlcategory();
_readingquizcategory._initialize(mostCurrent.activityBA,"Reading Quiz","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_readingquizcategory._addtitle("\u8aad\u66f8\u306e\u8a66\u9a13","JN");
_readingquizcategory._addtitle("\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19","TH");
cmlcheckbox _multiplepagescheckbox = new cmlcheckbox();
_multiplepagescheckbox._initialize(mostCurrent.activityBA,"Correct answer on page","Correct answer located on first page","Correct answer can be on any page","EN",parameters._prefuserlanguage,parameters._prefmultiplepages,anywheresoftware.b4a.keywords.Common.True,"goGeneral",getObject());
_multiplepagescheckbox._addtext("\u30da\u30fc\u30b8\u4e0a\u306e\u6b63\u89e3","\u6b63\u3057\u3044\u7b54\u3048\u306f\u3001\u6700\u521d\u306e\u30da\u30fc\u30b8\u306b\u3042\u308b","\u4efb\u610f\u306e\u30da\u30fc\u30b8\u4e0a\u306b\u3042\u308b\u6b63\u89e3","JN");
_multiplepagescheckbox._addtext("\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e1a\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e40\u0e27\u0e47\u0e1a","\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e41\u0e23\u0e01","\u0e04\u0e33\u0e15\u0e2d\u0e1a\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e2a\u0e32\u0e21\u0e32\u0e23\u0e16\u0e2d\u0e22\u0e39\u0e48\u0e1a\u0e19\u0e2b\u0e19\u0e49\u0e32\u0e43\u0e14 \u0e46\t","TH");
_readingquizcategory._addcmlview(_countdownlist);
_readingquizcategory._addcmlview(_multiplepagescheckbox);
mostCurrent._mainprefpage._addcategory(_readingquizcategory);
// Combined practice/quiz category, holding only the pictures checkbox bound to
// parameters._prefshowpictures.
cmlcategory _readingpracticequizcategory = new cmlcategory();
_readingpracticequizcategory._initialize(mostCurrent.activityBA,"Reading Practice/Quiz","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_readingpracticequizcategory._addtitle("\u8aad\u66f8\u306e\u8a66\u9a13/\u7df4\u7fd2","JN");
_readingpracticequizcategory._addtitle("\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e2d\u0e48\u0e32\u0e19","TH");
cmlcheckbox _picturescheckbox = new cmlcheckbox();
_picturescheckbox._initialize(mostCurrent.activityBA,"Pictures","Shown for consonants","Only text displayed","EN",parameters._prefuserlanguage,parameters._prefshowpictures,anywheresoftware.b4a.keywords.Common.False,"goGeneral",getObject());
_picturescheckbox._addtext("\u753b\u50cf","\u5b50\u97f3\u3067\u8868\u793a","\u30c6\u30ad\u30b9\u30c8\u3092\u8868\u793a","JN");
_picturescheckbox._addtext("\u0e23\u0e39\u0e1b\u0e20\u0e32\u0e1e","\u0e41\u0e2a\u0e14\u0e07\u0e1e\u0e22\u0e31\u0e0d\u0e0a\u0e19\u0e30","\u0e41\u0e2a\u0e14\u0e07\u0e15\u0e31\u0e27\u0e2d\u0e31\u0e01\u0e29\u0e23\u0e40\u0e17\u0e48\u0e32\u0e19\u0e31\u0e49\u0e19","TH");
_readingpracticequizcategory._addcmlview(_picturescheckbox);
mostCurrent._mainprefpage._addcategory(_readingpracticequizcategory);
// Pronunciation category. It is added to the page before its button-count list is attached to it,
// while the other categories are filled first.
cmlcategory _pronunciationcategory = new cmlcategory();
_pronunciationcategory._initialize(mostCurrent.activityBA,"Pronunciation Practice","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_pronunciationcategory._addtitle("\u767a\u97f3\u306e\u7df4\u7fd2","JN");
_pronunciationcategory._addtitle("\u0e1d\u0e36\u0e01\u0e01\u0e32\u0e23\u0e2d\u0e2d\u0e01\u0e40\u0e2a\u0e35\u0e22\u0e07 ","TH");
cmllist _buttoncountlist = new cmllist();
// Button counts 3 through 6, keyed by the count itself and bound to
// parameters._prefpronunciationnumberofchoices.
Map _en = new Map();
_en.Initialize();
_en.Put((Object)(3),(Object)("3 Buttons"));
_en.Put((Object)(4),(Object)("4 Buttons"));
_en.Put((Object)(5),(Object)("5 Buttons"));
_en.Put((Object)(6),(Object)("6 Buttons"));
Map _th = new Map();
_th.Initialize();
_th.Put((Object)(3),(Object)("3 \u0e1b\u0e38\u0e48\u0e21"));
_th.Put((Object)(4),(Object)("4 \u0e1b\u0e38\u0e48\u0e21"));
_th.Put((Object)(5),(Object)("5 \u0e1b\u0e38\u0e48\u0e21"));
_th.Put((Object)(6),(Object)("6 \u0e1b\u0e38\u0e48\u0e21"));
Map _jn = new Map();
_jn.Initialize();
_jn.Put((Object)(3),(Object)("3\u3064\u306e\u30dc\u30bf\u30f3"));
_jn.Put((Object)(4),(Object)("4\u3064\u306e\u30dc\u30bf\u30f3"));
_jn.Put((Object)(5),(Object)("5\u3064\u306e\u30dc\u30bf\u30f3"));
_jn.Put((Object)(6),(Object)("6\u3064\u306e\u30dc\u30bf\u30f3"));
_buttoncountlist._initialize(mostCurrent.activityBA,"Number of buttons","Set number displayed",_en,"Choose Number","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage,parameters._prefpronunciationnumberofchoices,anywheresoftware.b4a.keywords.Common.True,"GoGeneral",getObject());
_buttoncountlist._addlist("TH","\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e1b\u0e38\u0e48\u0e21","\u0e08\u0e33\u0e19\u0e27\u0e19\u0e0a\u0e38\u0e14\u0e01\u0e32\u0e23\u0e41\u0e2a\u0e14\u0e07","\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19",_th);
_buttoncountlist._addlist("JN","\u30dc\u30bf\u30f3\u306e\u6570","\u6570\u304c\u8868\u793a\u3055\u308c\u305f\u8a2d\u5b9a","\u756a\u53f7\u3092\u9078\u629e\u3057\u3066",_jn);
mostCurrent._mainprefpage._addcategory(_pronunciationcategory);
_pronunciationcategory._addcmlview(_buttoncountlist);
cmlcategory _readingwritingcategory = new cmlcategory();
_readingwritingcategory._initialize(mostCurrent.activityBA,"Reading/Writing Quiz","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_readingwritingcategory._addtitle("\u66f8\u304d\u8fbc\u307f\u306e/\u8aad\u66f8\u306e\u8a66\u9a13","JN");
_readingwritingcategory._addtitle("\u0e17\u0e14\u0e2a\u0e2d\u0e1a\u0e01\u0e32\u0e23\u0e40\u0e02\u0e35\u0e22\u0e19/\u0e2d\u0e48\u0e32\u0e19","TH");
cmllist _attemptslist = new cmllist();
// Allowed attempts run from 0 to 4. The labels are bare digits, so one map serves EN, JN and TH.
Map _att = new Map();
_att.Initialize();
_att.Put((Object)(0),(Object)("0"));
_att.Put((Object)(1),(Object)("1"));
_att.Put((Object)(2),(Object)("2"));
_att.Put((Object)(3),(Object)("3"));
_att.Put((Object)(4),(Object)("4"));
// Bound to parameters._prefallowedwronganswers. The list joins the reading/writing category below.
_attemptslist._initialize(mostCurrent.activityBA,"Attempts Allowed","Sets number of trys allowed",_att,"Choose Attempts","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage,parameters._prefallowedwronganswers,anywheresoftware.b4a.keywords.Common.True,"GoGeneral",getObject());
_attemptslist._addlist("JN","\u8a66\u884c\u56de\u6570","\u8a66\u884c\u56de\u6570\u3092\u8a2d\u5b9a\u3059\u308b","\u8a66\u884c\u56de\u6570\u3092\u9078\u629e\u3057\u3066",_att);
_attemptslist._addlist("TH","\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e17\u0e14\u0e25\u0e2d\u0e07\t","\u0e01\u0e33\u0e2b\u0e19\u0e14\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e17\u0e14\u0e25\u0e2d\u0e07","\u0e40\u0e25\u0e37\u0e2d\u0e01\u0e08\u0e33\u0e19\u0e27\u0e19\u0e02\u0e2d\u0e07\u0e01\u0e32\u0e23\u0e17\u0e14\u0e25\u0e2d\u0e07",_att);
// The Display category gets titles but no items before it is added to the page.
cmlcategory _displaycategory = new cmlcategory();
_displaycategory._initialize(mostCurrent.activityBA,"Display","EN",(anywheresoftware.b4a.objects.ActivityWrapper)(mostCurrent._activity),parameters._prefuserlanguage);
_displaycategory._addtitle("\u8868\u793a","JN");
_displaycategory._addtitle("\u0e41\u0e2a\u0e14\u0e07\u0e1c\u0e25\u0e2b\u0e19\u0e49\u0e32\u0e08\u0e2d","TH");
_readingwritingcategory._addcmlview(_attemptslist);
mostCurrent._mainprefpage._addcategory(_readingwritingcategory);
mostCurrent._mainprefpage._addcategory(_displaycategory);
mostCurrent._mainprefpage._addbuttonfontcolor(_fontbuttoncolor);
// The page size follows orientation. When the width exceeds the height, for example 1280 by 720,
// the page gets 100 percent of the width, 1280 pixels. Otherwise, including a square screen, it
// gets 100 percent of the height.
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
mostCurrent._mainprefpage._displaypage(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._mainprefpage._displaypage(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Every key press first vibrates for 50 milliseconds. Back returns the page's own back-key result,
 * so onKeyDown consumes the key on true and finishes the activity on false; any other key returns
 * false and gets default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
Phone.PhoneVibrate _v = new Phone.PhoneVibrate();
_v.Vibrate(processBA,(long) (50));
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return mostCurrent._mainprefpage._handlebackkey();
 }
return false;
}
/**
 * Saves the preferences on every pause, whether or not the user closed the screen.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
parameters._savepreferences(mostCurrent.activityBA);
return "";
}
/**
 * Does nothing; the page keeps the state built in activity_create.
 */
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Finds the main module by package name and runs its static initializeProcessGlobals through
 * reflection. Any failure, such as a missing class or method, is rethrown unchecked and aborts
 * afterFirstLayout.
 */
public static void  initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
/**
 * Creates a fresh page and two Go Pro objects for each instance. It has to run before
 * _activity_create, and afterFirstLayout keeps that order.
 */
public static String  _globals() throws Exception{
mostCurrent._mainprefpage = new cmlpage();
mostCurrent._goeasygrade = new cmlgopro();
mostCurrent._gogeneral = new cmlgopro();
return "";
}
/**
 * Shows the Easy Grade Go Pro panel built in _activity_create.
 */
public static String  _goeasygrade_click() throws Exception{
mostCurrent._goeasygrade._showgopro();
return "";
}
/**
 * Shows the general Go Pro panel built in _activity_create.
 */
public static String  _gogeneral_click() throws Exception{
mostCurrent._gogeneral._showgopro();
return "";
}
/**
 * This module declares no process-level globals.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
