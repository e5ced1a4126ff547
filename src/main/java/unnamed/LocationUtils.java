/*
 * Reports whether an android.location.Location is marked as a mock location.
 */
package unnamed;

import android.location.Location;

public final class LocationUtils {
    public static boolean isMockLocation(Location location) {
        return location.isMock();
    }
}
