/*
 * Acts as a lambda that copies styled attribute values into the given settings object, using
 * fallbacks for absent attributes. The enabled flag comes from the constructor, not the array.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Color
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings

class LocationComponentStyleApplier(
    private val typedArray: TypedArray,
    private val baseScale: Float,
    private val enabled: Boolean
) : (LocationComponentSettings.a) -> Unit {

    override fun invoke(settings: LocationComponentSettings.a) {
        with(settings) {

            a = typedArray.getBoolean(52, false)

            b = typedArray.getBoolean(94, false)

            c =
                typedArray.getColor(
                    93,
                    Color.parseColor("#4A90E2")
                )

            // When absent, the default scales with baseScale, e.g. 2.5 gives 25.
            d =
                typedArray.getDimension(
                    95,
                    baseScale * 10
                )

            e = typedArray.getBoolean(96, false)

            f =
                typedArray.getColor(
                    51,
                    Color.parseColor("#4d89cff0"),
                )

            g =
                typedArray.getColor(
                    50,
                    Color.parseColor("#4d89cff0"),
                )

            h = typedArray.getString(53)
            i = typedArray.getString(54)

            j = this@LocationComponentStyleApplier.enabled

            // The stored integer indexes SourceMode.values() by declaration order, defaulting to
            // the first constant; an out-of-range value throws.
            k = SourceMode.values()[typedArray.getInt(91, 0)]

            l = typedArray.getString(97)
        }
    }
}
