/*
 * Declares a kotlinx serializer for a SparseArray of Parcelables under a fixed descriptor name.
 * Neither serialize nor deserialize returns normally, whatever encoder or decoder is passed.
 */
package unnamed

import android.os.Parcelable
import android.util.SparseArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SparseArrayParcelableSerializer : KSerializer<SparseArray<Parcelable>> {
    /**
     * This serial name is also the one reported in the error messages below.
     */
    override val descriptor: SerialDescriptor =
        DescriptorFactory.classDescriptor("android.util.SparseArray<android.os.Parcelable>")

    override fun deserialize(decoder: Decoder): SparseArray<Parcelable> {
        if (decoder is BundleDecoder) {
            throw NullPointerException()
        } else {
            // Any decoder other than BundleDecoder is rejected with an IllegalArgumentException
            // whose message is built from the serial name and the decoder.
            throw IllegalArgumentException(
                SerializerErrors.decoderErrorMessage(descriptor.serialName, decoder).toString()
            )
        }
    }

    override fun serialize(
        encoder: Encoder,
        value: SparseArray<Parcelable>,
    ) {
        if (encoder is BundleEncoder) {
            throw NullPointerException()
        } else {
            // Any encoder other than BundleEncoder is rejected the same way, with the arguments
            // passed in the opposite order.
            throw IllegalArgumentException(
                SerializerErrors.encoderErrorMessage(encoder, descriptor.serialName).toString()
            )
        }
    }
}
