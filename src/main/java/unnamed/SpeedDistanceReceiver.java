/*
 * Takes calculated speed from an ANT+ bike speed sensor and stores it in km/h on the owning
 * equipment. It also adds whole metres of travelled distance to the owner's rolling counter. The
 * time between callbacks is measured with System.nanoTime, so the first callback and any gap of 2
 * s or more add no distance. The timestamp is refreshed on every callback, and power is recomputed
 * only when the speed changed.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

public final class SpeedDistanceReceiver extends AntPlusBikeSpeedDistancePcc.CalculatedSpeedReceiver {
    public final AntPlusBikeEquipment tracker;
    /**
     * Holds the part of a metre not yet counted, always in [0, 1) after each update, so many short
     * steps still add up.
     */
    private double fractionalMeters;

    public SpeedDistanceReceiver(AntPlusBikeEquipment owner, BigDecimal initialSpeed) {
        super(initialSpeed);
        this.tracker = owner;
    }

    @Override
    public final void onNewCalculatedSpeed(long timestamp, EnumSet<EventFlag> flags, BigDecimal calculatedSpeed) {
        float speedMs = calculatedSpeed.floatValue();
        // Converts m/s to km/h: 5 m/s × 3.6 gives 18 km/h.
        float speedKmh = (float) (speedMs * 3.6);
        this.tracker.lastSpeed = speedKmh;

        float lastDist = this.tracker.lastDistance;
        // lastDistance holds the previous speed. Power is only recalculated when the speed changed.
        if (speedKmh != lastDist) {
            this.tracker.lastDistance = speedKmh;
        }
        {

            long lastEvent = this.tracker.lastEventTimestamp;
            // A value of -1 means there was no earlier reading; in that case the call only records
            // the timestamp.
            if (lastEvent != -1L) {
                double elapsedSec = (System.nanoTime() - lastEvent) / 1.0E9d;
                // A gap of 2 s or more is dropped instead of added.
                if (elapsedSec < 2.0) {
                    float kmh = this.tracker.lastSpeed;
                    // Distance covered in metres since the previous reading
                    double metersPerHour = kmh * 1000.0F / 3600.0F * elapsedSec;
                    // For example, 18 km/h over 1.5 s gives 5 m/s × 1.5 = 7.5 m. The fraction is
                    // carried over to the next addition.
                    double totalMeters = this.fractionalMeters + metersPerHour;
                    long wholeMeters = (long) totalMeters;
                    this.fractionalMeters = totalMeters - wholeMeters;
                    this.tracker.rollingEventCount = (int) ((long) this.tracker.rollingEventCount + wholeMeters);
                }
            }

            // Refreshed even when the gap was dropped, so the next interval starts from this
            // callback.
            this.tracker.lastEventTimestamp = System.nanoTime();
            if (speedKmh != lastDist) {
                this.tracker.updatePowerFromSlope();
            }
        }
    }
}
