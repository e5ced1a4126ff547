/*
 * Serializes a Compose MutableState as the bare value it holds, delegating all encoding and
 * decoding to the wrapped value serializer. Decoding wraps the decoded value in a new
 * mutableStateOf, and encoding writes the state's current value.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

class MutableStateSerializer<T>(
    val serializer: KSerializer<T>
) : kotlinx.serialization.KSerializer<MutableState<T>> {

    /**
     * Set once in init from the wrapped serializer's descriptor.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    init {
        // Primitive values keep a primitive descriptor; everything else wraps the value's descriptor.
        val inner = serializer.descriptor.kind
        descriptor = if (inner is PrimitiveKind) {
            PrimitiveSerialDescriptor("androidx.compose.runtime.MutableState", inner)
        } else {
            SerialDescriptor("androidx.compose.runtime.MutableState", serializer.descriptor)
        }
    }

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MutableState<T> {
        // Each decode creates a new state holder, so holder identity is lost across a round trip.
        return mutableStateOf(decoder.decodeSerializableValue(serializer))
    }

    override fun serialize(
        encoder: kotlinx.serialization.encoding.Encoder,
        value: MutableState<T>
    ) {
        // Only the value at call time is written; later changes are not captured.
        encoder.encodeSerializableValue(serializer, value.value)
    }

    companion object {

        fun noop() {
        }
    }
}
