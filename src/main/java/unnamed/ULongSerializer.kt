/*
 * Maps ULong to and from a Long written as an inline value under the serial name kotlin.ULong, so
 * all 64 bits are kept and only their reading changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.InlinePrimitiveDescriptor

/**
 * Serializer for [ULong].
 */
public object ULongSerializer : KSerializer<ULong> {
    public override val descriptor: SerialDescriptor = InlinePrimitiveDescriptor("kotlin.ULong", Long.serializer())

    /** Serializes [ULong] using its [Long] inline class representation. */
    public override fun serialize(encoder: Encoder, value: ULong) {
        // toLong keeps the bits, so ULong.MAX_VALUE is written as -1.
        encoder.encodeInline(descriptor).encodeLong(value.toLong())
    }

    /** Deserializes [ULong] using its [Long] inline class representation. */
    public override fun deserialize(decoder: Decoder): ULong {
        // toULong reverses it: a stored -1 reads back as 18446744073709551615.
        return decoder.decodeInline(descriptor).decodeLong().toULong()
    }
}
