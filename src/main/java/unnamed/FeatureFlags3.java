/*
 * A singleton StringFilter whose filter answers come from Firebase Remote Config. The config
 * instance is created lazily on first use and shared by both methods. accepts() reads a boolean
 * value by key, and the Flag names are the keys it is meant to be given. reset() applies new fetch
 * settings and then starts a fetch-and-activate, so later accepts() calls can see server values.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class FeatureFlags3 implements StringFilter {
    public static final FeatureFlags3 instance = new FeatureFlags3();
    public static final Lazy configHolder;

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
        // The supplier only runs when configHolder.getValue() is first called, so loading this
        // class does not create the config instance.
        RemoteConfigSupplier supplier = new RemoteConfigSupplier(0);
        configHolder = LazyKt.lazy(supplier);
    }

    @Override
    public final boolean accepts(String str) {
        // Lookup order is active fetched values first, then defaults; only a true-pattern value
        // yields true, and a key absent from both sources reads as false.
        Object value = configHolder.getValue();
        return ((FirebaseRemoteConfig) value).getBoolean(str);
    }

    @Override
    public final void reset() {
        // The builder keeps the last value given to it, so the settings that get applied carry a
        // minimum fetch interval of zero seconds. With that interval, the fetch below is not held
        // back by a recent fetch.
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(43200L);
        builder.setMinimumFetchIntervalInSeconds(0L);
        FirebaseRemoteConfigSettings settings = builder.build();
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) configHolder.getValue();
        // Neither the settings task nor the fetch task is waited for, so reset() returns at once.
        // accepts() keeps returning the old values until activation finishes.
        config.setConfigSettingsAsync(settings);
        // Fetch, then activation.
        config.fetchAndActivate();
    }
}
