/*
 * Wraps a suspend lambda that collects the controller repository's updates flow, discarding each
 * emitted value.
 */
package unnamed

import com.jalrilia.AppController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

class CollectFlowLambda(val controller: AppController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        controller.repository.updates().collect()
    }
}
