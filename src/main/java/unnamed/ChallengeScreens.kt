package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.lazy.LazyListState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.jalrilia.AsyncState
import com.jalrilia.api.helper.retrofit.repositories.EventType
import com.jalrilia.api.personnalchallenge.PersonalChallenge
import com.jalrilia.challenge.EventUIState
import com.jalrilia.profile.activities.objectif.PersonalChallengeInput
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/*
 * The challenges' screens: the challenge screen's sections (the first commit's ChallengeScreen.kt's renderChallenge
 * calls ChallengeSections, in no file), and, written from what the pending forms draw (the closed events'
 * ClosedEventsScreen, which needs names no file holds), only what the jobs show: each event's title, objective
 * and participants, an event's ranking. An event's details are RankingEventScreenKt's EventDetailScreen.
 */

/**
 * The challenge screen's sections (in no file; written from ChallengeScreen.kt's call): the title, the events of the
 * sport (MultiplayerSessionViewModel's eventsFlow: in progress and coming soon, a tap opens an event's details; the
 * closed ones with, for each type among them, all the closed events of that type), the user's completed events, the
 * user's personal challenge, then the multiplayer sessions of the community and of the people the user follows.
 */
@Composable
fun ChallengeSections(
    viewModel: MultiplayerSessionViewModel,
    sections: MutableMap<com.jalrilia.challenge.ScrollSectionChallenge, Float>,
    navigator: Navigator,
    events: AsyncState<EventListResponse?>,
    sportState: MutableState<JalriliaSport>,
    scheduledListState: LazyListState,
    appState: ApplicationState,
    scheduled: AsyncState<List<MultiplayerEvent>>,
    snapSelected: MutableState<Boolean>,
    community: AsyncState<List<MultiplayerEvent>>,
    communityListState: LazyListState,
    followers: AsyncState<List<MultiplayerEvent>>,
    followersListState: LazyListState,
) {
    val sport = sportState.value
    Text(stringResource(R.string.challenges_title), style = MaterialTheme.typography.headlineSmall)
    LoadedContent(events, { viewModel.loadSessionData(sport) }) { lists ->
        EventSection(navigator, stringResource(R.string.challenges_active), lists?.activeEvents.orEmpty().map { it.toEventUIState() })
        EventSection(navigator, stringResource(R.string.challenges_upcoming), lists?.upcomingEvents.orEmpty().map { it.toEventUIState() })
        val closed = lists?.completedEvents.orEmpty().map { it.toEventUIState() }
        EventSection(navigator, stringResource(R.string.challenges_closed), closed)
        closed.map { it.eventType }.distinct().forEach { type ->
            TextButton(onClick = { navigator.navigate(ShowAllEventsClosedScreenDestination.getRoute(sport, type).route) {} }) {
                Text(stringResource(R.string.challenges_all_closed, type.value))
            }
        }
    }
    TextButton(onClick = { navigator.navigate(EventsCompletedDestination.createRoute(sport).route) {} }) {
        Text(stringResource(R.string.challenges_completed))
    }
    PersonalChallengeSection(navigator)
    SessionSection(navigator, community)
    SessionSection(navigator, followers)
}

/** A list of multiplayer sessions, each opening its details; nothing while it loads, fails or is empty. */
@Composable
private fun SessionSection(navigator: Navigator, sessions: AsyncState<List<MultiplayerEvent>>) {
    (sessions as? AsyncState.SuccessState)?.data.orEmpty().forEach { session ->
        Card(
            onClick = { navigator.navigate(MultiplayerDetailsScreen.buildRoute(session.id).route) {} },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(session.video?.name.orEmpty(), Modifier.padding(12.dp))
        }
    }
}

/** The user's completed events of a sport. */
@Composable
fun CompletedEventsContent(navigator: Navigator, sport: JalriliaSport, viewModel: ChallengeViewModel = hiltViewModel()) {
    val events by viewModel.completedEvents.collectAsState()
    LaunchedEffect(sport) { viewModel.loadCompletedEvents(sport) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LoadedContent(events, { viewModel.loadCompletedEvents(sport) }) { list ->
            EventSection(navigator, stringResource(R.string.challenges_completed), list)
        }
    }
}

/** All the closed events of a sport and type. */
@Composable
fun ClosedEventsContent(navigator: Navigator, sport: JalriliaSport, type: EventType, viewModel: ChallengeViewModel = hiltViewModel()) {
    val events by viewModel.closedEvents.collectAsState()
    LaunchedEffect(sport, type) { viewModel.loadClosedEvents(sport, type) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LoadedContent(events, { viewModel.loadClosedEvents(sport, type) }) { list ->
            EventSection(navigator, stringResource(R.string.challenges_all_closed, type.value), list)
        }
    }
}

/** An event's ranking: each line's rank, user and total, best first. */
@Composable
fun ChallengeRankingContent(eventId: Int, viewModel: ChallengeViewModel = hiltViewModel()) {
    val ranking by viewModel.ranking.collectAsState()
    LaunchedEffect(eventId) { viewModel.loadRanking(eventId) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.challenge_ranking), style = MaterialTheme.typography.headlineSmall)
        LoadedContent(ranking, { viewModel.loadRanking(eventId) }) { lines ->
            if (lines.isEmpty()) Text(stringResource(R.string.challenges_none))
            lines.forEach { line ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        val name = line.user?.fullname?.takeIf { it.isNotBlank() } ?: line.user?.username.orEmpty()
                        Text(stringResource(R.string.challenge_ranking_line, (line.rank ?: 0L).toInt(), name))
                        Text(line.rankValue.toLong().toString())
                    }
                }
            }
        }
    }
}

