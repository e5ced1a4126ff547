/*
 * Singleton value encoder that writes a MessagingClientEventWrapper's event as a single field
 * named messagingClientEvent, tagged 1, into the encoder context it is given.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements ValueEncoder {
    public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
    public static final FieldSpec DESCRIPTOR;

    static {
        // The field descriptor is built once, in the static initializer, and shared by every
        // encode call.
        HashMap map = AnnotationMaps.mapOf(FieldTag.class, new FieldTagValue(1));
        DESCRIPTOR = new FieldSpec("messagingClientEvent", PropertyMaps.copyOf(map));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessagingClientEventWrapper wrapper = (MessagingClientEventWrapper) value;
        ((EncoderContext) context).add(DESCRIPTOR, wrapper.event);
    }
}
