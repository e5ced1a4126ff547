package unnamed;

import com.dsi.ant.plugins.antplus.pccbase.AntPlusCommonPcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.util.EnumSet;

/**
 * Written (no file holds it): FitnessViewModel's receiver of the fitness machine's manufacturer
 * page. Like PedalPowerBalanceListener it keeps nothing.
 */
public final class ManufacturerIdReceiver implements AntPlusCommonPcc.IManufacturerIdentificationReceiver {
    @Override
    public final void onNewManufacturerIdentification(long estTimestamp, EnumSet<EventFlag> eventFlags, int hardwareRevision, int manufacturerID, int modelNumber) {
    }
}
