/*
 * Static helpers that forward a start zone offset to a cadence record builder, join two strings,
 * and build an IllegalArgumentException message from two values.
 */
package unnamed;

import android.health.connect.datatypes.CyclingPedalingCadenceRecord;

import java.time.ZoneOffset;

public final class HealthConnectUtils2 {

    public static CyclingPedalingCadenceRecord.Builder setStartZoneOffset(
            final CyclingPedalingCadenceRecord.Builder builder, final ZoneOffset zoneOffset) {
        // Passes the ZoneOffset to the platform builder and returns the
        // setter's result for chaining.
        return builder.setStartZoneOffset(zoneOffset);
    }

    public static String concatStrings(final String first, final String second) {
        // A null first throws NullPointerException here; a null second is appended as the text
        // null.
        StringBuilder builder = new StringBuilder(first);
        return builder.append(second).toString();
    }

    /**
     * Never returns normally, and the caller's sb keeps both appended values after the throw.
     */
    public static void throwIllegalArgument(final StringBuilder sb, final Object first, final Object second) {
        sb.append(first);
        sb.append(second);
        final String msg = sb.toString();
        throw new IllegalArgumentException(msg.toString());
    }
}
