/*
 * Registers an AEAD key manager together with its wrappers, its serialization hooks and its key
 * creator in the global registries. This happens from the static initializer, which first checks
 * that no primitive class is handled by two factories. A second, fallback key manager is
 * registered only when the FIPS policy does not restrict the registry to FIPS-only.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class AeadKeyRegistrar {
    static {
        PrimitiveFactory[] factories = {new AeadKeyManager.AeadFactory(AeadCipher.class)};
        HashMap map = new HashMap<>();
        PrimitiveFactory factory = factories[0];
        // The factory map is keyed by primitive class, so two factories for the same primitive
        // would take the error branch instead of registering.
        boolean containsKey = map.containsKey(factory.primitiveClass);
        Class primitiveClass = factory.primitiveClass;
        if (!containsKey) {
            map.put(primitiveClass, factory);
            Class firstPrimitiveClass = factories[0].primitiveClass;
            DesugarCollections.unmodifiableMap(map);
            int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
            try {
                registerKeyManagers();
            } catch (GeneralSecurityException e) {
                throw new ExceptionInInitializerError(e);
            }
        } else {
            Exceptions.raise(ClassNames.describe(primitiveClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
        }
    }

    public static void registerKeyManagers() throws GeneralSecurityException {
        // Both wrappers are registered before any key manager, so primitives created from
        // registered keys can be wrapped.
        Registry.registerWrapper(AeadWrapper.INSTANCE);
        Registry.registerWrapper(LegacyAeadWrapper.INSTANCE);
        Class<AeadKeyData> keyClass = AeadKeyData.class;
        PrimitiveFactory[] factories = {new AeadKeyManager.AeadFactory(AeadCipher.class)};
        Registry.registerKeyManager(new AeadKeyManager(keyClass, factories), true);
        KeySerializer keySerializer = AeadKeySerialization.KEY_SERIALIZER;
        SerializationRegistry registry = SerializationRegistry.global;
        // Serializer, parser, parameters serializer and parameters parser are registered for the
        // key format. This lets the global serialization registry convert the key and its
        // parameters in both directions.
        registry.registerKeySerializer(AeadKeySerialization.KEY_SERIALIZER);
        registry.registerKeyParser(AeadKeySerialization.KEY_PARSER);
        registry.registerParametersSerializer(AeadKeySerialization.PARAMETERS_SERIALIZER);
        registry.registerParametersParser(AeadKeySerialization.PARAMETERS_PARSER);
        KeyCreatorRegistry creatorRegistry = KeyCreatorRegistry.global;
        creatorRegistry.register(AeadKeyManager.KEY_CREATOR);
        // In FIPS-only mode the method returns here, so no fallback manager, serializers or
        // creator are registered.
        if (FipsPolicy.onlyFips()) {
            return;
        }
        Class<FallbackKeyData> fallbackKeyClass = FallbackKeyData.class;
        PrimitiveFactory[] fallbackFactories = {new FallbackAeadFactory(AeadCipher.class)};
        Registry.registerKeyManager(new FallbackAeadKeyManager(fallbackKeyClass, fallbackFactories), true);
        registry.registerKeySerializer(FallbackKeySerialization.KEY_SERIALIZER);
        registry.registerKeyParser(FallbackKeySerialization.KEY_PARSER);
        registry.registerParametersSerializer(FallbackKeySerialization.PARAMETERS_SERIALIZER);
        registry.registerParametersParser(FallbackKeySerialization.PARAMETERS_PARSER);
        creatorRegistry.register(FallbackAeadKeyManager.KEY_CREATOR);
    }
}
