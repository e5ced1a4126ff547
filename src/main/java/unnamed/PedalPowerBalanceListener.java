/*
 * Receives pedal power balance events from the ANT+ bike power plugin, but only turns the event
 * flags into a discarded string.
 */
package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusBikePowerPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.util.Objects;

import java.util.EnumSet;

public final class PedalPowerBalanceListener implements AntPlusBikePowerPcc.IPedalPowerBalanceReceiver {
    @Override
    public final void onNewPedalPowerBalance(final long estTimestamp, final EnumSet<EventFlag> eventFlag, final boolean right, final int rightPercentage) {
        Objects.toString(eventFlag);
    }
}
