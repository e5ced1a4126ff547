package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Sends a brush-override event built from the given solid-colour fill.
 */
internal class StateObserverCoroutine(
    private val repository: GestureCallback,
    private val request: StyledFill.SolidColorFill
) {
    /**
     * Wraps the colour fill as a brush override and emits it once per launch.
     */
    val block: suspend CoroutineScope.() -> Unit = {
        val c0 = StyledFill.BrushOverrideFill(this@StateObserverCoroutine.request)
        this@StateObserverCoroutine.repository.emit(c0)
    }
}
