package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikeCadencePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Written (no file holds it): the raw crank revolutions of an ANT+ cadence sensor, which
 * AntPlusBikeEquipment subscribes to in raw-cadence mode. As the power sensor's raw data receiver
 * (BikePowerDataReceiver) does with the accumulated power, the first count after readyToStart or
 * startTraining is the baseline (lastEventTime), and the training starts once, when the crank
 * turns past it (waitingForFirstEvent marks it started).
 */
public final class RawCadenceHandler implements AntPlusBikeCadencePcc.IRawCadenceDataReceiver {
    public final AntPlusBikeEquipment owner;

    public RawCadenceHandler(AntPlusBikeEquipment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewRawCadenceData(long estTimestamp, EnumSet<EventFlag> eventFlags, BigDecimal timestampOfLastEvent, long cumulativeRevolutions) {
        if (owner.lastEventTime == -1L) {
            owner.lastEventTime = cumulativeRevolutions;
            return;
        }
        if (owner.lastEventTime < cumulativeRevolutions && !owner.waitingForFirstEvent) {
            owner.waitingForFirstEvent = true;
            owner.onStartTraining();
        }
    }
}
