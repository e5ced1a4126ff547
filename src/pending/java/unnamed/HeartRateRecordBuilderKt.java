/*
 * Converts a j$.time ZoneOffset with TimeConversions and passes it to the heart-rate builder's
 * setStartZoneOffset, returning that call's result.
 */
package unnamed;

import android.health.connect.datatypes.HeartRateRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public final class HeartRateRecordBuilderKt {
    public static HeartRateRecord.Builder withStartZoneOffset(HeartRateRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setStartZoneOffset(TimeConversions.convert(zoneOffset));
    }
}
