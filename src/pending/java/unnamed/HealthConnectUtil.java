package unnamed;

import android.health.connect.datatypes.DistanceRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;
import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class HealthConnectUtil {
    public static IntStream codePointStream(String str) {
        // Wraps the platform code point stream as the j$ stream type.
        return IntStream$VivifiedWrapper.convert(str.codePoints());
    }

    public static DistanceRecord.Builder setEndZoneOffsetCompat(DistanceRecord.Builder builder, ZoneOffset zoneOffset) {
        // Converts the j$ ZoneOffset to the java.time type the platform builder accepts.
        return builder.setEndZoneOffset(TimeConversions.convert(zoneOffset));
    }
}
