package unnamed;

import java.util.HashMap;
import java.util.regex.Pattern;

import kotlin.Unit;

import org.json.JSONException;

/**
 * Reads boolean feature flags from remote config by parameter key.
 */
public final class FeatureFlags3 implements StringFilter {
    public static final FeatureFlags3 instance = new FeatureFlags3();
    public static final LazyHolder configHolder;

    public enum Flag {
        ENABLE_CONTROL_SPEED,
        ENABLE_SOCKET_NOTIFICATION,
        ENABLE_OUTDOOR,
        ENABLE_OCTOPUS,
        ENABLE_FENTENO,
        ENABLE_EVENT_MIX,
        ENABLE_EVENT_AFTER_PREVIOUS_VIDEO,
        ENABLE_EVENT_FREQUENCY,
        ENABLE_EVENT_DATE,
        ENABLE_EVENT_STEP_BY_STEP,
        ENABLE_EVENT_TREASURE,
        ZENDESK_AI_BOT,
        ENABLE_ZIP_POST_ACTIVITIES,
        ENABLE_NEW_TRAINING_SCREEN_SCENIC,
        ENABLE_NEW_TRAINING_SCREEN_COACHING,
        ENABLE_NEW_TRAINING_SCREEN_FREE_RIDE,
        ENABLE_NEW_TRAINING_SCREEN_MAP_MODE,
        ENABLE_NEW_TRAINING_SCREEN_WORKOUT
    }

    static {
        // The remote config handler is created on first use, not when the class loads.
        RemoteConfigSupplier supplier = new RemoteConfigSupplier(0);
        configHolder = new LazyHolder<>(supplier);
    }

    @Override
    public final boolean accepts(String str) {
        // Lookup order is active fetched values first, then defaults. A missing container or a
        // JSON error counts as absent.
        Object value = configHolder.getValue();
        ParameterHandler handler = ((RemoteConfigHandler) value).parameterHandler;
        Pattern falsePattern = ParameterHandler.FALSE_PATTERN;
        Pattern truePattern = ParameterHandler.TRUE_PATTERN;
        ConfigCache activeCache = handler.activeCache;
        com.google.firebase.remoteconfig.internal.b activeContainer = activeCache.getContainer();
        String defaultValue = null;
        String string;
        if (activeContainer != null) {
            try {
                string = activeContainer.b.getString(str);
            } catch (JSONException e) {
                string = null;
            }
        } else {
            string = null;
        }
        // Only strings matching the true or false pattern decide the result, and only then are
        // listeners notified.
        if (string != null) {
            if (truePattern.matcher(string).matches()) {
                handler.notifyListeners(str, activeCache.getContainer());
                return true;
            }
            if (falsePattern.matcher(string).matches()) {
                handler.notifyListeners(str, activeCache.getContainer());
                return false;
            }
        }
        com.google.firebase.remoteconfig.internal.b defaultsContainer = handler.defaultsCache.getContainer();
        if (defaultsContainer != null) {
            try {
                defaultValue = defaultsContainer.b.getString(str);
            } catch (JSONException e) {
            }
        }
        // Only a true-pattern default yields true. A false-pattern or unrecognised default falls
        // through.
        if (defaultValue != null) {
            if (truePattern.matcher(defaultValue).matches()) {
                return true;
            }
            falsePattern.matcher(defaultValue).matches();
        }
        // A key absent from both sources reads as false.
        return false;
    }

    @Override
    public final void reset() {
        ConfigSettings.Builder builder = new ConfigSettings.Builder();
        builder.minimumFetchInterval = 43200L;
        // Overrides the line above, so the interval is 0 and every fetch goes to the server.
        builder.minimumFetchInterval = 0L;
        Unit unit = Unit.INSTANCE;
        ConfigSettings settings = new ConfigSettings(builder);
        LazyHolder holder = configHolder;
        RemoteConfigHandler config = (RemoteConfigHandler) holder.getValue();
        TaskUtils.call(config.executor, new SettingsUpdater(config, settings));
        RemoteConfigHandler fetchConfig = (RemoteConfigHandler) holder.getValue();
        com.google.firebase.remoteconfig.internal.c fetchHandler = fetchConfig.fetchHandler;
        // Stored interval in seconds, defaulting to 43200 (43200 / 3600 = 12 hours).
        long interval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", 43200L);
        HashMap map = new HashMap<>(fetchHandler.h);
        // Copies the custom headers before adding the fetch-type header, so the shared map is left
        // unchanged.
        map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        PendingTask task = fetchHandler.e_3.b().continueWithTask(fetchHandler.c, new FetchContinuation(fetchHandler, interval, map));
        FetchResultContinuation resultContinuation = new FetchResultContinuation();
        // Fetch, then the result continuation, then activation on the config executor, then the
        // completion listener.
        task.onSuccessTask(DirectExecutor.INSTANCE, resultContinuation).onSuccessTask(fetchConfig.executor, new ActivateContinuation(fetchConfig)).addOnCompleteListener(new FetchCompleteListener());
    }
}
