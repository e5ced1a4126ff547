package unnamed

import kotlinx.serialization.KSerializer

/**
 * List-like serializer whose subclass names its builder steps builder, insert, checkCapacity and
 * toResult (LinkedHashSetSerializer2); each hands on to the matching ListLikeSerializer step.
 */
abstract class CollectionBuilderSerializer<E, C : Collection<E>, B>(
    element: KSerializer<E>,
) : ListLikeSerializer<E, C, B>(element) {
    abstract fun builder(): B

    abstract fun B.insert(index: Int, element: E)

    abstract fun checkCapacity(builder: B, size: Int)

    abstract fun toResult(builder: B): C

    final override fun createBuilder(): B = builder()

    final override fun ensureBuilderCapacity(builder: B, capacity: Int) = checkCapacity(builder, capacity)

    final override fun insertAt(builder: B, index: Int, element: E) = builder.insert(index, element)

    final override fun build(builder: B): C = toResult(builder)
}
