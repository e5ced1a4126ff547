/*
 * Orders entries by sortKey descending by comparing right against left.
 */
package unnamed

class KeyedEntryDescendingComparator : Comparator<KeyedEntry> {

    override fun compare(left: KeyedEntry, right: KeyedEntry): Int {
        return right.sortKey.compareTo(left.sortKey)
    }
}
