package com.jalrilia.contentdetails

import android.content.res.Configuration
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jalrilia.ContentType
import com.jalrilia.api.helper.Section
import com.jalrilia.training.R
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.download.DownloadController
import com.jalrilia.download.DownloadState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import kotlinx.coroutines.launch
import unnamed.ApplicationState
import unnamed.ContentInteractionViewModel
import unnamed.LocalItemController
import unnamed.PlaylistState2
import unnamed.RankViewModel2
import unnamed.TrialEligibility
import unnamed.LocalAnalyticsTracker
import unnamed.Navigator
import unnamed.TrainingMode
import unnamed.formatDuration

/**
 * A content's details screen (ContentDetailsDestination): the first commit holds it only in lowered Java
 * (ContentDetailsScreenKt.java, pending, over TrainingListViewModel and some seventy names no file holds), so
 * it is written here as far as no file holds it: as the lowered form does, it draws the first commit's
 * ContentDetails (ContentDetailsScreen.kt: the details under their sheet) with the screen behind the sheet,
 * here the training the route carries (its title, sport, duration and description), its favourite switch and
 * the start button, which starts the training by the form's startTraining (discovery mode, no activity to
 * resume; the trial offer stays in force), a map mode or a workout by the first commit's ContentActionCoroutine
 * (its corporate, speed-control and target-power rules) once the user has access (without, startTraining's trial
 * offer stands before it). Without a training in the route it shows the loading indicator, as
 * the lowered form does until its details load. Its view model is the activity's, which Hilt's factory makes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentDetailsScreen(
    contentState: TrainingState?,
    contentId: Int,
    contentType: ContentType,
    contentCategory: JalriliaContentCategory?,
    navigator: Navigator,
    isUnlockedPlaylistItem: Boolean,
    isFreeVideo: Boolean,
    interactionViewModel: ContentInteractionViewModel = viewModel(LocalActivity.current as ComponentActivity),
    actionViewModel: RankViewModel2 = viewModel(LocalActivity.current as ComponentActivity),
) {
    val context = LocalContext.current
    val analytics = LocalAnalyticsTracker.current
    val item = LocalItemController.current
    val appStateHolder = interactionViewModel.userState.collectAsState()
    val appState by appStateHolder
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val selectedModal = remember { mutableStateOf<ModalSelected?>(ModalSelected.Empty) }
    val selectedMode = remember { mutableStateOf(TrainingMode.DISCOVERY) }
    val scope = rememberCoroutineScope()
    val sections = remember { mutableStateOf(emptyList<Section>()) }
    if (contentState == null) {
        CircularProgressIndicator()
        return
    }
    var isFavorite by remember(contentState.id) { mutableStateOf(contentState.isFavorite) }
    val content = ContentType.toJalriliaContent(contentType)
    ContentDetails(
        context = context,
        accountInfo = interactionViewModel.appContext,
        buttonStyle = interactionViewModel.environment,
        navigator = navigator,
        appState = appState as ApplicationState,
        sheetState = sheetState,
        selectedModal = selectedModal,
        scope = scope,
        trainingState = contentState,
        category = contentCategory,
        isTrial = isFreeVideo,
        content = content,
        favoriteState = contentState.toFavoriteState(),
        downloadActions = DownloadController.DownloadActions(
            DownloadState(contentState.id, contentState.qualitiesAvailable, null, contentState.downloadedQuality)
        ),
        playlistState = PlaylistState2(),
        onOption = { },
        isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE,
        showTimer = false,
        isMultiplayer = false,
    ) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(contentState.title, style = MaterialTheme.typography.headlineSmall)
            Text(contentState.sport.apiName)
            Text(formatDuration(contentState.duration * 1000L))
            contentState.description?.let { Text(it) }
            OutlinedButton(onClick = {
                val wanted = !isFavorite
                interactionViewModel.sendFavorite(contentId, trainingModeOf(contentType), wanted, { isFavorite = wanted }, { })
            }) {
                Text(stringResource(if (isFavorite) R.string.favorite else R.string.profil_favorite))
            }
            Button(onClick = {
                if ((content == JalriliaContent.WORKOUT || content == JalriliaContent.MAPMODE) &&
                    !TrialEligibility.isTrialAvailable(appState as ApplicationState)
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val action = ContentActionCoroutine(
                        context, actionViewModel, selectedModal, scope, sheetState, content, contentState,
                        appStateHolder as State<ApplicationState>, sections,
                    )
                    scope.launch { action.run() }
                } else startTraining(
                    scope, false, context, item, contentState, analytics, navigator, appState as ApplicationState,
                    contentCategory, false, sheetState, selectedMode, content, null,
                )
            }) {
                Text(stringResource(R.string.start))
            }
        }
    }
}

/** The training mode a content type is trained in, as ContentTypeMapper maps them back. */
private fun trainingModeOf(type: ContentType): TrainingMode = when (type) {
    ContentType.COACHING -> TrainingMode.COACHING
    ContentType.MAPMODE -> TrainingMode.MAP
    ContentType.WORKOUT -> TrainingMode.WORKOUT
    else -> TrainingMode.DISCOVERY
}
