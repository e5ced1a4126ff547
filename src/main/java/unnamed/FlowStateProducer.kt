/*
 * Collects a flow into a Compose produce-state scope and writes each emitted value to the scope's
 * value. When no extra context is given, collection runs in the caller's context. Otherwise it
 * runs inside withContext, so emission and the state writes happen under the supplied context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import androidx.compose.runtime.ProduceStateScope

class FlowStateProducer(private val context: CoroutineContext, private val flow: Flow<Any>){
    suspend fun run(value: ProduceStateScope<Any?>){
        // Comparing against EmptyCoroutineContext skips the context switch when it would add
        // nothing.
        if (context == EmptyCoroutineContext)
            flow.collect(ContextEmitter<Any>(value))
        else
            withContext(context, ContextFlowCollectLambda(flow, value))
    }
    private class ContextEmitter<T>(val holder: ProduceStateScope<Any?>) : FlowCollector<Any?>{
        override suspend fun emit(value: Any?) {
            holder.value = value
        }
    }

    private class ContextFlowCollectLambda(private val flow: Flow<Any>, private val holder: ProduceStateScope<Any?>) : suspend (Any?) -> Unit {
        override suspend fun invoke(scope: Any?){
            val state = object : FlowCollector<Any?>{
                override suspend fun emit(value: Any?) {
                    holder.value = value
                }
            }
            flow.collect(state)
        }
    }
}
