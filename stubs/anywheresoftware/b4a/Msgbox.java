// Stand-in for the B4A runtime's Msgbox, written for this project: keeps track of the open modal
// dialog and runs the main looper's messages in a nested loop while it waits for the user's answer
// (and for DoEvents).
package anywheresoftware.b4a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static Dialog current;
    private static Method next;
    private static Handler asyncHandler;

    /** Closes the open message box, if any. */
    public static void dismiss(boolean onlyIfNotPermanent) {
        Dialog d = current;
        if (d != null) {
            current = null;
            isDismissing = true;
            d.dismiss();
        }
    }

    /** Shows d and runs the main looper until d is dismissed (a button, back, or dismiss()). */
    public static void showAndWait(Dialog d) {
        final boolean[] closed = {false};
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface di) {
                closed[0] = true;
            }
        });
        current = d;
        d.show();
        try {
            while (!closed[0]) {
                if (!runNext())
                    break;
            }
        } finally {
            if (current == d)
                current = null;
        }
    }

    /** Runs the main looper's messages that are due now (DoEvents); call it on the main thread. */
    public static void runPending() {
        if (asyncHandler == null)
            asyncHandler = Handler.createAsync(Looper.getMainLooper());
        final boolean[] reached = {false};
        // The marker is asynchronous so that a sync barrier (a pending traversal) cannot hold it back;
        // everything due before it runs first.
        asyncHandler.post(new Runnable() {
            public void run() {
                reached[0] = true;
            }
        });
        while (!reached[0]) {
            if (!runNext())
                break;
        }
    }

    /** Takes the next message of the current thread's queue (waiting until one is due) and runs it. */
    private static boolean runNext() {
        Message m;
        try {
            if (next == null) {
                next = MessageQueue.class.getDeclaredMethod("next");
                next.setAccessible(true);
            }
            m = (Message) next.invoke(Looper.myQueue());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        if (m == null)
            return false;
        m.getTarget().dispatchMessage(m);
        return true;
    }
}
