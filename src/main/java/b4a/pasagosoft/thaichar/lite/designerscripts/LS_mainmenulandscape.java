/*
 * Arranges six menu labels in a grid of two columns and three rows, all the size of
 * lblreadingpractice, below a band of 50 × scale kept free at the top. Both gaps are computed once
 * from that first label and reused. Every other label is placed relative to it or to
 * lblwritingpractice, so those two must be positioned first.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_mainmenulandscape{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblreadingpractice").setWidth((int)(0.42*width));
views.get("lblreadingpractice").setHeight((int)(0.17*(1d*height-50d*scale)));
// horizontal and vertical gaps between the menu labels
String _widgap = "";
String _lengap = "";
// Three gaps share the width left by two columns; at width 800 that is (800 - 672) / 3, about
// 42.67.
_widgap = BA.NumberToString((1d*width-views.get("lblreadingpractice").getWidth()*2d)/3d);
views.get("lblreadingpractice").setLeft((int)(Double.parseDouble(_widgap)));
// Four label heights are taken from the height below the top band and the rest is split five ways;
// at 480 high with scale 1 the label is 73 and the gap is (430 - 292) / 5 = 27.6.
_lengap = BA.NumberToString((1d*height-50d*scale-views.get("lblreadingpractice").getHeight()*3d-views.get("lblreadingpractice").getHeight())/5d);
views.get("lblreadingpractice").setTop((int)(Double.parseDouble(_lengap)+50d*scale));
views.get("lblreadingquiz").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblreadingquiz").setHeight((int)(views.get("lblreadingpractice").getHeight()));
// The gap keeps its fraction while the first label's left is already truncated, so the second
// column lands at 42 + 336 + 42.67, stored as 420.
views.get("lblreadingquiz").setLeft((int)(views.get("lblreadingpractice").getLeft()+views.get("lblreadingpractice").getWidth()+Double.parseDouble(_widgap)));
views.get("lblreadingquiz").setTop((int)(views.get("lblreadingpractice").getTop()));
views.get("lblwritingpractice").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblwritingpractice").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblwritingpractice").setLeft((int)(Double.parseDouble(_widgap)));
views.get("lblwritingpractice").setTop((int)(views.get("lblreadingpractice").getTop()+views.get("lblreadingpractice").getHeight()+Double.parseDouble(_lengap)));
views.get("lblwritingquiz").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblwritingquiz").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblwritingquiz").setLeft((int)(views.get("lblreadingpractice").getLeft()+views.get("lblreadingpractice").getWidth()+Double.parseDouble(_widgap)));
views.get("lblwritingquiz").setTop((int)(views.get("lblreadingpractice").getTop()+views.get("lblreadingpractice").getHeight()+Double.parseDouble(_lengap)));
views.get("lblnumbers").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblnumbers").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblnumbers").setLeft((int)(Double.parseDouble(_widgap)));
// The third row stacks on lblwritingpractice; in the example it starts at 277 and ends at 350.
views.get("lblnumbers").setTop((int)(views.get("lblwritingpractice").getTop()+views.get("lblwritingpractice").getHeight()+Double.parseDouble(_lengap)));
views.get("lblpronunciationpractice").setWidth((int)(views.get("lblreadingpractice").getWidth()));
views.get("lblpronunciationpractice").setHeight((int)(views.get("lblreadingpractice").getHeight()));
views.get("lblpronunciationpractice").setLeft((int)(Double.parseDouble(_widgap)+(views.get("lblreadingpractice").getLeft()+views.get("lblreadingpractice").getWidth())));
views.get("lblpronunciationpractice").setTop((int)(views.get("lblwritingpractice").getTop()+views.get("lblwritingpractice").getHeight()+Double.parseDouble(_lengap)));
}
}
