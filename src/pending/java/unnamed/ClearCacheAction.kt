/*
 * Empties the model held by the given ModelCache each time run is called.
 */
package unnamed

class ClearCacheAction(private val cache: ModelCache) {
    fun run() {
        cache.model.clear()
    }
}
