/*
 * Static holder: loading the class sets trackerFlags to zero and creates a log tag.
 */
package unnamed;

public final class BatteryTrackerConfig {
    public static final int trackerFlags;

    static {
        trackerFlags = 0;
        LogTag.create("BatteryChrgTracker");
    }
}
