package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] for [owner] between the owner's start and finish callbacks; the finish callback
 * also runs when [block] fails, before the failure is rethrown.
 */
class ErrorHandlingFlow(
    @JvmField val owner: BoundNode,
    @JvmField val block: FlowProducer,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            owner.onStart?.invoke()
            block.runFlow(owner)
        } catch (cause: Throwable) {
            owner.onFinish?.invoke()
            throw cause
        }
        // Reached only on success, so the finish callback runs exactly once either way.
        owner.onFinish?.invoke()
    }
}
