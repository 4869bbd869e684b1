// Stand-in for the B4A Dialogs library, written for this project: the colour dialog is only used to
// split a colour into its red, green and blue parts, so that is all it does.
package anywheresoftware.b4a.agraham.dialogs;

import android.graphics.Color;

public class InputDialog {
    public static class ColorDialog {
        private int color;

        public void setRGB(int color) {
            this.color = color;
        }

        public int getRed() {
            return Color.red(color);
        }

        public int getGreen() {
            return Color.green(color);
        }

        public int getBlue() {
            return Color.blue(color);
        }
    }
}
