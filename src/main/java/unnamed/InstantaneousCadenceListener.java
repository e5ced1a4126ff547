package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.util.EnumSet;

/**
 * Written (no file holds it): the cadence a power meter measures itself, handed to
 * BikePowerEquipment, whose update sends it in the cadence slot (its power field).
 */
public final class InstantaneousCadenceListener implements AntPlusBikePowerPcc.IInstantaneousCadenceReceiver {
    public final BikePowerEquipment owner;

    public InstantaneousCadenceListener(BikePowerEquipment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewInstantaneousCadence(long estTimestamp, EnumSet<EventFlag> eventFlags, AntPlusBikePowerPcc.DataSource dataSource, int instantaneousCadence) {
        owner.power = instantaneousCadence;
        owner.pushEquipmentUpdate();
    }
}
