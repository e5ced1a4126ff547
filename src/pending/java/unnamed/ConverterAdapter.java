package unnamed;

public final class ConverterAdapter implements Serializer {
    public final JsonFormat delegate;

    /**
     * A null format throws at once.
     */
    public ConverterAdapter(JsonFormat jsonFormat) {
        jsonFormat.getClass();
        this.delegate = jsonFormat;
    }

    @Override
    public final Object deserialize(Class cls, String str) {
        cls.getClass();
        try {
            JsonFormat jsonFormat = this.delegate;
            return jsonFormat.decodeFromString((ValueSerializer) ClassNameUtils.serializerFor(jsonFormat.serializersModule, cls), str);
        } catch (Exception e) {
            e.getMessage();
            int i = TimeZoneSupport.DEFAULT_INT;
            return null;
        }
    }

    @Override
    public final String serialize(Class cls, Object obj) {
        cls.getClass();
        JsonFormat jsonFormat = this.delegate;
        return jsonFormat.encodeToString((ValueEncoder) ClassNameUtils.serializerFor(jsonFormat.serializersModule, cls), obj);
    }
}
