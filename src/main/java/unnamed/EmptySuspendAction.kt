/*
 * Suspend callable that ignores the given scope and does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EmptySuspendAction {
  suspend operator fun invoke(scope: CoroutineScope) {}
}
