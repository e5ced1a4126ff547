package unnamed;

import android.adservices.measurement.MeasurementManager;

/**
 * Holds the platform's ad measurement manager that the wrappers built on it hand calls to.
 */
public abstract class BaseMeasurementManager {
    public final MeasurementManager measurementManager;

    protected BaseMeasurementManager(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }
}
