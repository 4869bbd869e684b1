/*
 * Puts a header near the top, then three equal images in one row with equal gaps, and three labels
 * in a second row under them, each label sharing its image's left and width. Image sizes follow
 * only the width, while tops follow the height left after the header. Every later view copies or
 * adds to values already set, so call order matters.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_languageselectionlandscape{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblheader").setHeight((int)(0.13*height));
views.get("lblheader").setTop((int)(0.02*height));
views.get("lblheader").setWidth((int)(1d*width));
String _fixwidth = "";
String _fixheight = "";
// _fixwidth is 0.6 of the width and _fixheight is the width itself, so imgjapan is 0.28125 of the
// width wide and 0.1875 of it high.
_fixwidth = BA.NumberToString(480d*(1d*width)/800d);
_fixheight = BA.NumberToString(1d*width);
views.get("imgjapan").setWidth((int)(225d*(Double.parseDouble(_fixwidth))/480d));
views.get("imgjapan").setHeight((int)(150d*(Double.parseDouble(_fixheight))/800d));
// Sits a third of the height below the header; at 800 by 480 the header ends at 9 + 62 = 71, so
// the top is 134.
views.get("imgjapan").setTop((int)(0.33*(1d*height-(views.get("lblheader").getTop()+views.get("lblheader").getHeight()))));
// a quarter of the space left beside three images is used as the gap
views.get("imgjapan").setLeft((int)(0.25*((Double.parseDouble(_fixheight))-3d*views.get("imgjapan").getWidth())));
views.get("imgenglish").setWidth((int)(views.get("imgjapan").getWidth()));
views.get("imgenglish").setHeight((int)(views.get("imgjapan").getHeight()));
views.get("imgenglish").setTop((int)(views.get("imgjapan").getTop()));
// At width 800 the gap is 31.25, so imgenglish starts at 31 + 225 + 31.25, truncated to 287.
views.get("imgenglish").setLeft((int)(views.get("imgjapan").getLeft()+views.get("imgjapan").getWidth()+0.25*((Double.parseDouble(_fixheight))-3d*views.get("imgjapan").getWidth())));
views.get("imgthai").setWidth((int)(views.get("imgjapan").getWidth()));
views.get("imgthai").setHeight((int)(views.get("imgjapan").getHeight()));
views.get("imgthai").setTop((int)(views.get("imgjapan").getTop()));
views.get("imgthai").setLeft((int)(views.get("imgenglish").getLeft()+views.get("imgenglish").getWidth()+0.25*((Double.parseDouble(_fixheight))-3d*views.get("imgjapan").getWidth())));
views.get("lbljapan").setLeft((int)(views.get("imgjapan").getLeft()));
views.get("lbljapan").setWidth((int)(views.get("imgjapan").getWidth()));
views.get("lbljapan").setHeight((int)(0.3*views.get("imgjapan").getHeight()));
// Labels drop a fifth of the height left under the images; with the images ending at 284, that
// puts the labels at 323.
views.get("lbljapan").setTop((int)(views.get("imgjapan").getTop()+views.get("imgjapan").getHeight()+0.2*(1d*height-(views.get("imgjapan").getTop()+views.get("imgjapan").getHeight()))));
views.get("lblenglish").setLeft((int)(views.get("imgenglish").getLeft()));
views.get("lblenglish").setWidth((int)(views.get("imgenglish").getWidth()));
views.get("lblenglish").setHeight((int)(views.get("lbljapan").getHeight()));
views.get("lblenglish").setTop((int)(views.get("lbljapan").getTop()));
views.get("lblthai").setLeft((int)(views.get("imgthai").getLeft()));
views.get("lblthai").setWidth((int)(views.get("imgthai").getWidth()));
views.get("lblthai").setHeight((int)(views.get("lbljapan").getHeight()));
views.get("lblthai").setTop((int)(views.get("lbljapan").getTop()));
}
}
