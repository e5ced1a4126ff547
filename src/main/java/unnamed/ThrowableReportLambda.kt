/*
 * Wraps a caught error in AsyncState.ErrorState and emits it on the collector, cast to accept any
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

class ThrowableReportLambda {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (collector as FlowCollector<Any?>).emit(AsyncState.ErrorState(error))
    }
}
