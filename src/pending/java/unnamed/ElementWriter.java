/*
 * Encoder for a single element: it uses the serializers module of the parent tree encoder's JSON
 * configuration, and encodeString stores the string as a literal under the fixed key in that
 * encoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ElementWriter extends BaseEncoder {
    public final JsonTreeEncoder sink;
    public final String key;
    public final SerialDescriptor descriptor;

    @Override
    public final SerializersModuleBase getSerializersModule() {
        return this.sink.json.serializersModule;
    }

    @Override
    public final void encodeString(String value) {
        String value1 = value;
        // A null string throws NullPointerException before anything is stored.
        value1.getClass();
        // The literal keeps the element's descriptor, so the stored value is tied to this
        // element's description.
        JsonLiteralValue literal = new JsonLiteralValue(value1, false, this.descriptor);
        this.sink.putElement(this.key, literal);
    }

    public ElementWriter(JsonTreeEncoder sink, String key, SerialDescriptor descriptor) {
        super(0);
        this.sink = sink;
        this.key = key;
        this.descriptor = descriptor;
    }
}
