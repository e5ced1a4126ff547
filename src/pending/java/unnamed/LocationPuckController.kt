/*
 * Animates a map location marker through four animators from EngineParts: primary for bearing,
 * secondary for position, tertiary for distance and quaternary for the pulse. The marker
 * operations are chosen once in init from the runtime type of settings.n. currentBearing,
 * lastPoint, lastDistance and firstUpdate are read to decide where each animation starts.
 */
package unnamed

import android.animation.ValueAnimator
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.LocationPuck3D
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import com.mapbox.maps.util.MathUtils
import java.lang.ref.WeakReference
import kotlin.math.abs

class LocationPuckController(
  val settings: LocationComponentSettings,
  reference: WeakReference<*>,
  mapView: PluginConfig,
  val bearingHolder: BearingHolder,
  val animators: EngineParts
) {

  val mapView: MapDelegateProvider = mapView
  var lastPoint: Point? = null
  var lastDistance: Double = 0.0
  var firstUpdate = true
  val cameraListener = PointUpdater(this)
  val puck: MapboxStyleOperations
  var currentBearing = mapView.map.getCameraState().bearing
  val zoomListener = ZoomListener(this)
  val gestureListener = RideAnimatorListener(this)
  val styleListener = ZoomListener2(this)

  init {
    // Only LocationPuck2D and LocationPuck3D are handled; any other value goes to
    // ExhaustiveWhen.fail().
    puck = when (val locationPuck = settings.n) {
      is LocationPuck2D -> {
        Puck2DOperations(locationPuck, reference)
      }
      is LocationPuck3D -> {
        Puck3DOperations(locationPuck)
      }
      else -> {
        ExhaustiveWhen.fail()
      }
    }
  }

  /**
   * Unless forced, an empty array is reported and ignored, and a target within 1.0 of
   * currentBearing is skipped: with currentBearing 90.0, a last value of 90.5 returns early but
   * 92.0 animates. The path always starts at currentBearing.
   */
  fun animateBearing(
    bearings: DoubleArray,
    updateListener: (ValueAnimator.() -> Unit)?,
    force: Boolean
  ) {
    if (!force) {
      if (bearings.isEmpty()) {
        ArrayErrors.reportEmpty("Array is empty.")
        return
      }
      val last = bearings[bearings.size - 1]
      if (abs(last - currentBearing) < 1.0) {
        return
      }
    }
    val path = MathUtils.prepareOptimalBearingPath(*doubleArrayOf(currentBearing, *bearings))
    animators.primary.animate(
      ArrayUtils.toBoxedArray(path),
      updateListener
    )
  }

  fun updateLocation(points: Array<Point>) {
    // puck.reset() runs at most once, on the first update made while settings.b is true.
    if (settings.b && firstUpdate) {
      firstUpdate = false
      puck.reset()
    }
    lastPoint?.let {
      val list = arrayOf(it, *points)

      animators.secondary.animate(
        list,
        null
      )
      return
    }
    // With no lastPoint the points are doubled, so [p] animates as [p, p].
    animators.secondary.animate(
      arrayOf(*points, *points),
      null
    )
  }

  /**
   * The tertiary animation starts from lastDistance even when distances is empty; the empty case
   * is reported only afterwards. For an accuracy of 20 at 2 meters per pixel, the pulse value is
   * 10.
   */
  fun updateDistance(distances: DoubleArray) {
    val list = doubleArrayOf(lastDistance, *distances)
    animators.tertiary.animate(
      ArrayUtils.toBoxedArray(list),
      null
    )
    if (distances.isNotEmpty()) {
      val accuracy = distances[distances.size - 1]

      if (settings.e.toInt() != -1) return
      val radius = mapView.projection().getMetersPerPixelAtLatitude(
        mapView.camera().cameraState.center.latitude(), mapView
          .camera().cameraState.zoom
      )

      // meters per pixel turns the accuracy in meters into a radius in pixels
      val accuracyRadius = accuracy / radius
      val pulseAnimator = animators.quaternary
      pulseAnimator.running = settings.c
      if (pulseAnimator.running) {
        pulseAnimator.pulseValue = accuracyRadius
        pulseAnimator.startPulse()
      } else {
        pulseAnimator.cancelAll()
      }
      return
    }
    ArrayErrors.reportEmpty("Array is empty.")
  }

  companion object {
    @JvmStatic
    fun updateBearing(controller: LocationPuckController, bearings: DoubleArray, flags: Int) {
      // Bit value 4 in flags turns forcing off: flags 6 gives 6 and 4 = 4, so force is false.
      val force = if ((flags and 4) != 0) false else true
      val bearingEnabled = controller.settings.k
      val bearingAnimator = controller.animators.primary

      if (bearingEnabled) {
        bearingAnimator.needsUpdate = true
        controller.animateBearing(bearings, null, force)
      } else if (bearingAnimator.needsUpdate) {
        controller.animateBearing(doubleArrayOf(0.0), BearingResetListener(controller), force)
      }
    }
  }
}
