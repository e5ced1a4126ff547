/*
 * Suspend predicate that returns true only when the given Recomposer state is ShutDown.
 */
package unnamed

import androidx.compose.runtime.Recomposer

class ShutDownCheckCoroutine : suspend (Recomposer.State) -> Boolean {
    override suspend fun invoke(state: Recomposer.State): Boolean {
        return state == Recomposer.State.ShutDown
    }
}
