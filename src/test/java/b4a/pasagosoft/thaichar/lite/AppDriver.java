package b4a.pasagosoft.thaichar.lite;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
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

    public static void click(View v) {
        v.performClick();
        idle(300);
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
