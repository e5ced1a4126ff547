package unnamed

import java.util.Arrays

/**
 * Helper class allowing to read and iterate through arrays.
 * All the write-related methods will throw UnsupportedOperationException
 */
internal class ReadOnlyArray2<T>(private val sizeIsImmutable: Boolean, private val items: Array<out T>) : Collection<T> {
    override val size: Int
        get() = items.size

    override fun contains(element: T): Boolean {
        return items.contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        // An empty collection is always contained.
        if (elements.isEmpty()) return true
        for (element in elements) {
            if (!items.contains(element)) return false
        }
        return true
    }

    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    override fun iterator(): Iterator<T> {
        return items.iterator()
    }

    // Hands out the backing array itself only when it is already a plain Object[]
    fun toArray(): Array<out Any?> {
        // Returning a subtype array such as String[] as Object[] would let callers hit
        // ArrayStoreException on writes. That is why the class must match exactly and
        // sizeIsImmutable must be set.
        if (sizeIsImmutable && items.javaClass == Array<Any?>::class.java) {
            return items
        }
        // Otherwise this returns a fresh Object[] of the same length.
        return Arrays.copyOf(items, items.size, Array<Any?>::class.java)
    }
}
