/*
 * Serializer that encodes and decodes a Compose SnapshotStateList as an ordinary list, handing
 * each element to the given element serializer.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@OptIn(ExperimentalSerializationApi::class)
public class SnapshotStateListSerializer<T>(private val elementSerializer: KSerializer<T>): KSerializer<SnapshotStateList<T>> {
    private val listSerializer = ListSerializer(elementSerializer)
    /**
     * Wraps the list descriptor under its own serial name, so formats still see a list structure.
     */
    override val descriptor: SerialDescriptor = SerialDescriptor("androidx.compose.runtime.SnapshotStateList", listSerializer.descriptor)

    override fun deserialize(decoder: Decoder): SnapshotStateList<T> {
        val value = decoder.decodeSerializableValue(listSerializer)
        // The decoded items are copied into a new snapshot list, so later changes to it are
        // tracked by Compose snapshots.
        return SnapshotStateList<T>().apply {
            addAll(value.toList())
        }
    }

    override fun serialize(encoder: Encoder, value: SnapshotStateList<T>) {
        encoder.encodeSerializableValue(listSerializer, value)
    }
}
