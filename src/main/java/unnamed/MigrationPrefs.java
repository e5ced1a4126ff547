/*
 * Reads string preferences limited to a key set: a key outside a non-null allowed set goes to
 * IllegalStateThrower3 and yields null, otherwise the stored string or null when absent is
 * returned.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class MigrationPrefs
{
    public final SharedPreferences preferences;
    public final Set<String> allowedKeys;

    public MigrationPrefs(SharedPreferences preferences, Set<String> allowedKeys)
    {
        // Fails early with NullPointerException when preferences is null.
        preferences.getClass();

        this.preferences = preferences;
        this.allowedKeys = allowedKeys;
    }

    public final String getString(String key)
    {
        // A null key set allows every key
        if (this.allowedKeys != null && !this.allowedKeys.contains(key))
        {
            IllegalStateThrower3.throwIllegalState("Can't access key outside migration: ".concat(key));
            return null;
        }

        return this.preferences.getString(key, null);
    }
}
