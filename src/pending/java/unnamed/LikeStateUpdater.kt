package unnamed

import com.jalrilia.like.LikeState

class LikeStateUpdater(
  val likedFlow: ValueHolder<Boolean>,
  val state: LikeState,
) : suspend (TaskScope) -> Unit {
  
  override suspend fun invoke(scope: TaskScope) {
    // The scope is not used; the holder just takes the state's current value.
    likedFlow.value = state.stateValue
  }
}
