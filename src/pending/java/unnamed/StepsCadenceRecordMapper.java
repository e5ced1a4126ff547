/*
 * Sets the end zone offset on a steps-cadence record builder. It converts the desugared j$.time
 * ZoneOffset to java.time through TimeConversions and returns the builder for chaining.
 */
package unnamed;

import android.health.connect.datatypes.StepsCadenceRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public final class StepsCadenceRecordMapper {
    public static StepsCadenceRecord.Builder withEndZoneOffset(StepsCadenceRecord.Builder builder, ZoneOffset zoneOffset) {
        return builder.setEndZoneOffset(TimeConversions.convert(zoneOffset));
    }
}
