/*
 * Renders one comment row. CommentItem collects the current profile and the per-comment
 * reply-expansion map from the view model. It binds each view-model action to this comment and
 * passes everything to CommentContent. Its DisposableEffect is keyed on comment.id, so when that
 * id changes, or the item leaves composition, the view model is told the old comment was disposed.
 * CommentContent lays out the avatar, the actions block and the reaction row, and shows a report
 * alert that is driven by local state.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem

// MARK: - CommentComposable
/**
 * A Composable that renders a comment.
 */
@Composable
internal fun CommentItem(
    viewModel: OctopusItemViewModel<Comment>,
    comment: Comment,
    modifier: Modifier,
    isExpanded: Boolean = false,
    color: Long = ThemeColors.current().defaultColor,
    onClick: () -> Unit = { viewModel.onTap(comment) }
) {
    /** User Interface States */
    val profileState = viewModel.currentUserProfile.collectAsState()
    val areRepliesExpandedMap = viewModel.repliesExpanded.collectAsState()

    /** Immutable Property to Display */
    val currentUserProfile = profileState.value
    // When the map has no entry for this comment, replies are treated as expanded.
    val areRepliesExpanded = areRepliesExpandedMap.value[comment.id] ?: true

    /** UI */
    DisposableEffect(comment.id) { CommentDisposable(viewModel, comment) }
    // Each lambda captures this comment, so the view model always receives the item the callback
    // came from.
    CommentContent(
        comment = comment,
        profile = currentUserProfile,
        areRepliesExpanded = areRepliesExpanded,
        authorAction = { viewModel.onAuthorClick(comment) },
        reportAction = { viewModel.reportAction(comment) },
        reactionAction = { reaction -> viewModel.onReaction(comment, reaction) },
        onClick = onClick,
        toggleRepliesAction = { viewModel.toggleRepliesAction(comment) },
        modifier = modifier,
        isExpanded = isExpanded,
        color = color
    )
}

@Composable
internal fun CommentContent(
    comment: Comment,
    profile: CurrentUserProfile?,
    areRepliesExpanded: Boolean,
    authorAction: () -> Unit,
    reportAction: () -> Unit,
    reactionAction: (reaction: OctopusItem.Reaction) -> Unit,
    onClick: () -> Unit,
    toggleRepliesAction: () -> Unit,
    modifier: Modifier,
    isExpanded: Boolean,
    color: Long
) {
    // This flag is kept across recompositions but is lost when the row leaves composition. The
    // actions view sets it to true, and dismissing the alert sets it back to false.
    var showReportAlert by remember { mutableStateOf(false) }
    Row(
        modifier = modifier.padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.Top
    ) {
        // Tapping the 32dp avatar runs the same author action as the actions block.
        AnimatedUserAvatar(comment.author, Modifier.size(32.dp), authorAction)
        // A weight of 1f gives this column all the width left after the avatar and the 8dp
        // spacing.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            // This view gets two separate callbacks: one that only opens the local alert, and
            // reportAction, which goes to the view model.
            ContentActionsView(
                comment,
                profile,
                comment.hasActions(profile),
                areRepliesExpanded,
                authorAction,
                { showReportAlert = true },
                reportAction,
                Modifier.fillMaxWidth(),
                isExpanded,
                color,
                toggleRepliesAction
            )
            // The row animates its size when its contents change, for example when reactions first
            // appear.
            Row(
                modifier = Modifier.fillMaxWidth().animateContentSize(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                ReactionView(comment.userReaction?.kind, reactionAction, null)
                // A 16dp gap is added only when there is no reaction or the reaction is Heart. For
                // example, a null kind gets the gap and any other kind gets none.
                if (comment.userReaction?.kind == null || comment.userReaction?.kind == OctopusItem.Reaction.Kind.Heart) {
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // By default, tapping here runs viewModel.onTap(comment), which is CommentItem's
                // default onClick.
                TextView(
                    onClick = onClick,
                    icon = painterResource(2131231999),
                    text = stringResource(2132017757)
                )
                // The weighted spacer takes up the free width, pushing ReactionFlow to the end of
                // the row.
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                if (comment.reactions.isNotEmpty()) {
                    // The reactions are always laid out left to right, whatever the locale's
                    // direction.
                    ReactionFlow(
                        comment.reactions,
                        reactionAction,
                        layoutDirection = LayoutDirection.Ltr
                    )
                }
            }
        }
    }
    // The alert is drawn after the Row, outside its layout.
    if (showReportAlert == true) {
        AlertView(comment, { showReportAlert = false }, null)
    }
}
