package com.jalrilia.screen.outdoor

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import unnamed.GpsSample
import kotlin.math.cos

/**
 * The places the outdoor map centres on (OutdoorViewModel's map sync): where the location comes
 * from, the equipment that says so, the located point and the camera put on it.
 */

/** The outdoor training's route: the id of the recorded outdoor session (JalriliaSessionV3.sessionId). */
typealias RouteState = Long

/** Half the side of the area shown around the rider's own position, in metres. */
const val RADIUS_IN_METERS = 500.0

/** Half the side of the area shown around a manually placed position, in metres. */
const val RADIUS_IN_METERS_MANUAL = 1000.0

/** Where an equipment's location comes from. */
sealed interface EquipmentLocation

/** From the stored fixes of the training (the repository's last known one). */
object FlowForecastLocation : EquipmentLocation

/** Placed by hand at [latitude], [longitude]. */
data class ManualLocation(val latitude: Double, val longitude: Double) : EquipmentLocation

/** An equipment of the outdoor training; [replay] when it plays back a recorded track. */
open class JalriliaEquipment(val equipmentLocation: EquipmentLocation?, val replay: Boolean = false)

/** The equipment the outdoor training uses. */
data class EquipmentsState(val equipments: List<JalriliaEquipment> = emptyList())

/** Whether the training replays a track, as its first equipment says; null without equipment. */
fun isReplay(equipments: List<JalriliaEquipment>): Boolean? = equipments.firstOrNull()?.replay

/** A fix's position; samples without one are left out of the flows that read it. */
val GpsSample.coords: LatLng
    get() = checkNotNull(position)

/** A point on the map. */
data class RealLocation(val latitude: Double, val longitude: Double) {

    /** The square of [radiusMeters] around the point (one degree of latitude is about 111,320 m). */
    fun getBounds(radiusMeters: Double): LatLngBounds {
        val dLat = radiusMeters / 111_320.0
        val dLng = radiusMeters / (111_320.0 * cos(Math.toRadians(latitude)))
        return LatLngBounds(LatLng(latitude - dLat, longitude - dLng), LatLng(latitude + dLat, longitude + dLng))
    }
}

/** The camera on this point at [zoom], north up and untilted. */
fun LatLng.toCameraPosition(zoom: Float): CameraPosition = CameraPosition(this, zoom, 0f, 0f)

/** The camera the outdoor map is put at. */
data class CameraPositionState2(val position: CameraPosition)

/** Whether the outdoor training posts its progress notification: for a signed-in user. */
fun unnamed.UserContext.isNotificationEnabled(): Boolean = apiLoadedUser != null
