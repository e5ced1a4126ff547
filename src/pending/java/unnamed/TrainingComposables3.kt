/*
 * Builds the Compose pieces of a training detail screen. TrainingCard is the top-level card: it
 * lays out a map preview, TrainingDetails and TrainingSpeedRow, then a row of start, favorite and
 * like controls whose focus moves are wired through FocusRequesters and focusProperties lambdas.
 * TrainingStatsPanel shows a profile chart and speed, measure and target readouts, and reuses
 * TrainingStateBanner and SportLabel. Several panels keep a local boolean that opens
 * ConfirmDialog, and the dialog only ever writes false back, which closes it. Ranking distances
 * are multiplied by 1000 before they are handed to the ranking rows.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalrilia.ContentType
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.filter.MinMax
import com.jalrilia.like.LikeState
import com.jalrilia.ranking.RankObject
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.Tag
import com.jalrilia.training.user.UserObject
import java.util.Locale

/**
 * Chooses the chip text from two flags. If extra is false it uses one string whatever show is; if
 * extra is true, show picks between the other two strings. The icon appears only when show is
 * false. A click calls onDismiss only when extra is true and does nothing otherwise. The focus
 * requester and focus properties are attached to the chip, so callers can move focus to it and set
 * its neighbours.
 */
@Composable
fun ToggleButton(
    extra: Boolean,
    show: Boolean,
    focusRequester: FocusRequester,
    onFocusProperties: FocusProperties.() -> Unit,
    onDismiss: () -> Unit
) {
    Row(modifier = Modifier.padding(horizontal = scaledDp(16), vertical = scaledDp(8))) {
        ActionChip(
            modifier = Modifier
                .width(scaledDp(256))
                .height(scaledDp(48))
                .focusRequester(focusRequester)
                .focusProperties(onFocusProperties),
            text = stringResource(if (!extra) 2132019697 else if (show) 2132018421 else 2132019469),
            iconRes = if (!show) 2131232033 else null,
            onClick = { if (extra) onDismiss() }
        )
    }
}

/**
 * Draws one of two images with a gradient over it. Map-mode and scenic content use previewUrl, 90
 * scaled units tall and aligned to the top. Every other content type uses imageUrl at full width
 * with side padding. If the chosen URL is null, no image is drawn, but the gradient overlay is
 * still added.
 */
