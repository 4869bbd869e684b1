/*
 * Gives imageview1 the full width and two thirds of it as height at left zero, then sets the top
 * from the leftover height.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_gifviewerportrait{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("imageview1").setWidth((int)(1d*width));
views.get("imageview1").setHeight((int)(1d*width*(2d/3d)));
views.get("imageview1").setLeft((int)(0d));
// The top reads the height set just above; for example, 600 by 1000 gives an image 400 high and a
// top of 1000 - 200 - 400 - 120 = 280.
views.get("imageview1").setTop((int)(1d*height-views.get("imageview1").getHeight()/2d-views.get("imageview1").getHeight()-(height*1d-views.get("imageview1").getHeight())/5d));
}
}
