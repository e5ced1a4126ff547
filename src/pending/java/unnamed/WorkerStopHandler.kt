/*
 * Records a stop reason on the worker, then cancels by the spec hash and tag when enabled and
 * tagged.
 */
package unnamed

import androidx.work.impl.WorkerStoppedException

class WorkerStopHandler(
    private val worker: androidx.work.d,
    private val enabled: Boolean,
    private val tag: String?,
    private val fetcher: DataFetcher
) : Function1<Throwable?, Unit> {
    public override fun invoke(throwable: Throwable?) {
        if (throwable is WorkerStoppedException) {
            val reason = throwable.b
            // Stores the reason only if the field still holds -256.
            worker.c_3.compareAndSet(-256, reason)
        }
        if (enabled && tag != null) {
            val hash = fetcher.spec.hashCode()
            WorkTagCanceller.cancel(hash, tag)
        }
    }
}
