// Stand-in for the B4A runtime's LayoutBuilder, written for this project: holds the designer
// scripts' AutoScale rate (layouts themselves are loaded by ActivityWrapper.LoadLayout).
package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
    private static double scaleRate;

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }
}
