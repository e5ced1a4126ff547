/*
 * Holds a mutable map from string keys to InstanceFactory, empty on construction; the container
 * argument is not stored.
 */
package unnamed;

import java.util.HashMap;

public final class ProviderRegistry {

    public final HashMap<String, InstanceFactory> providers = new HashMap<>();

    public ProviderRegistry(DependencyContainer container) {
    }
}
