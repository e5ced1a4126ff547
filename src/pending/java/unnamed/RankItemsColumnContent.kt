/*
 * Renders RankTabContent for the held tab, badge flag and ranking state inside the given column
 * scope, and draws nothing when the tab is null.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.jalrilia.ranking.RankUIState

class RankItemsColumnContent(private val tab: RankingTab?, private val state: RankUIState, private val showBadge: Boolean, private val flag: Boolean) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, color: Color) {
        if (tab == null) return
        RankTabContent(columnScope, showBadge, tab, state, flag)
    }
}
