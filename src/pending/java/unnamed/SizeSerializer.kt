/*
 * Declares a kotlinx.serialization serializer for android.util.Size whose descriptor is named
 * "android.util.Size". Both serialize and deserialize first require the encoder or decoder to be
 * the custom format type. Otherwise they throw IllegalArgumentException carrying a mismatch
 * message from SerializerErrors.
 */
package unnamed

import android.util.Size
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SizeSerializer : KSerializer<Size> {
    override val descriptor: SerialDescriptor =
        DescriptorFactory.build("android.util.Size")

    override fun deserialize(decoder: Decoder): Size {
        require(decoder is CustomFormatDecoder) {
            SerializerErrors.decoderMismatch(descriptor.serialName, decoder)
        }
        throw NullPointerException()
    }

    override fun serialize(encoder: Encoder, value: Size) {
        require(encoder is CustomFormatEncoder) {
            SerializerErrors.encoderMismatch(encoder, descriptor.serialName)
        }
        throw NullPointerException()
    }
}
