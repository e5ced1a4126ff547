/*
 * Turns a failed advertising ID lookup into a DeviceException, logs it and reports it to
 * Crashlytics, then emits null so collectors receive no ID instead of the error.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalrilia.device.DeviceException

class AdvertisingIdErrorHandler : suspend (FlowCollector<String?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String?>, cause: Throwable) {
        val e = DeviceException("Unable to retrieve advertising ID", cause)
        AppLogger.error(e)

        FirebaseCrashlytics.getInstance().recordException(e)
        collector.emit(null)
    }
}
