/*
 * Delivers a stored navigation result to the callback on start or resume, and unregisters itself
 * on destroy. If the saved-state entry under typeName is true, the callback gets Empty. Otherwise
 * a value stored under typeKey is passed as xwe.Value. Each consumed key is removed from the
 * values, flows and state-flows maps and the live-data map, so a later event does not find it
 * again.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Empty
import androidx.compose.runtime.MutableState

class LifecycleResultObserver(
    private val holder: TypedFlowHost<ComposeDestination<*>, Any>,
    private val resultCallback: MutableState<(xwe<Any>) -> Unit>,
): TrainingCallback2 {

    override fun dispatchCallback(source: LifecycleOwner3, event: Lifecycle.Event) {
        val handler = holder
        val navigator = holder.eventBus

        when (event) {
            Lifecycle.Event.ON_START, Lifecycle.Event.ON_RESUME -> {
                val resultCallback = resultCallback.value
                val resultClearedKey = handler.typeKey
                val resultKey = handler.typeName
                // If neither key is present, there is nothing to deliver and no store is touched.
                if (!navigator.savedStateHandle().contains(resultKey) &&
                    !navigator.savedStateHandle().contains(resultClearedKey)
                ) {
                    return
                }
                // Removes the key from every store of the handle
                val clearedHandle = navigator.savedStateHandle()
                val clearedStore = clearedHandle.store
                // The typeName entry is removed whatever it holds. A false or null value still
                // removes it and falls through to the typeKey check.
                val clearRequested = clearedStore.values.remove(resultKey)
                clearedStore.flows.remove(resultKey)
                clearedStore.stateFlows.remove(resultKey)
                clearedHandle.liveDatas.remove(resultKey)?.owner = null
                // Only a stored Boolean true counts. A non-Boolean value throws ClassCastException
                // at this cast.
                if ((clearRequested as Boolean?) == true) {
                    resultCallback.invoke(unnamed.Empty)
                    return
                }
                // Delivered even when the stored value is null, since contains checks the key, not
                // the value.
                if (navigator.savedStateHandle().contains(resultClearedKey)) {
                    val resultHandle = navigator.savedStateHandle()
                    val resultStore = resultHandle.store
                    val result = resultStore.values.remove(resultClearedKey)
                    resultStore.flows.remove(resultClearedKey)
                    resultStore.stateFlows.remove(resultClearedKey)
                    resultHandle.liveDatas.remove(resultClearedKey)?.owner = null
                    resultCallback.invoke(xwe.Value(result))
                }
            }

            Lifecycle.Event.ON_DESTROY -> {
                navigator.navigation.lifecycle.removeObserver(this)
            }

            else -> { /*nothing*/
            }
        }
    }
}
