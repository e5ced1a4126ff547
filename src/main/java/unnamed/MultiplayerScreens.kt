package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.AsyncState
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.content.VideoSection
import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.R
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/*
 * The multiplayer screens, written from what the pending forms draw (TrainingComposablesKt.TrainingScreen's event
 * card, MultiplayerPlanningScreenKt's planning): those need some seventy names no file holds (ActionCard,
 * PlanningNavigator, TabsNavigator, EventFlowCollector, DatePickers, TimePickers, ListPickers...), so only what the
 * jobs show is drawn here; the card's action is the first commit's (EventItemRenderer).
 */

/**
 * A multiplayer event's details, loaded by its id (ObserveMultiplayerEventsJob): its video, sport, start, players
 * and author, and EventItemRenderer's action for the time now; the events its join buttons hand to the view model
 * are joined here.
 */
@Composable
fun MultiplayerDetailsContent(
    navigator: Navigator,
    id: Int,
    category: JalriliaContentCategory?,
    viewModel: TrainingViewModel3 = hiltViewModel(),
    interactionViewModel: ContentInteractionViewModel = viewModel(LocalActivity.current as ComponentActivity),
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    val state by viewModel.multiplayerEventState.collectAsState()
    val appState by interactionViewModel.userState.collectAsState()
    LaunchedEffect(id) { ObserveMultiplayerEventsJob(viewModel, id).run() }
    // The card's join buttons (JoinEventAction, ViewEventAction) hand the event over; the screen joins it.
    val joiningState by rememberUpdatedState(appState)
    LaunchedEffect(viewModel) {
        viewModel.joinRequests.collect { joinEvent(context, analytics, navigator, joiningState as ApplicationState, it, category) }
    }
    val event = ((state as? AsyncState.SuccessState)?.data as? MultiplayerEvent)?.takeIf { it.id == id }
    if (event == null) {
        if (state is AsyncState.ErrorState) Text(stringResource(R.string.challenges_error)) else CircularProgressIndicator()
        return
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(event.video?.name.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        Text(event.sport.orEmpty())
        Text(startText(event.startTime))
        Text(stringResource(R.string.multiplayer_players, event.playersCurrentCount, event.playersMaxCount))
        event.author?.let { Text(stringResource(R.string.multiplayer_author, it.username)) }
        EventItemRenderer(ValueHolder(appState as ApplicationState), navigator, event, viewModel, context)(event)
    }
}

/** An event's start (epoch seconds) as its day and time. */
private fun startText(epochSeconds: Long): String = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(epochSeconds * 1000))

/**
 * The user joins the event: it becomes the active multiplayer event (whose room the play activity opens), the
 * session is set up for a multiplayer training on the event's video, and TrainingLauncher starts it.
 */
private fun joinEvent(
    context: Context,
    analytics: AnalyticsTracker2,
    navigator: Navigator,
    appState: ApplicationState,
    event: MultiplayerEvent,
    category: JalriliaContentCategory?,
) {
    val video = event.video ?: return
    ActiveMultiplayerHolder.event = event
    PlaySession.reset()
    PlaySession.setMode(TrainingMode.MULTIPLAYER)
    PlaySession.isMultiplayer = true
    PlaySession.setVideoObject(VideoSection(id = video.id))
    PlaySession.contentCategory = category
    TrainingLauncher.launchTraining(
        context, analytics, navigator, appState, event.sport.orEmpty(),
        category ?: JalriliaContentCategory.ALL, event.toTrainingState(video),
    )
}

/**
 * Planning a multiplayer session on a video: the session's day and time (those of the session moved, when one is
 * given), the user's sessions already scheduled on the video in the sport (SessionFetchLambda), and Schedule
 * (PlanningSaveCoroutine), which goes back once the backend took it; Cancel goes back.
 */
@Composable
fun MultiplayerPlanningContent(
    navigator: Navigator,
    contentId: Int,
    sport: JalriliaSport,
    event: MultiplayerEvent?,
    viewModel: MultiplayerPlanningViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val planning by viewModel.planningStateFlow.collectAsState()
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf(false) }
    val sessions = remember { mutableStateOf(emptyList<MultiplayerEvent>()) }
    val refreshing = remember { mutableStateOf(true) }
    val pending = remember { mutableStateOf(true) }
    val saving = remember { mutableStateOf(false) }
    val done = remember { CompletableDeferred<Boolean>() }
    LaunchedEffect(contentId, sport, event) {
        viewModel.contentId = contentId
        viewModel.sport = sport
        viewModel.setPlanningState(event?.let { MultiplayerPlanningState.PlanningStateFactory.fromEvent(it) } ?: MultiplayerPlanningState())
        // The screen hears the view model's events before it asks for the video's sessions.
        launch(start = CoroutineStart.UNDISPATCHED) {
            MultiplayerEventsCollectionJob(viewModel, loading, error, sessions, refreshing, pending, saving, context.applicationContext, done)(this)
        }
        SessionFetchLambda(viewModel)(this)
    }
    LaunchedEffect(done) {
        done.await()
        navigator.navigateBack()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.multiplayer_planning_title), style = MaterialTheme.typography.headlineSmall)
        Text(planning.selectedDate?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(it)) }
            ?: stringResource(R.string.multiplayer_planning_no_date))
        Text(planning.selectedHour?.let { String.format(Locale.ROOT, "%02d:%02d", it, planning.selectedMinute ?: 0) }
            ?: stringResource(R.string.multiplayer_planning_no_time))
        Text(stringResource(R.string.multiplayer_planning_sessions), style = MaterialTheme.typography.titleMedium)
        when {
            loading.value -> CircularProgressIndicator()
            error.value -> Text(stringResource(R.string.challenges_error))
            sessions.value.isEmpty() -> Text(stringResource(R.string.multiplayer_planning_no_sessions))
            else -> sessions.value.forEach { session ->
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Text(session.video?.name.orEmpty())
                        Text(startText(session.startTime))
                    }
                }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = { navigator.navigateBack() }) { Text(stringResource(R.string.multiplayer_planning_cancel)) }
            Button(enabled = !saving.value, onClick = {
                saving.value = true
                viewModel.currentRequest = viewModel.viewModelScope.launch { PlanningSaveCoroutine(viewModel, context, Ref.BooleanRef())() }
            }) {
                Text(stringResource(R.string.multiplayer_planning_schedule))
            }
        }
    }
}
