/*
 * Renders one feed post as a card. PostCard collects the current user, community config and
 * per-post read states from a PostItemHolder, and tells the holder when the post is displayed and
 * disposed. It wraps holder methods in remembered callbacks and hands them, with plain values, to
 * PostCardContent. PostCardContent builds the accessibility description and custom actions, then
 * lays out the header, the body, and, unless the post is moderated, the media, call-to-action,
 * stats and reaction rows. Two local flags drive the rest: menuIsOpen switches between merged and
 * unmerged semantics, and mainContentExpanded shows PostActionsMenu below the card.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CommunityConfig
import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Profile
import com.dalnoren.sdk.domain.model.Status
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

/**
 * Binds a PostItemHolder to PostCardContent. Each callback is built inside remember(state, post),
 * so a new lambda is created only when the holder or the post instance changes, not on every
 * recomposition.
 */
@Composable
fun PostCard(
    state: PostItemHolder,
    post: Post,
    modifier: Modifier,
    isExpandable: Boolean = true,
    isExpanded: Boolean = true,
    onClick: (isTranslationButton: Boolean) -> Unit
) {
    // collectAsStateWithLifecycle collects each flow only while the lifecycle is at least STARTED,
    // so the card shows the last value it received while in the background.
    val currentUserA = state.currentUser.collectAsStateWithLifecycle()
    val config = state.config.collectAsStateWithLifecycle()
    val readStateA = state.readStates.collectAsStateWithLifecycle()

    // Keyed on post.id: onPostDisplayed runs on first composition and whenever the id changes. The
    // returned PostDisposable captured the earlier post, so onPostDisposed is called for the old
    // post before the effect runs again for the new one, and again when the card leaves
    // composition.
    DisposableEffect(post.id) {
        state.onPostDisplayed(post)

        PostDisposable(state, post)
    }

    val currentUser = currentUserA.value
    // A post with no entry in the read-state map is treated as read (isRead = true). isRead is
    // passed on to every getText call, which selects which text variant is shown.
    val readState = readStateA.value[post.id]
    val isRead = readState ?: true

    // When isExpandable is false, onExpand is null, so the avatar and author name get no click
    // handler and the expand accessibility action is left out.
    val onExpand: (() -> Unit)? = if (isExpandable) {
        remember(state, post) { { state.onAuthorClick(post) } }
    } else null

    // Callback wiring as written: onLike calls onToggleTranslation, onComment calls onVote,
    // onMedia calls onImageClick and onAction calls onCtaClick, while onClick is passed through
    // unchanged.
    PostCardContent(
        post = post,
        currentUser = currentUser,
        config = config.value,
        isExpanded = isExpanded,
        isRead = isRead,
        onExpand = onExpand,
        onLike = remember(state, post) { {
            state.onToggleTranslation(post)
        } },
        onReaction = remember(state, post) {
            { kind: OctopusItem.Reaction.Kind ->
                state.onReaction(post, kind)
            }
        },
        onClick = onClick,
        onComment = remember(state, post) {
            { answer: Post.Poll.Answer ->
                state.onVote(post, answer)
            }
        },
        onMedia = remember(state, post) { {
            state.onImageClick(post)
        } },
        onAction = remember(state, post) {
            {
                state.onCtaClick(post)
            }
        },
        modifier = modifier
    )
}

/**
 * Holds no reference to the holder; everything arrives as values and callbacks, so the same layout
 * can be driven by any caller.
 */
