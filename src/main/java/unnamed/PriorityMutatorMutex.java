/*
 * Lets a new mutation take over from the running one by priority. tryMutateOrCancel swaps its
 * Mutator into an AtomicReference and cancels the job it displaced. mutate starts a
 * MutatePriorityLambda at Default priority inside a coroutineScope, with this mutex and block.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class PriorityMutatorMutex
{
    public final AtomicReference<Mutator> currentMutator = new AtomicReference<>(null);
    public final Mutex mutex = MutexKt.Mutex(false);

    public static final void tryMutateOrCancel(PriorityMutatorMutex mutex, Mutator mutator) {
        AtomicReference<Mutator> current = mutex.currentMutator;

        while (true) {

            Mutator previous = current.get();

            // Only a strictly lower priority is refused; an equal priority replaces the previous
            // mutator and cancels it.
            if (previous != null && mutator.priority.compareTo(previous.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // The compare-and-set is retried while the slot still holds the same previous value;
            // once another thread changes it, the outer loop reads again and checks priority
            // against the new holder.
            do {
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        previous.job.cancel(new MutationInterruptedException());
                    }
                    return;
                }
            } while (current.get() == previous);
        }
    }

    public static Object mutate(PriorityMutatorMutex mutex, Function1 block, Continuation continuation)
    {
        MutatePriority priority = MutatePriority.Default;
        // Null check: a null mutex throws here, before any coroutine starts.
        mutex.getClass();
        return CoroutineScopeKt.coroutineScope(new MutatePriorityLambda(priority, mutex, block), continuation);
    }

    public static final class Mutator
    {
        public final MutatePriority priority;
        public final Job job;

        public Mutator(MutatePriority priority, Job job)
        {
            this.priority = priority;
            this.job = job;
        }

    }

}
