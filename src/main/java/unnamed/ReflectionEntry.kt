package unnamed

/**
 * Creates the instance registered under a lookup key; null when it gives none.
 */
interface ReflectionEntry {
    fun create(parameters: EntryParameters?): Any?
}
