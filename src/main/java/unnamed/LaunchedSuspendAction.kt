/*
 * Invoking it suspends on the wrapped task's execute and returns when that call finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchedSuspendAction(private val source: SuspendTask) {

    suspend operator fun invoke(noise: CoroutineScope) {
        source.execute()
    }
}
