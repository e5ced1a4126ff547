@file:OptIn(ExperimentalMaterialApi::class)

package unnamed

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.jalrilia.api.helper.Section
import com.jalrilia.api.helper.model.ActivityCompleted
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.contentdetails.ContentLaunchCoroutine
import com.jalrilia.contentdetails.ModalSelected
import com.jalrilia.contentdetails.startTraining
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The actions and handlers of a content's details' sheets, as ModalContentRenderer.kt builds them (no file holds
 * them): closing hides the sheet; switching sheets sets the selection and shows the sheet again; starting hides
 * the sheet and starts the training by ContentDetailsScreen.kt's startTraining (or by the details' own start
 * when they hand one). The training settings' and the projection device's start launch ContentLaunchCoroutine.kt,
 * as the first commit's handlers (SessionLauncher.java, pending) do: its corporate-mode check, then its
 * suspended-session check, then the start.
 */

/** Hides the sheet. */
private fun hideSheet(scope: CoroutineScope, sheet: ModalBottomSheetState?) {
    scope.launch { sheet?.hide() }
}

/** Puts [modal] in the sheet: the selection changes first, so the sheet comes back showing it. */
private fun showModal(scope: CoroutineScope, sheet: ModalBottomSheetState?, selected: MutableState<ModalSelected?>, modal: ModalSelected) {
    selected.value = modal
    scope.launch {
        sheet?.hide()
        sheet?.show()
    }
}

/** The values a training starts with from the details' sheet. */
private class SheetTrainingStart(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    private val forceLaunch: Boolean,
    private val context: Context,
    private val item: ItemController,
    private val trainingState: TrainingState,
    private val analytics: AnalyticsTracker2,
    private val navigator: Navigator?,
    private val appState: ApplicationState,
    private val category: JalriliaContentCategory?,
    private val isTrial: Boolean,
    private val mode: MutableState<TrainingMode>,
    private val content: JalriliaContent,
    private val onStart: (() -> Unit)?,
    private val host: BaseContext? = null,
    private val selected: MutableState<ModalSelected?>? = null,
) {
    /**
     * Where the handler hands the coroutine's inputs, ContentLaunchCoroutine; else the details' own start when they
     * hand one, else the form's startTraining (which hides the sheet).
     */
    fun start(activityCompleted: ActivityCompleted?) {
        val own = onStart
        if (host != null && selected != null) {
            // The check of a suspended session: the details' onFallback is typed (content, state, flag) -> Unit, not
            // the check's (id, type, mode) -> Boolean, and the lookup it stands for is in no built file: none found.
            scope.launch {
                ContentLaunchCoroutine(
                    context, appState, host, selected, { _, _, _ -> false }, trainingState, own, sheet!!, mode, scope,
                    forceLaunch, item, analytics, navigator!!, category, isTrial, content,
                )
            }
        } else if (own != null) {
            hideSheet(scope, sheet)
            own()
        } else {
            startTraining(
                scope, forceLaunch, context, item, trainingState, analytics, navigator!!, appState, category, isTrial,
                sheet!!, mode, content, activityCompleted,
            )
        }
    }
}

/** The options' start: the sheet shows the training's settings (as the first commit's ResetSettingsAction does). */
class OptionsHideAction(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    private val selected: MutableState<ModalSelected?>,
) : () -> Unit {
    override fun invoke() = showModal(scope, sheet, selected, ModalSelected.TrainingSettings)
}

/** The options' report: hides the sheet (the report itself is in no file). */
class OptionsContextAction(
    private val scope: CoroutineScope,
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val trainingState: TrainingState,
    @Suppress("unused") private val user: UserObject?,
    private val sheet: ModalBottomSheetState?,
) : () -> Unit {
    override fun invoke() = hideSheet(scope, sheet)
}

