package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's named colours for text, chips and round action buttons.
 */
object AppColors {
    val Text = Color(0xFF1C1B1F)
    val ChipContent = Color(0xFF1565C0)
    // Round icon buttons draw a white icon on it.
    val ActionBackground = Color(0x99000000)
    // A progress bar's track (a playlist's completion, PlaylistScreenKt's header).
    val track = Color(0x33FFFFFF)

    /** The colours a screen reads (the personal challenge's form): AppColorsProvider's. */
    val current: Scheme
        @Composable
        @ReadOnlyComposable
        get() = AppColorsProvider.LocalAppColors.current

    /**
     * A screen's background, its section headers, a choice's border when it is chosen or not, and a button's
     * content and background (a multiplayer event's "View my session").
     */
    class Scheme(
        val background: Color,
        val header: Color,
        val highlight: Color,
        val outline: Color,
        val buttonContent: Color,
        val buttonBackground: Color,
        // The paywall's feature icons (SubscriptionScreens.kt).
        val iconTint: Color = Color(0xFFE0E0E0),
        // The TV's show-all list (ContentList.kt): the status bar over it and its background.
        val statusBar: Color = Color(0xFF000000),
        val surface: Color = Color(0xFF1E1E1E),
        // The challenge screen's pull-to-refresh indicator.
        val primary: Color = Color(0xFF1E88E5),
        // A bottom sheet's background and content (a content's details, ContentDetailsScreen.kt).
        val sheetBackground: Color = Color(0xFF1E1E1E),
        val sheetContent: Color = Color.White,
        // An event's details (RankingEventScreenKt): their content, dividers and a user's row.
        val content: Color = Color.White,
        val divider: Color = Color(0xFF424242),
        val textPrimary: Color = Color.White,
        val textSecondary: Color = Color(0xFFB0B0B0),
    ) {
        companion object {
            val Dark = Scheme(
                background = Color(0xFF121212),
                header = Color(0xFFB0B0B0),
                highlight = Color(0xFF1E88E5),
                outline = Color(0xFF424242),
                buttonContent = Color.White,
                buttonBackground = Color(0xFF1E88E5),
            )
        }
    }
}

/** The app's colours as a composition local (nothing provides others: the dark scheme). */
object AppColorsProvider {
    @JvmField
    val LocalAppColors: ProvidableCompositionLocal<AppColors.Scheme> = staticCompositionLocalOf { AppColors.Scheme.Dark }
}
