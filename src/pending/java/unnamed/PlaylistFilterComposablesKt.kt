/*
 * Compose building blocks for filter and playlist screens: chips, sport and number pickers,
 * playlist cards and icon-plus-label buttons. FilterOptionItem and ContentTypeChip go through
 * ChipButton, and NumberPickerItem goes through LabeledActionButton to ActionTextButton. The sport
 * and playlist items wrap ContentCard directly. Both playlist cards get their favorite toggle from
 * FavoriteToggleCardState, keyed by the playlist id and ContentType.PLAYLIST.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.jalrilia.ContentType
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.filter.BaseFilterOption
import com.jalrilia.metric.UnitType
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.training.JalriliaSport
import java.util.Locale

/**
 * Fixed at 152 by 72 dp; the caller's modifier takes that size and, through ChipButton, applies to
 * the inner Box, not the clickable card.
 */
@Composable
fun FilterOptionItem(
    modifier: Modifier,
    option: BaseFilterOption,
    type: UnitType,
    onClick: () -> Unit
) {
    val colors = LocalAppColors.current
    ChipButton(
        modifier.width(152.dp).height(72.dp),
        colors.background,
        option.backgroundRes,
        onClick
    ) {
        // The label and the icon outline share the theme text color; the empty Modifier leaves the
        // row at its content size inside the chip.
        CoverImageCard(
            option.iconRes, 
            option.titleRes, 
            LocalAppColors.current.text, 
            Modifier
        )
    }
}

/**
 * selected is true only when sport == selectedSport; the flag both styles the ContentCard and is
 * forwarded to SportScreenContent.
 */
@Composable
fun SportSelectionItem(
    sport: JalriliaSport,
    selectedSport: JalriliaSport,
    onClick: () -> Unit
) {
    val selected = sport == selectedSport
    // scaleOnPress wraps the sized modifier before clickable is appended, so clickable sits
    // outermost in the chain.
    val modifier = scaleOnPress(Modifier.fillMaxWidth().height(120.dp))
    ContentCard(
        modifier = modifier.clickable { onClick() },
        color = ColorScheme3.surface,
        selected = selected
    ) {
        SportScreenContent(sport, selected)
    }
}

/**
 * The column is width.dp wide, 152 by default, and the same Float is handed to PlaylistCover.
 */
@Composable
fun PlaylistFavoriteRow(
    modifier: Modifier = Modifier,
    state: PlaylistState,
    onSelect: (PlaylistState) -> Unit,
    width: Float = 152f
) {
    val (isFavorite, onFavoriteChange) = FavoriteToggleCardState(
        FavoriteState(state.id, ContentType.PLAYLIST, state.isFavorite)
    )
    // hasFavorite starts true only when the playlist has exactly 56 videos; remember keeps that
    // first value across recompositions even if state.numberVideo later changes.
    val hasFavorite = remember { mutableStateOf(state.numberVideo == 56) }
    // Set by the callback given to ComposeUtils3.wrapWithCallback; it drives both the card's
    // selected flag and the title color.
    var isExpanded by remember { mutableStateOf(false) }
    
    // Clip, width and wrapContentHeight come first and clickable comes last, so taps anywhere in
    // the column, title included, pass the full state to onSelect.
    Column(
        modifier = ComposeUtils3.wrapWithCallback(
            modifier.clip(RoundedCornerShape(8.dp)).width(width.dp).wrapContentHeight()
        ) { isExpanded = it }
            .clickable { onSelect(state) }
    ) {
        // numberVideo is both the plural quantity and the formatted number; for example, 3 picks
        // the plural form for three and fills in 3.
        val videoCount = pluralStringResource(R.plurals.video_train_count, state.numberVideo, state.numberVideo)
        ContentCard(
            modifier = Modifier.semantics { contentDescription = "${state.title} $videoCount" },
            selected = isExpanded
        ) {
            PlaylistCover(width, state, hasFavorite, isFavorite, onFavoriteChange)
        }
        Text(
            text = state.title.uppercase(Locale.ROOT) + "\n",
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            color = if (isExpanded) LocalAppColors.current.primary else LocalAppColors.current.text,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalTypography.current.titleSmall
        )
    }
}

