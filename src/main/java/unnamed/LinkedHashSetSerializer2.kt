/*
 * Decodes a collection into a LinkedHashSet builder, so duplicate elements collapse and first-seen
 * order is kept.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import java.util.LinkedHashSet

class LinkedHashSetSerializer2<E>(
    eSerializer: KSerializer<E>,
) : CollectionBuilderSerializer<E, Set<E>, LinkedHashSet<E>>(eSerializer) {
    override fun builder(): LinkedHashSet<E> = LinkedHashSet()

    override fun LinkedHashSet<E>.insert(
        index: Int,
        element: E,
    ) {
        // The index is ignored, and adding an element already present changes nothing.
        add(element)
    }

    override fun builderSize(builder: LinkedHashSet<E>): Int = builder.size

    override fun checkCapacity(
        builder: LinkedHashSet<E>,
        size: Int,
    ) {}

    /**
     * An existing LinkedHashSet is reused as the builder; any other set is copied first.
     */
    override fun toBuilder(collection: Set<E>): LinkedHashSet<E> = collection as? LinkedHashSet<E> ?: LinkedHashSet(collection)

    /**
     * The builder itself is returned as the result, without a copy.
     */
    override fun toResult(builder: LinkedHashSet<E>): Set<E> = builder

    override val descriptor: SerialDescriptor = LinkedHashSetSerializer(eSerializer.descriptor)
}
