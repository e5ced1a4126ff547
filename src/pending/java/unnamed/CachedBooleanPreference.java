/*
 * Holds one boolean preference. The first get reads it from the SharedPreferences given by
 * PreferenceProvider, falling back to defaultValue, and caches it. put writes through with apply
 * and updates the cache.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CachedBooleanPreference {
    public final boolean defaultValue;
    public boolean cachedValue;
    public boolean loaded;
    public final String key;
    public final PreferenceProvider preferenceStore;

    public CachedBooleanPreference(PreferenceProvider preferenceStore, String key, boolean defaultValue) {
        this.preferenceStore = preferenceStore;
        Preconditions2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final boolean get() {
        if (!this.loaded) {
            this.loaded = true;
            this.cachedValue = this.preferenceStore.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void put(boolean value) {
        SharedPreferences.Editor edit = this.preferenceStore.getPreferences().edit();
        edit.putBoolean(this.key, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later first get also sees value.
        edit.apply();
        this.cachedValue = value;
    }
}
