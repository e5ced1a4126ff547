/*
 * Exposes a read-only state flow over a private state that starts as null.
 */
package unnamed

import kotlinx.coroutines.flow.asStateFlow

internal class JobRequest : CloseableViewModel() {
    private val state = StateMarkers.wrap<Any?>(null)
    val stateFlow = state.asStateFlow()
}
