/*
 * Stretches pnlback over the whole area and centres pnlmain on it without resizing it.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_mycolorpickerlandscape{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnlback").setLeft((int)(0d));
views.get("pnlback").setTop((int)(0d));
views.get("pnlback").setHeight((int)(height*1d));
views.get("pnlback").setWidth((int)(width*1d));
// pnlmain's size is only read here, so it must already be final; a panel wider or taller than the
// area gets a negative offset.
views.get("pnlmain").setLeft((int)((1d*width-views.get("pnlmain").getWidth())/2));
views.get("pnlmain").setTop((int)((1d*height-views.get("pnlmain").getHeight())/2));
}
}
