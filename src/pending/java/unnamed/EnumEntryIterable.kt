/*
 * Each call to iterator() builds a new EnumEntryIterator over the same source.
 */
package unnamed

class EnumEntryIterable(private val source: EnumEntryCollectorImpl) : Iterable<String> {
    override fun iterator(): Iterator<String> {
        return EnumEntryIterator(this.source)
    }
}
