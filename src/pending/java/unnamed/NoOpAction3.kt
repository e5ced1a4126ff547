package unnamed

/**
 * A callback that has no effect when invoked.
 */
class NoOpAction3(private val screen: ActionHost) : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
