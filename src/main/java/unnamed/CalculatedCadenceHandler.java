package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Written (no file holds it): the cadence an ANT+ cadence sensor calculates, handed to
 * AntPlusBikeEquipment, whose update sends it in the cadence slot (its lastPower field). As its
 * speed receiver does with the speed, it updates only when the cadence changed (lastCadence holds
 * the previous one).
 */
public final class CalculatedCadenceHandler implements AntPlusBikeCadencePcc.ICalculatedCadenceReceiver {
    public final AntPlusBikeEquipment owner;

    public CalculatedCadenceHandler(AntPlusBikeEquipment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewCalculatedCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal calculatedCadence) {
        int cadence = calculatedCadence.intValue();
        owner.lastPower = cadence;
        if (cadence != owner.lastCadence) {
            owner.lastCadence = cadence;
            owner.updatePowerFromSlope();
        }
    }
}
