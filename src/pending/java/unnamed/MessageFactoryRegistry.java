/*
 * Builds the lookup that maps a message class to its MessageInfo. It is a composite registry that
 * asks ProtoMessageInfoFactory first and a descriptor-based registry second, and it stops at the
 * first registry that claims the class. The second registry is found by reflection at construction
 * time and is replaced by EMPTY_FACTORY when it cannot be loaded.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryRegistry {
    /**
     * Claims no classes, so a composite holding it never reaches its findAdapter.
     */
    public static final AdapterRegistry EMPTY_FACTORY = new AdapterRegistry() {
        @Override
        public final MessageInfo findAdapter(Class<?> cls) {
            throw new IllegalStateException("This should never be called.");
        }

        @Override
        public final boolean hasAdapter(Class<?> cls) {
            return false;
        }
    };
    public final CompositeFactory messageInfoFactory;

    public MessageFactoryRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        AdapterRegistry allFactories;
        SchemaRegistry schemaRegistry = SchemaRegistry.instance;
        // The descriptor-based factory is optional; fall back to the empty one when it is missing.
        try {
            // A missing class, a missing getInstance method, a failed call or a failed cast all
            // land in the catch below.
            allFactories = (AdapterRegistry) Class.forName("androidx.health.platform.client.proto.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
        } catch (Exception e) {
            allFactories = EMPTY_FACTORY;
        }
        // Array order decides precedence: for a class both registries claim,
        // ProtoMessageInfoFactory's adapter is used.
        AdapterRegistry[] allFactories2 = {ProtoMessageInfoFactory.INSTANCE, allFactories};
        CompositeFactory compositeFactory = new CompositeFactory();
        compositeFactory.factories = allFactories2;
        Charset charset = androidx.health.platform.client.proto.y.a;
        this.messageInfoFactory = compositeFactory;
    }

    public static final class CompositeFactory implements AdapterRegistry {
        public AdapterRegistry[] factories;

        @Override
        public final MessageInfo findAdapter(Class<?> cls) {
            // Returns the adapter from the first registry whose hasAdapter is true; when none
            // claims cls, the class name goes to Failures.fail, and null is returned if that call
            // comes back.
            for (AdapterRegistry adapterRegistry : this.factories) {
                if (adapterRegistry.hasAdapter(cls)) {
                    return adapterRegistry.findAdapter(cls);
                }
            }
            Failures.fail("No factory is available for message type: ".concat(cls.getName()));
            return null;
        }

        @Override
        public final boolean hasAdapter(Class<?> cls) {
            for (AdapterRegistry adapterRegistry : this.factories) {
                if (adapterRegistry.hasAdapter(cls)) {
                    return true;
                }
            }
            return false;
        }
    }
}
