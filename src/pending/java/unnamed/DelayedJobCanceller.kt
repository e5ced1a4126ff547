package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedJobCanceller(private val holder: CoroutineHolder<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits five seconds before checking, so a new user within that window keeps the job.
        delay(5000L)
        // Cancels the job only once nothing is using it any more.
        if (holder.owner.count <= 0) {
            var x = holder.job
            if (x != null) {
                x.cancel(null)
            }
            holder.job = null
        }
    }
}
