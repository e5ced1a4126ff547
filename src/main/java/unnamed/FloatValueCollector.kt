package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// Passes the float to the callback currently held in the state

@Suppress("ClassName")
internal class FloatValueCollector(private val callbackState: MutableState<(Float) -> Unit>) : suspend (CoroutineScope, Float) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, value: Float) {
        // The state is read on each value, so a replaced callback applies immediately.
        callbackState.value.invoke(value)
    }
}
