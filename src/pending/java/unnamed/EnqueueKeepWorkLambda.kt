/*
 * No-argument action that wraps the single request in a list and passes a WorkChain for the named
 * unique work, using the KEEP mode, to WorkChainRunner.enqueue.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Enqueues [request] under [uniqueWorkName] with the KEEP mode.
 */
class EnqueueKeepWorkLambda(
    val request: WorkRequestEntry,
    val workManager: WorkManagerHost,
    val uniqueWorkName: String,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val requests = listOf(request)
        WorkChainRunner.enqueue(WorkChain(workManager, uniqueWorkName, ExistingWorkMode.KEEP, requests))
    }
}