class TrainingSettingsChangeHandler(
    analytics: AnalyticsTracker2, appState: ApplicationState, scope: CoroutineScope, navigator: Navigator?,
    item: ItemController, host: BaseContext, sheet: ModalBottomSheetState?,
    mode: MutableState<TrainingMode>, selected: MutableState<ModalSelected?>,
    context: Context, trainingState: TrainingState, content: JalriliaContent, category: JalriliaContentCategory?,
    onStart: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") onFallback: suspend (JalriliaContent, TrainingState, Boolean) -> Unit,
    forceLaunch: Boolean, isTrial: Boolean,
) : () -> Unit {
    private val start = SheetTrainingStart(
        scope, sheet, forceLaunch, context, item, trainingState, analytics, navigator, appState, category, isTrial, mode,
        content, onStart, host, selected,
    )

    override fun invoke() = start.start(null)
}

/** Takes the mode picked in the training settings and tells the details its name. */
class TrainingSettingsSelectHandler(
    @Suppress("unused") private val scope: CoroutineScope,
    private val onSelect: (String) -> Unit,
    @Suppress("unused") private val selected: MutableState<ModalSelected?>,
    @Suppress("unused") private val sheet: ModalBottomSheetState?,
    private val mode: MutableState<TrainingMode>,
) : (TrainingMode) -> Unit {
    override fun invoke(picked: TrainingMode) {
        mode.value = picked
        onSelect(picked.value)
    }
}

class SpeedControlCloseAction(private val scope: CoroutineScope, private val sheet: ModalBottomSheetState?) : () -> Unit {
    override fun invoke() = hideSheet(scope, sheet)
}

class CorporateModeSelectHandler(
    scope: CoroutineScope, content: JalriliaContent, context: Context, trainingState: TrainingState,
    @Suppress("UNUSED_PARAMETER") sections: List<Section>, onStart: (() -> Unit)?, sheet: ModalBottomSheetState?,
    forceLaunch: Boolean, item: ItemController, analytics: AnalyticsTracker2, navigator: Navigator?,
    appState: ApplicationState, category: JalriliaContentCategory?, isTrial: Boolean, mode: MutableState<TrainingMode>,
) : () -> Unit {
    private val start = SheetTrainingStart(
        scope, sheet, forceLaunch, context, item, trainingState, analytics, navigator, appState, category, isTrial, mode,
        content, onStart,
    )

    override fun invoke() = start.start(null)
}

class CorporateModeCloseAction(private val scope: CoroutineScope, private val sheet: ModalBottomSheetState?) : () -> Unit {
    override fun invoke() = hideSheet(scope, sheet)
}

/** Asks the details to load the user's playlists again. */
class PlaylistCallbackAction(private val onRefresh: (Boolean) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = onRefresh(true)
}

/** Hands the details the playlist choice, then hides the sheet. */
class PlaylistSelectHandler(
    private val onSelect: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(choice: Boolean) {
        onSelect(choice)
        hideSheet(scope, sheet)
    }
}

class PlaylistCloseAction(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    @Suppress("unused") private val selected: MutableState<ModalSelected?>,
) : () -> Unit {
    override fun invoke() = hideSheet(scope, sheet)
}

