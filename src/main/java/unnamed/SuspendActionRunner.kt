package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendActionRunner(private val block: suspend () -> Unit) {
    /**
     * Runs block in the caller's coroutine; anything it throws reaches the caller.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }
}
