package unnamed

import androidx.compose.animation.core.MutationInterruptedException
import java.util.concurrent.CancellationException

/**
 * Makes the calling job the current mutation of [mutex], interrupting the previous one,
 * and runs [mutationBlock] while holding the mutex lock.
 */
class MutationCollector(
    val mutex: AtomicScopeHolder,
    val mutationBlock: suspend () -> Any?
) {
    suspend fun CoroutineHost.collect(): Any? {
        // The `!!` throws if the calling context has no job, so this must run inside a coroutine
        // that has one.
        val mutationJob = AtomicScopeHolder.Wrapper(this.coroutineContext[JobHandle.Key.INSTANCE]!! as JobHandle)
        val currentMutator = mutex.pending
        val mutatorScope = mutex.scope
        while (true) {
            val lastMutator = currentMutator.get()
            if (lastMutator != null &&
                MutationPriority.Default.compareTo(MutationPriority.Default) < 0
            ) {
                // the current mutation is higher priority so cancel the latest request
                throw CancellationException("Current mutation had a higher priority")
            }
            // The swap retries until no other mutation has replaced the current one in between.
            if (
                        currentMutator.compareAndSet(lastMutator, mutationJob)
            ) {
                // The previous job is cancelled only after this job is installed.
                lastMutator?.value?.cancel(MutationInterruptedException())
                break
            }
        }
        // The lock is taken after the swap, so the interrupted mutation can release it first.
        mutatorScope.load()
        try {
            try {
                return mutationBlock()
            } finally {
                // Clears the slot only while it still holds this job.
                do {
                } while (!currentMutator.compareAndSet(mutationJob, null) &&
                    currentMutator.get() === mutationJob
                ) // If not, then another mutation took over so don't reset.
            }
        } finally {
            // Releases the lock even when the block throws.
            mutatorScope.submit(null)
        }
    }
}
