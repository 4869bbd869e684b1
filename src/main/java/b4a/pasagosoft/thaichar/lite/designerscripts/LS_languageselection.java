/*
 * Lays out a header band and three image-and-label pairs stacked down a centred column at half the
 * width. Each pair is an image 20% of the height tall with a 7% label directly under it. Later
 * views take their positions from views already placed, so the order of the calls matters. Every
 * key read must be in the map, because get returns null for a missing key and the call then throws
 * a NullPointerException.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_languageselection{

public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("lblheader").setTop((int)(0d));
views.get("lblheader").setLeft((int)(0d));
views.get("lblheader").setHeight((int)(height*0.1));
views.get("lblheader").setWidth((int)(width*1d));
// Starts right under the header, which ends at 10% of the height.
views.get("imgjapan").setTop((int)(height*0.1));
views.get("imgjapan").setWidth((int)(0.5*width));
views.get("imgjapan").setLeft((int)((1d*width-views.get("imgjapan").getWidth())/2));
views.get("imgjapan").setHeight((int)(0.2*height));
views.get("imgenglish").setHeight((int)(views.get("imgjapan").getHeight()));
views.get("imgenglish").setLeft((int)(views.get("imgjapan").getLeft()));
// Skips the 7% band that lbljapan fills below imgjapan, so at height 800 imgjapan spans 80 to 240
// and imgenglish starts at 296.
views.get("imgenglish").setTop((int)(views.get("imgjapan").getTop()+height*0.07+views.get("imgjapan").getHeight()));
views.get("imgenglish").setWidth((int)(views.get("imgjapan").getWidth()));
views.get("lbljapan").setTop((int)(views.get("imgjapan").getTop()+views.get("imgjapan").getHeight()));
views.get("lbljapan").setHeight((int)(height*0.07));
views.get("lbljapan").setWidth((int)(views.get("imgjapan").getWidth()));
views.get("lbljapan").setLeft((int)(views.get("imgjapan").getLeft()));
views.get("lblenglish").setLeft((int)(views.get("imgenglish").getLeft()));
views.get("lblenglish").setWidth((int)(views.get("lbljapan").getWidth()));
views.get("lblenglish").setHeight((int)(views.get("lbljapan").getHeight()));
views.get("lblenglish").setTop((int)(views.get("imgenglish").getTop()+views.get("imgenglish").getHeight()));
views.get("imgthai").setHeight((int)(views.get("imgjapan").getHeight()));
views.get("imgthai").setWidth((int)(views.get("imgjapan").getWidth()));
views.get("imgthai").setTop((int)(views.get("lblenglish").getTop()+views.get("lblenglish").getHeight()));
views.get("imgthai").setLeft((int)(views.get("imgenglish").getLeft()));
views.get("lblthai").setLeft((int)(views.get("imgthai").getLeft()));
views.get("lblthai").setWidth((int)(views.get("imgthai").getWidth()));
views.get("lblthai").setHeight((int)(height*0.07));
// At height 800 lblthai ends at 728, which leaves the last 9% empty.
views.get("lblthai").setTop((int)(views.get("imgthai").getTop()+views.get("imgthai").getHeight()));
}
}
