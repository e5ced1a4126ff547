/*
 * Serializes a Pair as a two-element class named kotlin.Pair. getKey, getValue and pairOf let the
 * base serializer read first and second and rebuild the pair.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

@PublishedApi
internal class PairSerializer<K, V>(
    keySerializer: KSerializer<K>,
    valueSerializer: KSerializer<V>,
) : KeyValueBaseSerializer<K, V, Pair<K, V>>(
    keySerializer,
    valueSerializer
) {

    override fun getKey(data: Pair<K, V>): K {
        return data.first
    }

    override fun getValue(data: Pair<K, V>): V {
        return data.second
    }

    override fun pairOf(key: K, value: V): Pair<K, V> {
        return Pair( key,  value)
    }

    /**
     * The descriptor reuses each element serializer's own descriptor, so the element kinds follow
     * the key and value types.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("kotlin.Pair") {
        element("first", keySerializer.descriptor)
        element("second", valueSerializer.descriptor)
    }
}
