/*
 * Serializer object for List<CharSequence> that first checks the format: require rejects any
 * decoder or encoder other than FormatDecoder or FormatEncoder with an IllegalArgumentException.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CharSequenceListSerializer : KSerializer<List<CharSequence>> {
    /**
     * The descriptor pairs the list's serial name with an empty array.
     */
    override val descriptor: SerialDescriptor = DescriptorFactory.build("kotlin.collections.List<kotlin.CharSequence>", arrayOf())

    override fun deserialize(decoder: Decoder): List<CharSequence> {
        require(decoder is FormatDecoder) { SerializerErrors.decoderMessage(descriptor.serialName, decoder) }
        throw NullPointerException()
    }

    override fun serialize(encoder: Encoder, value: List<CharSequence>) {
        require(encoder is FormatEncoder) { SerializerErrors.encoderMessage(encoder, descriptor.serialName) }
        throw NullPointerException()
    }
}
