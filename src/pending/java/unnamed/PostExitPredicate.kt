/*
 * Returns true only when both states are PostExit and the exit transition's current state is not
 * blocked.
 */
package unnamed

class PostExitPredicate(
    private val exitTransition: ExitTransition
) : (ExitState, ExitState) -> Boolean {
    override operator fun invoke(first: ExitState, second: ExitState): Boolean {
        if (first != ExitState.PostExit) return false
        if (second != ExitState.PostExit) return false
        return !exitTransition.currentState().isBlocked
    }
}
