/*
 * Draws the ranking screens in Jetpack Compose: a three-place podium, list rows for individual
 * entries, summary rows, loading and empty placeholders, and the text that formats each ranking
 * value. RankingPodium places three PodiumPlace slots. Each slot draws a podium step and then
 * PodiumEntryContent and RankSubtitle over it. User rows combine RankValueText with
 * RankEntryContent, which draws RankUserAvatar and then RankBadge. formatRankValue is shared by
 * the podium, the list rows and the value text, and turns a raw Long into display text based on
 * the position of the tab in RankingTab. The functions keep no state of their own; they read only
 * their parameters, theme colors and the LocalPresenterChecker composition local.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalrilia.LocalPresenterChecker
import com.jalrilia.advertisement.RankingCountry
import com.jalrilia.metric.UnitType
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.user.UserObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Lays out three podium slots of equal width. Each slot gets the entry and the country at one list
 * index, with placeId set to that index plus one, so the medal colors follow the rank and not the
 * slot. In portrait the slots show indices 1, 0 and 2, so place 2 is on the left, place 1 in the
 * middle and place 3 on the right. In landscape they show 0, 1 and 2 in order. An index past the
 * end of a list yields null, so an empty podium step is still drawn.
 */
@Composable
fun RankingPodium(
    isLandscape: Boolean = false,
    rankUiStates: List<RankUIState>? = null,
    countries: List<RankingCountry>? = null,
    tab: RankingTab? = RankingTab.DURATION,
    onUserClick: (UserObject) -> Unit,
    onCountryClick: (Int) -> Unit
) {
    // In portrait the first place stands in the middle, between the second and the third
    val sideIndex = if (isLandscape) 0 else 1
    // Always the index that sideIndex does not take, so indices 0 and 1 are each shown exactly
    // once.
    val middleIndex = if (isLandscape) 1 else 0

    Row(modifier = Modifier.padding(horizontal = responsiveDp(16))) {
        // A null list counts as size 0, so every slot guard fails and passes null instead of
        // indexing into the list.
        val stateCount = rankUiStates?.size ?: 0
        val countryCount = countries?.size ?: 0
        // weight(1f) on all three boxes splits the row width evenly after the spacers are taken
        // out.
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(1f)) {
            PodiumPlace(
                rankUiState = if (stateCount > sideIndex && rankUiStates != null) rankUiStates[sideIndex] else null,
                isLandscape = isLandscape,
                placeId = sideIndex + 1,
                country = if (countryCount > sideIndex && countries != null) countries[sideIndex] else null,
                tab = tab,
                onUserChartClick = onUserClick,
                onCountryClick = onCountryClick
            )
        }
        // Padding on a zero-size Spacer adds 8 on each side, which leaves a gap of 16 responsive
        // dp between slots.
        Spacer(Modifier.padding(responsiveDp(8)))
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(1f)) {
            PodiumPlace(
                rankUiState = if (stateCount > middleIndex && rankUiStates != null) rankUiStates[middleIndex] else null,
                isLandscape = isLandscape,
                placeId = middleIndex + 1,
                country = if (countryCount > middleIndex && countries != null) countries[middleIndex] else null,
                tab = tab,
                onUserChartClick = onUserClick,
                onCountryClick = onCountryClick
            )
        }
        Spacer(Modifier.padding(responsiveDp(8)))
        Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().weight(1f)) {
            // The right-hand slot shows index 2 in both orientations, so only the first two slots
            // swap.
            PodiumPlace(
                rankUiState = if (stateCount > 2 && rankUiStates != null) rankUiStates[2] else null,
                isLandscape = isLandscape,
                placeId = 3,
                country = if (countryCount > 2 && countries != null) countries[2] else null,
                tab = tab,
                onUserChartClick = onUserClick,
                onCountryClick = onCountryClick
            )
        }
    }
}

