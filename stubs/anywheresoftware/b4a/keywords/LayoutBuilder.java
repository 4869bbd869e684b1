// Stand-in for the B4A runtime's LayoutBuilder, written for this project: takes the designer
// scripts' AutoScale rate, which nothing here uses (layouts themselves are loaded by
// ActivityWrapper.LoadLayout).
package anywheresoftware.b4a.keywords;

public class LayoutBuilder {
    public static void setScaleRate(double rate) {
    }
}
