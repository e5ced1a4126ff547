/*
 * Runnable that writes a new default data collection flag to the owner's app component, logs two
 * consistency conditions, and then notifies the owner.
 */
package unnamed;

public final class DefaultDataCollectionTask implements Runnable {
    public final DataCollectionOwner owner;
    public final boolean enabled;

    public DefaultDataCollectionTask(DataCollectionOwner owner, boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppComponent appComponent = this.owner.appComponent;
        boolean wasEnabled = appComponent.isEnabled();
        Boolean dataCollectionEnabled = appComponent.dataCollectionEnabled;
        // A null stored flag counts as false, so setting false over null is logged as already set.
        boolean previous = dataCollectionEnabled != null && appComponent.dataCollectionEnabled.booleanValue();
        boolean enabled = this.enabled;
        appComponent.dataCollectionEnabled = Boolean.valueOf(enabled);
        if (previous == enabled) {
            Logger5 logger = appComponent.logger;
            AppComponent.checkLogger(logger);
            logger.alreadySetLog.log(enabled, "Default data collection state already set to");
        }
        // wasEnabled was read before the write. This logs when the write left isEnabled unchanged,
        // or when isEnabled disagrees with the new flag.
        if (appComponent.isEnabled() == wasEnabled || appComponent.isEnabled() != (appComponent.dataCollectionEnabled != null && appComponent.dataCollectionEnabled.booleanValue())) {
            Logger5 logger2 = appComponent.logger;
            AppComponent.checkLogger(logger2);
            logger2.mismatchLog.log(enabled, wasEnabled, "Default data collection is different than actual status");
        }
        // The owner is notified on every run, whether or not anything was logged.
        this.owner.notifyChanged();
    }
}
