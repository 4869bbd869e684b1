/*
 * Centres six equal labels in a single column at 65% of the width, stacked top to bottom with one
 * shared gap. All sizes are copied from lblreadingpractice and set before any top, because each
 * top reads the height and top of the label above it.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_mainmenuportrait{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
// The height is 12% of what remains after 48 × scale; at 800 high with scale 1 that is 0.12 × 752,
// truncated to 90.
views.get("lblreadingpractice").setHeight((int)(0.12*(height*1d-scale*48d)));
views.get("lblreadingpractice").setWidth((int)(0.65*width));
views.get("lblreadingpractice").setLeft((int)((1d*width-views.get("lblreadingpractice").getWidth())/2));
views.get("lblreadingquiz").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblreadingquiz").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblreadingquiz").setLeft((int)(views.get("lblreadingpractice").getLeft()));
views.get("lblwritingpractice").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblwritingpractice").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblwritingpractice").setLeft((int)(views.get("lblreadingpractice").getLeft()));
views.get("lblwritingquiz").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblwritingquiz").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblwritingquiz").setLeft((int)(views.get("lblreadingpractice").getLeft()));
views.get("lblnumbers").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblnumbers").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblnumbers").setLeft((int)(views.get("lblreadingpractice").getLeft()));
views.get("lblpronunciationpractice").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblpronunciationpractice").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblpronunciationpractice").setLeft((int)(views.get("lblreadingpractice").getLeft()));
// vertical gap between the menu labels
String _lengap = "";
// Eight label heights come off the full height and the rest is split nine ways; with a label of 90
// and a height of 800 the gap is 80 / 9, about 8.89.
_lengap = BA.NumberToString((1d*height-7d*views.get("lblreadingpractice").getHeight()-views.get("lblreadingpractice").getHeight())/9d);
// Only the first top adds the 48 × scale offset; in the example it is 56.89, stored as 56.
views.get("lblreadingpractice").setTop((int)(Double.parseDouble(_lengap)+scale*48d));
views.get("lblreadingquiz").setTop((int)(views.get("lblreadingpractice").getTop()+views.get("lblreadingpractice").getHeight()+Double.parseDouble(_lengap)));
views.get("lblwritingpractice").setTop((int)(views.get("lblreadingquiz").getTop()+views.get("lblreadingquiz").getHeight()+Double.parseDouble(_lengap)));
views.get("lblwritingquiz").setTop((int)(views.get("lblwritingpractice").getTop()+views.get("lblwritingpractice").getHeight()+Double.parseDouble(_lengap)));
views.get("lblnumbers").setTop((int)(views.get("lblwritingquiz").getTop()+views.get("lblwritingquiz").getHeight()+Double.parseDouble(_lengap)));
// Each step adds 98.89 to a truncated top, so the tops run 56, 154, 252, 350, 448 and 546, and the
// last label ends at 636.
views.get("lblpronunciationpractice").setTop((int)(Double.parseDouble(_lengap)+(views.get("lblnumbers").getTop()+views.get("lblnumbers").getHeight())));
}
}
