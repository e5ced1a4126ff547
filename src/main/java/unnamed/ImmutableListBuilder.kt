package unnamed

/**
 * Mutable list that gathers changes and then builds a new immutable list from them.
 */
interface ImmutableListBuilder<E> : MutableList<E> {
    fun build(): ImmutableList2<E>
}
