package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.jalrilia.device.DeviceException

class AdvertisingIdErrorHandler(
    private val collector: FlowCollector<Any?>,
    private val cause: Throwable
) {
    /**
     * The failure is logged and recorded, then null is emitted so collectors get null instead of
     * an exception.
     */
    suspend fun run() {
        val e = DeviceException("Unable to retrieve advertising ID", cause)
        Logger3.instance.error(e)

        val registrar = CrashlyticsHolder.getInstance().registrar
        registrar.workers.common.submit(RecordErrorTask(registrar, e))
        collector.emit(null)
    }
}
