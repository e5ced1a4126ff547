package unnamed;

import android.health.connect.datatypes.DistanceRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public final class HealthConnectHelper {
    public static DistanceRecord.Builder withStartZoneOffset(DistanceRecord.Builder builder, ZoneOffset zoneOffset) {
        // Converts the desugared j$ ZoneOffset to the platform type the builder takes.
        return builder.setStartZoneOffset(TimeConversions.convert(zoneOffset));
    }

    /**
     * Appends to the given builder, so its earlier contents stay in the returned string.
     */
    public static String appendIntAndText(int value, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(text);
        return builder.toString();
    }
}
