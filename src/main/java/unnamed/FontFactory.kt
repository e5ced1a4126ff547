package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose's resource Font for Java callers, which pass the arguments of Font(resId, weight, style)
 * with a mask: a set bit (2 weight, 4 style) takes Font's default, and a style left unset by the
 * mask is the italic one, the only other style.
 */
object FontFactory {
    @JvmStatic
    fun create(resId: Int, weight: FontWeight?, mask: Int): Font = Font(
        resId,
        if (mask and 2 != 0 || weight == null) FontWeight.Normal else weight,
        if (mask and 4 != 0) FontStyle.Normal else FontStyle.Italic
    )
}
