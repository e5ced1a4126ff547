/*
 * Supplies a LayoutCache for a horizontal arrangement and vertical alignment pair, handing back
 * one shared instance for Start with Top and a remembered instance for any other pair.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

object ComposeStyleCache {
    val defaultStyle = LayoutCache(
        horizontal = Arrangement.Start,
        vertical = Alignment.Top,
    )

    @JvmStatic
    @Composable
    fun rememberStyle(
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
    ) = if (arrangement == Arrangement.Start && alignment == Alignment.Top)
        /**
         * Start with Top skips remember entirely, while any other pair gets an instance that is
         * rebuilt only when either key changes.
         */
        defaultStyle
    else remember(arrangement, alignment) {
        LayoutCache(
            horizontal = arrangement,
            vertical = alignment,
        )
    }
}
