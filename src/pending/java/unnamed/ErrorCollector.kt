package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.AsyncState

/**
 * Handles a caught error by wrapping it in AsyncState.ErrorState and passing it to the loader's
 * state. Nothing is emitted to the collector.
 */
class ErrorCollector(private val loader: PagedRecordLoader<*, *>) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(flow: FlowCollector<Boolean>, data: Throwable) {
        val asyncState = AsyncState.ErrorState(data)
        loader.state.updateState(null, asyncState)
    }
}
