// Stand-in for the AnimationPlus add-on, written for this project: alpha, rotate and scale
// animations (android.view.animation) with a choice of interpolators; <event>_AnimationEnd is
// raised when one ends.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    private void init(final BA ba, String eventName, Animation animation) {
        final String event = eventName.toLowerCase(BA.cul) + "_animationend";
        animation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                ba.raiseEvent(AnimationPlusWrapper.this, event);
            }

            public void onAnimationRepeat(Animation a) {
            }
        });
        setObject(animation);
    }

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        init(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
    }

    public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
        init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f));
    }

    public void setDuration(long ms) {
        getObject().setDuration(ms);
    }

    /**
     * Interpolator codes: 0 accelerate, 1 decelerate, 2 accelerate-decelerate, 3 anticipate,
     * 4 cycle, 5 bounce, 6 anticipate-overshoot, 7 linear, 8 overshoot.
     */
    public void SetInterpolator(int code) {
        Interpolator[] all = {new AccelerateInterpolator(), new DecelerateInterpolator(),
                new AccelerateDecelerateInterpolator(), new AnticipateInterpolator(), new CycleInterpolator(1),
                new BounceInterpolator(), new AnticipateOvershootInterpolator(), new LinearInterpolator(),
                new OvershootInterpolator()};
        getObject().setInterpolator(all[code]);
    }

    /** As SetInterpolator, with the factor, tension or cycle count of codes 0, 1, 3, 4, 6 and 8. */
    public void SetInterpolatorWithParam(int code, float param) {
        switch (code) {
            case 0: getObject().setInterpolator(new AccelerateInterpolator(param)); break;
            case 1: getObject().setInterpolator(new DecelerateInterpolator(param)); break;
            case 3: getObject().setInterpolator(new AnticipateInterpolator(param)); break;
            case 4: getObject().setInterpolator(new CycleInterpolator(param)); break;
            case 6: getObject().setInterpolator(new AnticipateOvershootInterpolator(param)); break;
            case 8: getObject().setInterpolator(new OvershootInterpolator(param)); break;
            default: SetInterpolator(code);
        }
    }

    public void Start(View view) {
        view.startAnimation(getObject());
    }

    public static void Stop(View view) {
        view.clearAnimation();
    }
}
