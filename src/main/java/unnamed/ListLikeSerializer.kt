/*
 * Serializes a collection through a builder the subclass supplies. serialize writes the size and
 * then each element by position. merge fills the builder either in one pass of known size or index
 * by index until DECODE_DONE, closes the structure, and builds the result.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeCollection

/**
 * Base of the list-like serializers (ArrayListSerializer): writes the collection as a sized
 * collection of elements and reads it back into a builder the subclass provides.
 */
abstract class ListLikeSerializer<E, C : Collection<E>, B>(
    private val element: KSerializer<E>,
) : KSerializer<C> {
    abstract fun createBuilder(): B

    abstract fun builderSize(builder: B): Int

    abstract fun ensureBuilderCapacity(builder: B, capacity: Int)

    abstract fun insertAt(builder: B, index: Int, element: E)

    abstract fun toBuilder(collection: C): B

    abstract fun build(builder: B): C

    override fun serialize(encoder: Encoder, value: C) {
        val size = value.size
        encoder.encodeCollection(descriptor, size) {
            val iterator = value.iterator()
            // The size is read once, so the iterator is advanced exactly that many times, and
            // positions 0 to size-1 are the indices the descriptor names.
            for (index in 0 until size) {
                encodeSerializableElement(descriptor, index, element, iterator.next())
            }
        }
    }

    override fun deserialize(decoder: Decoder): C = merge(decoder, null)

    /** Reads the elements after those already in previous (when given) and returns the result. */
    fun merge(decoder: Decoder, previous: C?): C {
        val builder = if (previous != null) toBuilder(previous) else createBuilder()
        // New elements go after what previous held: with 3 earlier elements, decoded indices 0 and
        // 1 land at 3 and 4.
        val startIndex = builderSize(builder)
        val compositeDecoder = decoder.beginStructure(descriptor)
        @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
        if (compositeDecoder.decodeSequentially()) {
            val size = compositeDecoder.decodeCollectionSize(descriptor)
            // decodeCollectionSize gives -1 when the size is unknown, and sequential reading
            // cannot proceed without it, so that case fails here.
            require(size >= 0) { "Size must be known in advance when using READ_ALL" }
            ensureBuilderCapacity(builder, startIndex + size)
            for (index in 0 until size) {
                readElement(compositeDecoder, startIndex + index, builder)
            }
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(compositeDecoder, startIndex + index, builder)
            }
        }
        // The structure is closed before build, so the decoder has finished consuming the
        // collection before the result is returned.
        compositeDecoder.endStructure(descriptor)
        return build(builder)
    }

    private fun readElement(decoder: CompositeDecoder, index: Int, builder: B) {
        insertAt(builder, index, decoder.decodeSerializableElement(descriptor, index, element))
    }
}
