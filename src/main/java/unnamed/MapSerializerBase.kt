/*
 * Generic kotlinx.serialization base for map-like types, stored as one flat collection with each
 * key at an even index and its value at the next index. Deserialization runs through merge, which
 * fills a builder (a new one, or one made from a previous map) and converts it with toResult.
 * Subclasses supply the builder, iteration, sizing and conversion hooks.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeCollection

/**
 * Base of the map serializers (LinkedHashMapSerializer): a map is written as a collection of
 * key, value, key, value ... elements, and read back into a builder the subclass provides.
 */
abstract class MapSerializerBase<K, V, C, B : MutableMap<K, V>>(
    val keySerializer: KSerializer<K>,
    val valueSerializer: KSerializer<V>,
) : KSerializer<C> {
    abstract fun createBuilder(): B

    abstract fun builderSize(builder: B): Int

    abstract fun checkCapacity(builder: B, size: Int)

    abstract fun entriesIterator(map: C): Iterator<Map.Entry<K, V>>

    abstract fun collectionSize(map: C): Int

    abstract fun putEntry(builder: B, index: Int, key: K, value: V)

    abstract fun toBuilder(map: C): B

    abstract fun toResult(builder: B): C

    override fun serialize(encoder: Encoder, value: C) {
        val size = collectionSize(value)
        encoder.encodeCollection(descriptor, size) {
            val iterator = entriesIterator(value)
            var index = 0
            // The index advances twice per entry, so a map of 2 entries writes its first key and
            // value at 0 and 1 and the second pair at 2 and 3.
            iterator.forEach { (k, v) ->
                encodeSerializableElement(descriptor, index++, keySerializer, k)
                encodeSerializableElement(descriptor, index++, valueSerializer, v)
            }
        }
    }

    override fun deserialize(decoder: Decoder): C = merge(decoder, null)

    /** Reads the entries into previous (when given) or a new builder and returns the result. */
    fun merge(decoder: Decoder, previous: C?): C {
        val builder = if (previous != null) toBuilder(previous) else createBuilder()
        // Indices are offset by what the builder already holds, so entries read into a previous
        // map's builder are numbered after its existing ones.
        val startIndex = builderSize(builder)
        val compositeDecoder = decoder.beginStructure(descriptor)
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        if (compositeDecoder.decodeSequentially()) {
            val size = compositeDecoder.decodeCollectionSize(descriptor)
            require(size >= 0) { "Size must be known in advance when using READ_ALL" }
            checkCapacity(builder, size)
            // In sequential mode the entry count is known up front; for 3 entries the loop reads
            // keys at 0, 2 and 4, each value at the next index.
            for (index in 0 until size * 2 step 2) {
                readEntry(compositeDecoder, startIndex + index, builder, checkIndex = false)
            }
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readEntry(compositeDecoder, startIndex + index, builder, checkIndex = true)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return toResult(builder)
    }

    /** Reads a key at index and its value right after it; a value of a present key is merged. */
    private fun readEntry(decoder: CompositeDecoder, index: Int, builder: B, checkIndex: Boolean) {
        val key: K = decoder.decodeSerializableElement(descriptor, index, keySerializer)
        val valueIndex = if (checkIndex) {
            decoder.decodeElementIndex(descriptor).also {
                // A key at 4 must be followed by its value at 5; any other index fails with
                // IllegalArgumentException.
                require(it == index + 1) {
                    "Value must follow key in a map, index for key: $index, returned index for value: $it"
                }
            }
        } else {
            index + 1
        }
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        val value: V = if (builder.containsKey(key) && valueSerializer.descriptor.kind !is PrimitiveKind) {
            decoder.decodeSerializableElement(descriptor, valueIndex, valueSerializer, builder.getValue(key))
        } else {
            decoder.decodeSerializableElement(descriptor, valueIndex, valueSerializer)
        }
        putEntry(builder, index, key, value)
    }
}
