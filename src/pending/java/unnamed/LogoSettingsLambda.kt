/*
 * Fills a logo settings builder from a MapView's styled attributes, with defaults for anything
 * unset: logo enabled, gravity START or BOTTOM, and four equal margins. It reads the TypedArray
 * only when invoked, so the array must not have been recycled before the builder block runs.
 */
package unnamed

import android.content.res.TypedArray
import android.view.Gravity
import com.mapbox.maps.plugin.logo.generated.LogoSettings

internal class LogoSettingsLambda(
    private val typedArray: TypedArray,
    private val density: Float,
) : (LogoSettings.a) -> Unit {

    override operator fun invoke(builder: LogoSettings.a) {
        builder.a = typedArray.getBoolean(R.styleable.MapView_mapbox_logoEnabled, true)
        builder.b = typedArray.getInt(
            R.styleable.MapView_mapbox_logoGravity,
            Gravity.START or Gravity.BOTTOM,
        )
        // Multiplying by density turns 4 dp into pixels, matching getDimension's pixel result. At
        // density 2.0, each unset margin becomes 8 px.
        val defaultMargin = density * 4
        builder.c = typedArray.getDimension(R.styleable.MapView_mapbox_logoMarginLeft, defaultMargin)
        builder.d = typedArray.getDimension(R.styleable.MapView_mapbox_logoMarginTop, defaultMargin)
        builder.e = typedArray.getDimension(R.styleable.MapView_mapbox_logoMarginRight, defaultMargin)
        builder.f = typedArray.getDimension(R.styleable.MapView_mapbox_logoMarginBottom, defaultMargin)
    }
}
