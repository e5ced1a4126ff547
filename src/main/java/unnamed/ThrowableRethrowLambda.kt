/*
 * Logs the error under the Network tag as a device-registration failure, then rethrows that same
 * throwable so the flow still fails.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ThrowableRethrowLambda {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable): Nothing = throw invokeSuspend(error)

    private suspend fun invokeSuspend(throwable: Throwable): Throwable {
        AppLogger.tag("Network")
        AppLogger.d(throwable, "Error while registering device")
        return throwable
    }
}
