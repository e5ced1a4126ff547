/*
 * View model whose state starts as loading; colors is a read-only view of that same holder.
 */
package unnamed

import com.jalrilia.AsyncState

internal class StateViewModel(val repository: ChallengeRepository2) :
    CloseableViewModel() {
    val state = mutableStateHolder(AsyncState.LoadingState)

    val colors = state.asReadOnly()
}
