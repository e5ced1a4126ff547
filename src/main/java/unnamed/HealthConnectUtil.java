package unnamed;

import android.health.connect.datatypes.DistanceRecord;

import java.time.ZoneOffset;
import java.util.stream.IntStream;

public final class HealthConnectUtil {
    public static IntStream codePointStream(String str) {
        // The platform code point stream of str.
        return str.codePoints();
    }

    public static DistanceRecord.Builder setEndZoneOffsetCompat(DistanceRecord.Builder builder, ZoneOffset zoneOffset) {
        // Hands the ZoneOffset to the platform builder and returns it for chaining.
        return builder.setEndZoneOffset(zoneOffset);
    }
}
