/*
 * Produces a builder block for Mapbox attribution settings that reads each field from the
 * TypedArray by attribute index and falls back to a default when the attribute is absent, with
 * dimension defaults scaled by density.
 */
package unnamed

import android.content.res.TypedArray
import android.graphics.Color
import android.view.Gravity
import com.mapbox.maps.plugin.attribution.generated.AttributionSettings

internal fun attributionStyleApplier(styledAttributes: TypedArray, density: Float): AttributionSettings.a.() -> Unit {
  return {
    a = styledAttributes.getBoolean(1, true)
    b =
      styledAttributes.getColor(
        3,
        Color.parseColor("#FF1E8CAB")
      )
    c = styledAttributes.getInt(2, Gravity.BOTTOM or Gravity.START)
    // One 4dp default shared by the three margins below; at density 2.0 it is 8px.
    val attributionMarginDefaultPx = density * 4.0f
    // Default is 92dp, so 184px at density 2.0.
    d = styledAttributes.getDimension(
      5,
      92.0f * density
    )
    e = styledAttributes.getDimension(
      7,
      attributionMarginDefaultPx
    )
    f = styledAttributes.getDimension(
      6,
      attributionMarginDefaultPx
    )
    g = styledAttributes.getDimension(
      4,
      attributionMarginDefaultPx
    )
    h = styledAttributes.getBoolean(0, true)
  }
}