/**
 * Skeleton shown while the podium loads. The 150-high column is split evenly by weight between a
 * row of three placeholder steps and a single full-width block below them.
 */
@Composable
fun RankingPlaceholder() {
    Column(modifier = Modifier.padding(responsiveDp(16)).height(responsiveDp(150))) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(responsiveDp(8), Alignment.CenterHorizontally)
        ) {
            (0..2).forEach { RankDivider() }
        }
        Spacer(Modifier.padding(responsiveDp(8)))
        Row(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // divide = false leaves out the icon, so the lower row shows only the rounded block.
            RankDivider(divide = false)
        }
    }
}

/**
 * Card showing a position number and a country name. A null argument shows an empty string.
 */
@Composable
fun CountryFlagRow(country: RankingCountry?, position: Int?) {
    // Fixed 80 responsive dp high, with primary container color and an elevation of 4.
    Card(
        modifier = Modifier.padding(horizontal = responsiveDp(16)).fillMaxWidth().height(responsiveDp(80)),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primary),
        elevation = CardDefaults.cardElevation(defaultElevation = responsiveDp(4))
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = position?.toString() ?: "")
            Text(text = country?.country?.name ?: "")
        }
    }
}

/**
 * Draws a user row as a Box, so the card and the avatar content stack on top of each other. The
 * card shows the formatted value on the right. RankEntryContent is drawn over it, with its layout
 * chosen by isLandscape. The clickableItem parameter reaches only RankValueText, where it
 * suppresses the second duration line.
 */
@Composable
fun RankUserItem(
    modifier: Modifier = Modifier,
    isLandscape: Boolean = false,
    rankUiState: RankUIState?,
    tab: RankingTab? = RankingTab.DURATION,
    clickableItem: Boolean = false,
    onUserChartClick: (Int) -> Unit
) {
    Box(
        modifier = modifier.padding(horizontal = responsiveDp(16)),
        contentAlignment = if (isLandscape) Alignment.CenterStart else Alignment.TopStart
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .sizeIn(minHeight = responsiveDp(92))
                .clickable(enabled = rankUiState?.id != null) { rankUiState?.id?.let { onUserChartClick(it) } },
            colors = CardDefaults.cardColors(
                containerColor = when {
                    // The first matching branch wins, so an existing entry is always shown on
                    // primary, whatever the orientation. The black and surface colors apply only
                    // to empty rows.
                    rankUiState != null -> MaterialTheme.colorScheme.primary
                    isLandscape -> Color.Black
                    else -> MaterialTheme.colorScheme.surface
                }
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With a null tab the card row stays empty, because RankValueText needs a tab to
                // format the value.
                tab?.let { RankValueText(this, clickableItem, it, rankUiState, isLandscape) }
            }
        }
        // Emitted after the card inside the Box, so the avatar and the badge are drawn on top of
        // the card.
        RankEntryContent(
            clickableItem = isLandscape,
            rankUiState = rankUiState
        )
    }
}

/**
 * Summary row: a secondary-container card holding the name text, with the avatar and the badge
 * overlaid in column layout.
 */
@Composable
fun RankScoreRow(rankUiState: RankUIState?, rankSummary: RankSummary?) {
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        Card(
            modifier = Modifier.fillMaxWidth().sizeIn(minHeight = 100.dp).padding(vertical = 16.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                RankStatusText(rankUiState, MaterialTheme.colorScheme.onSecondaryContainer)
            }
        }
        // Passes false for clickableItem, so RankEntryContent uses its 70-wide column layout. The
        // badge number uses onPrimaryContainer.
        RankEntryContent(false, rankUiState, MaterialTheme.colorScheme.onPrimaryContainer)
    }
}

/**
 * Skeleton of overlapping avatars followed by a pill shape. The whole row is shifted 24 dp right,
 * which offsets the leftward shifts applied to its children.
 */
