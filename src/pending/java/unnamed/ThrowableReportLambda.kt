package unnamed

import com.jalrilia.AsyncState

class ThrowableReportLambda {
    /**
     * Catch handler for a flow: it receives the collector and the thrown error.
     */
    suspend operator fun invoke(collector: FlowCollector3, error: Throwable) {
        AsyncState.ErrorState(error)
    }
}
