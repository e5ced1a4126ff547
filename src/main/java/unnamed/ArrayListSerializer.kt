/*
 * Supplies the ArrayList hooks that a list-like serializer needs: a fresh builder, its size,
 * capacity growth, insert at a position, conversion from an existing list, and the final result.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

class ArrayListSerializer<E>(
    element: KSerializer<E>
) : ListLikeSerializer<E, List<E>, ArrayList<E>>(
    element = element,
) {
    override val descriptor: SerialDescriptor =
        ArrayListDescriptor(element.descriptor)

    override fun createBuilder(): ArrayList<E> {
        return ArrayList<E>()
    }

    override fun builderSize(builder: ArrayList<E>): Int {
        return builder.size
    }

    override fun ensureBuilderCapacity(
        builder: ArrayList<E>,
        capacity: Int,
    ) {
        builder.ensureCapacity(capacity)
    }

    override fun insertAt(
        builder: ArrayList<E>,
        index: Int,
        element: E,
    ) {
        builder.add(index, element)
    }

    override fun toBuilder(collection: List<E>): ArrayList<E> {
        // An ArrayList argument is reused as the builder itself, so inserts go into that same
        // list. Any other List is copied first.
        return (collection as? ArrayList<E>) ?: ArrayList(collection)
    }

    /**
     * No copy is made: the returned List is the same ArrayList that was filled.
     */
    override fun build(builder: ArrayList<E>): List<E> {
        return builder
    }
}
