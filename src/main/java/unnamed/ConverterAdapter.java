/*
 * Adapts a kotlinx.serialization Json format to the Serializer interface. For each call it looks
 * up a serializer for the given class in the format's serializers module. Decoding failures return
 * null, while encoding errors reach the caller.
 */
package unnamed;

import java.lang.reflect.Type;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

public final class ConverterAdapter implements Serializer {
    public final Json delegate;

    public ConverterAdapter(Json jsonFormat) {
        jsonFormat.getClass();
        this.delegate = jsonFormat;
    }

    @Override
    public final Object deserialize(Class cls, String str) {
        cls.getClass();
        try {
            Json jsonFormat = this.delegate;
            return jsonFormat.decodeFromString(SerializersKt.serializer(jsonFormat.getSerializersModule(), (Type) cls), str);
        } catch (Exception e) {
            e.getMessage();
            int i = TimeZoneSupport.DEFAULT_INT;
            return null;
        }
    }

    @Override
    public final String serialize(Class cls, Object obj) {
        cls.getClass();
        Json jsonFormat = this.delegate;
        return jsonFormat.encodeToString(SerializersKt.serializer(jsonFormat.getSerializersModule(), (Type) cls), obj);
    }
}
