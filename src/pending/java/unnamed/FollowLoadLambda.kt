/*
 * Tab-click action that scrolls a FlingState to its fixed index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FollowLoadLambda(private val flingState: FlingState, private val index: Int) {
    suspend fun invoke(scope: CoroutineScope) {
        flingState.scrollTo(index)
    }
}
