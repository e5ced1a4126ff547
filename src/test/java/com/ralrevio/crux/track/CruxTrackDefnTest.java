package com.ralrevio.crux.track;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.codecs.Encoder;
import com.ralrevio.common.log.Logger;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CruxTrackDefnTest {

    @After
    public void restoreAssertMode() {
        Logger.setThrowOnAssert(false);
    }

    @Test
    public void displayedFieldKeysItsValueAndItsPeriodTravels() throws Exception {
        // A field picked by code, as a stored page lists it, names the value a workout tracks.
        CruxDefnType type = CruxDefnType.fromCode(CruxDefnType.SPEED_LAP_AVG.getCode());
        CruxDefn defn = type.getStdDefn();
        assertEquals(CruxDefn.overLap(CruxDataType.DISTANCE, CruxAvgType.ACCUM_OVER_TIME), defn);

        Map<CruxDefn, Double> values = new HashMap<>();
        values.put(CruxDefn.overLap(CruxDataType.DISTANCE, CruxAvgType.ACCUM_OVER_TIME), 8.5);
        assertEquals(8.5, values.get(defn), 0.0);

        // The period of the last lap counts back from the current one, so it is sent negative.
        Encoder encoder = new Encoder();
        CruxPeriodDefn.LAST_LAP.encode(encoder);
        assertEquals(CruxPeriodDefn.LAST_LAP, CruxPeriodDefn.createStdPeriod(new Decoder(encoder.toByteArray())));
        assertEquals(CruxPeriodDefn.LAST_LAP, CruxPeriodDefn.createStdPeriod(CruxPeriodDefn.LAST_LAP.toJson()));
    }

    @Test
    public void everyDefnTypeHasItsOwnCodeAndStandardDefn() {
        // A repeated code or a type without its case fails the assertion.
        Logger.setThrowOnAssert(true);
        for (CruxDefnType type : CruxDefnType.VALUES) {
            assertSame(type, CruxDefnType.fromCode(type.getCode()));
            assertNotNull(type.getStdDefn());
        }
    }

    @Test
    public void storedPeriodWithUnknownTypeIsDropped() throws Exception {
        assertNull(CruxPeriodDefn.createStdPeriod(new JSONObject("{\"periodType\":3,\"indexCode\":1}")));
    }
}
