package unnamed

/**
 * Failures of iterators asked for an element they don't have.
 */
object IteratorErrors {
    @JvmStatic
    fun noSuchElement(): Nothing = throw NoSuchElementException()

    @JvmStatic
    fun noCurrentEntry(): Nothing = throw IllegalStateException()
}
