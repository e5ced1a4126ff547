/*
 * Checks that raw values from a FIT record turn into app values. A FIT timestamp becomes epoch
 * milliseconds, a semicircle latitude becomes degrees, and a scaled uint16 becomes a float. The
 * invalid marker of each field type becomes null, and a sport code maps to its enum, with an
 * unknown code falling to INVALID. The second test covers a uint32 whose top bit is set, which
 * must not read as negative.
 */
package com.ralrevio.crux.fit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ralrevio.common.datatypes.Angle;

import java.util.Date;

import org.junit.Test;

import unnamed.Sport;

public class CruxFitValuesTest {

    @Test
    public void recordFieldsReadFromFitFileBecomeTimeAndPosition() {
        // Raw values as a FIT record carries them: seconds since 1989-12-31 and semicircles.
        long fitTimestamp = 1000000000L;
        int rawLat = 610839793;     // 51.2 degrees
        int rawSpeed = 8250;        // mm/s

        CruxRecordMesgImplem record = new CruxRecordMesgImplem(CruxFitUtils.toTimeMs(fitTimestamp), true);
        record.setPositionLat(CruxFitValid.sint32(rawLat));

        // The FIT epoch offset used in the second test is 631065600000 ms, so 1000000000 s after
        // it gives 631065600000 + 1000000000000 = 1631065600000 ms.
        assertEquals(1631065600000L, record.getTimeMs());
        assertEquals(51.2, Angle.semi_to_deg(record.getPositionLat()), 1e-6);
        // The raw value is divided by the scale: 8250 / 1000 gives 8.25 with an offset of 0.
        assertEquals(8.25f, CruxFitValid.uint16(rawSpeed, 1000, 0), 0f);
        assertNull(CruxFitValid.uint16(CruxFitValid.INVALID_UINT16, 1000, 0));
        assertNull(CruxFitValid.sint32(CruxFitValid.INVALID_SINT32));
        assertEquals(Sport.CYCLING, Sport.fromCode((short) 2));
        assertEquals(Sport.INVALID, Sport.fromCode((short) 200));
    }

    @Test
    public void uint32AboveTheSignedRangeStaysPositive() {
        // 0x80000000 seconds after the FIT epoch is in 2058.
        int raw = 0x80000000;
        // Read as a signed int, 0x80000000 is -2147483648, so uint32 must widen it without sign
        // extension to get 2147483648.
        assertEquals(Long.valueOf(2147483648L), CruxFitValid.uint32(raw));
        assertEquals(new Date(631065600000L + 2147483648000L), CruxFitValid.validTime(raw).getDate());
        assertNull(CruxFitValid.uint32(CruxFitValid.INVALID_UINT32));
    }
}
