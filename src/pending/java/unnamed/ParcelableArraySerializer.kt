/*
 * Serializer for arrays of Parcelable with a fixed serial name. Neither direction writes or reads
 * data. A parcel encoder or decoder ends in a NullPointerException. Any other encoder or decoder
 * ends in an IllegalArgumentException whose message is built from the descriptor kind.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParcelableArraySerializer : KSerializer<Array<Parcelable>> {
    /**
     * The serial name is the only input given to the descriptor factory.
     */
    override val descriptor: SerialDescriptor = DescriptorFactory.createDescriptor("kotlin.Array<android.os.Parcelable>")

    override fun deserialize(decoder: Decoder): Array<Parcelable> = when (decoder) {
        is ParcelDecoder -> throw NullPointerException()

        else -> throw IllegalArgumentException(
            SerializerErrors.unsupportedDecoderError(
                descriptor.kind, decoder
            ).toString()
        )
    }

    /**
     * The error helper takes the encoder first, while the decoder helper above takes the kind
     * first.
     */
    override fun serialize(encoder: Encoder, `value`: Array<Parcelable>) {
        when (encoder) {
            is ParcelEncoder -> throw NullPointerException()

            else -> throw IllegalArgumentException(
                SerializerErrors.unsupportedEncoderError(
                    encoder, descriptor.kind
                ).toString()
            )
        }
    }
}
