package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * The app's theme as its composables read it: the colours are material3's colour scheme that the
 * app's theme hands to MaterialTheme, the type scale is the [AppTypography] that [LocalTypography]
 * holds.
 */
object AppTheme {
    @JvmStatic
    val colors: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme

    @JvmStatic
    val typography: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
}
