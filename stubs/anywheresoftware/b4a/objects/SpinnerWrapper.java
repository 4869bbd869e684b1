// Stand-in for the B4A runtime's SpinnerWrapper, written for this project: a Spinner.
package anywheresoftware.b4a.objects;

import android.widget.Spinner;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    @Override
    protected void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new Spinner(ba.context));
        super.innerInitialize(ba, eventName, true);
    }
}
