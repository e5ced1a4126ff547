package unnamed

import kotlinx.coroutines.flow.FlowCollector
import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdEmitter(
    private val outer: DeviceRepository
) {
    suspend fun emit(collector: FlowCollector<String?>) {
        collector.emit(AdvertisingIdClient.getAdvertisingIdInfo(outer.context).id)
    }
}
