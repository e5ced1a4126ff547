/*
 * Suspending block that casts the state's value to ScreenState and calls handler.reset() only when
 * the status is Idle. A value of any other type throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResetOnIdleLambda(private val handler: Navigator, private val state: MutableState<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(statState: CoroutineScope) {
        val value = state.value as ScreenState
        if (value.status == ScreenStatus.Idle) {
            handler.reset()
        }
    }
}
