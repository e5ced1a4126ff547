/*
 * Builds a font variation settings string from the given axes, applying the system font weight
 * adjustment from API 31 on to the wght axis. It adds a default weight entry when no wght axis
 * exists.
 */
package unnamed

import android.content.Context
import android.os.Build

internal fun DesignTokenRepository(fontVariations: FontVariationSet, context: Context): String {
    val axes = fontVariations.axes
    val density = Checks.createDensity(context = context)
    // Int.MAX_VALUE marks an undefined adjustment and is treated as 0.
    val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31 && context.resources.configuration.fontWeightAdjustment != Int.MAX_VALUE) {
        context.resources.configuration.fontWeightAdjustment
    } else {
        0
    }
    if (fontWeightAdjustment == 0) {
        return axes.joinToString(transform = AxisFormatter(density))
    }
    var resolvedSettings = ""
    var foundWeight = false
    repeat(axes.size) { index ->
        val it = axes[index]
        val value = if (it.tag == "wght") {
            foundWeight = true
            (it.value + fontWeightAdjustment).coerceIn(1.0f, 1000.0f)
        } else {
            it.value
        }
        if (index != 0) {
            resolvedSettings += ","
        }
        resolvedSettings += "'" + it.tag + "' " + value
    }
    if (!foundWeight) {
        // Without a wght axis, the adjustment applies to a 400 base: 300 gives 700.0, and 700
        // clamps to 1000.0.
        val adjustedWeight = (400.0f + fontWeightAdjustment).coerceIn(1.0f, 1000.0f)
        resolvedSettings = if (axes.isNotEmpty()) {
            "$resolvedSettings,"
        } else {
            resolvedSettings
        }
        return "$resolvedSettings'wght' $adjustedWeight"
    }
    return resolvedSettings
}
