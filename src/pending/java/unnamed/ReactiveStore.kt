/*
 * Holds a fixed store state and runs each mutation request through a queue, setting the loading
 * flag true before processing and false once processing returns.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

public class ReactiveStore(
    initial: StoreState
) : SuspendingLauncher {

    public val collector : ReactiveCollector = ReactiveCollector(this)

    private val isLoading = mutableStateOf(false)

    private val queue = MutationQueue()

    public val state : StoreState = initial

    override suspend fun launchWith(option : MutationRequest, mutators: MutatorsBuilder) {
        coroutineScope {
            isLoading.value = true
            queue.processSequentially(option, mutators)
            isLoading.value = false
        }
    }
}
