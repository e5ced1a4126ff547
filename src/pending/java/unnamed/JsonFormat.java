/*
 * Serializes values to JSON text and decodes them from text or from an already parsed JsonElement,
 * using one configuration and serializers module for every call. Encoding writes through a
 * CharBufferJsonWriter whose buffer is borrowed from a shared pool. String decoding reads through
 * a token handle built from the input, while element decoding picks a tree decoder by element
 * type. DEFAULT supplies a ready instance with an empty module.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * JSON format with configuration and caching.
 */
public abstract class JsonFormat implements ViewModelContext {

    public final JsonConfiguration configuration;
    public final SerializersModuleBase serializersModule;
    public final RequestRegistry cache;

    public JsonFormat(JsonConfiguration configuration, SerializersModuleBase serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.cache = new RequestRegistry();
    }

    @Override
    public final SerializersModuleBase getSerializersModule() {
        return serializersModule;
    }

    @Override
    public final <T> String encodeToString(ValueSerializer<? super T> serializer, T value) {
        serializer.getClass();
        CharBufferJsonWriter writer = new CharBufferJsonWriter();
        // The writer borrows its buffer from a shared pool and hands it back afterwards.
        CharArrayPool pool = CharArrayPools.shared;
        // The writer starts with a 128-char buffer; if encoding throws, the catch returns whatever
        // buffer the writer holds before rethrowing, so the pool gets it back on both paths.
        writer.buffer = pool.take(128);
        String result;
        try {
            StreamEncoder.encode(this, writer, serializer, value);
            result = writer.toString();
        } catch (Throwable e) {
            CharArrayPools.shared.release(writer.buffer);
            throw e;
        }
        pool.release(writer.buffer);
        return result;
    }

    @Override
    public final <T> T decodeFromString(ValueDeserializer<? extends T> deserializer, String string) {
        deserializer.getClass();
        string.getClass();
        TokenHandle handle = ThumbnailParser.buildTokenHandle(this, string);
        Object result = new ObjectDecoder(this, WriteMode.OBJ, handle, deserializer.getDescriptor(), null).decodeSerializableValue(deserializer);
        // finish runs only after a successful decode; an exception from decoding skips it.
        handle.finish();
        return (T) result;
    }

    public final <T> T decodeFromJsonElement(ValueDeserializer<? extends T> deserializer, JsonElement element) {
        deserializer.getClass();
        element.getClass();
        JsonTreeDecoder decoder;
        // Objects, arrays, and primitive literals or JsonNull each get a matching tree decoder; 12
        // is passed to the object decoder as it stands.
        if (element instanceof JsonObject) {
            decoder = new JsonObjectDecoder(this, (JsonObject) element, null, 12);
        } else if (element instanceof JsonArray) {
            decoder = new JsonArrayDecoder(this, (JsonArray) element);
        } else if ((element instanceof JsonLiteral) || element.equals(JsonNull.INSTANCE)) {
            decoder = new JsonPrimitiveDecoder(this, (JsonPrimitive) element, null);
        } else {
            // Any other element kind aborts through AbortHandler.fail, and the null return is
            // reached only if that call returns.
            AbortHandler.fail();
            return null;
        }
        return decoder.decodeSerializableValue(deserializer);
    }

    public static final class DefaultJsonFormat extends JsonFormat {
        public DefaultJsonFormat(JsonConfiguration configuration, SerializersModuleBase serializersModule) {
            super(configuration, serializersModule);
        }
    }

    /**
     * The default configuration passes fixed flags, a four-space string and the string "type",
     * along with the polymorphic discriminator mode.
     */
    public static final JsonFormat.DefaultJsonFormat DEFAULT = new JsonFormat.DefaultJsonFormat(
            new JsonConfiguration(false, false, false, true, "    ", false, "type", true, DiscriminatorMode.POLYMORPHIC, true),
            ModuleDefaults.empty
    );
}
