package unnamed

import androidx.compose.runtime.MutableState

class SystemBarsBehaviorSync(
    val insetsController: SystemBarsController,
    val behavior: Int,
    val visibleState: MutableState<Boolean>
) {
    suspend fun invokeSuspend() {
        // While not visible, behavior 2 is used instead of the requested one
        val defaultBehavior = if (!visibleState.value) {
            2
        } else {
            behavior
        }
        // The behavior is set first, so it is already in place when the visibility call runs.
        this.insetsController.setSystemBarsBehavior(behavior = defaultBehavior)
        this.insetsController.show(visibleState.value)
    }
}
