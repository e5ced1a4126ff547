/*
 * Updates map markers for the view model's current position, but only when refresh is enabled and
 * the callback receives true. In OSM mode it posts one icon update to the UI thread. Otherwise it
 * walks the shared participant list and skips the contributor and local roles. For each remaining
 * participant it either posts a marker update with that participant's data at the position, or
 * loads the icon first when no bitmap is cached.
 */
package unnamed

import java.util.ConcurrentModificationException

class MapRefreshListener(private val fragment: MapFragment) : (Boolean) -> Unit {
    override fun invoke(active: Boolean) {
        if (
            fragment.viewModel.refreshEnabled.value == true && active
        ) {
            if (fragment.useOsm) {
                // A missing position falls back to index 0.
                val iD = fragment.viewModel.currentPosition.value ?: 0
                fragment.activity?.runOnUiThread(MapIconRunnable(fragment, iD))
                return
            }
            val id = fragment.viewModel.currentPosition.value ?: 0
            try {
                for (participant in DeviceInfoUtils.participants) {
                    if (
                        participant.role == Participant.ParticipantRole.CONTRIBUTOR ||
                        participant.role == Participant.ParticipantRole.LOCAL
                    ) continue
                    val slug = participant.id
                    val activityData = participant.dataByPosition?.get(id)
                    if (fragment.bitmapCache.containsKey(slug)) {
                        val marker = fragment.markersById[slug]
                        fragment.activity?.runOnUiThread(
                            MapMarkerRunnable(marker, activityData)
                        )
                    } else {
                        fragment.loadIconForMarker(participant)
                    }
                }
            } catch (e2: ConcurrentModificationException) {
                val logChannel = Logger.instance
                logChannel.tag("MAPHELPER")
                logChannel.error("CRASH GHOST REFRESH")
            }
        }
    }
}
