/*
 * Checks TimeInstant under a fixed Paris default zone: formatting in another zone, counting local
 * midnights between two instants, finding the previous local midnight, and converting between the
 * 1970, 2001 and 1989 epochs.
 */
package com.ralrevio.common.datatypes;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TimeInstantTest {

    /**
     * The JVM default zone from before the test. It is put back afterwards so that other tests do
     * not inherit Paris time.
     */
    private TimeZone mDefaultZone;

    @Before
    public void useParisTime() {
        mDefaultZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(mDefaultZone);
    }

    @Test
    public void workoutTimesCountLocalDaysAndConvertBetweenEpochs() {
        // 2026-06-01 23:59 and 2026-06-02 00:01 in Paris (UTC+2).
        TimeInstant lateEvening = TimeInstant.fromString("yyyy-MM-dd HH:mm", "2026-06-01 23:59");
        // 23:59 plus 120 s is 00:01 on 2 June, so one local midnight lies between the two
        // instants. Adding 60 s more stays on 2 June, which gives zero.
        TimeInstant nextMorning = lateEvening.add(TimePeriod.fromSeconds(120));

        assertEquals("2026-06-01 21:59", lateEvening.format("yyyy-MM-dd HH:mm", TimeZone.getTimeZone("UTC")));
        assertEquals(1, lateEvening.getAgeInMidnights(nextMorning));
        assertEquals(0, nextMorning.getAgeInMidnights(nextMorning.addMs(60000)));
        assertEquals("2026-06-02 00:00", nextMorning.getPreviousMidnight().format("yyyy-MM-dd HH:mm"));

        long ms = lateEvening.asMs();
        // The instant was parsed to whole minutes, so converting it to seconds since 2001 and back
        // loses nothing.
        assertEquals(ms, TimeInstant.sec2001_to_ms1970((long) TimeInstant.ms1970_to_sec2001(ms)));
        assertEquals(TimeInstant.fromSecondsSinceRef(631065600L).asMs(), TimeInstant.sec1989_to_ms1970(0));
    }
}
