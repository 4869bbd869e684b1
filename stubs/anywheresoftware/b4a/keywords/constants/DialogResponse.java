// Stand-in for the B4A runtime's DialogResponse keyword, written for this project: what Msgbox2
// returns (the DialogInterface button ids; CANCEL is also the answer when the box is closed otherwise).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
