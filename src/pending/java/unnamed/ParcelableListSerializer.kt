/*
 * Serializer for lists of Parcelable that works only with ParcelDecoder and ParcelEncoder. Any
 * other decoder or encoder is refused with an IllegalArgumentException naming the descriptor's
 * serial name.
 */
package unnamed

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ParcelableListSerializer : KSerializer<List<Parcelable>> {
    /**
     * This serial name also appears in the error messages of both methods.
     */
    override val descriptor: SerialDescriptor =
        createClassDescriptor("kotlin.collections.List<android.os.Parcelable>")

    override fun deserialize(decoder: Decoder): List<Parcelable> {
        if (decoder !is ParcelDecoder) {
            throw IllegalArgumentException(ErrorMessages.unexpectedDecoder(descriptor.serialName, decoder))
        }
        throw NullPointerException()
    }

    override fun serialize(encoder: Encoder, value: List<Parcelable>) {
        if (encoder !is ParcelEncoder) {
            throw IllegalArgumentException(ErrorMessages.unexpectedEncoder(encoder, descriptor.serialName))
        }
        throw NullPointerException()
    }
}
