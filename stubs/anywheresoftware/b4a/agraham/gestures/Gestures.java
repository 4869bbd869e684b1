// Stand-in for the B4A Gestures library, written for this project: a touch listener that calls the
// named sub, sub(view As Object, pointerId As Int, action As Int, x As Float, y As Float) As
// Boolean, once per pointer event (every pointer for a move); the sub's result says whether the
// touch is consumed.
package anywheresoftware.b4a.agraham.gestures;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;

public class Gestures {
    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;
    public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;
    public static final int ACTION_POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN;
    public static final int ACTION_POINTER_UP = MotionEvent.ACTION_POINTER_UP;

    public void SetOnTouchListener(final BA ba, View view, String subName) {
        final String event = subName.toLowerCase(BA.cul);
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                int action = e.getActionMasked();
                if (action != MotionEvent.ACTION_MOVE)
                    return raise(v, e, action, e.getActionIndex());
                boolean consumed = false;
                for (int i = 0; i < e.getPointerCount(); i++)
                    consumed |= raise(v, e, action, i);
                return consumed;
            }

            private boolean raise(View v, MotionEvent e, int action, int index) {
                Object r = ba.raiseEvent(v, event, v, e.getPointerId(index), action, e.getX(index), e.getY(index));
                return r != null && BA.ObjectToBoolean(r);
            }
        });
    }
}
