/*
 * Draws a video's encoded route on the map the fragment uses, then adds route markers and a user
 * marker whose icon is the loaded avatar. For the OSM map it decodes the string inline into
 * GeoPoints and adds a painted overlay. Otherwise it decodes with AppUtils and adds a Google
 * polyline plus start and end markers. Both branches store the decoded points on the fragment,
 * post bounds and marker work to the UI thread and schedule a one-shot refresh. A blank polyline
 * only logs the video's hash id.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.jalrilia.content.VideoObject
import com.jalrilia.trainingapps.helper.activity.play.BasePlayFragment
import java.util.Timer
import org.osmdroid.util.GeoPoint

class MapVideoPolylineHandler(val owner: MapFragment) : (VideoObject) -> Unit {
    override fun invoke(video: VideoObject) {
        val self = owner
        val polyline = video.polyline

        if (!PolylineUtils.isBlank(polyline)) {

            if (self.useOsm) {
                // OSM: inline decode of the encoded polyline (chars offset by 64, each sum seeded with 1)
                var index = 0
                val len = polyline.length
                // These are running totals. Each decoded pair is a delta added to the previous
                // point's coordinates, so only the first point is absolute.
                var lat = 0
                var lng = 0
                val points = ArrayList<GeoPoint>()
                while (index < len) {
                    // Stops when fewer than two characters remain, as a point needs at least one
                    // character for each coordinate.
                    if (index + 1 >= len) break
                    var shift = 0
                    var result = 1
                    var byte: Int
                    // Adds each character's offset value shifted five bits further than the
                    // previous one, and continues while that value is at least 0x1f.
                    do {
                        byte = polyline[index++].code - 64
                        result += byte shl shift
                        shift += 5
                    } while (byte >= 0x1f)
                    // The low bit picks the sign. For example, a result of 5 is odd and gives (5
                    // shr 1).inv() = -3, while 4 gives 2.
                    lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                    shift = 0
                    result = 1
                    do {
                        byte = polyline[index++].code - 64
                        result += byte shl shift
                        shift += 5
                    } while (byte >= 0x1f)
                    lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                    points.add(GeoPoint(lat * 1e-5, lng * 1e-5))
                }
                self.polylineDecodedOSM = points
                val polylineOption = RouteOverlay(self.mMapViewOsm)
                polylineOption.setPoints(self.polylineDecodedOSM)
                polylineOption.usePaint = true
                val color = self.requireContext().getColor(jalrilia.training.R.color.generico_primary_color)
                polylineOption.outlinePaint.let {
                    it.color = color
                    it.strokeWidth = 10f
                    it.strokeCap = android.graphics.Paint.Cap.ROUND
                }

                self.mMapViewOsm.overlayManager.add(polylineOption)

                // Bounds and route markers are posted to the UI thread. The refresh runs one
                // second later on a separate non-daemon timer thread.
                self.requireActivity().runOnUiThread(BoundingBoxUpdater(self))

                (self.context as Activity)?.runOnUiThread(MapRouteMarkersTask(self))
                val timer = Timer("refresh", false)
                val task = RefreshTask(self)
                timer.schedule(task, 1000)

                // Pasamos el marcador del usuario por defecto
                self.currentMarkerTarget = MapIconTarget(self)

                // The avatar request delivers into the target set just above, which must already
                // be assigned because into dereferences it with !!.
                val iconSize = BasePlayFragment.markerSize

                val avatarUrl = self.userContext.apiLoadedUser?.avatarUrl ?: ""
                val request = com.bumptech.glide.a.e(self.requireContext())
                    .i()
                    .load(avatarUrl)
                    .applyOptions(ImageRequestOptions().resize(iconSize, iconSize))
                    .transform(CircleCropTransformation(-0x1981de), true)
                    .diskCacheStrategy(DiskCachePolicy.DEFAULT)
                request.into(self.currentMarkerTarget!!, request)
            } else {
                // The decoded list is stored on the fragment and reused for the polyline, the
                // start and end markers and the user marker.
                self.points = AppUtils.decodePolyline(polyline)
                val polylineOption = PolylineOptions()
                polylineOption.h(self.points)
                // Colour, width and the polyline itself are applied only while the fragment has a
                // context, but the bounds and marker posts below still run.
                if (self.context != null) {
                    val map = self.gmap
                    val color = self.requireContext().getColor(jalrilia.training.R.color.generico_primary_color)
                    polylineOption.d = color
                    polylineOption.c = 10f
                    map.addPolyline(polylineOption)
                }
                (self.context as Activity)?.runOnUiThread(FitMapBoundsTask(self))

                // The start marker sits on the first decoded point and the end marker on the last,
                // so a one-point route puts both on the same spot and the list must not be empty.
                val marker = MarkerOptions()
                marker.h(self.points[0])
                marker.e = MarkerIcons.fromResource(R.drawable.ic_init_point)
                val endPoint = MarkerOptions()
                endPoint.h(self.points[self.points.size - 1])
                endPoint.e = MarkerIcons.fromResource(R.drawable.ic_arrivee)

                marker.f = 0f
                marker.g = 1f
                endPoint.f = 0f
                endPoint.g = 1f
                (self.context as Activity)?.runOnUiThread(
                    ActionModeOrMarkerTask(
                        self,
                        marker,
                        endPoint,
                        1,
                    ),
                )
                val timer = Timer("refresh", false)
                val task = UiThreadTimerTask(self)
                timer.schedule(task, 500)

                // Pasamos el marcador del usuario por defecto
                val userMarker = MarkerOptions()
                // The user marker starts on the route's first point and is held by the new target
                // that the avatar request below loads into.
                userMarker.h(self.points[0])
                self.currentMarkerTarget = MarkerIconTarget(self, userMarker)

                val iconSize = BasePlayFragment.markerSize

                var avatarUrl = ""
                val loadedUser = self.userContext.apiLoadedUser
                if (loadedUser != null) {
                    avatarUrl = loadedUser.avatarUrl ?: ""
                }
                // Unlike the OSM branch, this load sets a placeholder and is skipped entirely
                // without a context.
                if (self.context != null && self.context != null) {
                    val request = com.bumptech.glide.a.e(self.requireContext())
                        .i()
                        .load(avatarUrl)
                        .placeholder(R.drawable.avatar_placeholder)
                        .applyOptions(ImageRequestOptions().resize(iconSize, iconSize))
                        .transform(CircleCropTransformation(-0x1981de), true)
                        .diskCacheStrategy(DiskCachePolicy.DEFAULT)
                    request.into(self.currentMarkerTarget!!, request)
                }
            }
        } else {
            AppLogger.logger.log("No polyline for : %s", video.getHashId())
        }
    }
}
