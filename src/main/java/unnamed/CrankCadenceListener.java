package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Written (no file holds it): the crank cadence a power meter calculates, handed to
 * BikePowerEquipment, whose update sends it in the cadence slot (its power field).
 */
public final class CrankCadenceListener implements AntPlusBikePowerPcc.ICalculatedCrankCadenceReceiver {
    public final BikePowerEquipment owner;

    public CrankCadenceListener(BikePowerEquipment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewCalculatedCrankCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, AntPlusBikePowerPcc.DataSource dataSource, BigDecimal calculatedCrankCadence) {
        owner.power = calculatedCrankCadence.intValue();
        owner.pushEquipmentUpdate();
    }
}
