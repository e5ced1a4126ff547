package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Reuses the set when it is already a HashSet, so decoded elements are added to it; any other Set
 * is copied first.
 */
class HashSetSerializer<E>(eSerializer: KSerializer<E>) : CollectionSerializerBase<E, Set<E>, HashSet<E>>(
    eSerializer
) {
    override val descriptor: SerialDescriptor = HashSetDescriptor(
        eSerializer.descriptor)

    override fun createBuilder() = HashSet<E>()

    override fun HashSet<E>.builderSize() = size

    override fun HashSet<E>.checkCapacity(size: Int) {}

    /**
     * The index is ignored; a duplicate element leaves the set unchanged.
     */
    override fun HashSet<E>.insertElement(index: Int, element: E) {
        this += element
    }

    override fun Set<E>.toBuilder(): HashSet<E> =
        this as? HashSet<E>
            ?: HashSet(this)

    override fun HashSet<E>.toResult(): Set<E> = this
}
