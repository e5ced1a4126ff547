/*
 * Suspend block that copies the LikeState's stateValue into likedFlow's value, whatever scope it
 * is invoked in.
 */
package unnamed

import com.jalrilia.like.LikeState
import kotlinx.coroutines.CoroutineScope

class LikeStateUpdater(
  val likedFlow: ValueHolder<Boolean>,
  val state: LikeState,
) : suspend (CoroutineScope) -> Unit {
  
  override suspend fun invoke(scope: CoroutineScope) {
    likedFlow.value = state.stateValue
  }
}
