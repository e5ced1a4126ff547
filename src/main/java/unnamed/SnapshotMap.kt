/*
 * A read-only map that can also produce a snapshot, typed as Any.
 */
package unnamed

interface SnapshotMap<K, V> : Map<K, V> {
    fun snapshot(): Any
}
