package unnamed

/**
 * Runs [block] for [owner] between the owner's start and finish callbacks; the finish callback
 * also runs when [block] fails, before the failure is rethrown.
 */
class ErrorHandlingFlow(
    @JvmField val owner: BoundNode,
    @JvmField val block: FlowProducer,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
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
