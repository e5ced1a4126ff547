/*
 * Serializes a Float as the primitive FLOAT kind, passing values straight to the format's encoder
 * and decoder with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object FloatSerializer : KSerializer<Float> {
    /**
     * Formats see the serial name kotlin.Float through this descriptor.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT)

    override fun deserialize(decoder: Decoder) = decoder.decodeFloat()

    override fun serialize(encoder: Encoder, value: Float) = encoder.encodeFloat(value = value)
}
