package unnamed

/**
 * Failure of a take from an empty collection; message says which.
 */
fun reportError(message: String): Nothing = throw NoSuchElementException(message)

/**
 * A new list holding the elements in iteration order.
 */
fun <T> copyToList(iterable: Iterable<T>): List<T> = iterable.toMutableList()
