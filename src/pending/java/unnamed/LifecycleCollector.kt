package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.Lifecycle

class LifecycleCollector(
    private val lifecycle: Lifecycle,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>
) {
    suspend fun invokeSuspend(scope: MutableStateHolder<Any?>) {
        // Builds the collector once and reuses it each time the lifecycle reaches STARTED.
        val collector = ScopedCollector(context, flow, scope)
        RepeatOnLifecycle.repeatOnLifecycle(
            lifecycle,
            Lifecycle.State.STARTED,
        ) {
            collector.invokeSuspend()
        }
    }
}
