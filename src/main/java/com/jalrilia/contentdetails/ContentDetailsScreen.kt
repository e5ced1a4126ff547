/*
 * Wraps a screen in a modal bottom sheet whose content comes from ModalContentRenderer, and starts
 * training sessions. ContentDetails reads analytics, user and item controller from composition
 * locals. It passes them, with its many callbacks and the shared selectedModal state, straight to
 * the renderer. The sheet's top corners animate between 16 dp and 0 dp. startTraining hides the
 * sheet and then takes one of two routes. It either starts TrainingActivity itself with intent
 * extras, or fills the PlaySession object and hands off to TrainingLauncher.
 */
@file:JvmName("ContentDetailsScreen")

package com.jalrilia.contentdetails

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import com.jalrilia.LocalUser
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.ActivityCompleted
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.VideoSection
import com.jalrilia.download.DownloadController.DownloadActions
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.screen.TrainingActivity
import com.jalrilia.screen.core.data.model.ResumeTrainingActivityData
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.BaseContext
import unnamed.PlaylistFormData
import unnamed.AnalyticsTracker2
import unnamed.ApplicationState
import unnamed.ButtonStyle
import androidx.compose.animation.core.FastOutSlowInEasing
import unnamed.ItemController
import unnamed.LocalAnalyticsTracker
import unnamed.AppColorsProvider.LocalAppColors
import unnamed.LocalItemController
import unnamed.ModalContentRenderer
import unnamed.Navigator
import unnamed.PlaylistState2
import unnamed.TrainingLauncher
import unnamed.TrainingMode

/**
 * When trainingState is null nothing is composed at all, so not even screenContent appears;
 * callers must supply a state for the screen to show.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContentDetails(
    context: android.content.Context,
    accountInfo: BaseContext,
    buttonStyle: ButtonStyle,
    navigator: Navigator,
    appState: ApplicationState,
    sheetState: ModalBottomSheetState,
    selectedModal: MutableState<ModalSelected?>,
    scope: CoroutineScope,
    trainingState: TrainingState?,
    category: JalriliaContentCategory?,
    isTrial: Boolean,
    sections: List<Section> = emptyList(),
    content: JalriliaContent,
    favoriteState: FavoriteState,
    downloadActions: DownloadActions,
    onDownload: (Boolean) -> Unit = {},
    playlistState: PlaylistState2,
    onClose: (Boolean) -> Unit = {},
    onBack: (Boolean) -> Unit = {},
    onAction: (PlaylistFormData) -> Unit = {},
    onOption: (String) -> Unit,
    onFallback: suspend (JalriliaContent, TrainingState, Boolean) -> Unit = { _, _, _ -> },
    onSelect: () -> Unit = {},
    onDownloadRequest: () -> Unit = {},
    isLandscape: Boolean,
    showTimer: Boolean,
    isMultiplayer: Boolean,
    onDismiss: (ModalSelected) -> Unit = {},
    onRefresh: (() -> Unit)? = null,
    screenContent: @Composable () -> Unit
) {
    // Flat-corner flag, recreated (as false) whenever the sheet visibility changes
    val cornersHidden = remember(sheetState.isVisible) { mutableStateOf(false) }
    // The target is 0 when cornersHidden is true and 16 otherwise, reached over 2000 ms after a 40
    // ms delay. Because cornersHidden is recreated as false on every visibility change, each show
    // or hide sends the target back to 16.
    val cornerRadius = animateFloatAsState(
        targetValue = if (cornersHidden.value) 0f else 16f,
        animationSpec = tween(durationMillis = 2000, delayMillis = 40, easing = FastOutSlowInEasing),
        label = ""
    )
    // Starts at DISCOVERY and survives recomposition; it reaches the sheet content as
    // sessionState.
    val selectedTrainingMode = remember { mutableStateOf(TrainingMode.DISCOVERY) }
    // Composition locals are read here, in composable scope, so the sheet content receives them as
    // ordinary arguments.
    val analytics = LocalAnalyticsTracker.current
    val user = LocalUser.current
    val item = LocalItemController.current

    if (trainingState != null) {
        // The shape is rebuilt on every recomposition from the animated value, so the corner
        // radius follows the animation frame by frame.
        val shape = RoundedCornerShape(topStart = cornerRadius.value.dp, topEnd = cornerRadius.value.dp)
        // ModalContentRenderer returns a function that is invoked with the sheetContent
        // ColumnScope receiver, passed as this.
        ModalBottomSheetLayout(
            sheetContent = {
                ModalContentRenderer(
                    selectedModal = selectedModal,
                    trainingState = trainingState,
                    contentRepository = appState,
                    content = content,
                    favoriteState = favoriteState,
                    downloadProvider = downloadActions,
                    scope = scope,
                    navigator = sheetState,
                    onClose = onSelect,
                    context = context,
                    user = user,
                    onAction = onDownloadRequest,
                    host = accountInfo,
                    contentSlot = onFallback,
                    onBack = onRefresh,
                    enabled = isMultiplayer,
                    category = category,
                    settings = item,
                    settingsRepository = analytics,
                    sessionStore = navigator,
                    active = isTrial,
                    onSelect = onOption,
                    showSpeed = isLandscape,
                    showTimer = showTimer,
                    onOption = onDismiss,
                    playlists = sections,
                    onPlaylistRefresh = onClose,
                    modalStyle = playlistState,
                    onPlaylistCreate = onBack,
                    onSave = onAction,
                    screenProjection = buttonStyle,
                    onDownloadRequest = onDownload,
                    sessionState = selectedTrainingMode
                )(this)
            },
            sheetState = sheetState,
            sheetShape = shape,
            sheetBackgroundColor = LocalAppColors.current.sheetBackground,
            sheetContentColor = LocalAppColors.current.sheetContent
        ) {
            // The main screen layer drawn behind the sheet.
            screenContent()
        }
    }
}

/**
 * The sheet hide is launched in its own coroutine, so this function returns without waiting for
 * the sheet animation and starts the launch at once.
 */
