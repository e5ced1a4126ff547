/*
 * Keeps a boolean holder in step with whether a post-exit condition holds, recomputing it from
 * snapshot state.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

private class PostExitCollector(
    private val transition: SelectionCallback<RideState>,
    private val predicate: StateRef<(RideState?, RideState?) -> Boolean>,
) : suspend (MutableStateHolder<Boolean>) -> Unit {
    override suspend fun invoke(holder: MutableStateHolder<Boolean>) {
        // This is true only while both the app context's current state and the transition's state
        // equal PostExit.
        snapshotFlow {
            transition.appContext.currentState() == RideState.PostExit &&
                transition.state.value == RideState.PostExit
        }.collect { isVisible ->
            var result = false
            // The predicate is read at each emission, so a replaced function is used; outside
            // PostExit the holder is reset to false.
            if (isVisible) {
                val func = predicate.value
                result = func(transition.appContext.currentState(), transition.state.value)
            }
            holder.value = result
        }
    }
}
