/*
 * Runs a mutation block under a PriorityMutatorMutex. A compare-and-set loop installs this request
 * as the current mutator unless the current one has a higher priority, and it cancels the job of
 * the mutator it replaced. The block then runs while the mutex is held. Afterwards the current
 * mutator is cleared only if it is still this request.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority

class MutatePriorityLambda(
    private val priority: MutatePriority,
    private val holder: PriorityMutatorMutex,
    private val mutateBlock: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The non-null assertion throws if the scope's context holds no Job.
        val scopeJob = scope.coroutineContext[Job]!!
        var currentRequest = PriorityMutatorMutex.Mutator(priority, scopeJob)
        while (true) {
            val currentMutator = holder.currentMutator.get()
            // The comparison is strict, so a request of equal priority replaces the running one
            // instead of failing.
            if (currentMutator != null && currentRequest.priority < currentMutator.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // A failed swap means another request changed the holder in between, so the loop reads
            // it again.
            if (holder.currentMutator.compareAndSet(currentMutator, currentRequest)) {
                // The replaced mutation is cancelled once this request has taken its place.
                currentMutator?.job?.cancel(null)
                break
            }
        }

        holder.mutex.lock()
        try {
            try {
                return mutateBlock.invoke()
            } finally {
                // A request that has already been replaced by a newer one leaves the newer mutator
                // in place.
                holder.currentMutator.compareAndSet(currentRequest, null)
            }
        } finally {
            holder.mutex.unlock(null)
        }
    }
}
