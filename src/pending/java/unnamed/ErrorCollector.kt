package unnamed

import com.jalrilia.AsyncState

class ErrorCollector(private val loader: PagedRecordLoader<*, *>) :
    suspend (FlowCollector3<Boolean>, Throwable) -> Unit {
    /**
     * Wraps the caught throwable in ErrorState and stores it on the loader.
     */
    override suspend fun invoke(flow: FlowCollector3<Boolean>, data: Throwable) {
        val asyncState = AsyncState.ErrorState(data)
        loader.state.updateState(null, asyncState)
    }
}
