package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The scope a view model keeps under its job key; closing it cancels the scope's job.
 */
class ViewModelCoroutineScope(override val coroutineContext: CoroutineContext) : CoroutineScope, AutoCloseable {
    override fun close() {
        coroutineContext.cancel()
    }
}
