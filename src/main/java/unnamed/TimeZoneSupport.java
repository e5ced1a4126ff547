/*
 * Holds an int constant and two empty nested classes. Its static initializer runs once on first
 * use: it looks up the UTC time zone and probes whether android.os.Build can be loaded.
 */
package unnamed;

import java.util.TimeZone;

import java.util.ArrayList;

public final class TimeZoneSupport {
    public static final int DEFAULT_INT = 0;

    public static final class Placeholder {
    }
    public static final class Marker {
    }

    static {
        TimeZone.getTimeZone("UTC");
        ArrayList arrayList = new ArrayList();
        try {
            // On a JVM without Android classes, ClassNotFoundException is swallowed so class
            // initialization still succeeds.
            Class.forName("android.os.Build");
        } catch (ClassNotFoundException unused) {
        }
    }
}
