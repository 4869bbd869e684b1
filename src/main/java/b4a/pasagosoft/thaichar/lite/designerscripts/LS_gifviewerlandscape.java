/*
 * Makes imageview1 as tall as the area and 360/240 times as wide, a 3:2 shape, then pins it to the
 * top and centres it horizontally.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_gifviewerlandscape{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
String _fixheight = "";
String _fixwidth = "";
_fixheight = BA.NumberToString(1d*height);
// A height of 400 gives a width of 360 × 400 / 240 = 600.
_fixwidth = BA.NumberToString((Double.parseDouble("360")*Double.parseDouble(_fixheight)/Double.parseDouble("240")));
views.get("imageview1").setHeight((int)(Double.parseDouble(_fixheight)));
views.get("imageview1").setWidth((int)(Double.parseDouble(_fixwidth)));
views.get("imageview1").setTop((int)(0d));
// An area narrower than the image gives a negative left, so the image overhangs both sides
// equally.
views.get("imageview1").setLeft((int)(((1d)*width-views.get("imageview1").getWidth())/2));
}
}
