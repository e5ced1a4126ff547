/*
 * Reads the advertising identifier through the repository's context and emits it, possibly null,
 * as the single value of the flow.
 */
package unnamed

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.flow.FlowCollector

class AdvertisingIdEmitter(
    private val outer: DeviceRepository
) : suspend (FlowCollector<String?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<String?>) {
        collector.emit(AdvertisingIdClient.getAdvertisingIdInfo(outer.context).id)
    }
}
