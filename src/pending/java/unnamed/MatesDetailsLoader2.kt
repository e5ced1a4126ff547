/*
 * Fetches mates through the given fragment, then passes each entry of its mates list, converted
 * with toDetails, to DeviceInfoUtils.mergeRemoteStreams. An exception from either step is logged
 * and not rethrown.
 */
package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlayFragment2

class MatesDetailsLoader2(
    private val activity: PlayFragment2,
) {
    suspend fun load() {
        try {
            activity.fetchMates()
            DeviceInfoUtils.mergeRemoteStreams(activity.listMatesDetails.map { it.toDetails() })
        } catch (e: Exception) {
            Logger2.d(e, "error get mates details remote activity ")
        }
    }
}