/** Keeps the new playlist's form as it is edited. */
class AddPlaylistFormUpdater(
    private val form: MutableState<PlaylistFormData>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (PlaylistFormData) -> Unit {
    override fun invoke(edited: PlaylistFormData) {
        form.value = edited
    }
}

/**
 * Checks the new playlist's form with [validate] (its errors by field go to [errors]); a form without errors goes
 * to the details' [onSave] and the sheet hides.
 */
class AddPlaylistSubmitAction(
    private val validate: (Any?) -> Any?,
    private val form: MutableState<PlaylistFormData>,
    private val onSave: (PlaylistFormData) -> Unit,
    private val scope: CoroutineScope,
    private val errors: MutableState<HashMap<Any?, Any?>>,
    private val sheet: ModalBottomSheetState?,
) : () -> Unit {
    override fun invoke() {
        val found = HashMap<Any?, Any?>(validate(form.value) as Map<*, *>)
        errors.value = found
        if (found.isEmpty()) {
            onSave(form.value)
            hideSheet(scope, sheet)
        }
    }
}

class ProjectionDeviceConfirmAction(
    analytics: AnalyticsTracker2, appState: ApplicationState, scope: CoroutineScope, navigator: Navigator?,
    item: ItemController, host: BaseContext, sheet: ModalBottomSheetState?,
    selected: MutableState<ModalSelected?>, mode: MutableState<TrainingMode>,
    context: Context, trainingState: TrainingState, content: JalriliaContent, category: JalriliaContentCategory?,
    onStart: (() -> Unit)?, @Suppress("UNUSED_PARAMETER") onFallback: suspend (JalriliaContent, TrainingState, Boolean) -> Unit,
    forceLaunch: Boolean, isTrial: Boolean,
) : () -> Unit {
    private val start = SheetTrainingStart(
        scope, sheet, forceLaunch, context, item, trainingState, analytics, navigator, appState, category, isTrial, mode,
        content, onStart, host, selected,
    )

    override fun invoke() = start.start(null)
}

class ProjectionDeviceCloseAction(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    @Suppress("unused") private val selected: MutableState<ModalSelected?>,
) : () -> Unit {
    override fun invoke() = hideSheet(scope, sheet)
}

/** Opens the sheet that adds a projection device. */
class ProjectionDeviceListAction(
    private val selected: MutableState<ModalSelected?>,
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = showModal(scope, sheet, selected, ModalSelected.ScreenProjectionDeviceAdd)
}

/** Goes back from adding a projection device to choosing one. */
class ProjectionDeviceAddCloseAction(
    private val selected: MutableState<ModalSelected?>,
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() = showModal(scope, sheet, selected, ModalSelected.ScreenProjectionDeviceSelection)
}

/** Starts the training anew, leaving the suspended sessions. */
class SuspendedSessionsAction(
    scope: CoroutineScope, forceLaunch: Boolean, context: Context, item: ItemController, trainingState: TrainingState,
    analytics: AnalyticsTracker2, navigator: Navigator?, appState: ApplicationState, category: JalriliaContentCategory?,
    isTrial: Boolean, sheet: ModalBottomSheetState?, mode: MutableState<TrainingMode>, content: JalriliaContent,
) : () -> Unit {
    private val start = SheetTrainingStart(
        scope, sheet, forceLaunch, context, item, trainingState, analytics, navigator, appState, category, isTrial, mode,
        content, null,
    )

    override fun invoke() = start.start(null)
}

/** Resumes the suspended session picked. */
class SuspendedSessionSelectHandler(
    scope: CoroutineScope, forceLaunch: Boolean, context: Context, item: ItemController, trainingState: TrainingState,
    analytics: AnalyticsTracker2, navigator: Navigator?, appState: ApplicationState, category: JalriliaContentCategory?,
    isTrial: Boolean, sheet: ModalBottomSheetState?, mode: MutableState<TrainingMode>, content: JalriliaContent,
) : (ActivityCompleted) -> Unit {
    private val start = SheetTrainingStart(
        scope, sheet, forceLaunch, context, item, trainingState, analytics, navigator, appState, category, isTrial, mode,
        content, null,
    )

    override fun invoke(session: ActivityCompleted) = start.start(session)
}

class DownloadCloseAction(private val scope: CoroutineScope, private val sheet: ModalBottomSheetState?) : () -> Unit {
    override fun invoke() = hideSheet(scope, sheet)
}

class DownloadConfirmAction(
    private val scope: CoroutineScope,
    private val sheet: ModalBottomSheetState?,
    @Suppress("unused") private val navigator: Navigator?,
) : () -> Unit {
    override fun invoke() = hideSheet(scope, sheet)
}
