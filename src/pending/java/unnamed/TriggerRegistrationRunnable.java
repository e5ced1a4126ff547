/*
 * Registers triggers when the property store reports eligibility 1, after first cancelling any
 * pending inactivity task; in every other case it only logs a warning.
 */
package unnamed;

public final class TriggerRegistrationRunnable implements Runnable {
    public final AppComponent owner;

    public TriggerRegistrationRunnable(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public final void run() {
        AppComponent owner = this.owner;
        ConditionalPropertyStore propertyStore = owner.propertyStore;
        TriggerController triggerController = owner.triggerController;
        AppComponent.verifyPropertyStore(propertyStore);
        propertyStore.checkThread();
        // Any value other than 1L, including 0, takes the warning path.
        if (propertyStore.triggerEligibility() == 1L) {
            AppComponent.verifyTriggerController(triggerController);
            triggerController.checkThread();
            InactivityTask inactivityTask = triggerController.inactivityTask;
            if (inactivityTask != null) {
                inactivityTask.cancel();
            }
            AppComponent.verifyTriggerController(triggerController);
            Runnable runnable = () -> triggerController.registerTriggers();
            // registerTriggers runs on a new thread, so run() returns before registration finishes
            // and does not see any failure that happens there.
            new Thread(runnable).start();
            return;
        }
        AppLogger logger = owner.logger;
        AppComponent.verifyLogger(logger);
        logger.diagnostics.warn("registerTrigger called but app not eligible");
    }
}
