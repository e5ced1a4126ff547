package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;

import java.util.Map;

/**
 * The arguments bundle a route is decoded from, with the navigation type of each argument name.
 */
public final class BundleSource {
    public final Bundle bundle;
    public final Map<String, NavType<?>> types;

    public BundleSource(Bundle bundle, Map<String, NavType<?>> types) {
        this.bundle = bundle;
        this.types = types;
    }
}
