/*
 * Runs a request action while holding the owner's loading flag set, passing the owner's executor
 * and listener to ExecuteRequestBlock inside CoroutineScopes.runScoped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState

class LoadingFlagCoroutine(val owner: ScreenState2, val flow : LoadRequest, val action: Function2<FloatConsumer, Continuation<Unit>, Any?>) {
    suspend fun run(){
        // The cast throws ClassCastException before the flag changes if isLoading is not a
        // MutableState.
        val loadingState = owner.isLoading as MutableState
        val executor = owner.requestExecutor
        val listener: ExecutionListener = owner.executionListener
        // The flag turns true before runScoped and turns false only after runScoped returns.
        loadingState.setValue(true)
        CoroutineScopes.runScoped(ExecuteRequestBlock(flow, executor, action, listener, null))
        loadingState.setValue(false)
    }
}
