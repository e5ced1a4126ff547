/*
 * Draws poll labels and panels in Compose: ShowLabelText renders text in a score style, while
 * ShowPanel picks a color from the item and hands it and every flag to ShowOption inside a
 * progress icon.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/**
 * Shows [text] through [TextStyles.ShowScoreText].
 */
@Composable
internal fun ShowLabelText(modifier: Modifier, text: String) {
  // Uses the same 11.5 value that ShowPanel converts for its icon size.
  TextStyles.ShowScoreText(modifier, 11.5f, text)
}

@Composable
internal fun ShowPanel(
  modifier: Modifier = Modifier,
  item: PollItem,
  isVoted: Boolean,
  allowVote: Boolean = true,
  allowEdit: Boolean = true,
  showVoteIcon: Boolean = true,
  showVoteCount: Boolean = true
) {
  val density = LocalDensity.current
  // Treats 11.5 as pixels and converts it to dp with the current density.
  val iconSize = with(density) { 11.5f.toDp() }
  // Ranking users win over highlighting, so a highlighted RankingAppUser gets the ranking color; a
  // null highlighted counts as false.
  val mainColor = when {
    item is RankingAppUser -> PollColors.ranking
    item.highlighted == true -> PollColors.highlighted
    else -> PollColors.regular
  }
  ShowProgressIcon(modifier = modifier.sized(24.0f).alpha(1.0f)) {
    ShowOption(
      allowEdit,
      density,
      isVoted,
      item,
      showVoteIcon,
      showVoteCount,
      mainColor,
      allowVote,
      iconSize
    )
  }
}
