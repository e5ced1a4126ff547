package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.training.R
import com.jalrilia.training.TrainingDetailsModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/*
 * The training log's screen (TrainingLogNavDestination: one training of the user's log), written from what
 * TrainingScreens.kt's TrainingScreen and TrainingDetails draw: that form needs some 25 names no file holds
 * (TrainingTopBar, TrainingMenu, TrainingSheetContent, RankingContent, ResultListener, LocalAnalytics,
 * SectionCard...) and reads TrainingDetailsViewModel (pending) under members it lacks, so only what the job
 * shows is drawn here: the training's name, then its distance and duration as TrainingDetails' rows.
 */

/**
 * The training log's view model (in the view-model component): a training's details from the app's REST
 * service (ActivityApi.getActivity, GET activities/{id}).
 */
class TrainingLogDetailsViewModel(
    context: BaseContext,
    stateHandler: ApplicationStateHandler,
    private val api: ActivityApi,
) : BaseViewModel(context, stateHandler) {

    private val detailsFlow = MutableStateFlow<AsyncState<TrainingDetailsModel>>(AsyncState.LoadingState)
    val details: StateFlow<AsyncState<TrainingDetailsModel>> = detailsFlow.asStateFlow()

    private var loadJob: Job? = null

    /** Loads [trainingId]'s details; a load still under way is dropped. */
    fun loadTraining(trainingId: Int) {
        loadJob?.cancel()
        detailsFlow.value = AsyncState.LoadingState
        loadJob = viewModelScope.launch {
            detailsFlow.value = try {
                when (val result = api.getActivity(trainingId)) {
                    is Result4.Success -> AsyncState.SuccessState(result.data.data)
                    is Result4.Error.ExceptionError -> AsyncState.ErrorState(result.exception)
                    else -> AsyncState.ErrorState(IllegalStateException(result.toString()))
                }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                AsyncState.ErrorState(e)
            }
        }
    }
}

/** A training of the log ([sessionId] is the route's, unused by what is drawn): its details, or its error with a retry. */
@Composable
fun TrainingLogScreen(trainingId: Int, sessionId: Int?, navigator: Navigator, viewModel: TrainingLogDetailsViewModel = hiltViewModel()) {
    val details by viewModel.details.collectAsState()
    // Runs once per entry into composition, as TrainingScreen's loadTraining effect does.
    LaunchedEffect(trainingId) { viewModel.loadTraining(trainingId) }
    Box(modifier = Modifier.fillMaxSize()) {
        when (val state = details) {
            is AsyncState.SuccessState -> TrainingLogDetails(state.data)
            is AsyncState.ErrorState -> TextButton(
                onClick = { viewModel.loadTraining(trainingId) },
                modifier = Modifier.align(Alignment.Center),
            ) { Text(stringResource(R.string.cover_error)) }
            else -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/** The training's name, distance and duration. */
@Composable
fun TrainingLogDetails(model: TrainingDetailsModel) {
    val duration = model.duration.toInt()
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(model.name.orEmpty(), style = MaterialTheme.typography.headlineSmall)
        TrainingLogRow(
            stringResource(R.string.profile_distance),
            MetricFormatter.formatDistance(model.distance, true) + " " + MetricFormatter.distanceUnit(model.distance),
        )
        TrainingLogRow(
            stringResource(R.string.profile_duration),
            MetricFormatter.formatStat(duration) + " " + MetricFormatter.formatStatUnit(duration),
        )
    }
}

/** A label and its value, half the row each, over a divider (TrainingScreens.kt's DetailRow without extra). */
@Composable
private fun TrainingLogRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(label, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        Text(value, modifier = Modifier.weight(1f), style = MaterialTheme.typography.labelMedium)
    }
    HorizontalDivider(color = MaterialTheme.colorScheme.surface)
}
