package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours as packed compose Color values, for its Java colour holders (Palette),
 * and the default text colour.
 */
object ColorScheme3 {
    /**
     * Read by the colour holders before they take a colour; it carries no colour.
     */
    @JvmField val stableMarker: Int = 0

    @JvmField val contrastHigh: Long = packed(Color(0xFFFFFFFF))
    @JvmField val contrastMid: Long = packed(Color(0xFF9E9E9E))
    @JvmField val contrastLow: Long = packed(Color(0xFF000000))
    @JvmField val lightText: Long = packed(Color(0xFFFFFFFF))
    @JvmField val darkText: Long = packed(Color(0xFF1C1B1F))
    @JvmField val primaryTone: Long = packed(Color(0xFF1E88E5))
    @JvmField val strongTone: Long = packed(Color(0xFF0D47A1))
    @JvmField val softTone: Long = packed(Color(0xFFBBDEFB))
    @JvmField val lightAccent: Long = packed(Color(0xFFFF9800))
    @JvmField val darkBackgroundOn: Long = packed(Color(0xFF37474F))
    @JvmField val darkBackgroundOff: Long = packed(Color(0xFF263238))
    @JvmField val darkSurface: Long = packed(Color(0xFF121212))
    @JvmField val iconTint: Long = packed(Color(0xFFE0E0E0))
    // Secondary text, a grey that still reads on the light default surface.
    @JvmField val muted: Long = packed(Color(0xFF757575))

    // Text colour that reads on the light default surface.
    val defaultTextColor: Color = Color(0xFF1C1B1F)

    // Ring of an avatar that nothing highlights.
    val avatarDefault: Color = Color(0xFF9E9E9E)

    // Ring and initials of the app's own account.
    val red: Color = Color(0xFFE53935)

    // The paywall's colours (SubscriptionScreens.kt): the chosen card, the dark ground, the badge,
    // the features' text, the screen's ground and the close button's circle.
    val highlight: Color = Color(0xFF1E88E5)
    val dark: Color = Color(0xFF121212)
    val badge: Color = Color(0xFFFF9800)
    val secondaryText: Color = Color(0xFFE0E0E0)
    val background: Color = Color(0xFF121212)
    val closeButtonBackground: Color = Color(0x99000000)

    private fun packed(color: Color): Long = color.value.toLong()
}
