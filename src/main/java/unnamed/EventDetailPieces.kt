package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalrilia.AsyncState
import com.jalrilia.UiState
import com.jalrilia.advertisement.RankingCountry
import com.jalrilia.challenge.EventUIState
import com.jalrilia.event.UserScore
import com.jalrilia.ranking.RankUIState
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The names RankingEventScreenKt's EventDetailScreen (an event's details and ranking) calls that no file holds,
 * written from its calls, with what the written event details (ChallengeScreens.kt) did: the event, the user's
 * rank and total in it, its ranking.
 */

/** The tracker the screen hands its view model's load (nothing provides one). */
val LocalEventTracker = staticCompositionLocalOf<Any?> { null }

/** Whether an event ranks its participants one by one: a collective event has one result for all. */
val EventUIState.isRanked: Boolean get() = !isCollective

/**
 * The event's screen: its details and the user's place in it (EventStatusContent), then its ranking, best first.
 * [header] is the event's loaded details (the user's score in it).
 */
@Composable
fun EventScreenBody(
    navigator: NavController,
    event: EventUIState,
    header: AsyncState<EventDetails>,
    selection: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    user: UserObject?,
    context: Context,
    viewModel: ChallengeViewModel = hiltViewModel(),
) {
    val ranking by viewModel.ranking.collectAsState()
    val score = (header as? AsyncState.SuccessState)?.data?.userScore
    val rank: UiState<RankUIState> = when {
        header is AsyncState.SuccessState -> UiState.Success((score ?: noScore).toRankUiState())
        header is AsyncState.ErrorState -> UiState.Error(header.exception)
        else -> UiState.Loading
    }
    val userContext = com.jalrilia.LocalUserContext.current ?: UserContext()
    Column(Modifier.verticalScroll(rememberScrollState())) {
        EventStatusContent(
            event,
            score ?: noScore,
            AccountState(userContext),
            viewModel,
            onJoinClick = {},
            rank,
            onRegisterClick = { viewModel.register(event) },
        )
        val lines = (ranking as? AsyncState.SuccessState)?.data
        RankingListSection(lines, ranking is AsyncState.LoadingState, RankingTab.USER, {}, {}, {})
    }
}

/** The score of a user who has none in the event. */
private val noScore = UserScore(null, 0, 0, 0, 0, 0, 0f, 0f, emptyList())

/** The event's title, in [color]. */
@Composable
fun EventHeader(event: EventUIState, color: Color) {
    Text(event.titleEvent, color = color, style = MaterialTheme.typography.headlineSmall)
}

/** The signed-in user's account, as the event's access rules read it. */
class AccountState(val account: UserContext)

fun UserContext.isSubscriber(): Boolean = isSubscribed

fun UserContext.isTrialing(): Boolean = SubscriptionStatus.isInFuture(subscription?.trial?.endDateUnixTimestamp)

fun UserContext.isCurrentUser(id: Int): Boolean = apiLoadedUser?.id == id

/** The features a screen opens. */
class AccessPolicy(val features: Set<Feature>)

/** A button's state: ready, sending, done. */
enum class ButtonState { IDLE, LOADING, SUCCESS }

/** A button of [textRes] showing [state]: a spinner while it sends. */
@Composable
fun StatefulButton(modifier: Modifier, state: ButtonState, textRes: Int, enabled: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = enabled) {
        if (state == ButtonState.LOADING) CircularProgressIndicator() else Text(stringResource(textRes))
    }
}

/** A wide button of [text]. */
@Composable
fun PrimaryButton(modifier: Modifier, text: String, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier) { Text(text) }
}

/** A notice on a rounded surface. */
@Composable
fun InfoBanner(modifier: Modifier, content: @Composable () -> Unit) {
    Row(modifier.fillMaxWidth().background(AppColorsProvider.LocalAppColors.current.surface, RoundedCornerShape(8.dp)).padding(12.dp)) {
        content()
    }
}

@Composable
fun RankedEventNotice() {
    Text(stringResource(R.string.event_ranked_notice), color = Color.White)
}

