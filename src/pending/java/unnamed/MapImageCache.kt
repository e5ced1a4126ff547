/*
 * Holds a 100 ms throttle, a channel created with 10 and a state flow that starts at
 * EmptyValues.instance; init launches ImageCacheWorker in the given scope with this instance.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MapImageCache(
    scope: TaskScope,
    val painterSource: ItemLoaderResult
) {

    val loadingThrottle: Duration = 100.toDuration(DurationUnit.MILLISECONDS)
    val requests = createChannel(10)
    val state = createStateFlow(EmptyValues.instance)

    sealed interface LoadState {
        data class Loaded(val painter: ItemLoaderResult.Painter) : LoadState
        data class InFlight(val job: JobHandle) : LoadState
    }

    init {
        launchTask(scope, block = ImageCacheWorker(this, null))
    }

}
