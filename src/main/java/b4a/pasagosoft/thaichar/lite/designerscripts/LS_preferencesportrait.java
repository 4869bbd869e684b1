/*
 * Places cbspecial with its left edge at the full width, so it begins exactly where the given area
 * ends on the right.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_preferencesportrait{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("cbspecial").setLeft((int)(1d*width));
}
}