@Composable
fun LoadingDots() {
    Row(
        modifier = Modifier.offset(x = 24.dp).padding(end = 8.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Avatars overlap each other by 8 dp
        var offset = 0f
        (1..3).forEach {
            // Gives offsets of -8, -16 and -24 for it = 1, 2, 3. After the loop offset holds -24.
            offset = (it * -8).toFloat()
            AvatarPlaceholder(modifier = Modifier.offset(x = offset.dp))
        }
        // The pill is shifted by the last offset minus 8, which is -24 - 8 = -32 dp, so it tucks
        // under the last avatar just as the avatars tuck under each other.
        Box(
            Modifier
                .height(32.dp)
                .width(60.dp)
                .offset(x = (offset - 8f).dp)
                .background(placeholderColor(), CircleShape)
                .padding(8.dp)
        )
    }
}

/**
 * Draws the avatar and the rank badge for an entry, and draws nothing when the entry is null. The
 * outer row is pushed 3 down. The clickable layout lifts its inner row 3 back up, so avatar and
 * badge sit side by side at the original height. The other layout stacks them in a 70-wide column
 * and pushes the avatar a further 3 down.
 */
@Composable
fun RankEntryContent(clickableItem: Boolean, rankUiState: RankUIState?, rankColor: Color = Color.Black) {
    if (rankUiState == null) return
    Row(modifier = Modifier.padding(horizontal = responsiveDp(16)).offset(y = responsiveDp(3))) {
        if (clickableItem) {
            // The -3 offset cancels the outer +3, so only the non-clickable layout ends up
            // shifted.
            Row(
                modifier = Modifier.wrapContentSize().offset(y = responsiveDp(-3)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RankUserAvatar(rankUiState = rankUiState, rankColor = rankColor, Modifier)
            }
        } else {
            Column(modifier = Modifier.width(responsiveDp(70))) {
                RankUserAvatar(
                    rankUiState = rankUiState,
                    rankColor = rankColor,
                    Modifier.fillMaxWidth().wrapContentHeight().offset(y = responsiveDp(3))
                )
            }
        }
    }
}

/**
 * The avatar sits in a centered row, and the badge is emitted after that row instead of inside it.
 * The caller's Row or Column therefore decides whether the badge appears beside the avatar or
 * under it.
 */
@Composable
fun RankUserAvatar(rankUiState: RankUIState, rankColor: Color, modifier: Modifier) {
    val user = rankUiState.user
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center
    ) {
        // With no user, id -1 is passed to the presenter check. If no checker is provided, the
        // safe call yields null and the == true test gives false.
        AvatarImage(
            imageObject = user,
            isPresenter = LocalPresenterChecker.current?.isPresenter(rankUiState.user?.id ?: -1) == true,
            color = RankDefaultColor
        )
    }
    RankBadge(rankUiState = rankUiState, rankColor = rankColor)
}

/**
 * Row that reserves space on the left for an overlaid avatar, then shows the name or status text,
 * then caller content that receives the same color.
 */
@Composable
fun RankItemWithContent(
    unfold: Boolean = false,
    rankUiState: RankUIState?,
    color: Color,
    content: @Composable RowScope.(Color) -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The reserved width depends on state. With an entry and unfold it is 106 dp, with an
        // entry alone 90 dp, and with no entry 16 dp.
        val spacerWidth = if (unfold && rankUiState != null) 106 else if (rankUiState != null) 90 else 16
        Spacer(Modifier.width(spacerWidth.dp))
        RankStatusText(rankUiState, color)
        content(color)
    }
}

/**
 * One list row in two layers. The first is a card with gender icon, name and value, padded on the
 * left. The second is a position column drawn over the card's left edge. The displayed position
 * selects the medal tint and the text color used on that icon.
 */
