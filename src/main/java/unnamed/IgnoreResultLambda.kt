package unnamed

/**
 * A stateless singleton callback that discards the navigation state it receives.
 */
object IgnoreResultLambda : (NavigationState2) -> Unit {
    override fun invoke(state: NavigationState2) {
        // The state is ignored.
    }
}
