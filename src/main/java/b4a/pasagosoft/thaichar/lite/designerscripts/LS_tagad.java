/*
 * Lays out an ad-offer screen: a full-screen panel, a square image and three labels. The labels
 * are stacked below the image in portrait or placed to its right in landscape. Each value comes
 * from the screen size or from views already placed, so the order of the statements matters.
 */
package b4a.pasagosoft.thaichar.lite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;

public class LS_tagad{

/**
 * Every name looked up must be in views, or get returns null and the call throws; scale only
 * widens the gap under the image in portrait.
 */
public static void LS_general(HashMap<String, ViewWrapper<?>> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
views.get("pnladtag").setLeft((int)(0d));
views.get("pnladtag").setTop((int)(0d));
views.get("pnladtag").setHeight((int)(1.0d * height));
// The panel now fills the screen, so the following test picks portrait only when height exceeds
// width; a square screen gets the landscape layout.
views.get("pnladtag").setWidth((int)(1.0d * width));
//portrait
if (views.get("pnladtag").getHeight() > views.get("pnladtag").getWidth()) {
//imgTag
views.get("imgtag").setWidth((int)(0.6d * width ));
// Example, width 400 and height 800: a 240 by 240 image at top 40 and left (400-240)/2 = 80.
views.get("imgtag").setHeight((int)(views.get("imgtag").getWidth()));
views.get("imgtag").setTop((int)(0.05d * height ));
views.get("imgtag").setLeft((int)((1.0d * width - views.get("imgtag").getWidth())/2d));
//lblAdInfo
views.get("lbladinfo").setLeft((int)(views.get("imgtag").getLeft()));
views.get("lbladinfo").setWidth((int)(views.get("imgtag").getWidth()));
// Takes 45% of the height under the image, (800-280)*0.45 = 234 in the example.
views.get("lbladinfo").setHeight((int)((1.0d * height - (views.get("imgtag").getTop() + views.get("imgtag").getHeight())) * 0.45d));
views.get("lbladinfo").setTop((int)(views.get("imgtag").getTop() + views.get("imgtag").getHeight() + 5d * scale));
//lblYesPlease
views.get("lblyesplease").setWidth((int)(views.get("lbladinfo").getWidth()));
views.get("lblyesplease").setHeight((int)((1.0d * height - (views.get("lbladinfo").getHeight() + views.get("lbladinfo").getTop())) * 0.45d));
views.get("lblyesplease").setTop((int)((views.get("lbladinfo").getHeight() + views.get("lbladinfo").getTop()) + ( (1.0d * height - (views.get("lbladinfo").getHeight() + views.get("lbladinfo").getTop())) * 0.025d )));
views.get("lblyesplease").setLeft((int)(views.get("lbladinfo").getLeft()));
//lblNoThanks
views.get("lblnothanks").setHeight((int)(views.get("lblyesplease").getHeight() * 0.9d));
views.get("lblnothanks").setWidth((int)(views.get("lblyesplease").getWidth() * 0.8d));
// Centres the no label vertically in the space left below the yes label.
views.get("lblnothanks").setTop((int)(views.get("lblyesplease").getHeight() + views.get("lblyesplease").getTop() + (1.0d * height - ( views.get("lblyesplease").getHeight() + views.get("lblyesplease").getTop()) - views.get("lblnothanks").getHeight())/2d));
views.get("lblnothanks").setLeft((int)(views.get("lblyesplease").getLeft() + (views.get("lblyesplease").getWidth() - views.get("lblnothanks").getWidth())/2d));
//landscape
} else {
//imgTag
views.get("imgtag").setWidth((int)(0.8d * height ));
// In landscape the square image side is 80% of the height.
views.get("imgtag").setHeight((int)(views.get("imgtag").getWidth()));
views.get("imgtag").setLeft((int)(0.05d * width ));
views.get("imgtag").setTop((int)(0.10d * height ));
//lblAdInfo
views.get("lbladinfo").setWidth((int)((1.0d * width - (views.get("imgtag").getLeft() + views.get("imgtag").getWidth())) * 0.8d));
// Centres the label in the width right of the image; with width 800 and height 400 the image ends
// at 360, so the label is 352 wide at left 404.
views.get("lbladinfo").setLeft((int)(views.get("imgtag").getLeft() + views.get("imgtag").getWidth() + (1.0d * width - (views.get("imgtag").getLeft() + views.get("imgtag").getWidth()) - views.get("lbladinfo").getWidth())/2d));
views.get("lbladinfo").setHeight((int)(views.get("imgtag").getHeight() * 0.4d));
views.get("lbladinfo").setTop(views.get("imgtag").getTop());
//lblYesPlease
views.get("lblyesplease").setLeft((int)(views.get("lbladinfo").getLeft()));
views.get("lblyesplease").setHeight((int)(views.get("imgtag").getHeight() * 0.25d));
views.get("lblyesplease").setTop((int)(views.get("lbladinfo").getTop() + views.get("imgtag").getHeight() * 0.45d));
views.get("lblyesplease").setWidth((int)(views.get("lbladinfo").getWidth()));
//lblNoThanks
views.get("lblnothanks").setHeight((int)(views.get("imgtag").getHeight() * 0.2d));
views.get("lblnothanks").setWidth((int)(views.get("lblyesplease").getWidth() * 0.8d));
views.get("lblnothanks").setLeft((int)(views.get("lblyesplease").getLeft() + (views.get("lblyesplease").getWidth() - views.get("lblnothanks").getWidth())/2d));
// Centres the no label between the yes label and the image bottom: (360-264-64)/2 = 16, so top
// 280.
views.get("lblnothanks").setTop((int)(views.get("lblyesplease").getHeight() + views.get("lblyesplease").getTop() + ( views.get("imgtag").getTop() + views.get("imgtag").getHeight() - (views.get("lblyesplease").getHeight() + views.get("lblyesplease").getTop()) - views.get("lblnothanks").getHeight())/2d));
}
}
}
