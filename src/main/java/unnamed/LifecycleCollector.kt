/*
 * Acts as a produceState producer that collects the flow into the state only while the lifecycle
 * is at least STARTED. repeatOnLifecycle cancels collection when the lifecycle drops below that
 * state and starts a fresh collect each time STARTED is reached again.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(
    private val lifecycle: Lifecycle,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val collector = ScopedCollector(context, flow, scope)
        lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
        ) {
            collector.invokeSuspend()
        }
    }
}
