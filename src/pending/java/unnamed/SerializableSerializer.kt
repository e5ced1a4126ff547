/*
 * Base serializer for java.io.Serializable types: subclasses inherit a fixed class descriptor and
 * final serialize and deserialize methods that accept only a TargetEncoder or TargetDecoder.
 */
package unnamed

import java.io.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class SerializableSerializer<T : Serializable> : KSerializer<T> {
    final override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "java.io.Serializable"
    )

    final override fun deserialize(decoder: Decoder): T {
        // require builds its message only when the check fails, then throws
        // IllegalArgumentException, so any other decoder is rejected before any input is read.
        require(decoder is TargetDecoder) { unsupportedDecoderMessage(descriptor.serialName, decoder) }
        throw NullPointerException()
    }

    final override fun serialize(encoder: Encoder, value: T) {
        require(encoder is TargetEncoder) { unsupportedEncoderMessage(encoder, descriptor.serialName) }
        throw NullPointerException()
    }
}
