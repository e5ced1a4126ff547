package unnamed

import com.jalrilia.trainingapps.helper.activity.play.RouteMapFragment
import org.osmdroid.util.GeoPoint

/**
 * Moves the ghosts on the OSM map to their point [index] (run on the UI thread). A ghost whose icon
 * has not arrived yet gets it loaded; the contributor and the rider himself get no ghost.
 */
class MarkerUpdateTask(private val fragment: RouteMapFragment, private val index: Int) : Runnable {
    override fun run() {
        for (participant in ArrayList(RtcParticipantRegistry.participants)) {
            if (participant.role == Participant2.ParticipantRole.CONTRIBUTOR ||
                participant.role == Participant2.ParticipantRole.LOCAL
            ) continue
            if (!fragment.iconBitmapsById.containsKey(participant.id)) {
                fragment.loadMarkerIcon(participant)
                continue
            }
            val marker = fragment.markers.get(participant.id) ?: continue
            val latLng = participant.trainingData[index]?.latLng ?: continue
            marker.position = GeoPoint(latLng.latitude, latLng.longitude)
        }
        fragment.osmMap.invalidate()
    }
}
