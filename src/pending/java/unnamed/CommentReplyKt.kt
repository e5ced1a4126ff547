/*
 * Renders a comment reply as an avatar beside its content and a reaction row. ReplyRow reads the
 * signed-in profile and a per-reply privacy map from the item view model. It keeps the reply
 * observed while it is shown and feeds the stateless ReplyFooter. ReplyFooter holds only local
 * state for whether the actions sheet is open, and it forwards every tap to the callbacks it
 * receives.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem

/**
 * Reply view bound to the item view model.
 */
@Composable
internal fun ReplyRow(
    viewModel: OctopusItemViewModel,
    reply: Comment.Reply,
    modifier: Modifier,
) {
    val profile by viewModel.currentUserProfile.collectAsState()
    val isPrivateMap by viewModel.isAtCommentPrivate.collectAsState()
    // Keyed on reply.id, so switching to another reply ends the old observation through onDispose
    // before the new one starts, and leaving the composition stops it too.
    DisposableEffect(reply.id) {
        viewModel.observeReply(reply)
        onDispose { viewModel.stopObservingReply(reply) }
    }
    // A reply that is absent from the privacy map is passed on as private (true).
    ReplyFooter(
        reply = reply,
        currentUserProfile = profile,
        isPrivate = isPrivateMap[reply.id] ?: true,
        onTapAvatar = { viewModel.openAuthorProfile(reply) },
        onTapEdit = { viewModel.editReply(reply) },
        onTapReaction = { viewModel.toggleReaction(reply, it) },
        onTapReplies = { viewModel.openReplies(reply) },
        modifier = modifier,
    )
}

@Composable
internal fun ReplyFooter(
    reply: Comment.Reply,
    currentUserProfile: CurrentUserProfile?,
    isPrivate: Boolean,
    onTapAvatar: () -> Unit,
    onTapEdit: () -> Unit,
    onTapReaction: (OctopusItem.Reaction.Kind) -> Unit,
    onTapReplies: () -> Unit,
    modifier: Modifier,
) {
    // Set by the content view's more action and cleared by the sheet's dismiss callback; remember
    // keeps it across recompositions only while this footer stays composed.
    var isEditing by remember { mutableStateOf(false) }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        FeedUserView(
            author = reply.author,
            modifier = Modifier.size(24.dp),
            onClick = onTapAvatar,
        )

        // weight(1f) gives this column all the width left after the 24dp avatar and the 8dp
        // spacing.
        Column(modifier = Modifier.weight(1f)) {
            ReplyContentView(
                reply = reply,
                currentUserProfile = currentUserProfile,
                hasActions = reply.hasActions(currentUserProfile),
                isPrivate = isPrivate,
                onTapAvatar = onTapAvatar,
                onTapMore = { isEditing = true },
                onTapEdit = onTapEdit,
                modifier = Modifier.fillMaxWidth(),
                textColor = OctopusTheme.colors.gray,
                onTapReplies = onTapReplies,
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().animateContentSize(),
            ) {
                // Shows the user's current reaction kind, or null when they have not reacted.
                ReactionButton(reply.userReaction?.kind, onTapReaction, null)
                // Pushes the reaction group to the end of the row.
                Spacer(Modifier.weight(1f))
                if (reply.reactions.isNotEmpty()) {
                    ReactionGroupView(
                        reactions = reply.reactions,
                        onClick = onTapReaction,
                        layoutDirection = LayoutDirection.Ltr,
                    )
                }
            }
        }
    }

    // Composed after the Row rather than inside it, and only while isEditing is true.
    if (isEditing) {
        ReplyActionsSheet(reply, { isEditing = false }, null)
    }
}
