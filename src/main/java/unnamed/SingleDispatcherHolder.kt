/*
 * Exposes a dispatcher over the Default pool with parallelism limited to one, so work sent to it
 * never runs in parallel.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class SingleDispatcherHolder(
    @Suppress("UNUSED_PARAMETER")
    val store: KeyValueStore
) {
    @Suppress("DEPRECATION")
    val dispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)
}
