/*
 * Read-only map with a mutable builder whose build() returns one.
 */
package unnamed

interface BuildableMap<K, V> : Map<K, V> {

    fun builder(): MapBuilder2<K, V>

    interface MapBuilder2<K, V> : MutableMap<K, V> {
        fun build(): BuildableMap<K, V>
    }
}
