/*
 * Supplies the LinkedHashMap hooks that MapSerializerBase calls. The descriptor is built once,
 * from the key and value descriptors, under the kotlin.collections.LinkedHashMap name.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Serializer for [LinkedHashMap] built from key and value serializers.
 */
internal class LinkedHashMapSerializer<K, V>(
    kSerializer: KSerializer<K>,
    vSerializer: KSerializer<V>
) : MapSerializerBase<K, V, Map<K, V>, LinkedHashMap<K, V>>(kSerializer, vSerializer) {
    private val mapDescriptor = ComposedSerialDescriptor(
        "kotlin.collections.LinkedHashMap",
        kSerializer.descriptor,
        vSerializer.descriptor
    )
    override val descriptor: SerialDescriptor get() = mapDescriptor
    override fun createBuilder(): LinkedHashMap<K, V> = LinkedHashMap()
    /**
     * Reports twice the entry count, counting keys and values separately.
     */
    override fun builderSize(builder: LinkedHashMap<K, V>): Int = builder.size * 2
    override fun checkCapacity(builder: LinkedHashMap<K, V>, size: Int) {}
    override fun entriesIterator(map: Map<K, V>): Iterator<Map.Entry<K, V>> = map.iterator()
    override fun collectionSize(map: Map<K, V>): Int = map.size
    /**
     * The index is ignored. A repeated key overwrites the earlier value, so the last value wins
     * but keeps the key's first insertion position.
     */
    override fun putEntry(builder: LinkedHashMap<K, V>, index: Int, key: K, value: V) {
        builder[key] = value
    }
    /**
     * Reuses the given map as the builder when it already is a LinkedHashMap, so later puts change
     * that map; any other map is copied.
     */
    override fun toBuilder(map: Map<K, V>): LinkedHashMap<K, V> = map as? LinkedHashMap<K, V> ?: LinkedHashMap(map)
    override fun toResult(builder: LinkedHashMap<K, V>): Map<K, V> = builder
}
