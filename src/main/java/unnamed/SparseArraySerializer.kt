/*
 * Encodes an Android SparseArray through a surrogate made of two parallel lists, one for keys and
 * one for values. The descriptor comes from that surrogate.
 */
package unnamed

import android.util.SparseArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class SparseArraySerializer<T>(
    elementSerializer: KSerializer<T>
) : KSerializer<SparseArray<T>> {

    @Serializable
    @SerialName("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate")
    private class SparseArraySurrogate<T>(
        val keys: List<Int>,
        val values: List<T>
    )

    private val surrogateSerializer = SparseArraySurrogate.serializer(elementSerializer)

    override val descriptor: SerialDescriptor = surrogateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: SparseArray<T>) {
        // Keys and values are read by the same index, so keys[i] pairs with values[i]. An empty
        // array encodes as two empty lists.
        encoder.encodeSerializableValue(
            surrogateSerializer,
            SparseArraySurrogate(
                keys = List(value.size()) { value.keyAt(it) },
                values = List(value.size()) { value.valueAt(it) },
            )
        )
    }

    override fun deserialize(decoder: Decoder): SparseArray<T> {
        val surrogate = decoder.decodeSerializableValue(surrogateSerializer)
        // Lists of unequal length throw IllegalArgumentException.
        require(surrogate.keys.size == surrogate.values.size)
        return SparseArray<T>(surrogate.keys.size).apply {
            for (i in surrogate.keys.indices) {
                // For example, keys [3, 7] with values [a, b] give {3: a, 7: b}. Serialized keys
                // come out ascending, which suits append.
                append(surrogate.keys[i], surrogate.values[i])
            }
        }
    }
}
