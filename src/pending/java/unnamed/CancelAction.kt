package unnamed

/**
 * Exposes the job's cancel as a no-argument callback.
 */
class CancelAction(
    private val target: CancellableJob<*>
) : Function0<Unit> {
    override fun invoke() {
        target.cancel()
    }
}
