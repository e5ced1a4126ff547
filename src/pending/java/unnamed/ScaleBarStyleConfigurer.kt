/*
 * Fills a Mapbox ScaleBarSettings.a builder from a TypedArray, reading each attribute at a fixed
 * index with a default. It implements Function1 so it can go wherever a settings lambda is
 * expected. Dimension defaults are density-scaled pixels.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Color
import android.view.Gravity
import com.mapbox.maps.plugin.DistanceUnits
import com.mapbox.maps.plugin.scalebar.generated.ScaleBarSettings

class ScaleBarStyleConfigurer(
    private val typedArray: TypedArray,
    private val density: Float
) : Function1<ScaleBarSettings.a, Unit> {

    override fun invoke(settings: ScaleBarSettings.a) {
        with(settings) {
            // At density 3.0 these defaults are 12f and 6f, and the 8dp ones below are 24f.
            val defaultDp: Float = 4.0f * density
            val dp2: Float = 2.0f * density

            a = typedArray.getBoolean(117, true)
            b = typedArray.getInt(118, Gravity.TOP or Gravity.START)
            c = typedArray.getDimension(122, defaultDp)
            d = typedArray.getDimension(124, defaultDp)
            e = typedArray.getDimension(123, defaultDp)
            f = typedArray.getDimension(121, defaultDp)
            g = typedArray.getColor(132, Color.BLACK)
            h = typedArray.getColor(125, Color.BLACK)
            i = typedArray.getColor(128, Color.WHITE)
            j = typedArray.getDimension(115, dp2)
            k = typedArray.getDimension(119, dp2)
            l = typedArray.getDimension(130, density * 8.0f)
            m = typedArray.getDimension(131, dp2)
            n = typedArray.getDimension(133, density * 8.0f)

            // The default depends on CountryUtils.isOutsideRestrictedCountries(), so a style that
            // omits this attribute gets a region-dependent value.
            o = typedArray.getBoolean(
                120,
                CountryUtils.isOutsideRestrictedCountries()
            )

            val defaultUnit = if (CountryUtils.isOutsideRestrictedCountries()) {
                DistanceUnits.d
            } else {
                DistanceUnits.e
            }
            // The attribute holds an index into the three-element list below, with the region
            // default's c value as fallback. An index outside 0..2 throws
            // IndexOutOfBoundsException.
            val unitIndex = typedArray.getInt(116, defaultUnit.c)
            val selectedUnit = listOf(DistanceUnits.d,
                DistanceUnits.e, DistanceUnits.f)[unitIndex]

            p = selectedUnit

            // Defaults here are 15 for the int, true for the flag and 0.5f for the float.
            q = typedArray.getInt(127, 15)
            r = typedArray.getBoolean(129, true)
            s = typedArray.getFloat(126, 0.5f)
            t = typedArray.getBoolean(134, false)
        }
    }
}
