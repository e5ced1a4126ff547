/*
 * Serializes sets using a HashSet as the decoding buffer: each decoded element is added, its index
 * is ignored, and duplicates collapse into one entry. Encoding reuses an existing HashSet and
 * copies any other set. The suppression lets the file use the library's internal HashSetClassDesc.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.HashSetClassDesc

class HashSetSerializer<E>(eSerializer: KSerializer<E>) : CollectionBuilderSerializer<E, Set<E>, HashSet<E>>(
    eSerializer
) {
    override val descriptor: SerialDescriptor = HashSetClassDesc(
        eSerializer.descriptor)

    override fun builder() = HashSet<E>()

    override fun builderSize(builder: HashSet<E>) = builder.size

    override fun checkCapacity(builder: HashSet<E>, size: Int) {}

    override fun HashSet<E>.insert(index: Int, element: E) {
        this += element
    }

    override fun toBuilder(collection: Set<E>): HashSet<E> =
        collection as? HashSet<E>
            ?: HashSet(collection)

    override fun toResult(builder: HashSet<E>): Set<E> = builder
}
