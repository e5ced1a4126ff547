package unnamed;

import android.os.Bundle;

/**
 * Key lookups the navigation argument types make on a saved-state bundle.
 */
public final class BundleKeys {

    private BundleKeys() {
    }

    /**
     * True when the bundle holds the key, whatever its value (null included). name is the key
     * as the caller names it in errors.
     */
    public static boolean contains(String key, String name, Bundle bundle) {
        name.getClass();
        return bundle.containsKey(key);
    }
}
