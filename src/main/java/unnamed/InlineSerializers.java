/*
 * Recognises the descriptors of the four unsigned integer types (UInt, ULong, UByte, UShort) when
 * they are inline.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.UByteSerializer;
import kotlinx.serialization.internal.UIntSerializer;

public final class InlineSerializers {
    public static final Set<SerialDescriptor> inlineDescriptors = kotlin.collections.SetsKt.setOf(new SerialDescriptor[]{UIntSerializer.INSTANCE.getDescriptor(), ULongSerializer.INSTANCE.getDescriptor(), UByteSerializer.INSTANCE.getDescriptor(), UShortSerializer.INSTANCE.getDescriptor()});

    public static final boolean isInlineSerializable(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        // Both checks must hold, so a descriptor that is inline but not one of the four gives
        // false, and so does one of the four that is not marked inline.
        return serialDescriptor.isInline() && inlineDescriptors.contains(serialDescriptor);
    }
}
