/*
 * Serializes a Kotlin Char as a primitive CHAR element, handing the value straight to the encoder
 * and reading it back from the decoder with no conversion.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

public object CharSerializer : KSerializer<Char> {
    /**
     * Formats see a CHAR primitive under this name.
     */
    public override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "kotlin.Char",
        PrimitiveKind.CHAR
    )

    public override fun deserialize(decoder: Decoder): Char {
        return decoder.decodeChar()
    }

    public override fun serialize(encoder: Encoder, value: Char) {
        encoder.encodeChar(value)
    }
}
