// Stand-in for the B4A runtime's DateTime keyword, written for this project: the clock and tick units (ms).
package anywheresoftware.b4a.keywords;

public class DateTime {
    public static final long TicksPerSecond = 1000;
    public static final long TicksPerMinute = 60000;
    public static final long TicksPerHour = 3600000;

    public static long getNow() {
        return System.currentTimeMillis();
    }
}