@Composable
fun MultiModeNotice() {
    Text(stringResource(R.string.event_multi_mode_notice), color = Color.White)
}

/** [text] on [maxLines] lines, all of it after a tap on "Show more" when [expandable]. */
@Composable
fun ExpandableText(modifier: Modifier, text: String, maxLines: Int, expandable: Boolean) {
    val expanded = remember { mutableStateOf(false) }
    Column(modifier) {
        Text(text, maxLines = if (expanded.value) Int.MAX_VALUE else maxLines, overflow = TextOverflow.Ellipsis)
        if (expandable && !expanded.value) {
            Text(stringResource(R.string.event_show_more), Modifier.clickable { expanded.value = true })
        }
    }
}

/** A day of the events API ([millis]), with its year when [withYear]. */
fun formatDate(context: Context, millis: Long, withYear: Boolean): String =
    SimpleDateFormat(if (withYear) "dd/MM/yyyy" else "dd/MM", Locale.getDefault()).format(Date(millis))

/** The unit an event's goal is counted in, by its metric. */
enum class MetricUnit(val type: MetricType, val symbol: String) {
    DISTANCE(MetricType.DISTANCE, "km"),
    DURATION(MetricType.DURATION, "min"),
    CALORIES(MetricType.CALORIES, "kcal"),
}

/** [value] (metres, seconds or kcal) in [unit]. */
fun formatMetricValue(unit: MetricUnit, value: Long): String = when (unit) {
    MetricUnit.DISTANCE -> "${value / 1000} ${unit.symbol}"
    MetricUnit.DURATION -> "${value / 60} ${unit.symbol}"
    MetricUnit.CALORIES -> "$value ${unit.symbol}"
}

/** Which ranking a line belongs to: the users' or the countries'. */
enum class RankingTab { USER, COUNTRY }

/** The user's rank and total in the event. */
@Composable
fun UserScoreCard(state: EventUIState, score: UserScore, ranking: RankUIState) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (ranking.rank != null) {
            Text(stringResource(R.string.challenge_your_rank, ranking.rank.toInt()), color = Color.White)
            Text(stringResource(R.string.challenge_your_total, ranking.rankValue.toLong().toString()), color = Color.White)
        } else {
            Text(stringResource(R.string.challenge_not_joined), color = Color.White)
        }
    }
}

/** The best line of the ranking. */
@Composable
fun RankingPodium(ranking: RankUIState) {
    RankingRow(highlighted = true, state = ranking, tab = RankingTab.USER, onClick = {})
}

/** A ranking's line: its rank, its user and total. */
@Composable
fun RankingRow(highlighted: Boolean, state: RankUIState, tab: RankingTab, onClick: () -> Unit) {
    val name = state.user?.fullname?.takeIf { it.isNotBlank() } ?: state.user?.username.orEmpty()
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(stringResource(R.string.challenge_ranking_line, (state.rank ?: 0L).toInt(), name), color = if (highlighted) Color.Yellow else Color.White)
        Text(state.rankValue.toLong().toString(), color = Color.Gray)
    }
}

/** A ranking's lines, or a spinner while it loads. */
@Composable
fun RankingList(
    isLoading: Boolean = false,
    rankings: List<RankUIState>? = null,
    countries: List<RankingCountry>? = null,
    tab: RankingTab,
    onUserClick: (UserObject) -> Unit,
    onPositionClick: (Int) -> Unit,
) {
    if (isLoading) CircularProgressIndicator()
    rankings?.forEach { line ->
        RankingRow(false, line, tab) { line.user?.let(onUserClick) ?: onPositionClick((line.rank ?: 0L).toInt()) }
    }
    countries?.forEachIndexed { index, country -> CountryRankHeader(country, index + 1) }
}

/** A country's place in the ranking and its distance. */
@Composable
fun CountryRankHeader(country: RankingCountry, position: Int) {
    Text("$position. ${country.country?.name.orEmpty()} ${country.distance ?: 0}", Modifier.padding(horizontal = 16.dp), color = Color.White)
}
