package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Written (no file holds it): the cadence an ANT+ cadence sensor calculates, handed to
 * BikeEquipment3, whose update sends it in the cadence slot (bikeCadence). As its speed receiver
 * does with the speed, it publishes only when the cadence changed.
 */
public final class BikeCadenceReceiver implements AntPlusBikeCadencePcc.ICalculatedCadenceReceiver {
    public final BikeEquipment3 owner;

    public BikeCadenceReceiver(BikeEquipment3 owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewCalculatedCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal calculatedCadence) {
        int cadence = calculatedCadence.intValue();
        if (cadence != owner.bikeCadence) {
            owner.bikeCadence = cadence;
            owner.publishSlopeUpdate();
        }
    }
}
