// Stand-in for the B4A runtime's HorizontalScrollViewWrapper, written for this project: a
// HorizontalScrollView holding one inner panel (a BALayout of the given width).
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class HorizontalScrollViewWrapper extends ViewWrapper<HorizontalScrollView> {
    private BALayout panel;

    public void Initialize(BA ba, int innerWidth, String eventName) {
        HorizontalScrollView sv = new HorizontalScrollView(ba.context);
        panel = new BALayout(ba.context);
        sv.addView(panel, new FrameLayout.LayoutParams(innerWidth, ViewGroup.LayoutParams.MATCH_PARENT));
        setObject(sv);
        innerInitialize(ba, eventName.toLowerCase(BA.cul), true);
    }

    public PanelWrapper getPanel() {
        PanelWrapper p = new PanelWrapper();
        if (panel == null && getObject().getChildCount() > 0)
            panel = (BALayout) getObject().getChildAt(0);
        p.setObject(panel);
        return p;
    }
}