/** A titled list of events, each opening its details; nothing when the list is empty. */
@Composable
private fun EventSection(navigator: Navigator, title: String, events: List<EventUIState>) {
    if (events.isEmpty()) return
    Text(title, style = MaterialTheme.typography.titleMedium)
    events.forEach { event ->
        Card(
            onClick = { navigator.navigate(ChallengeDetailsDestination.createRoute(event, event.id).route) {} },
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(Modifier.padding(12.dp)) {
                Text(event.titleEvent)
                event.objective?.let { Text(it) }
                Text(stringResource(R.string.challenge_participants, event.totalParticipants))
            }
        }
    }
}

/** The loading indicator, the error with a retry, or [content] with the loaded value. */
@Composable
private fun <T> LoadedContent(state: AsyncState<T>, retry: () -> Unit, content: @Composable (T) -> Unit) {
    when (state) {
        is AsyncState.SuccessState -> content(state.data)
        is AsyncState.ErrorState -> {
            Text(stringResource(R.string.challenges_error))
            TextButton(onClick = retry) { Text(stringResource(R.string.challenges_retry)) }
        }
        else -> CircularProgressIndicator()
    }
}

/**
 * The user's personal challenge on the challenges screen: the one in progress (its type and goal), or the
 * way to create one (CreateNewChallengeDestination, the type first offered distance).
 */
@Composable
private fun PersonalChallengeSection(navigator: Navigator, viewModel: PersonalChallengeViewModel = hiltViewModel()) {
    val challenge by viewModel.fetchFlow.collectAsState()
    LaunchedEffect(Unit) { viewModel.fetchActivePersonalChallenge() }
    Text(stringResource(R.string.challenge_mine), style = MaterialTheme.typography.titleMedium)
    val current = challenge
    if (current != null) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                ChallengeType.entries.firstOrNull { apiType(it) == current.type }?.let { Text(stringResource(challengeTypeText(it))) }
                Text(stringResource(R.string.challenge_goal_value, current.objective.toLong().toString()))
                Text(stringResource(R.string.challenge_ends, current.endDate.take(10)))
            }
        }
    } else {
        Button(onClick = { navigator.navigate(CreateNewChallengeDestination.buildRoute(null, ChallengeType.DISTANCE).route) {} }) {
            Text(stringResource(R.string.challenge_create))
        }
    }
}

/**
 * A new personal challenge (CreateNewChallengeDestination's screen; [currentId], the challenge it replaces, is
 * not read): the form (PersonalChallengeScreen.kt's showChallengeDetails) over a [ChallengeEditor] of the type
 * first chosen; the goal takes digits only (an entry with anything else is refused and the goal stays as it
 * was, as ChallengeInputFilter does); Create posts it once a goal is given, and goes back to the challenges on
 * success; the back icon goes back.
 */
@Composable
fun ChallengeScreen(navigator: Navigator, currentId: Int?, typeOfChallenge: ChallengeType, viewModel: PersonalChallengeViewModel? = null) {
    val model = viewModel ?: hiltViewModel()
    val editor = remember { ChallengeEditor(PersonalChallengeInput(type = typeOfChallenge)) }
    val input by editor.state.collectAsState()
    var sent by remember { mutableStateOf(false) }
    val post by model.postState.collectAsState()
    LaunchedEffect(post) {
        if (sent && post is AsyncState.SuccessState) navigator.navigateBack()
    }
    val goal = input.objectiveValue.orEmpty()
    showChallengeDetails(
        name = stringResource(R.string.challenge_goal),
        description = stringResource(R.string.challenge_goal_description),
        enabled = goal.isNotEmpty(),
        style = if (post is AsyncState.LoadingState) DisplayMode.LOADING else DisplayMode.IDLE,
        connect = false,
        input = input,
        onChange = { changed -> if (changed.objectiveValue.orEmpty().all { it.isDigit() }) editor.state.value = changed },
        deactivate = editor,
        onClick = { navigator.navigateBack() },
        onDismiss = {
            sent = true
            // The editor's input as it is now (a length chosen since the last frame included).
            val chosen = editor.state.value
            model.createPersonalChallenge(PersonalChallenge(apiType(chosen.type), chosen.numberOfDays.toString(), chosen.objectiveValue.orEmpty().toLong()))
        },
    )
}

/** A personal challenge type's name in the challenge API (its StatFilter label: calories for KCAL). */
private fun apiType(type: ChallengeType): String = if (type == ChallengeType.KCAL) "calories" else type.name.lowercase()

internal fun challengeTypeText(type: ChallengeType): Int = when (type) {
    ChallengeType.DISTANCE -> R.string.challenge_type_distance
    ChallengeType.DURATION -> R.string.challenge_type_duration
    ChallengeType.FREQUENCY -> R.string.challenge_type_frequency
    ChallengeType.KCAL -> R.string.challenge_type_calories
}