@Composable
fun PostCardContent(
    post: Post,
    currentUser: CurrentUserProfile?,
    config: CommunityConfig?,
    isExpanded: Boolean,
    isRead: Boolean,
    onExpand: (() -> Unit)?,
    onLike: () -> Unit,
    onReaction: (OctopusItem.Reaction.Kind) -> Unit,
    onClick: (isTranslationButton: Boolean) -> Unit,
    onComment: (Post.Poll.Answer) -> Unit,
    onMedia: () -> Unit,
    onAction: () -> Unit,
    modifier: Modifier
) {
    // Used only by ReactionPickerButton further down.
    val scope = rememberCoroutineScope()
    // True while PostActionsMenu is shown; the actions icon button sets it and the menu's dismiss
    // callback clears it.
    var mainContentExpanded by remember { mutableStateOf(false) }
    // Starts true, so by default the card is read as one merged node; the first custom
    // accessibility action flips it.
    var menuIsOpen by remember { mutableStateOf(true) }

    val catchPhrase = post.clientObject?.catchPhrase

    val ctaText = post.clientObject?.ctaText

    val postAuthorName = authorDisplayName(post.author, currentUser).resolve()

    val formattedDate = post.creationDate.formatAsDate()

    val topicName = post.topic?.name.orEmpty()

    // Trimmed once and reused for both the accessibility text and the visible body; text that is
    // blank after trimming shows no body block.
    val text: String = post.text.getText(isRead).trim()

    // Picks the spoken description by status. Published or Unknown posts with an image use one
    // template with the body text. Without an image, poll answers are appended when a poll exists.
    // Moderated posts use the moderation reasons in place of the text.
    val a11yText: String = when (post.status) {
        is Status.Published, Status.Unknown -> if (post.image != null) {
            stringResource(
                2132017295,
                postAuthorName, formattedDate, topicName, text
            )
        } else {
            // Builds "text, answer1, answer2…", tagging the current user's choice with the
            // selected label. For example, text "Best?" with answers A and B and a vote for B
            // gives "Best?, A, B, <selected label>".
            val pollA11y: String? = post.poll?.let {
                val selectedLabel = stringResource(2132017274)

                val answersA11y = it.answers.joinToString(", ") { answer ->
                    val answerText = answer.text.getText(isRead)
                    if (answer.id == post.currentUserVote?.answerId) "$answerText, $selectedLabel" else answerText
                }

                "$text, $answersA11y"
            }

            stringResource(
                2132017296,
                postAuthorName, formattedDate, topicName, pollA11y ?: text
            )
        }
        is Status.Moderated -> stringResource(
            2132017294,
            postAuthorName, formattedDate,
            moderationReasonsText((post.status as Status.Moderated).reasons).resolve()
        )
    }

    // Read again on each recomposition because menuIsOpen is state, so the toggle action's label
    // follows the current mode.
    val menuIsOpenLabel = stringResource(if (menuIsOpen) 2132017276 else 2132017277)

    // Custom actions in order: the merge toggle first, then expand when onExpand exists, then
    // open, which calls onClick(false) like a normal tap.
    val actions = mutableListOf(
        CustomAccessibilityAction(menuIsOpenLabel) {
            menuIsOpen = !menuIsOpen
            true
        }
    )
    if (onExpand != null) {
        actions.add(
            CustomAccessibilityAction(stringResource(2132017278)) {
                onExpand()
                true
            }
        )
    }
    actions.add(
        CustomAccessibilityAction(stringResource(2132017275)) {
            onClick(false)
            true
        }
    )

    val clickLabel = stringResource(2132017293)

    // While menuIsOpen is set, the whole card is read as one node described by a11yText
    val semanticsModifier = if (menuIsOpen) {
        Modifier.semantics(mergeDescendants = true) {
            contentDescription = a11yText
            customActions = actions
            this.onClick(label = clickLabel) {
                onClick(false)
                true
            }
        }
    } else {
        // With menuIsOpen false, descendants keep their own semantics. No contentDescription is
        // set, but the same custom actions and click label stay on the card.
        Modifier.semantics {
            customActions = actions
            this.onClick(label = clickLabel) {
                onClick(false)
                true
            }
        }
    }

    // The semantics modifier sits on the outer Column, so it covers the header, media and reaction
    // rows; PostActionsMenu is drawn outside this Column and is not included.
    Column(modifier = modifier.padding(top = 16.dp, bottom = 0.dp).then(semanticsModifier)) {
        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                AuthorAvatar(post.author, Modifier.size(44.dp), onExpand)
                Spacer(Modifier.width(12.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // weight(1f, fill = false) lets a long name shrink and end in an ellipsis,
                        // leaving room for badges and the date instead of pushing them off the
                        // row.
                        Text(
                            text = postAuthorName,
                            modifier = Modifier.weight(1f, fill = false).then(
                                if (onExpand != null) {
                                    Modifier.clickable(role = Role.Button, onClick = onExpand)
                                } else {
                                    Modifier
                                }
                            ),
                            color = OctopusTheme.colors.text,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = OctopusTheme.typography.body2.bold()
                        )
                        // Only ADMIN produces a badge; the when is used as a statement, so any
                        // other tag adds nothing.
                        post.author?.tags?.forEach { tag ->
                            when (tag) {
                                Profile.Tag.ADMIN -> {
                                    Spacer(Modifier.width(4.dp))
                                    AdminBadge(null)
                                }
                            }
                        }
                        // The level badge needs all three: gamification in the config, a non-null
                        // author and a non-null level for that author.
                        val gamification = config?.gamification
                        if (gamification != null) {
                            val gamificationLevel = post.author?.let { gamification.getGamificationLevel(it) }
                            if (gamificationLevel != null) {
                                GamificationLevelBadge(gamificationLevel, Modifier.size(19.dp))
                            }
                        }
                        Spacer(Modifier.width(4.dp))
                        Box(Modifier.size(2.dp).background(OctopusTheme.colors.text, CircleShape))
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = formattedDate,
                            color = OctopusTheme.colors.gray,
                            style = OctopusTheme.typography.caption
                        )
                    }
                    Spacer(Modifier.height(2.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The topic chip is always shown; moderated posts get a second chip in the
                        // error colors, with the same colors for both TagColors pairs.
                        TopicChip(topicName, null, null)
                        if (post.status is Status.Moderated) {
                            val moderatedLabel = stringResource(2132019632)
                            val containerColor = OctopusTheme.colors.errorContainer
                            val contentColor = OctopusTheme.colors.error
                            TopicChip(
                                moderatedLabel,
                                null,
                                TagColors(containerColor, contentColor, containerColor, contentColor)
                            )
                        }
                    }
                }
                // The overflow button appears only when hasActions allows it for the current user;
                // tapping it opens PostActionsMenu through mainContentExpanded.
                if (post.hasActions(currentUser)) {
                    Spacer(Modifier.width(8.dp))
                    ActionIconButton(
                        Modifier.size(20.dp),
                        postActionsIcon(),
                        null,
                        { mainContentExpanded = true },
                        stringResource(2132017271),
                        false,
                        iconTint(OctopusTheme.colors.gray)
                    )
                }
            }
            Spacer(Modifier.height(8.dp))
            // Moderated posts show only a label plus the reasons text in place of any body.
            // Published and Unknown posts show the catch phrase, body, translation toggle and
            // poll, in that order.
            when (val status = post.status) {
                is Status.Moderated -> Text(
                    text = "${stringResource(2132019628)}\n${moderationReasonsText(status.reasons).resolve()}",
                    modifier = Modifier.fillMaxWidth(),
                    color = OctopusTheme.colors.text,
                    style = OctopusTheme.typography.body2
                )
                is Status.Published, Status.Unknown -> {
                    // The catch phrase is shown only when its text for the current read state is
                    // non-null and non-empty.
                    val catchPhraseText = catchPhrase?.getText(isRead)?.takeIf { it.isNotEmpty() }
                    if (catchPhraseText != null) {
                        ContentContainer(null) {
                            Text(text = catchPhraseText)
                        }
                        Spacer(Modifier.height(4.dp))
                    }
                    val bodyText = text.takeIf { it.isNotEmpty() }
                    if (bodyText != null) {
                        // Recomputed only when isExpanded or bodyText changes. The full text is
                        // used while isExpanded is true, the truncated form otherwise.
                        val displayedText = remember(isExpanded, bodyText) {
                            if (isExpanded) bodyText else truncateText(200, 4, bodyText)
                        }
                        ContentContainer(null) {
                            Text(text = displayedText)
                        }
                    }
                    // The toggle appears if any of the body, catch phrase or CTA text has a
                    // translation. It receives isRead and the original language, and its action is
                    // onLike.
                    if (post.text.hasTranslation ||
                        catchPhrase?.hasTranslation == true ||
                        ctaText?.hasTranslation == true
                    ) {
                        TranslationToggle(isRead, post.text.original.language, onLike, null)
                    }
                    // The poll gets onComment as its answer callback and the user's current vote,
                    // so the chosen answer can be marked.
                    post.poll?.let { poll ->
                        Spacer(Modifier.height(16.dp))
                        PostPoll(poll, onComment, Modifier.fillMaxWidth(), post.currentUserVote, isRead)
                    }
                }
            }
        }
        // Moderated posts end here with no image, CTA, stats or reaction rows.
        when (post.status) {
            is Status.Moderated -> Unit
            is Status.Published, is Status.Unknown -> {
                post.image?.let { image ->
                    Spacer(Modifier.height(8.dp))
                    // Tapping anywhere on the full-width image calls onMedia.
                    PostImage(image, Modifier.fillMaxWidth().clickable(onClick = onMedia), 0.8f, null, null, null)
                }
                // The CTA button is shown only when the post has ctaText, and is centered in the
                // card Column.
                ctaText?.getText(isRead)?.let { cta ->
                    CtaButton(cta, onAction, Modifier.align(Alignment.CenterHorizontally), false, null, 0)
                }
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The reactions summary is hidden when there are no reactions; the Spacer's
                    // weight then pushes the comment count and stats to the right.
                    if (post.reactions.isNotEmpty()) {
                        ReactionsSummary(post.reactions, onReaction, null, null)
                    }
                    Spacer(Modifier.weight(1f))
                    // The comment count button is shown only for a positive count. The count is
                    // used both as the plural quantity and as the format argument, and tapping
                    // calls onClick(true), the same path as the comment button.
                    if (post.commentCount > 0) {
                        val commentIcon = drawableIcon(2131231999, 0)
                        val commentCount = post.commentCount
                        val commentCountLabel = pluralString(
                            2132017268,
                            2132017269,
                            post.commentCount,
                            post.commentCount
                        )
                        CountButton(
                            null, false, { onClick(true) }, null, commentIcon, null, commentCount,
                            null, null, 0L, 0L, null, commentCountLabel
                        )
                    }
                    // PostStats is always shown, wrapped in a labeled container.
                    LabeledContent(stringResource(2132017758), null) {
                        PostStats(post)
                    }
                }
                // If the user has reacted, only that kind is shown; otherwise the post's top
                // reactions are. For example, a user reaction of one kind yields a single
                // highlighted button.
                val reactionKinds = post.userReaction?.let { setOf(it.kind) } ?: post.topReactions
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.animateContentSize(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        reactionKinds.forEach { kind ->
                            val isSelected = kind == post.userReaction?.kind
                            // The selected kind uses the primary color; the others pass
                            // Color.Unspecified and keep the default button colors.
                            val contentColor = if (kind == post.userReaction?.kind) {
                                OctopusTheme.colors.primary
                            } else {
                                Color.Unspecified
                            }
                            val reactionColors = reactionButtonColors(contentColor)
                            val contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp)
                            // The spoken label joins the reaction's name with either the selected
                            // or the unselected label.
                            val reactionA11y = stringResource(2132017299, reactionName(kind)) + " , " +
                                stringResource(if (isSelected) 2132017274 else 2132017272)
                            ActionButton(
                                { onReaction(kind) }, Modifier, null, null, kind.unicode, false,
                                reactionColors, null, contentPadding, null, 0, reactionA11y
                            )
                        }
                        // The picker is offered only when the user has not reacted. It lists ALL
                        // kinds minus those already shown, so no kind appears twice.
                        if (post.userReaction == null) {
                            val pickerState = rememberPickerState(48, 5)
                            ReactionPicker(
                                OctopusItem.Reaction.Kind.ALL - reactionKinds,
                                onReaction,
                                null,
                                pickerState,
                                null
                            ) {
                                ReactionPickerButton(scope, pickerState)
                            }
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    // This comment button is always shown on non-moderated posts, even when the
                    // count button above is hidden, and also calls onClick(true).
                    val commentIcon = drawableIcon(2131231999, 0)
                    val commentLabel = stringResource(2132017755)
                    ActionButton(
                        { onClick(true) }, null, commentLabel, commentIcon, null, false,
                        null, null, null, null, 0, null
                    )
                }
            }
        }
    }
    // Composed after the card's Column, outside the card semantics; its dismiss callback clears
    // mainContentExpanded.
    if (mainContentExpanded) {
        PostActionsMenu(post, { mainContentExpanded = false }, null)
    }
}
