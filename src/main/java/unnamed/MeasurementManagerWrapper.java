/*
 * Builds a BaseMeasurementManager around the Android ad services MeasurementManager obtained for
 * the given context.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;

public final class MeasurementManagerWrapper extends BaseMeasurementManager {
    public MeasurementManagerWrapper(Context context) {
        super(MeasurementManager.get(context));
    }
}
