/*
 * Base for immutable lists whose edit methods return a new list rather than changing this one.
 * Subclasses supply indexOf, get, size, listIterator(index), builder and the edits. Membership,
 * iteration and sublists are derived here from indexOf and listIterator.
 */
package unnamed

abstract class ImmutableList2<E> : AbstractList<E>(), ImmutableListView<E> {
    abstract fun filter(filter: (E) -> Boolean): ImmutableList2<E>
    abstract fun plus(element: E): ImmutableList2<E>
    abstract fun builder(): ImmutableListBuilder<E>
    abstract fun addAt(index: Int, element: E): ImmutableList2<E>
    abstract fun setAt(index: Int, element: E): ImmutableList2<E>
    abstract fun removeAt(index: Int): ImmutableList2<E>

    /**
     * Relies on indexOf returning -1 for an absent element.
     */
    final override fun contains(element: E): Boolean {
        return indexOf(element) != -1
    }

    /**
     * True for an empty collection.
     */
    final override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { contains(it) }
    }

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }

    /**
     * Returns a view over this list.
     */
    final override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return ImmutableListView.ListViewSubList(this, fromIndex, toIndex)
    }

    /**
     * The elements are added to whatever builder() starts with, in the collection's iteration
     * order.
     */
    open fun withAll(elements: Collection<E>): ImmutableList2<E> {
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }
}
