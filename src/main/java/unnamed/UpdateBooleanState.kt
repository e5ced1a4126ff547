/*
 * Adapts a Compose boolean state into a callback that overwrites its value.
 */
package unnamed

import androidx.compose.runtime.MutableState

class UpdateBooleanState(
  private val state: MutableState<Boolean>,
) : (Boolean) -> Unit {
  override operator fun invoke(p1: Boolean) {
    state.value = p1
  }
}
