/*
 * Fills a missing config for an app id, then returns the resulting snapshot entry, or null. An
 * experiment flag picks the source. With the flag on, a database record is parsed and cached. With
 * it off, only a cached message with a non-zero list count is used. Both paths read the result
 * back from the handler's snapshot after caching.
 */
package unnamed;

import android.text.TextUtils;

public final class AppConfigCacheLoader extends BaseHandler {
    public final AppSettings settings;

    public AppConfigCacheLoader(AppSettings settings) {
        super(20);
        this.settings = settings;
    }

    @Override
    public final Object loadAppEesConfig(Object obj) {
        String str = (String) obj;
        // Empty ids are rejected before any lookup.
        Preconditions2.checkNotEmpty(str);
        AppSettings settings = this.settings;
        MapLike mapLike = settings.cache;
        AppComponent appComponent = settings.appComponent;
        BaseHandler baseHandler = settings.handler;
        if (appComponent.flags.isEnabled(null, ExperimentFlags.EES_CONFIG_FROM_DATABASE)) {
            settings.checkState();
            Preconditions2.checkNotEmpty(str);
            DatabaseHelper databaseHelper = settings.databaseHolder.helper;
            AppMeasurementService.ensureInitialized(databaseHelper);
            AppConfigRecord record = databaseHelper.getAppConfig(str);
            // When the database has no record, the method falls through to null.
            if (record != null) {
                Logger5 logger5 = appComponent.logger;
                AppComponent.checkInitialized(logger5);
                logger5.info.log(str, "Populate EES config from database on cache miss. appId");
                settings.cacheConfig(str, settings.parseConfig(str, record.data));
                return (EvaluationResult) baseHandler.snapshot().get(str);
            }
        } else {
            settings.checkState();
            Preconditions2.checkNotEmpty(str);
            if (!TextUtils.isEmpty(str)) {
                TrackingDataMessage config = (TrackingDataMessage) mapLike.get(str);
                // A missing message, or one whose list count is zero, leads to null.
                if (config != null && config.getListCCount() != 0) {
                    // Loads the config when the key has no usable entry; otherwise it caches the
                    // stored message again.
                    if (!mapLike.containsKey(str) || mapLike.get(str) == null) {
                        settings.loadConfig(str);
                    } else {
                        settings.cacheConfig(str, (TrackingDataMessage) mapLike.get(str));
                    }
                    return (EvaluationResult) baseHandler.snapshot().get(str);
                }
            }
        }
        return null;
    }
}
