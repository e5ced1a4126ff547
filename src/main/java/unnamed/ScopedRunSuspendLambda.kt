/*
 * Runs block as a mutation of store at the given priority: it registers a mutator tied to the
 * caller's Job, holds the store's mutex while block runs, then clears that mutator and unlocks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority

internal class ScopedRunSuspendLambda (private  val priority: MutatePriority,
                                       private val store: PriorityMutatorMutex ,
                                       private val block: suspend () -> Any?  ) {

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The !! requires the scope's context to contain a Job.
        val job = scope.coroutineContext[Job]!!
        val token = PriorityMutatorMutex.Mutator(priority, job)
        PriorityMutatorMutex.tryMutateOrCancel(store, token)
        val slot = store.mutex
        slot.lock()

        try {
            try {
                return block()
            } finally {
                // Clear the current mutator unless another one has already replaced it
                val current = store.currentMutator
                while (!current.compareAndSet(token, null) && current.get() === token) {
                }
            }
        } finally {
            // The unlock runs after the mutator is cleared, even when block throws.
            slot.unlock(null)
        }
    }
}
