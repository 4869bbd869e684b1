// Stand-in, written for this project, for the AdHub banner view: ad services are not rebuilt. This
// is a plain empty view of the requested size that loads nothing; startAd reports that no ad came
// by raising <event>_AdRequestFailed.
package com.rootsoft.adhub;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ViewWrapper;

public class RSAdHub extends ViewWrapper<View> {
    public void Initialize(BA ba, String eventName, String appId, String adSize, boolean testMode) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
        String[] size = adSize.split("x");
        getObject().setLayoutParams(new BALayout.LayoutParams(0, 0, Common.DipToCurrent(Integer.parseInt(size[0])),
                Common.DipToCurrent(Integer.parseInt(size[1]))));
    }

    public void setUserProfile(Object profile) {
    }

    public void startAd() {
        if (eventName.length() > 0)
            ba.raiseEventFromUI(getObject(), eventName + "_adrequestfailed");
    }

    public void stopAd() {
    }
}
