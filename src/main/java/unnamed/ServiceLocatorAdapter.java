/*
 * Implements Serializer with kotlinx.serialization Json, looking up the serializer for the given
 * class in the Json's serializers module on every call.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class ServiceLocatorAdapter implements Serializer {
    public final Json factory;

    public ServiceLocatorAdapter(Json serviceFactory7) {
        factory = serviceFactory7;
    }

    @Override
    public final Object deserialize(Class cls, String str) {
        cls.getClass();
        try {
            KSerializer value = SerializersKt.serializer(factory.getSerializersModule(), (Type) cls);
            return factory.decodeFromString(value, str);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public final String serialize(Class cls, Object obj) {
        cls.getClass();
        KSerializer value = SerializersKt.serializer(factory.getSerializersModule(), (Type) cls);
        return factory.encodeToString(value, obj);
    }
}
