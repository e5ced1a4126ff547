/*
 * When flag is set, resets the current FilterResult and clears flag, so later calls do nothing.
 */
package unnamed
import kotlinx.coroutines.CoroutineScope

class FlagResetter(
  private val flag: MutableState<Boolean>,
  private val resetAction: MutableState<FilterResult>
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    if (flag.value) {
      resetAction.value.reset()
      flag.value = false
    }
  }
}
