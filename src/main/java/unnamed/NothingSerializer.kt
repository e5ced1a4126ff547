/*
 * Gives kotlinx.serialization a serializer for Nothing by reusing the library's internal
 * NothingSerialDescriptor, which is why the file suppresses invisible-member and
 * invisible-reference errors. serialize and deserialize each throw SerializationException with its
 * own message, and that is how deserialize can declare a Nothing return type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.NothingSerialDescriptor

// kotlin.Nothing has no instances, so both directions always fail.
public object NothingSerializer : KSerializer<Nothing> {
    override val descriptor: SerialDescriptor = NothingSerialDescriptor

    override fun serialize(
        encoder: Encoder,
        value: Nothing
    ) {
        throw SerializationException("'kotlin.Nothing' cannot be serialized")
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw SerializationException("'kotlin.Nothing' does not have instances")
    }
}
