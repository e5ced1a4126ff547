package unnamed

import com.google.android.gms.ads.identifier.AdvertisingIdClient

class AdvertisingIdEmitter(
    private val outer: DeviceRepository
) {
    suspend fun emit(collector: ValueEmitter<String?>) {
        collector.emit(AdvertisingIdClient.getAdvertisingIdInfo(outer.context).id)
    }
}
