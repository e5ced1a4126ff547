/*
 * Singleton factory that collects the registered providers of one vision component type from the
 * container and builds the vision component from that set.
 */
package unnamed;

import java.util.Set;

public final class MlKitComponentRegistrar implements ComponentCreator {
    public static final MlKitComponentRegistrar INSTANCE = new MlKitComponentRegistrar();

    @Override
    public Object create(DependencyLookup componentContainer) {
        Set h = componentContainer.providersOf(com.google.mlkit.vision.common.internal.a.a_2.class);
        return new com.google.mlkit.vision.common.internal.a(h);
    }
}
