/*
 * Serializes Int values as primitive INT elements by passing each value straight to the encoder
 * and reading it straight back from the decoder, using the serial name kotlin.Int.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object IntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Int", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Int = decoder.decodeInt()

    override fun serialize(encoder: Encoder, value: Int) {
        encoder.encodeInt(value)
    }
}
