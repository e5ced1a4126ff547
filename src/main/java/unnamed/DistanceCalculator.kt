package unnamed

import android.location.Location
import android.util.Log
import androidx.compose.runtime.MutableState as MutableValue
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

/**
 * Callback chosen by [index]: 0 adds the length of a two-point segment to a
 * `distance` total, any other value stores the given boolean in a state.
 */
class DistanceCalculator(val captured: Any, val index: Int): (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val total = captured as Ref.DoubleRef
                val points = value as List<LatLng>
                // Only the first two points are read, and a shorter list throws
                // IndexOutOfBoundsException.
                val start = points[0]
                val end = points[1]
                val startLocation = Location("startPoint")
                startLocation.latitude = start.latitude
                startLocation.longitude = start.longitude
                val endLocation = Location("endPoint")
                endLocation.latitude = end.latitude
                endLocation.longitude = end.longitude
                // distanceTo gives meters. For example, a 150 m segment is added to the total,
                // while a 250 m segment leaves it unchanged.
                val distance = startLocation.distanceTo(endLocation).toDouble()
                // segments of 200 meters or more are skipped
                return if (distance < 200.0) {
                    total.element += distance
                    Unit
                } else {
                    Log.w("DistanceCalculator", "Segment distance too long: $distance meters")
                }
            }
            else -> {
                // Any index other than 0 expects a MutableValue<Boolean> capture and a Boolean
                // argument.
                val state = captured as MutableValue<Boolean>
                val flag = value as Boolean
                state.value = flag
                return Unit
            }
        }
    }
}
