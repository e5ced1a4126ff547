/*
 * Runs a suspend block in the given scope, after throwing CancellationException if key is no
 * longer active.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

class ScopedBlockRunner(
    val key: Job,
    val block: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        key.ensureActive()
        scope.block()
    }
}
