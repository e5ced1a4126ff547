package unnamed

import android.content.SharedPreferences

/**
 * Whether a feature is on: the value stored under its key, else the default the caller gives.
 */
class FeatureRepository(val preferences: SharedPreferences) {
    fun isEnabled(feature: Feature, defaultValue: Boolean): Boolean =
        preferences.getBoolean(feature.key, defaultValue)
}
