package b4a.pasagosoft.thaichar.lite;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** Test helper: starts the app from its launcher and follows the activities it starts, as Android would. */
public final class AppDriver {
    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    /** Launches the manifest's launcher activity and follows it to the main menu. */
    public static AppDriver start() {
        Application app = RuntimeEnvironment.getApplication();
        newProcess(app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("launcher intent", launch);
        AppDriver d = new AppDriver();
        d.open(launch);
        d.follow();
        return d;
    }

    /** Robolectric keeps static fields between tests: each start begins as a new process would. */
    private static void newProcess(Application app) {
        try {
            for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                Class<?> c = Class.forName(a.name);
                ReflectionHelpers.setStaticField(c, "isFirst", true);
                ReflectionHelpers.setStaticField(c, "afterFirstLayout", false);
                ReflectionHelpers.setStaticField(c, "mostCurrent", null);
                ReflectionHelpers.setStaticField(c, "previousOne", null);
            }
            ReflectionHelpers.setStaticField(main.class, "processGlobalsRun", false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper while busy shows, as grading runs on background threads. */
    public static void whileShown(View busy) {
        for (int i = 0; i < 400 && busy.getVisibility() == View.VISIBLE; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle(25);
        }
    }

    @SuppressWarnings("unchecked")
    public Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).pause().stop();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.add(c);
            idle(500);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the activity that the top one started last; returns it. */
    public Activity follow() {
        Intent next = nextStarted();
        assertNotNull("an activity was started", next);
        ActivityController<? extends Activity> from = stack.get(stack.size() - 1);
        if (from.get().isFinishing()) { from.pause().stop().destroy(); stack.remove(from); }
        return open(next);
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Presses Back on the top activity; when it finishes, the one below resumes. */
    public void back() {
        Activity a = top();
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        idle(300);
        if (a.isFinishing()) {
            ActivityController<? extends Activity> c = stack.remove(stack.size() - 1);
            c.pause().stop().destroy();
            if (!stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            idle(300);
        }
    }

    /** The next intent the app started (an activity or a market/web link), taken off the list; null if none. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void click(View v) {
        v.performClick();
        idle(300);
    }

    /** A finger tap at the centre of v, after scrolling v to the middle of the screen if it is in a ScrollView. */
    public static void tap(View v) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent())
            if (p instanceof ScrollView) {
                p.scrollBy(0, xy[1] + v.getHeight() / 2 - v.getRootView().getHeight() / 2);
                idle(50);
                v.getLocationInWindow(xy);
            }
        touch(v, v.getWidth() / 2f, v.getHeight() / 2f);
    }

    /** A finger put down and lifted at (x, y) px inside v, delivered to the window as the screen would. */
    public static void touch(View v, float x, float y) {
        int[] xy = new int[2];
        v.getLocationInWindow(xy);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, xy[0] + x, xy[1] + y, 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        idle(300);
    }

    /** The colour a button (or other view with a GradientDrawable background) is filled with. */
    public static int fill(View v) {
        return ((GradientDrawable) v.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** On the main menu: taps the flag, then the flag of language lang in the strip that opens. */
    public static void chooseLanguage(String lang) {
        b4a.pasagosoft.mlimageview.cmlimageview flag = mainmenu.mostCurrent._cmlflag;
        click(flag._m_imageview.getObject());
        ViewGroup strip = (ViewGroup) flag._hsvflags.getPanel().getObject();
        try {
            int index = flag._determineflagindex(lang);
            for (int i = 0; i < strip.getChildCount(); i++)
                if (Integer.valueOf(index).equals(strip.getChildAt(i).getTag())) {
                    click(strip.getChildAt(i));
                    return;
                }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no flag for " + lang);
    }

    /** Answers the next dialog that comes up with button which: see answerNextDialog(int, Consumer). */
    public static Thread answerNextDialog(int which) {
        return answerNextDialog(which, a -> {});
    }

    /**
     * A user who presses button which (DialogInterface.BUTTON_POSITIVE, ...) on the next dialog that comes up
     * after this call; call it before what raises the dialog. A modal dialog runs the main looper in a nested
     * loop until it is answered, so the user is a background thread: it waits until the dialog shows, then
     * posts to the main looper seen.accept(dialog) and the click. It gives up after a minute.
     */
    public static Thread answerNextDialog(int which, Consumer<AlertDialog> seen) {
        return user(which, seen, false);
    }

    /** Runs the main looper until the user has answered (its dialog may come from a background task), at most ~10 s. */
    public static void await(Thread user) throws InterruptedException {
        for (int i = 0; i < 2000 && user.isAlive(); i++) {
            idle(20);
            Thread.sleep(5);
        }
        user.interrupt();
        idle(100);
    }

    /** Presses button which on every dialog that comes up while action runs (see answerNextDialog); returns them in order. */
    public static List<AlertDialog> answerDialogs(int which, Runnable action) {
        List<AlertDialog> seen = new ArrayList<>();
        Thread user = user(which, seen::add, true);
        action.run();
        user.interrupt();
        return seen;
    }

    private static Thread user(int which, Consumer<AlertDialog> seen, boolean every) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Thread user = new Thread(() -> {
            AlertDialog last = before;
            for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end; ) {
                AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
                if (a != null && a != last && a.isShowing()) {
                    last = a;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        seen.accept(a);
                        a.getButton(which).performClick();
                    });
                    if (!every) return;
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        user.setDaemon(true);
        user.start();
        return user;
    }

    /** All views under root, depth first. */
    public static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(views(g.getChildAt(i)));
        }
        return out;
    }

    /** The first visible TextView under root whose text is exactly s. */
    public static TextView text(View root, String s) {
        for (View v : views(root))
            if (v instanceof TextView && v.isShown() && s.contentEquals(((TextView) v).getText())) return (TextView) v;
        return null;
    }

    public View content() {
        return top().getWindow().getDecorView();
    }
}
