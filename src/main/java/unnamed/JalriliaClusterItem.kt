/*
 * Wraps a TrainingState as a map marker item whose position, equality, hash and text form all come
 * from that state alone.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.jalrilia.common.ui.TrainingState

class JalriliaClusterItem(
  val trainingState: TrainingState
) : MapMarkerItem {
  override fun getPosition(): LatLng {
    // When latLng is null, the marker is placed at 0.0, 0.0 instead of being left out.
    return LatLng(trainingState.latLng?.latitude ?: 0.0, trainingState.latLng?.longitude ?: 0.0)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is JalriliaClusterItem) return false

    if (trainingState != other.trainingState) return false

    return true
  }

  override fun hashCode(): Int {
    return trainingState.hashCode()
  }

  override fun toString(): String {
    return "ClusterItemJalrilia(trainingState=$trainingState)"
  }
}
