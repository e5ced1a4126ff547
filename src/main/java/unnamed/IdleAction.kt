package unnamed

/** Flow body that emits nothing. */
class IdleAction : suspend (ValueEmitter<Unit>) -> Unit {
    /**
     * Returns at once, so the flow completes without emitting.
     */
    override suspend fun invoke(collector: ValueEmitter<Unit>) {
    }
}
