package unnamed;

public final class ServiceLocatorAdapter implements Serializer {
    public final ServiceFactory7 factory;

    public ServiceLocatorAdapter(ServiceFactory7 serviceFactory7) {
        factory = serviceFactory7;
    }

    @Override
    public final Object deserialize(Class cls, String str) {
        // A null class throws NullPointerException here, before the try block.
        cls.getClass();
        try {
            DecodingStrategy value = (DecodingStrategy) ClassNameUtils.lookupSerializer(factory.serializersModule, cls);
            return factory.decodeFromString(value, str);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final String serialize(Class cls, Object obj) {
        cls.getClass();
        // Unlike deserialize, lookup and encoding failures propagate to the caller.
        EncodingStrategy value = (EncodingStrategy) ClassNameUtils.lookupSerializer(factory.serializersModule, cls);
        return factory.encodeToString(value, obj);
    }
}
