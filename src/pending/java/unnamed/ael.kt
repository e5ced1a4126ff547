package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Builder0(private val context: CoroutineContext, private val flow: Flow<Any>){
    suspend fun run(value: MutableStateHolder<Any>){
        // With no extra context, the flow is collected in the caller; otherwise collection runs
        // through the launcher with that context.
        if (context == EmptyCoroutineContext)
            flow.collect(ContextEmitter<Any>(value))
        else
            CoroutineLauncher3.g(context, ContextFlowCollectLambda(flow, value))
    }
    private class ContextEmitter<T>(val holder: MutableStateHolder<Any>) : FlowCollector<Any?>{
        override suspend fun emit(value: Any) {
            holder.value = value
        }
    }

    /**
     * Each emitted value overwrites the holder, so only the latest one remains.
     */
    private class ContextFlowCollectLambda(private val flow: Flow<Any>, private val holder: MutableStateHolder<Any>) : suspend (Any?) -> Unit {
        override suspend fun invoke(scope: Any?){
            val state = object : FlowCollector<Any?>{
                override suspend fun emit(value: Any) {
                    holder.value = value
                }
            }
            flow.collect(state)
        }
    }
}
