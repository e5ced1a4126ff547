/*
 * Base for services that must be initialized exactly once before use. Building one increments the
 * owning measurement service's created counter. initialize runs onInitialize, increments
 * initializedCount and sets the flag, while a second call reports "Can't initialize twice".
 * checkInitialized lets subclasses detect use before initialize.
 */
package unnamed;

public abstract class AbstractInitializable extends BaseService {
    public boolean initialized;

    public AbstractInitializable(AppMeasurementService appMeasurementService) {
        super(appMeasurementService);
        measurementService.created++;
    }

    public abstract void onInitialize();

    public final void checkInitialized() {
        if (!this.initialized) {
            CoroutineErrors.fail("Not initialized");
        }
    }

    public final void initialize() {
        if (!this.initialized) {
            // The flag is set only after onInitialize returns. If onInitialize throws, the
            // instance stays uninitialized and the counter is not incremented.
            onInitialize();
            super.measurementService.initializedCount++;
            this.initialized = true;
            return;
        }
        CoroutineErrors.fail("Can't initialize twice");
    }
}
