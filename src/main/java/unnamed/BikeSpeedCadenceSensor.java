/*
 * Tracks bike cadence and speed from cumulative revolution counters and event times. Each update
 * compares the new sample with the stored previous one. It recomputes only when both the counter
 * and the time advanced from non-zero earlier values, then always stores the sample for the next
 * call. If the input stays unchanged for more than three seconds after the last computed value,
 * the reading drops to zero.
 */
package unnamed;

import android.content.Context;

public class BikeSpeedCadenceSensor extends BleEquipmentController {

    public float speed; // bike speed km/h
    public int lastWheelRevolutions;
    public long lastWheelTime;
    public int cadence;
    public int lastCrankRevolutions;
    public int lastCrankTime;

    /**
     * Wall-clock millis of the last computed value; null until one is computed, which keeps the
     * zero rule from firing before any real reading.
     */
    public Long lastCrankTimestamp;
    public Long lastWheelTimestamp;

    public BikeSpeedCadenceSensor(Context context, String address) {
        super(context, address);
    }



    public final void updateCrank(int crankRevolutions, int crankEventTime) {

        float deltaRevs = crankRevolutions - lastCrankRevolutions;

        // Integer division: 3999 ms elapsed gives 3, so zero is set only from 4000 ms on.
        if (deltaRevs == 0 && lastCrankTimestamp != null && (System.currentTimeMillis() - lastCrankTimestamp) / 1000L > 3) {
            cadence = 0;
        } else if (crankEventTime > lastCrankTime && lastCrankTime > 0 && crankRevolutions > lastCrankRevolutions && lastCrankRevolutions > 0) {
            lastCrankTimestamp = System.currentTimeMillis();
            final float timeDeltaMinutes = 60f * 1024f;
            // Times count 1/1024 s ticks, so 2 revolutions over 2048 ticks gives 2 * 61440 / 2048
            // = 60 per minute.
            cadence = (int) ((deltaRevs * timeDeltaMinutes) / (crankEventTime - lastCrankTime));
        }

        // Stored on every call, including skipped ones, so a first sample or a counter that did
        // not grow only primes the next call.
        lastCrankRevolutions = crankRevolutions;
        lastCrankTime = crankEventTime;
    }

    public final void updateWheel(long wheelEventTime, int wheelRevolutions, float circumference) {

        float deltaTime = wheelEventTime - lastWheelTime;

        // Unlike cadence, the zero rule here keys on an unchanged event time rather than on
        // unchanged revolutions.
        if (deltaTime == 0 && lastWheelTimestamp != null && (System.currentTimeMillis() - lastWheelTimestamp) / 1000L > 3) {
            speed = 0;
        } else if (wheelRevolutions > lastWheelRevolutions && lastWheelRevolutions > 0 && wheelEventTime > lastWheelTime && lastWheelTime > 0) {
            lastWheelTimestamp = System.currentTimeMillis();
            float deltaRevs = wheelRevolutions - lastWheelRevolutions;
            float circumferenceInMeters = mWheelCircumference / 1000f;
            speed = circumference * deltaTime * circumferenceInMeters / deltaRevs * 3.6f;
        }

        lastWheelTime = wheelEventTime;
        lastWheelRevolutions = wheelRevolutions;
    }
}
