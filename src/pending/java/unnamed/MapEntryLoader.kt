/*
 * Loads one tile into a shared cache, first recording it as in flight with the current job, then
 * as loaded with its painter.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class MapEntryLoader(private val cache: MapImageCache, private val tile: ImageRegionTile) {
    suspend fun load(scope: JobScope) {
        val stateFlow = cache.state
        while (true) {
            val current = stateFlow.value
            // A tile that is already present throws IllegalStateException, so each tile may be
            // loaded only once.
            check(tile !in current)
            val next = current + (tile to MapImageCache.LoadState.InFlight(ContextJobs.jobOf(coroutineContext)))
            // A failed compare-and-set means another writer changed the map, so the loop rereads
            // the map and retries.
            if (stateFlow.compareAndSet(current, next)) {
                break
            }
        }
        val painter = cache.painterSource.load(tile.bounds, tile.sampleSize)
        while (true) {
            val current = stateFlow.value
            val next = current + (tile to MapImageCache.LoadState.Loaded(painter))
            if (stateFlow.compareAndSet(current, next)) {
                return
            }
        }
    }
}
