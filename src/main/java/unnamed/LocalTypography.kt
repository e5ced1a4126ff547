package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's typography as a composition local; the theme provides it, and it falls back to the
 * default type scale.
 */
object LocalTypography {
    @JvmField
    val local: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }

    val current: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = local.current
}
