/*
 * Declares a store that fills a ReadOnlySet and compares two values, along with the set type
 * itself: a Collection over an ObservableSet. Reads and single-element changes go straight to the
 * backing set, while addAll always throws.
 */
package unnamed

interface SetStore {
    fun collectInto(set: ReadOnlySet)
    fun isEquivalent(first: Any, second: Any): Boolean

    // The capacity argument is not used; the backing set always starts with a capacity of six.
    class ReadOnlySet(capacity: Int) : Collection<Any> {
        val set: ObservableSet<Any> = ObservableSet(6)

        override val size: Int get() = this.set.size

        override fun isEmpty(): Boolean = this.set.size == 0

        fun add(element: Any): Boolean = set.add(element)

        fun addAll(
            elements: Collection<Any>
        ): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")

        fun clear() { set.clear() }

        override fun contains(
            element: Any
        ): Boolean = set.contains(element)

        override fun containsAll(elements: Collection<Any>): Boolean {
            // Stops at the first element not in the set; an empty argument gives true.
            for (o in elements) if (!set.contains(o)) return false
            return true
        }

        override fun iterator(): Iterator<Any> {
            // Iteration goes through a HashSetView wrapping the backing set rather than through
            // the set's own iterator.
            val view = HashSetView(set)
            return HashSetView.ElementIterator(view)
        }

        fun remove(element: Any): Boolean = set.remove(element)

        fun removeAll(elements: Collection<Any>): Boolean = set.removeAll(elements)

        fun retainAll(elements: Collection<Any>): Boolean = set.retainAll(elements)
    }

}
