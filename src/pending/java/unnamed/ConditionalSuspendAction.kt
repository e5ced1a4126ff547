package unnamed

// Suspending action that moves the target to position 0 while the given state holds true
class ConditionalSuspendAction(
    private val scrollState: PagerStateImpl,
    private val shouldScroll: upe<Boolean>
) {
    suspend fun execute() {
        // The state is read when the action runs, not when it is built.
        if (shouldScroll.value) {
            scrollState.animateToPage(0, AnchoredSpringSpec())
        }
    }
}
