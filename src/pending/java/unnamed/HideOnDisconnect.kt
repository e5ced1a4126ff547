/*
 * Sets visibleState to false unless the current state is an UploadingState; in that case
 * visibility is left as it is.
 */
package unnamed

import com.jalrilia.AsyncState

private suspend fun hideOnDisconnect(
  stateFlow: MutableState<AsyncState>,
  visibleState: MutableState<Boolean>,
) {
  if (stateFlow.value !is AsyncState.UploadingState) {
    visibleState.value = false
  }
}
