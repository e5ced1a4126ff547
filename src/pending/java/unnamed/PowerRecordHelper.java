/*
 * Sets a PowerRecord builder's start zone offset, converting the desugared j$.time ZoneOffset to
 * the platform type first.
 */
package unnamed;

import android.health.connect.datatypes.PowerRecord;

import j$.time.TimeConversions;
import j$.time.ZoneOffset;

public final class PowerRecordHelper
{
    public static PowerRecord.Builder withStartZoneOffset(PowerRecord.Builder builder, ZoneOffset zoneOffset)
    {
        return builder.setStartZoneOffset(TimeConversions.convert(zoneOffset));
    }
}