@Composable
fun RankListItem(
    rankUiState: RankUIState?,
    rankingCountry: RankingCountry? = null,
    lastShowRankPos: Int?,
    tab: RankingTab?,
    lastShowRank: Int,
    rankColor: Int? = null,
    onUserChartClick: (UserObject) -> Unit,
    onCountryClick: (Int) -> Unit
) {
    val iconColor: Color
    val textColor: Color
    // Positions 1 to 3 get the medal colors; any other value, including null, gets the default
    // color. Only place 1 uses black text, which is shown on the gold icon.
    when (lastShowRankPos) {
        1 -> {
            iconColor = GoldColor
            textColor = Color.Black
        }
        2 -> {
            iconColor = SilverColor
            textColor = Color.White
        }
        3 -> {
            iconColor = BronzeColor
            textColor = Color.White
        }
        else -> {
            iconColor = RankDefaultColor
            textColor = Color.White
        }
    }
    // Matches the gender code exactly on "F" and "M". Anything else, including a missing user,
    // uses the third icon.
    val genderIcon = when (rankUiState?.user?.gender) {
        "F" -> 2131232182
        "M" -> 2131231791
        else -> 2131231967
    }
    Box(
        modifier = Modifier.clickable(enabled = rankUiState?.id != null) {
            rankUiState?.id?.let { onCountryClick(it) }
        }
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // Highlights the row of the tracked user or of the selected position
            val borderColor = if (rankUiState?.user?.id != lastShowRank && lastShowRankPos != rankColor) {
                Color.Transparent
            } else {
                MaterialTheme.colorScheme.primary
            }
            // Only odd positions get the shaded container, so rows 1, 3, 5 alternate with
            // transparent rows 2, 4, 6. A null position stays transparent.
            val containerColor = if (lastShowRankPos != null && lastShowRankPos % 2 != 0) {
                MaterialTheme.colorScheme.secondaryContainer
            } else {
                Color.Transparent
            }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .border(2.dp, borderColor, RoundedCornerShape(8.dp)),
                colors = CardDefaults.cardColors(containerColor = containerColor)
            ) {
                // The start padding of 76 clears the overlaid position column, which is 60 wide
                // plus 8 of padding.
                Row(
                    modifier = Modifier.fillMaxSize().padding(start = 76.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(painter = painterResource(genderIcon), contentDescription = null, tint = iconColor)
                    // Shows the country name when one is given, otherwise the user's display name,
                    // otherwise an empty string. Only the name text opens the user chart, and only
                    // when a user exists.
                    Text(
                        text = rankingCountry?.country?.name ?: rankUiState?.user?.displayName ?: "",
                        modifier = Modifier.weight(1f).clickable(enabled = rankUiState?.user != null) {
                            rankUiState?.user?.let { onUserChartClick(it) }
                        }
                    )
                    // Without a tab no value text is drawn. With a tab, a missing value is shown
                    // as "--" by formatRankValue.
                    if (tab != null) {
                        Text(text = formatRankValue(tab, rankUiState?.rankValue?.toLong(), false))
                    }
                }
            }
        }
        // Drawn after the card in the Box, so the position column sits on top of the card's left
        // margin.
        Row(modifier = Modifier.padding(horizontal = 8.dp)) {
            Column(
                modifier = Modifier.width(60.dp).height(80.dp),
                verticalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(painter = painterResource(2131232607), contentDescription = null, tint = iconColor)
                    // Positions below 4 get a trailing dot. Position 2 shows "2." and position 12
                    // shows "12". A null position shows an empty string.
                    val positionText = if (lastShowRankPos == null) "" else if (lastShowRankPos < 4) "$lastShowRankPos." else lastShowRankPos.toString()
                    Text(
                        text = positionText,
                        modifier = Modifier.fillMaxWidth(),
                        color = textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineSmall
                    )
                }
            }
        }
    }
}

/**
 * Takes the RowScope as a parameter so it can apply weight(1f) from outside a RowScope receiver.
 * The column then fills the space left in the card and right-aligns its text. Draws nothing when
 * the entry is null.
 */
