/*
 * Adapts a coroutine Job into a callable that cancels it.
 */
package unnamed

import kotlinx.coroutines.Job

class CancelAction(
    private val target: Job
) : Function0<Unit> {
    override fun invoke() {
        target.cancel()
    }
}