@OptIn(ExperimentalMaterialApi::class)
fun startTraining(
    scope: CoroutineScope,
    forceLaunch: Boolean,
    context: android.content.Context,
    item: ItemController,
    state: TrainingState,
    analytics: AnalyticsTracker2,
    navigator: Navigator,
    appState: ApplicationState,
    category: JalriliaContentCategory?,
    isTrial: Boolean,
    sheetState: ModalBottomSheetState,
    selectedMode: MutableState<TrainingMode>,
    content: JalriliaContent,
    activityCompleted: ActivityCompleted?,
) {
    scope.launch {
        sheetState.hide()
    }
    // forceLaunch picks the route. True builds the TrainingActivity intent here, and false
    // configures PlaySession and delegates to TrainingLauncher.
    if (forceLaunch) {
        val intent = android.content.Intent(context, TrainingActivity::class.java)
        // The extra carries the mode's inner value (selectedMode.value.value), not the
        // TrainingMode itself.
        intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", selectedMode.value.value)
        intent.putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID", state.id)
        // The resume extra is added only for a completed activity. Its distance goes through
        // toInt, so a fractional distance such as 1234.9 becomes 1234. The second 0 and false are
        // fixed values.
        if (activityCompleted != null) {
            intent.putExtra(
                "com.jalrilia.training.screen.TrainingActivity.EXTRA_RESUME_ACTIVITY",
                ResumeTrainingActivityData(
                    activityCompleted.getId(),
                    state.id,
                    0,
                    activityCompleted.distance.toInt(),
                    activityCompleted.currentDuration,
                    0,
                    false
                )
            )
        }
        context.startActivity(intent)
    } else {
        // reset comes first so that the mode, video, content, category and resume values set after
        // it are the ones in place when launchTraining runs.
        PlaySession.reset()
        PlaySession.setMode(selectedMode.value)
        PlaySession.setVideoObject(VideoSection(id = state.id))
        PlaySession.content = content
        PlaySession.contentCategory = category
        PlaySession.resumeActivity = activityCompleted
        // A null category falls back to JalriliaContentCategory.ALL for the launcher, while
        // PlaySession keeps the null as given.
        TrainingLauncher.launchTraining(
            context, analytics, navigator, appState, item.target,
            category ?: JalriliaContentCategory.ALL, state, isTrial
        )
    }
}
