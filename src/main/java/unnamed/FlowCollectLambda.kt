/*
 * Suspending block, launched once per source by MergedFlow, that collects one flow into a shared
 * SendingCollector so its values reach the producer channel; the scope argument is unused.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.SendingCollector

@OptIn(InternalCoroutinesApi::class)
class FlowCollectLambda<T>(
    private val flow: Flow<T>,
    private val collector: SendingCollector<T>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(param1: CoroutineScope) {
        flow.collect(collector)
    }
}
