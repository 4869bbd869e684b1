// Stand-in for the B4A runtime's ScrollViewWrapper, written for this project: a vertical ScrollView
// holding one inner panel (a BALayout of the given height). Panel is the scroll view's child: once
// removed (Panel.RemoveView), Panel is no longer initialized.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    public void Initialize(BA ba, int innerHeight) {
        ScrollView sv = new ScrollView(ba.context);
        BALayout panel = new BALayout(ba.context);
        sv.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
        setObject(sv);
        innerInitialize(ba, "", true);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        if (getObject().getChildCount() > 0)
            p.setObject((ViewGroup) getObject().getChildAt(0));
        return p;
    }
}
