package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.time.Duration.Companion.seconds

internal class HintAutoHider(
    private val visibleState: MutableState<Boolean>
) {
    // Hides the hint after a short delay, unless the scope was cancelled meanwhile.
    suspend operator fun invoke(scope: CoroutineScope) {
        // delay only watches the calling coroutine; this check also respects cancellation of the
        // passed scope, which may be a different one.
        delay(0.75.seconds)
        if (scope.isActive) {
            visibleState.value = false
        }
    }
}
