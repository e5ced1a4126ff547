package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowableRethrowLambda {
    /**
     * The error is logged and then rethrown unchanged, so the flow still fails.
     */
    suspend operator fun invoke(collector: FlowCollector, error: Throwable) = throw invokeSuspend(error)

    private suspend fun invokeSuspend(throwable: Throwable): Throwable {
        Logger2.tag("Network")
        Logger2.d(throwable, "Error while registering device")
        return throwable
    }
}