/**
 * A click reports the value it was given, unchanged. The title is resolved here for the
 * contentDescription, and LabeledActionButton resolves it again for display.
 */
@Composable
fun NumberPickerItem(
    value: Int,
    iconRes: Int,
    titleRes: Int,
    onChange: (Int) -> Unit
) {
    val text = stringResource(titleRes)
    LabeledActionButton(
        modifier = Modifier.size(152.dp, 96.dp).semantics { contentDescription = text },
        iconRes = iconRes,
        titleRes = titleRes,
        onClick = { onChange(value) }
    )
}

@Composable
fun ChipButton(
    modifier: Modifier = Modifier,
    color: Color,
    iconRes: Int?,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    val colors = CardDefaults.cardColors(containerColor = color)
    // The whole card takes the click; the modifier only shapes the inner content.
    ContentCard(
        modifier = Modifier.clickable { onClick() },
        colors = colors
    ) {
        // Box stacks its children, so content is drawn over the optional icon at the top-start
        // corner; a null iconRes omits the icon.
        Box(modifier = modifier) {
            if (iconRes != null) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }
            content()
        }
    }
}

@Composable
fun CoverImageCard(
    iconRes: Int,
    titleRes: Int,
    color: Color,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Border comes before padding, so the 8 dp padding sits inside the border, leaving a 24 dp
        // icon area in the 40 dp box, tinted the same color.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .border(1.dp, color, RoundedCornerShape(8.dp))
                .padding(8.dp),
            tint = color
        )
        Text(
            text = stringResource(titleRes),
            color = color,
            maxLines = 2,
            style = LocalTypography.current.labelMedium
        )
    }
}

/**
 * Turns a string resource id into the ready string that ActionTextButton expects.
 */
@Composable
fun LabeledActionButton(
    modifier: Modifier,
    iconRes: Int,
    titleRes: Int,
    onClick: () -> Unit
) {
    val text = stringResource(titleRes)
    ActionTextButton(modifier, iconRes, text) { onClick() }
}

@Composable
fun ActionTextButton(
    modifier: Modifier,
    iconRes: Int?,
    text: String,
    onClick: () -> Unit
) {
    ActionButton {
        // The tap target is this Column, sized by the caller's modifier.
        Column(
            modifier = modifier.clickable { onClick() },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (iconRes != null) {
                Icon(painter = painterResource(iconRes), contentDescription = null)
            }
            Text(text = text)
        }
    }
}

/**
 * A card with no selection or click handling; the favorite state comes from
 * FavoriteToggleCardState, as in PlaylistFavoriteRow.
 */
@Composable
fun FavoriteToggleCard(state: PlaylistState, width: Float = 200f) {
    val (isFavorite, onFavoriteChange) = FavoriteToggleCardState(
        FavoriteState(state.id, ContentType.PLAYLIST, state.isFavorite)
    )
    // PlaylistCoverPreview always receives 64 here.
    var resizeFactor = 64.0f
    
    Column(
        modifier = Modifier.width(width.dp).wrapContentHeight()
    ) {
        ContentCard {
            PlaylistCoverPreview(width, state, resizeFactor, isFavorite, onFavoriteChange)
        }
    }
}

@Composable
fun ContentTypeChip(
    modifier: Modifier,
    contentType: WorkoutModeConfig,
    onClick: () -> Unit
) {
    val colors = LocalAppColors.current
    // ChipButton gets no modifier, so its inner Box uses the default; the caller's modifier goes
    // to the Text, labelled with contentType.toString() beside the fixed filter icon.
    ChipButton(
        color = colors.surface,
        iconRes = R.drawable.ic_filter,
        onClick = onClick
    ) {
        Text(text = contentType.toString(), modifier = modifier)
    }
}
