/*
 * Draws overlapping user avatars for a ranking, followed by a circular count badge, or a
 * placeholder when no ranking is given. The meta count decides how many avatars appear and whether
 * the badge shows. Both values and the row's compensating offset are remembered per count. Each
 * avatar moves 8 dp further left per index, and the badge sits 8 dp left of the last avatar drawn.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalrilia.CompositionLocals
import com.jalrilia.ranking.RankUIState
import kotlin.math.min

class RankItemsRowContent(private val ranking: RankUiStateListMeta?, private val state: RankUIState) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, color: Color) {
        // Without a ranking, only the placeholder is composed and no count state is remembered.
        if (ranking == null) {
            RankPlaceholder()
            return
        }
        // A meta of 0 gives no avatars, no badge and a row offset of -8 dp. A negative meta makes
        // subList below throw.
        val i = ranking.meta

        // At most three avatars are shown; a count badge follows when there are three or more
        val visibleCount = remember(i) { mutableStateOf(min(i, 3)) }
        val showCount = remember(i) { mutableStateOf(i >= 3) }
        // Keyed on the meta value, these are recomputed when the ranking's count
        // changes. Shifts the row right to make up for the overlap: three avatars plus the badge
        // give 4 * 8 - 8 = 24 dp.
        val rowOffset = remember(i) {
            mutableStateOf(Dp((((if (showCount.value) 1 else 0) + visibleCount.value) * 8 - 8).toFloat()))
        }.value

        val userRank = state.user

        Row(
            modifier = Modifier.offset(x = rowOffset),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each avatar is shifted left so that it overlaps the previous one
            var itemOffset = 0.0f
            // The list must hold at least min(meta, 3) entries, or subList throws
            // IndexOutOfBoundsException.
            ranking.rankUiStates
                .subList(0, visibleCount.value)
                .forEachIndexed { index, rankUiState ->
                    val user = rankUiState.user
                    // Entries whose user id equals the state user's id draw no avatar. Two null
                    // ids also compare equal, so those entries are skipped too.
                    if (user?.id != userRank?.id) {
                        // Index 2 gives -16 dp. A skipped entry leaves itemOffset at the value
                        // from the last drawn avatar.
                        itemOffset = (index * -8).toFloat()
                        // With no matcher, the third UserAvatar argument is false. A missing user
                        // id is checked as -1.
                        val matcher = CompositionLocals.LocalUserIdMatcher.current as UserIdMatcher?
                        UserAvatar(
                            Modifier.offset(x = itemOffset.dp),
                            rankUiState.user,
                            matcher != null && matcher.matches(user?.id ?: -1),
                        )
                    }
                }

            if (showCount.value) {
                val textColor = LocalAppColors.current.foreground
                val iconColor = LocalAppColors.current.foreground
                // The text is the full meta count, not the visible avatar count, so a meta of 7
                // shows "7" beside three avatars. With avatars drawn at indices 0 to 2, the badge
                // offset is -16 - 8 = -24 dp.
                LabelText(
                    i.toString(),
                    null,
                    2131231959,
                    null,
                    iconColor,
                    textColor,
                    0.0f,
                    0.0f,
                    false,
                    Modifier
                        .size(32.dp)
                        .offset(x = (itemOffset + -8.0f).dp)
                        .background(LocalAppColors.current.badgeBackground, CircleShape)
                        .padding(8.dp),
                    null,
                )
            }

            // The trailing gap goes through scaledDp rather than a fixed dp value.
            Spacer(Modifier.width(scaledDp(16)))
        }
    }
}
