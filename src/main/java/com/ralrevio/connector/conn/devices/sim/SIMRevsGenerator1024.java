/*
 * Simulates a revolution sensor: each next(now) call emits at most one revolution, as a pair of
 * count and event time in 1/1024 s units, and spaces revolutions by the rpm that generatorRpm
 * gives for that time. State persists across calls, so one instance serves one stream.
 */
package com.ralrevio.connector.conn.devices.sim;

import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.common.util.PairNonNull;

public class SIMRevsGenerator1024 {

    public final IValueGenerator generatorRpm;

    public long accumRevs = 0;
    /**
     * The value -1 means no call has run yet; the first call sets it to now, so the first
     * revolution fires at once with count 0 and time 0.
     */
    public long nextRevTimeMs = -1;
    public double time1024 = 0;

    public SIMRevsGenerator1024(double minRpm, double maxRpm, double period) {
        this.generatorRpm = new SineWaveGenerator(minRpm, maxRpm, period);
    }

    public PairNonNull<Long, Long> lastResult = null;

    public PairNonNull<Long, Long> next(long now) {
        if (nextRevTimeMs == -1) nextRevTimeMs = now;

        PairNonNull<Long, Long> result = null;
        if (now >= nextRevTimeMs) {
            double rpm = generatorRpm.get(now);
            // At 60 rpm this gives 1000 ms per revolution and time1024 grows by 1024; at 70 rpm it
            // gives about 857.1 ms and 877.7.
            double msPerRev = (1.0 / rpm) * 60 * 1000;
            result = new PairNonNull<>(accumRevs, Math.round(time1024));
            accumRevs++;
            nextRevTimeMs += msPerRev;
            time1024 += (1024 * msPerRev / 1000);
        }
        lastResult = result;
        return result;
    }
}