@Composable
fun RankValueText(rowScope: RowScope, clickableItem: Boolean, tab: RankingTab, rankUiState: RankUIState?, isLandscape: Boolean) {
    if (rankUiState == null) return
    val duration = rankUiState.duration
    Column(
        modifier = with(rowScope) { Modifier.weight(1f) }.padding(responsiveDp(16)),
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = formatRankValue(tab, rankUiState.rankValue.toLong(), isLandscape),
            modifier = Modifier.wrapContentWidth(),
            color = RankValueColor,
            textAlign = TextAlign.Justify,
            style = MaterialTheme.typography.bodyMedium
        )
        // A second line for the duration appears only on the DURATION tab, only when the duration
        // is positive and only when clickableItem is false.
        if (tab == RankingTab.DURATION && duration > 0L && !clickableItem) {
            // The duration is multiplied by 1000 before formatting, so a duration of 90 is passed
            // as 90000.
            Text(
                text = formatDurationText(LocalContext.current, duration * 1000L, false),
                modifier = Modifier.wrapContentWidth(),
                color = Color.Black,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Draws an indicator with rankColor as its value, followed by a round pill showing the user's age
 * bracket.
 */
@Composable
fun AgeGroupLabel(rankUiState: RankUIState?, rankColor: Int) {
    val user = rankUiState?.user
    RankIndicator(
        text = "",
        value = rankColor,
        color = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onSecondaryContainer
    )
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .width(60.dp)
            .border(1.dp, MaterialTheme.colorScheme.primaryContainer, CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp)
    ) {
        val birthdate = user?.birthdate
        // A missing or empty birthdate shows "-".
        val label = if (birthdate == null || birthdate.isEmpty()) {
            "-"
        } else {
            // Keeps only the part before "T", so a timestamp such as "1990-05-01T00:00:00" is
            // parsed as the date "1990-05-01".
            val cleanDate = birthdate.split("T")[0]
            val date = SimpleDateFormat("yyyy-MM-dd").parse(cleanDate)
            // Whole years are found by dividing the elapsed milliseconds by the milliseconds in a
            // day, then by 365, both with integer division. For example, 12000 days gives 32,
            // which falls in "25-34".
            val age = (Date().time - (date?.time ?: 0L)) / (1000L * 60 * 60 * 24) / 365
            when (age) {
                in 0..20 -> "-20"
                in 20..24 -> "20-24"
                in 25..34 -> "25-34"
                in 35..44 -> "35-44"
                in 45..54 -> "45-54"
                in 55..64 -> "55-64"
                else -> "65+"
            }
        }
        Text(
            text = label,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Skeleton for an empty ranking row: a grey rounded 100-high block with an avatar placeholder laid
 * over its left part. The 70-wide column matches the avatar column used by RankEntryContent.
 */
@Composable
fun RankingEmptyPlaceholder() {
    val padding = responsiveDp(16)
    val radius = responsiveDp(8)
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(horizontal = padding, vertical = padding)
                .background(placeholderColor(), RoundedCornerShape(radius)),
            verticalArrangement = Arrangement.Bottom
        ) {
        }
        Row(modifier = Modifier.padding(horizontal = responsiveDp(32))) {
            Column(modifier = Modifier.width(responsiveDp(70)).height(responsiveDp(100))) {
                Row(
                    modifier = Modifier.fillMaxWidth().offset(y = responsiveDp(5)),
                    horizontalArrangement = Arrangement.Center
                ) {
                    AvatarPlaceholder(size = responsiveDp(38))
                }
            }
        }
    }
}

/**
 * Draws the rank number centered on a fixed badge icon, 64 by 24 responsive dp. A null entry or a
 * null rank shows "--". The text uses rankColor only when an entry exists.
 */
@Composable
fun RankBadge(
    rankUiState: RankUIState?,
    rankColor: Color
) {
    Box(
        modifier = Modifier.width(responsiveDp(64)).height(responsiveDp(24)),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(2131232605),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            tint = RankDefaultColor
        )
        val rankText = rankUiState?.rank?.toString() ?: "--"
        Text(
            text = rankText,
            modifier = Modifier.fillMaxWidth(),
            color = if (rankUiState != null) rankColor else RankDefaultColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
    }
}

/**
 * Draws one podium slot in layers inside the caller's Box. First comes a bottom-aligned card
 * forming the step, with a 4-high accent strip in the place color. Then come the avatar or flag,
 * the place icon and label, and the subtitle, laid out side by side in landscape or stacked in
 * portrait.
 */
@Composable
fun PodiumPlace(
    rankUiState: RankUIState?,
    isLandscape: Boolean,
    placeId: Int,
    country: RankingCountry?,
    tab: RankingTab?,
    onUserChartClick: (UserObject) -> Unit,
    onCountryClick: (Int) -> Unit
) {
    val rankColor: Color
    // A var because landscape replaces the icon chosen for the place.
    var podiumIcon: Int
    // Places 1, 2 and 3 get gold, silver and bronze with their own icons. Any other placeId gets
    // the default color and icon.
    when (placeId) {
        1 -> {
            rankColor = GoldColor
            podiumIcon = 2131232604
        }
        2 -> {
            rankColor = SilverColor
            podiumIcon = 2131232606
        }
        3 -> {
            rankColor = BronzeColor
            podiumIcon = 2131232607
        }
        else -> {
            rankColor = RankDefaultColor
            podiumIcon = 2131232605
        }
    }
    val columnHeight: Int
    val cardHeight: Int
    // In landscape every place uses the icon chosen for place 2, and the step is lower: 136 high
    // with a 92 card, against 216 and 120 in portrait.
    if (isLandscape) {
        podiumIcon = 2131232606
        columnHeight = 136
        cardHeight = 92
    } else {
        columnHeight = 216
        cardHeight = 120
    }
    Column(
        modifier = Modifier.fillMaxWidth().height(responsiveDp(columnHeight)),
        verticalArrangement = Arrangement.Bottom
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().height(responsiveDp(cardHeight)),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
        ) {
            // The Spacer is the first child of the card, so the colored strip runs along the top
            // edge of the step.
            Spacer(Modifier.fillMaxWidth().height(responsiveDp(4)).background(rankColor))
        }
    }
    val subtitlePadding = responsiveDp(8)
    if (isLandscape) {
        Row(
            modifier = Modifier.padding(responsiveDp(8)),
            verticalAlignment = Alignment.Bottom
        ) {
            // The entry column takes one third of the row and the subtitle two thirds, from the
            // weights 0.5 and 1.
            Column(modifier = Modifier.weight(0.5f)) {
                PodiumEntryContent(
                    rankColor = rankColor,
                    tab = tab,
                    rankUiState = rankUiState,
                    onUserChartClick = onUserChartClick,
                    country = country,
                    podiumIcon = podiumIcon,
                    placeId = placeId
                )
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                RankSubtitle(subtitlePadding, rankUiState, country, tab, onCountryClick, TextAlign.Start)
            }
        }
    } else {
        Column(
            modifier = Modifier.fillMaxWidth().height(216.dp).padding(8.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            PodiumEntryContent(
                rankColor = rankColor,
                tab = tab,
                rankUiState = rankUiState,
                onUserChartClick = onUserChartClick,
                country = country,
                podiumIcon = podiumIcon,
                placeId = placeId
            )
            RankSubtitle(subtitlePadding, rankUiState, country, tab, onCountryClick, TextAlign.Center)
        }
    }
}

/**
 * Stacks three parts. A crown-like icon tinted with the place color sits on top. Under it comes
 * either a flag inside a colored ring on the COUNTRY tab, or the user avatar on other tabs. At the
 * bottom sits the podium icon with the place number over it.
 */
@Composable
fun PodiumEntryContent(
    rankColor: Color,
    tab: RankingTab?,
    rankUiState: RankUIState?,
    onUserChartClick: (UserObject) -> Unit,
    country: RankingCountry?,
    podiumIcon: Int,
    placeId: Int
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(
            painter = painterResource(2131231353),
            contentDescription = null,
            modifier = Modifier.padding(responsiveDp(2)),
            tint = rankColor
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth().offset(y = responsiveDp(5)),
        horizontalArrangement = Arrangement.Center
    ) {
        if (tab == RankingTab.COUNTRY) {
            val strokeWidth = responsiveDp(2)
            Box(modifier = Modifier.size(responsiveDp(48))) {
                Canvas(modifier = Modifier.fillMaxSize()) {
                    drawCircle(color = rankColor, style = Stroke(width = strokeWidth.toPx()))
                }
                // Lowercases with Locale.ROOT so the code does not change with the device locale.
                // A missing country gives an empty code.
                val code = country?.country?.code?.lowercase(Locale.ROOT) ?: ""
                Image(
                    painter = flagPainter(code),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize()
                )
            }
        } else {
            // The avatar opens the user chart only when a user exists, and the callback receives
            // that user.
            val avatarModifier = Modifier.clickable(enabled = rankUiState?.user != null) {
                rankUiState?.user?.let { onUserChartClick(it) }
            }
            val avatarSize = responsiveDp(48)
            val user = rankUiState?.user
            AvatarImage(
                avatarModifier,
                user,
                LocalPresenterChecker.current?.isPresenter(rankUiState?.user?.id ?: -1) == true,
                rankColor,
                avatarSize
            )
        }
    }
    Box(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentAlignment = Alignment.BottomCenter
    ) {
        Icon(
            painter = painterResource(podiumIcon),
            contentDescription = null,
            modifier = Modifier.wrapContentHeight().width(responsiveDp(54)),
            tint = rankColor
        )
        // The label turns black only when the entry's rank is 1, which matches the gold tint;
        // every other rank, and no entry, use white.
        Text(
            text = "$placeId.",
            modifier = Modifier,
            color = if (rankUiState?.rank == 1L) Color.Black else Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Shows the name and the value under a podium place. With an entry, it uses the display name or a
 * fallback string. Without one, it uses the country name or an empty string.
 */
@Composable
fun RankSubtitle(
    subtitleSize: Dp,
    rankUiState: RankUIState?,
    country: RankingCountry?,
    tab: RankingTab?,
    onCountryClick: (Int) -> Unit,
    textAlign: TextAlign
) {
    val name = if (rankUiState != null) {
        rankUiState.user?.displayName ?: stringResource(2132020097)
    } else {
        country?.country?.name ?: ""
    }
    Text(
        text = name,
        modifier = Modifier.fillMaxWidth().padding(top = subtitleSize),
        color = MaterialTheme.colorScheme.onSecondaryContainer,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
    // formatRankValue returns "--" when there is no entry or no value.
    val value = formatRankValue(tab!!, rankUiState?.rankValue?.toLong())
    // The COUNTRY tab shows the country's score, with 0 when no country is given. The return stops
    // the code before the generic value text below.
    if (tab == RankingTab.COUNTRY) {
        Text(
            text = MetricFormatter.formatNumber(country?.score ?: 0, false),
            modifier = Modifier.fillMaxWidth().padding(top = subtitleSize, bottom = subtitleSize),
            color = CountryValueColor,
            textAlign = textAlign,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
        return
    }
    // The value text opens onCountryClick with the entry id, and only when an id exists.
    Text(
        text = value,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = subtitleSize, bottom = subtitleSize)
            .clickable { rankUiState?.id?.let { onCountryClick(it) } },
        color = RankValueColor,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * One placeholder column with an equal share of the row, filling the row's height. It has an
 * optional icon on top and a 120-high rounded block below.
 */
@Composable
fun RowScope.RankDivider(divide: Boolean = true) {
    Column(
        modifier = Modifier.fillMaxSize().weight(1f),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val color = placeholderColor()
        if (divide) {
            Icon(
                painter = painterResource(2131231353),
                contentDescription = null,
                modifier = Modifier.size(responsiveDp(24)),
                tint = color
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(responsiveDp(120))
                .background(color, RoundedCornerShape(responsiveDp(8)))
        )
    }
}

/**
 * Fills the remaining row space with weight(1f). Shows the user's display name in up to two lines
 * with an ellipsis, or a fixed fallback string when there is no entry.
 */
@Composable
fun RowScope.RankStatusText(
    rankUiState: RankUIState?,
    rankColor: Color
) {
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = responsiveDp(0), end = responsiveDp(16))
            .weight(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (rankUiState != null) {
            Text(
                text = rankUiState.user?.displayName ?: "",
                modifier = Modifier.fillMaxWidth(),
                color = rankColor,
                textAlign = TextAlign.Justify,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            Text(
                text = stringResource(2132017702),
                modifier = Modifier.fillMaxWidth(),
                color = rankColor,
                textAlign = TextAlign.Justify,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Formats a ranking value by the position of the tab in RankingTab, so reordering that enum
 * changes which format each tab gets. A null value returns "--". Any position not listed falls
 * back to the duration format.
 */
@Composable
fun formatRankValue(tab: RankingTab, rankValue: Long?, isLandscape: Boolean = false): String {
    if (rankValue == null) return "--"
    return when (tab.ordinal) {
        // Positions 0 and 1 are formatted as durations. In landscape the value is first multiplied
        // by 1000, so 90 becomes 90000.
        0, 1 -> MetricFormatter.formatDuration(if (isLandscape) rankValue * 1000L else rankValue)
        2 -> {
            // Converted to feet for imperial units, shortened with "k" from 10000 on
            val value = if (MetricFormatter.unitType == UnitType.IMPERIAL) {
                // For example, 3500 becomes 3500 × 3.28084 = 11482.94, truncated to 11482 feet and
                // shown as "11k". 2000 becomes 6561 and is shown unshortened.
                val feet = (rankValue * 3.28084).toInt()
                if (feet < 10000) feet.toString() else "${feet / 1000}k"
            } else {
                rankValue.toString()
            }
            "$value ${MetricFormatter.elevationUnit()}"
        }
        // The number comes first, followed by a plural word chosen by the value converted to Int.
        // The value is also passed as the format argument.
        3 -> "$rankValue ${pluralStringResource(2131886115, rankValue.toInt(), rankValue)}"
        4 -> "$rankValue ${pluralStringResource(2131886080, rankValue.toInt(), rankValue)}"
        5 -> MetricFormatter.formatNumber(rankValue.toInt(), false)
        6 -> {
            // hh:mm:ss
            val hours = rankValue / 3600L
            // Each part is zero-padded below 10. For example, 3725 gives 1 hour, then (3725 -
            // 3600) / 60 = 2 minutes, then 3725 - 3720 = 5 seconds, which is "01:02:05".
            val hoursText = if (hours < 10L) "0$hours" else hours.toString()
            val minutes = (rankValue - hours * 3600L) / 60L
            val minutesText = if (minutes < 10L) "0$minutes" else minutes.toString()
            val seconds = rankValue - (minutes * 60L + hours * 3600L)
            "$hoursText:$minutesText:${if (seconds < 10L) "0$seconds" else seconds.toString()}"
        }
        // The value is truncated to Int and followed by a fixed, non-plural word.
        7 -> "${rankValue.toInt()} ${stringResource(2132018588)}"
        // These three positions use only the plural resource text, so the number appears only if
        // that string contains a placeholder for it.
        8 -> pluralStringResource(2131886117, rankValue.toInt(), rankValue)
        9 -> pluralStringResource(2131886093, rankValue.toInt(), rankValue)
        10 -> pluralStringResource(2131886104, rankValue.toInt(), rankValue)
        else -> MetricFormatter.formatDuration(rankValue)
    }
}
