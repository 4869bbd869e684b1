// Stand-in for the B4A runtime's DateTime keyword, written for this project: the clock and tick units (ms).
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static final long TicksPerSecond = 1000;
    public static final long TicksPerMinute = 60000;
    public static final long TicksPerHour = 3600000;

    // Wall-clock ms that advance with SystemClock, the clock of Handler delays and Timers, so that
    // the app's times and its timers agree (also under a test's paused clock).
    private static final long OFFSET = System.currentTimeMillis() - android.os.SystemClock.elapsedRealtime();

    public static long getNow() {
        return OFFSET + android.os.SystemClock.elapsedRealtime();
    }
}
