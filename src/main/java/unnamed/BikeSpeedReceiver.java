/*
 * Converts each calculated speed from an ANT+ bike speed sensor to km/h and writes it into the
 * shared BikeEquipment3 fields. It marks the equipment ready on the first positive speed. Only
 * when the speed differs from the stored one does it add the distance covered since the previous
 * changed reading to stepIndex and call publishSlopeUpdate.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeSpeedDistancePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

public final class BikeSpeedReceiver extends AntPlusBikeSpeedDistancePcc.CalculatedSpeedReceiver {
    public final BikeEquipment3 owner;

    public BikeSpeedReceiver(BikeEquipment3 bikeEquipment, BigDecimal bigDecimal) {
        super(bigDecimal);
        this.owner = bikeEquipment;
    }

    @Override
    public final void onNewCalculatedSpeed(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal calculatedSpeed) {
        double rawSpeed = calculatedSpeed.floatValue();
        // The factor 3.6 turns metres per second into km/h, so 5 m/s becomes 18 km/h.
        float untransformedSpeed = (float)(rawSpeed * 3.6d);

        owner.power = untransformedSpeed;
        if (!owner.ready && untransformedSpeed > 0f)
            owner.ready = true;

        if (untransformedSpeed != owner.speed) {
            owner.speed = untransformedSpeed;

            // A value of -1 means no earlier changed reading, so no distance is added.
            // lastEventTime only moves when the speed changes, so elapsed spans the time since the
            // last change. Gaps of 2 s or more are dropped. Example: 18 km/h over 0.5 s adds 18 *
            // 1000 / 3600 * 0.5 = 2.5.
            if (owner.lastEventTime != -1) {
                double elapsed = (System.nanoTime() - owner.lastEventTime)
                        / 1000000000.0; //Determine the amount of time between the current and previous message (in seconds)
                if (elapsed < 2)
                    owner.stepIndex += (owner.power * 1000 / 3600) * elapsed;
            }
            owner.lastEventTime = System.nanoTime();
            owner.publishSlopeUpdate();
        }
    }
}
