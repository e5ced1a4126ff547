package unnamed

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

internal object ColorUtils {
    /**
     * Converts an ARGB color int to an RGBA string representation.
     *
     * @param color The ARGB color to convert
     * @return A string in the format "rgba(R, G, B, A)" where A is the alpha value rounded to
     *   at most 8 decimal places
     */
    @JvmStatic
    fun toRgbaString(color: Int): String {
        val red: Int = android.graphics.Color.red(color)
        val green: Int = android.graphics.Color.green(color)
        val blue: Int = android.graphics.Color.blue(color)
        // Scales alpha from 0..255 to 0..1. For example, 128 gives "0.50196078" and 255 gives "1".
        val alpha: Double = android.graphics.Color.alpha(color) / 255.0
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        val numberInstance: NumberFormat =
            java.text.NumberFormat.getNumberInstance(Locale.US)
        (numberInstance as DecimalFormat).applyPattern("#.########")
        val formatAlpha = numberInstance.format(alpha)
        return "rgba($red, $green, $blue, $formatAlpha)"
    }
}