@Composable
fun TrainingStateBanner(
    modifier: Modifier,
    state: TrainingState,
    textColor: Color = MaterialTheme.colorScheme.secondaryContainer,
) {
    val sideEffect = state.contentType

    // Rowing content other than workouts has no banner
    if (sideEffect != ContentType.WORKOUT && state.sport == JalriliaSport.ROWING) {
        return
    }

    Box(modifier = modifier) {
        if (sideEffect != ContentType.MAPMODE && sideEffect != ContentType.SCENIC) {
            val imageUrl = state.imageUrl
            if (imageUrl != null) {
                RemoteImage(
                    url = imageUrl,
                    contentDescription = stringResource(2132017853),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = scaledDp(16), vertical = scaledDp(0)),
                    contentScale = ContentScale.Crop
                )
            }
        } else {
            val previewUrl = state.previewUrl
            if (previewUrl != null) {
                RemoteImage(
                    url = previewUrl,
                    contentDescription = stringResource(2132017853),
                    modifier = Modifier
                        .height(scaledDp(90))
                        .fillMaxWidth(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The left half stays transparent. The gradient then reaches half alpha at 80% of the
        // width and full textColor at the right edge, so the image fades into that colour on its
        // right side.
        val lineBrush = Brush.horizontalGradient(
            0f to Color.Transparent,
            0.5f to Color.Transparent,
            0.8f to textColor.copy(alpha = 0.5f),
            1f to textColor
        )
        // matchParentSize sizes the overlay to whatever the image gave the Box, so the overlay
        // itself never makes the Box larger.
        Box(modifier = Modifier.matchParentSize().background(lineBrush))
    }
}

/**
 * The show flag swaps behaviour. When it is true, the header is not clickable and tapping any item
 * opens ConfirmDialog. When it is false, the header click calls onDismiss and item taps go to
 * onSelect.
 */
@Composable
fun SelectableList(
    show: Boolean,
    items: List<Tag>,
    onSelect: (Tag) -> Unit,
    onDismiss: () -> Unit
) {
    // This is plain remember, not rememberSaveable, so an open dialog does not survive a
    // configuration change.
    var selected by remember { mutableStateOf(false) }
    if (show) {
        SectionHeader(title = stringResource(2132020372))
    } else {
        SectionHeader(title = stringResource(2132020372), onClick = onDismiss)
    }
    ItemsRow(items = items, onClick = { if (show) selected = true else onSelect(it) })
    ConfirmDialog(show = selected, onConfirm = { selected = it })
}

/**
 * When collapsed is true, the button gets isReady false and a tap opens the dialog. When it is
 * false, a tap calls onDismiss instead.
 */
@Composable
fun ToggleFooter(
    collapsed: Boolean,
    onDismiss: () -> Unit
) {
    var expanded by remember { mutableStateOf(false) }
    SectionHeader(title = stringResource(2132020372))
    AddItemButton(
        isReady = !collapsed,
        onClick = { if (collapsed) expanded = true else onDismiss() }
    )
    ConfirmDialog(show = expanded, onConfirm = { expanded = it })
}

/**
 * Stacks the profile chart, the banner, a row of readouts and a footer that shows the count.
 */
@Composable
fun TrainingStatsPanel(state: TrainingState) {
    val currentValue = state.averageSpeed

    Column(modifier = Modifier.background(MaterialTheme.colorScheme.secondaryContainer)) {
        Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) {
            val profileMin = state.profileMin
            val profileMax = state.profileMax
            // A MinMax is built only when both profile bounds are present. If either is missing,
            // the chart gets null.
            val minMax = if (profileMin != null && profileMax != null) {
                MinMax(profileMin, profileMax)
            } else null
            TrainingProfileChart(
                state = state,
                lineColor = MaterialTheme.colorScheme.onSecondaryContainer,
                showLabels = true,
                minMax = minMax
            )
        }
        TrainingStateBanner(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp), state = state)
        Spacer(modifier = Modifier.padding(vertical = 16.dp))
        // Each readout that is shown takes weight 1, so the visible cells share the width equally.
        // For example, with speed and target shown and measure hidden, each takes half.
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
            // The speed cell is left out only when averageSpeed is exactly 0f.
            if (currentValue != 0f) {
                Row(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(2132017453) + " : ",
                        color = colorResource(2131099881),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodySmall
                    )
                    SportLabel(value = currentValue, sport = state.sport)
                }
            }
            val measure = state.measure
            if (measure != null) {
                // A measure whose value is 0 is hidden, just as when measure is null.
                if (measure.value != 0) {
                    Row(modifier = Modifier.weight(1f)) {
                        Text(
                            text = stringResource(2132018093) + " : ",
                            color = colorResource(2131099881),
                            textAlign = TextAlign.Start,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            text = "${measure.value} ${measure.unit}",
                            color = colorResource(2131099881),
                            textAlign = TextAlign.Start,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            val target = state.target
            if (target != null) {
                Row(modifier = Modifier.weight(1f)) {
                    // Heart rate, cadence and resistance add a second string, lowercased, after
                    // their own label. Speed and watts use a single string. Any other target uses
                    // its label with the first character uppercased, so "tempo" becomes "Tempo".
                    // Locale.ROOT keeps the casing the same whatever the device locale.
                    val label = when (target) {
                        TargetMetric.HEART_RATE ->
                            stringResource(2132018557) + " " + stringResource(2132019445).lowercase(Locale.ROOT) + ": "
                        TargetMetric.CADENCE ->
                            stringResource(2132018573) + " " + stringResource(2132019445).lowercase(Locale.ROOT) + ": "
                        TargetMetric.SPEED -> stringResource(2132018233) + ": "
                        TargetMetric.WATTS -> stringResource(2132018232) + ": "
                        TargetMetric.RESISTANCE ->
                            stringResource(2132019468) + " " + stringResource(2132019445).lowercase(Locale.ROOT) + ": "
                        else -> {
                            val name = target.label.replaceFirstChar { it.uppercase(Locale.ROOT) }
                            name + " " + stringResource(2132019445).lowercase(Locale.ROOT) + ": "
                        }
                    }
                    Text(
                        text = label,
                        color = colorResource(2131099881),
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodySmall
                    )
                    // toInt truncates toward zero, so a targetValue of 72.9 shows as 72, followed
                    // by the unit's string resource.
                    Text(
                        text = "${state.targetValue.toInt()} ${stringResource(target.unit.labelRes)}",
                        color = colorResource(2131099881),
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        Spacer(modifier = Modifier.padding(vertical = 8.dp))
        HorizontalDivider(color = MaterialTheme.colorScheme.background)
        // Footer row with an icon, the count and a label, all tinted with HighlightColor and
        // spaced 4dp apart.
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(2131231412),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = HighlightColor
            )
            Text(
                text = state.count.toString(),
                color = HighlightColor,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = stringResource(2132020334),
                color = HighlightColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun SportLabel(
    modifier: Modifier = Modifier,
    value: Float,
    sport: JalriliaSport
) {
    // This goes by enum position, so reordering `JalriliaSport` changes which name each sport gets.
    // Positions beyond 2 pass an empty name.
    val name = when (sport.ordinal) {
        0 -> "bike"
        1 -> "treadmill"
        2 -> "rowing"
        else -> ""
    }
    // The value is passed to formatSpeed as it is; only the sport name chosen above changes how it
    // is formatted.
    Text(
        text = formatSpeed(value, name),
        modifier = modifier,
        color = colorResource(2131099881),
        textAlign = TextAlign.Start,
        maxLines = 1,
        style = MaterialTheme.typography.bodySmall
    )
}

/**
 * The header is clickable only when rankObjects is non-null and the panel is not expanded.
 * Expanded mode puts the list and the current user's row side by side in a 2:1 split, so the list
 * gets two thirds of the width. The collapsed mode stacks them. In both modes, the current rank
 * row appears only on the wide screen format and only when user is non-null.
 */
@Composable
fun RankingPanel(
    rankObjects: List<RankObject>?,
    currentRank: RankObject?,
    user: UserObject?,
    expanded: Boolean = false,
    onClick: () -> Unit,
    onSelect: (UserObject) -> Unit,
    onDismiss: (Int) -> Unit,
    parentPadding: ScreenInfo
) {
    if (rankObjects != null && !expanded) {
        SectionHeader(title = stringResource(2132020386), onClick = onClick)
    } else {
        SectionHeader(title = stringResource(2132020386))
    }
    if (expanded) {
        // This state exists only while expanded is true. Collapsing the panel leaves this branch,
        // so the flag is dropped and starts false again on the next expand.
        var showDialog by remember { mutableStateOf(false) }
        // A click anywhere in the split row opens the ConfirmDialog.
        Row(
            modifier = Modifier.clickable { showDialog = true },
            verticalAlignment = Alignment.Bottom
        ) {
            Box(modifier = Modifier.weight(2f)) {
                // Distances are multiplied by 1000 before display, so 5.2 becomes 5200.0. A null
                // list stays null and is passed on as null.
                val tailId = rankObjects?.map { rw ->
                    rw.uiState.copy(distance = rw.uiState.distance * 1000.0)
                }
                RankingList(isSplitView = true, ranks = tailId, onUserClick = onSelect, onRankSelected = onDismiss)
            }
            // The side column is marked non-focusable, which keeps focus off the box itself.
            Box(modifier = Modifier.weight(1f).focusable(false)) {
                if (ScreenFormat.WIDE.matches(parentPadding, null)) {
                    if (user != null) {
                        Spacer(modifier = Modifier.size(8.dp))
                        val confirmDialog = currentRank?.let {
                            it.uiState.copy(distance = it.uiState.distance * 1000.0)
                        }
                        // The Int reported by RankRow goes to onDismiss, the same callback the
                        // list uses for onRankSelected.
                        RankRow(isSplitView = true, rank = confirmDialog, onClick = { onDismiss(it) })
                        Spacer(modifier = Modifier.size(8.dp))
                    }
                }
            }
        }
        ConfirmDialog(show = showDialog, onConfirm = { showDialog = it })
    } else {
        // Same scaling by 1000 as in the expanded branch, but the list is shown full width with
        // isSplitView false.
        val tailId = rankObjects?.map { rw ->
            rw.uiState.copy(distance = rw.uiState.distance * 1000.0)
        }
        RankingList(isSplitView = false, ranks = tailId, onUserClick = onSelect, onRankSelected = onDismiss)
        if (ScreenFormat.WIDE.matches(parentPadding, null)) {
            if (user != null) {
                Spacer(modifier = Modifier.size(8.dp))
                val confirmDialog = currentRank?.let {
                    it.uiState.copy(distance = it.uiState.distance * 1000.0)
                }
                RankRow(isSplitView = false, rank = confirmDialog, onClick = { onDismiss(it) })
                Spacer(modifier = Modifier.size(8.dp))
            }
        }
    }
}

/**
 * Shows a header, then the trainings as compact cards in ContentSection. Each click is passed to
 * onSelect with the clicked training.
 */
@Composable
fun TrainingListPanel(
    trainingId: TrainingCarouselState,
    trainings: List<TrainingState>,
    onSelect: (TrainingState) -> Unit
) {
    SectionHeader(title = stringResource(2132019889))
    ContentSection(
        trainingId = trainingId,
        trainings = trainings,
        style = TrainingCardStyle.COMPACT,
        onClick = { onSelect(it) }
    )
}

/**
 * The description goes through ExpandableText, collapsed to three lines, and the tags are listed
 * when non-null. When both are null, the condition still holds and only the header is shown.
 */
@Composable
fun TrainingDescription(state: TrainingState, isLoading: Boolean, isSelected: Boolean) {
    val tagBoard = state.tags
    val description = state.description
    // Hidden only when the description is blank and the tag list is empty
    if (description == null || !description.isBlank() || tagBoard == null || !tagBoard.isEmpty()) {
        SectionHeader(title = stringResource(2132019136))
        if (description != null) {
            ExpandableText(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = description,
                color = HighlightColor,
                collapsedMaxLines = 3,
                isLoading = isLoading,
                isSelected = isSelected
            )
        }
        if (tagBoard != null) {
            ItemsList(items = tagBoard, modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * Shows InfoDialog only while show is true. Both dismissing it and the close button report false,
 * so the caller's flag turns the dialog off again.
 */
@Composable
fun ConfirmDialog(
    show: Boolean,
    onConfirm: (Boolean) -> Unit
) {
    if (show) {
        InfoDialog(
            title = stringResource(2132020418),
            message = stringResource(2132018188),
            onDismissRequest = { onConfirm(false) },
            confirmButton = { DialogCloseButton(onClick = { onConfirm(false) }) }
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun TrainingCard(
    state: TrainingState,
    onKey: (KeyEvent) -> Boolean,
    isUnlocked: Boolean,
    isStarted: Boolean,
    focusRequester: FocusRequester,
    favoriteState: FavoriteState,
    likeState: LikeState,
    onClick: () -> Unit,
    onLikesClick: () -> Unit
) {
    val contentType = state.contentType
    val toggleFocus = FocusRequester()
    val favoriteFocus = FocusRequester()
    val likeFocus = FocusRequester()
    val (favorite, onFavoriteChange) = rememberFavoriteToggle(favoriteState)
    // The preview mode starts at the first PreviewMode entry and is saved across configuration
    // changes. The toggle and the map's AnimatedVisibility share this state.
    val previewMode = rememberSaveable { mutableStateOf(PreviewMode.entries.first()) }
    // LikeButton receives this state object itself, and TrainingDetails adds its value to
    // likeCount. Any change written through the button therefore shows in the counter without a
    // new TrainingState.
    val intState = rememberSaveable { mutableIntStateOf(0) }
    // Key events from focused children bubble up to here. The onKey result decides whether each
    // one is consumed.
    Column(modifier = Modifier.onKeyEvent { onKey(it) }) {
        // The 500-unit area is aligned bottom-start, so the details column sits at the bottom over
        // the map and gradient.
        Box(
            modifier = Modifier
                .height(scaledDp(500))
                .fillMaxWidth(),
            contentAlignment = Alignment.BottomStart
        ) {
            // The map preview fades in and out, and is shown only while the mode is MAP.
            AnimatedVisibility(
                visible = previewMode.value == PreviewMode.MAP,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                TrainingMapPreview(state)
            }
            // This gradient runs from BackgroundColor on the left to transparent on the right, and
            // is drawn above the map so the text on the left stays readable.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Brush.horizontalGradient(listOf(BackgroundColor, Color.Transparent)))
            )
            Column {
                TrainingDetails(likeOffset = intState.intValue, state = state, onNavigate = onLikesClick)
                TrainingSpeedRow(state = state)
            }
            // Only scenic content gets the preview toggle. Pressing down from the toggle moves to
            // the start button's requester.
            if (contentType == ContentType.SCENIC) {
                PreviewModeToggle(
                    modifier = Modifier
                        .padding(top = scaledDp(16))
                        .focusRequester(toggleFocus)
                        .focusProperties { down = focusRequester }
                        .align(Alignment.TopCenter),
                    mode = previewMode,
                    enabled = true
                )
            }
        }
        // The start button's up link is set only for scenic content, because only scenic content
        // creates the toggle. Its right link is set only for scenic and coaching, the two types
        // that place the favorite button.
        val startFocusProperties: FocusProperties.() -> Unit = {
            if (state.contentType == ContentType.SCENIC) up = toggleFocus
            if (state.contentType in arrayOf(ContentType.SCENIC, ContentType.COACHING)) right = favoriteFocus
        }
        // The favorite button sits between the start and like buttons, so left and right chain to
        // them.
        val favoriteFocusProperties: FocusProperties.() -> Unit = {
            if (state.contentType == ContentType.SCENIC) up = toggleFocus
            left = focusRequester
            right = likeFocus
        }
        val likeFocusProperties: FocusProperties.() -> Unit = {
            if (state.contentType == ContentType.SCENIC) up = toggleFocus
            left = favoriteFocus
        }
        // focusRestorer returns focus to the child that last held it when focus re-enters the row,
        // and falls back to the start button.
        if (contentType in arrayOf(ContentType.SCENIC, ContentType.COACHING)) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(BackgroundColor)
                    .focusRestorer { focusRequester },
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // isUnlocked becomes extra and isStarted becomes show, so onClick fires only when
                // the training is unlocked.
                ToggleButton(isUnlocked, isStarted, focusRequester, startFocusProperties, onClick)
                FavoriteButton(
                    Modifier.focusRequester(favoriteFocus).focusProperties(favoriteFocusProperties),
                    favorite,
                    onFavoriteChange,
                    false,
                    FavoriteButtonShape.CIRCLE
                )
                LikeButton(
                    Modifier.focusRequester(likeFocus).focusProperties(likeFocusProperties),
                    intState,
                    likeState
                )
            }
        } else {
            // Other content types get only the start button. The same focus properties apply, but
            // neither of their conditions matches here, so up and right stay unset.
            StartTrainingButton(
                modifier = Modifier
                    .background(BackgroundColor)
                    .padding(horizontal = scaledDp(16), vertical = scaledDp(8))
                    .focusRequester(focusRequester)
                    .focusProperties(startFocusProperties)
            ) {
                StartButtonLabel()
            }
        }
    }
}

/**
 * Shows the optional country flag, the title, a row of badges and a like counter. For scenic and
 * coaching content it adds a faded banner below.
 */
@Composable
fun TrainingDetails(
    likeOffset: Int,
    state: TrainingState,
    onNavigate: () -> Unit
) {
    val badgeActive = remember { mutableStateOf(false) }
    val contentType = state.contentType
    Column(
        modifier = Modifier.padding(horizontal = scaledDp(16)),
        verticalArrangement = Arrangement.spacedBy(scaledDp(8))
    ) {
        // Coaching content never shows a flag, even when country is set.
        if (contentType != ContentType.COACHING) {
            val country = state.country
            if (country != null) {
                CountryFlag(country = country, color = Color.White)
            }
        }
        // The title is uppercased with Locale.ROOT and limited to half the width and two lines,
        // with an ellipsis after that.
        Text(
            text = state.title.uppercase(Locale.ROOT),
            modifier = Modifier.fillMaxWidth(0.5f),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.displaySmall
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(scaledDp(8)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The status badge shows for highlighted trainings and for every coaching training.
            if (state.isHighlighted || contentType == ContentType.COACHING) {
                StatusBadge(isActive = badgeActive.value, onClick = {})
            }
            val difficulty = state.difficulty
            if (difficulty != null) {
                DifficultyRenderer(level = difficulty)
            }
            // The local like offset is added before formatting. A likeCount of 41 with an offset
            // of 1 passes "42" to counterText.
            CounterChip(
                text = counterText((state.likeCount + likeOffset).toString()),
                iconRes = 2131231726,
                labelRes = 2132019213,
                onClick = onNavigate
            )
        }
        if (contentType in arrayOf(ContentType.SCENIC, ContentType.COACHING)) {
            // Drawn at half alpha and 80 scaled units tall, fading into BackgroundColor so the
            // banner blends with the card.
            TrainingStateBanner(
                modifier = Modifier
                    .alpha(0.5f)
                    .height(scaledDp(80)),
                state = state,
                textColor = BackgroundColor
            )
        }
    }
}

/**
 * Shows the profile chart, then an average speed formatted by UnitsConverter and a measure
 * readout, over a gradient background.
 */
@Composable
fun TrainingSpeedRow(state: TrainingState) {
    val currentValue = state.averageSpeed
    // Scenic cards with an image start the gradient half-opaque on the left. All others start
    // fully transparent. Both ramp to solid BackgroundColor on the right.
    val startAlpha = if (state.contentType == ContentType.SCENIC && state.imageUrl != null) 0.5f else 0.0f
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.horizontalGradient(
                    0f to BackgroundColor.copy(alpha = startAlpha),
                    1f to BackgroundColor
                )
            )
            .padding(scaledDp(16)),
        verticalAlignment = Alignment.Bottom
    ) {
        TrainingProfileChart(formatter = ChartValueFormatter(), state = state, showGrid = true)
        Row {
            if (currentValue != 0f) {
                Text(
                    text = stringResource(2132017453) + " : ",
                    color = SecondaryTextColor,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodySmall
                )
                // Unlike TrainingStatsPanel, which uses SportLabel, this formats the value and
                // unit symbol through the UnitsConverter instance.
                val speedText = UnitsConverter.getInstance().formatValue(currentValue, false)
                val speedUnit = UnitsConverter.getInstance().unitSymbol(UnitsConverter.Metric.SPEED)
                Text(
                    text = "$speedText $speedUnit",
                    color = SecondaryTextColor,
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // The 32-unit gap is always added, even when the speed readout is hidden, so the
            // measure readout keeps its place.
            Spacer(modifier = Modifier.size(scaledDp(32)))
            val measure = state.measure
            if (measure != null) {
                // As in the stats panel, a measure value of 0 hides both the label and the value.
                if (measure.value != 0) {
                    Text(
                        text = stringResource(2132018093) + " : ",
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Start,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = "${measure.value} ${measure.unit}",
                        color = SecondaryTextColor,
                        textAlign = TextAlign.Start,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
    }
}
