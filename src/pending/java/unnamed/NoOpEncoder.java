/*
 * Serialization encoder that discards every value it is given, using one shared instance and a
 * serializers module taken from a static field. Methods that receive objects only check them for
 * null. As a result a null string, unsupported value or descriptor throws, while primitive values
 * pass silently.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NoOpEncoder extends AbstractEncoder {
    public static final NoOpEncoder instance;
    public static final SerializersModuleImpl serializersModule;

    static {
        instance = new NoOpEncoder();
        // The module reference is read once, during class initialization.
        serializersModule = FirebaseSessionsComponent.defaultSerializer;
    }

    public NoOpEncoder() {
        super(0);
    }

    @Override
    public final SerializersModuleBase getSerializersModule() {
        return serializersModule;
    }

    @Override
    public final void encodeBoolean(boolean value) {
    }

    @Override
    public final void encodeByte(byte value) {
    }

    @Override
    public final void encodeChar(char value) {
    }

    @Override
    public final void encodeDouble(double value) {
    }

    @Override
    public final void encodeFloat(float value) {
    }

    @Override
    public final void encodeInt(int value) {
    }

    @Override
    public final void encodeString(String value) {
        // getClass makes a null string throw NullPointerException; a non-null string is ignored.
        value.getClass();
    }

    @Override
    public final void encodeUnsupported(Object value) {
        // Only null is rejected here; any other value is dropped.
        value.getClass();
    }

    @Override
    public final void encodeElement(SerialDescriptor descriptor, int index) {
        // A null descriptor throws, and the index is ignored.
        descriptor.getClass();
    }

    @Override
    public final void encodeLong(long value) {
    }

    /**
     * Nothing is written for null, the same as for every primitive.
     */
    @Override
    public final void encodeNull() {
    }

    @Override
    public final void encodeShort(short value) {
    }
}
