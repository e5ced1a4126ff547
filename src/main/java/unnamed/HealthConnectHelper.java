/*
 * Two static helpers: one sets a DistanceRecord builder's start zone offset and returns the
 * builder, the other appends an int then text and returns the builder's whole contents.
 */
package unnamed;

import android.health.connect.datatypes.DistanceRecord;

import java.time.ZoneOffset;

public final class HealthConnectHelper {
    public static DistanceRecord.Builder withStartZoneOffset(DistanceRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setStartZoneOffset(zoneOffset);
    }

    public static String appendIntAndText(int value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
