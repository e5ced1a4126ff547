/*
 * Wraps a non-null serializer so null values can be written and read: a not-null mark comes before
 * each encoded value, and a null is encoded on its own.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullableSerializer<T: Any>(val serializer: KSerializer<T>) : KSerializer<T?> {
    /**
     * The descriptor is the wrapped one marked nullable, so formats see the nullable variant.
     */
    override val descriptor: SerialDescriptor = serializer.descriptor.nullable

    override fun serialize(encoder: Encoder, value: T?) {
        if (value != null) {
            encoder.apply {
                encodeNotNullMark()
                encodeSerializableValue(serializer, value)
            }
        } else encoder.encodeNull()
    }

    override fun deserialize(decoder: Decoder): T? {
        // The read order mirrors serialize: the mark decides between decoding a value and
        // consuming the null.
        return if (decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(serializer)
        } else {
            decoder.decodeNull()
        }
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is NullableSerializer<*> && serializer == other.serializer -> true
            else -> false
        }

    override fun hashCode(): Int = serializer.hashCode()
}
