/*
 * Encodes a holder by writing its key and value as elements 0 and 1 of one structure opened on the
 * subclass's descriptor. Decoding takes one of two paths: a sequential read of both elements in
 * order, or a loop that accepts them in any order until the format signals it is done. Both paths
 * end in pairOf, so getKey, getValue and pairOf must mirror each other for a round trip to return
 * an equal holder.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure

/**
 * A private sentinel distinct from every decoded value, so a key or value that decodes to null
 * still counts as present.
 */
private val missingElement = Any()

/**
 * Serializes a key/value holder as a structure of two elements: the key at index 0, the value at
 * index 1. Subclasses give the descriptor and take the holder apart and back together.
 */
internal abstract class KeyValueBaseSerializer<K, V, R>(
    protected val keySerializer: KSerializer<K>,
    protected val valueSerializer: KSerializer<V>,
) : KSerializer<R> {

    protected abstract fun getKey(data: R): K

    protected abstract fun getValue(data: R): V

    protected abstract fun pairOf(key: K, value: V): R

    override fun serialize(encoder: Encoder, value: R) {
        val structured = encoder.beginStructure(descriptor)
        structured.encodeSerializableElement(descriptor, 0, keySerializer, getKey(value))
        structured.encodeSerializableElement(descriptor, 1, valueSerializer, getValue(value))
        structured.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): R = decoder.decodeStructure(descriptor) {
        // When the decoder promises elements in declared order, no index lookup is needed: the key
        // comes first, then the value.
        if (decodeSequentially()) {
            val key = decodeSerializableElement(descriptor, 0, keySerializer)
            val value = decodeSerializableElement(descriptor, 1, valueSerializer)
            return@decodeStructure pairOf(key, value)
        }
        var key: Any? = missingElement
        var value: Any? = missingElement
        // A repeated index overwrites the earlier element, so input with the key twice keeps the
        // last one; any index other than 0 or 1 fails at once.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> key = decodeSerializableElement(descriptor, 0, keySerializer)
                1 -> value = decodeSerializableElement(descriptor, 1, valueSerializer)
                else -> throw SerializationException("Invalid index: $index")
            }
        }
        // Checked after the loop, so input holding only a value fails here, naming the key, even
        // though the value decoded.
        if (key === missingElement) throw SerializationException("Element 'key' is missing")
        if (value === missingElement) throw SerializationException("Element 'value' is missing")
        @Suppress("UNCHECKED_CAST")
        pairOf(key as K, value as V)
    }
}
