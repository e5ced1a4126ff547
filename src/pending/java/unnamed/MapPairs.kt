/*
 * Turns a map into a list of key/value Pairs in the map's iteration order.
 */
package unnamed

public open class MapPairs : MapHelpers() {
    public companion object {

        /**
         * Returns the entries of [map] as a list of key/value pairs.
         */
        @JvmStatic
        public fun <K, V> toPairList(map: Map<out K, V>): List<Pair<K, V>> {
            if (map.isEmpty()) return emptyList<Pair<K, V>>()
            with(map.iterator()) {
                if (!hasNext()) return emptyList<Pair<K, V>>()
                val first = next()
                // One entry yields an immutable single-element list; two or more fill an ArrayList
                // presized to map.size.
                if (!hasNext()) return listOf(Pair(first.key, first.value))
                val result = ArrayList<Pair<K, V>>(map.size)
                result.add(Pair(first.key, first.value))
                // A do-while fits here because hasNext() was just checked to be true.
                do {
                    val next = next()
                    result.add(Pair(next.key, next.value))
                } while (hasNext())
                return result
            }
        }
    }
}
