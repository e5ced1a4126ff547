/*
 * Renders the sheet body for whichever ModalSelected value selectedModal holds, sending each case
 * to its own sheet composable together with handler objects built from the constructor values.
 * Each handler is wrapped in remember, keyed on the values it captures, so it survives
 * recomposition and is rebuilt only when a key changes. selectedModal and sessionState are
 * MutableStates that the caller owns and hands straight to several handlers, so those handlers and
 * this renderer share them. A non-null selection with no branch of its own falls back to a label
 * showing its class name, and null renders nothing.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.content.Workout
import com.jalrilia.contentdetails.ModalSelected
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.user.UserObject
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.jalrilia.download.DownloadController.DownloadActions
import unnamed.ItemController as EquipmentConnectionState
import androidx.compose.material.ModalBottomSheetState as SheetState2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import com.jalrilia.api.helper.Section
import kotlinx.coroutines.CoroutineScope

/**
 * Bottom-sheet content for the modal currently held in [selectedModal].
 */
class ModalContentRenderer(
    private val selectedModal: MutableState<ModalSelected?>,
    private val trainingState: TrainingState,
    private val contentRepository: ApplicationState,
    private val content: JalriliaContent,
    private val favoriteState: FavoriteState?,
    private val downloadProvider: DownloadActions,
    private val scope: CoroutineScope,
    private val navigator: SheetState2?,
    private val onClose: () -> Unit,
    private val context: Context,
    private val user: UserObject?,
    private val onAction: () -> Unit,
    private val host: BaseContext,
    private val contentSlot: suspend (JalriliaContent, TrainingState, Boolean) -> Unit,
    private val onBack: (() -> Unit)?,
    private val enabled: Boolean,
    private val category: JalriliaContentCategory?,
    private val settings: EquipmentConnectionState,
    private val settingsRepository: AnalyticsTracker2,
    private val sessionStore: Navigator?,
    private val active: Boolean,
    private val onSelect: (String) -> Unit,
    private val showSpeed: Boolean,
    private val showTimer: Boolean,
    private val onOption: (ModalSelected) -> Unit,
    private val playlists: List<Section>,
    private val onPlaylistRefresh: (Boolean) -> Unit,
    private val modalStyle: PlaylistState2?,
    private val onPlaylistCreate: (Boolean) -> Unit,
    private val onSave: (PlaylistFormData) -> Unit,
    private val screenProjection: ButtonStyle,
    private val onDownloadRequest: (Boolean) -> Unit,
    private val sessionState: MutableState<TrainingMode>
) {
    // Reading selectedModal.value below subscribes this composable to it, so assigning a new modal
    // recomposes it and switches to the matching branch.
    @Composable
    operator fun invoke(col: ColumnScope) {
        val modal = selectedModal.value
        when (modal) {
            ModalSelected.Options -> {
                // Defaults to 0 when trainingState.user is null.
                val playerId = trainingState.user?.id ?: 0
                val theme = contentRepository.theme
                // Keyed on exactly the three values it captures, so the same hide action is kept
                // across recompositions until one of them is replaced.
                val onHide = remember(selectedModal, scope, navigator) {
                    OptionsHideAction(scope, navigator, selectedModal)
                }
                // user and trainingState are keys too, so a different user object yields a fresh
                // context action instead of one that still holds the old user.
                val onContextAction = remember(scope, navigator, context, trainingState, user) {
                    OptionsContextAction(scope, context, trainingState, user, navigator)
                }
                ContentModals.Options(
                    content,
                    favoriteState,
                    downloadProvider,
                    onHide,
                    onClose,
                    onContextAction,
                    onAction,
                    playerId,
                    host,
                    theme
                )
            }

            ModalSelected.TrainingSettings -> {
                // The keys cover every value the handler captures except sessionState, and a
                // change to any of the sixteen keys builds a new handler in place of the old one.
                val onSettingsChange = remember(
                    scope, context, contentRepository, host, selectedModal, contentSlot, trainingState, onBack,
                    navigator, enabled, content, category, settings, settingsRepository, sessionStore, active
                ) {
                    TrainingSettingsChangeHandler(
                        settingsRepository, contentRepository, scope, sessionStore, settings, host, navigator,
                        sessionState, selectedModal, context, trainingState, content, category, onBack,
                        contentSlot, enabled, active
                    )
                }
                // The same instance is reused until onSelect, scope,
                // navigator or selectedModal changes.
                val onSettingSelect = remember(scope, onSelect, selectedModal, navigator) {
                    TrainingSettingsSelectHandler(scope, onSelect, selectedModal, navigator, sessionState)
                }
                TrainingSettingsSheet.TrainingSettings(
                    null,
                    onSettingsChange,
                    onSettingSelect,
                    trainingState,
                    content,
                    downloadProvider,
                    showSpeed,
                    showTimer,
                    onOption,
                    null
                )
            }

            ModalSelected.SpeedControl -> {
                // Called on every recomposition of this branch and not cached, so the speed sheet
                // gets whatever workout trainingState returns at that moment.
                val workout = trainingState.currentWorkout()
                val onSpeedClose = remember(scope, navigator) {
                    SpeedControlCloseAction(scope, navigator)
                }
                SpeedControlSheet.SpeedControl(workout, null, onSpeedClose)
            }

            ModalSelected.CorporateMode -> {
                // Reading sessionState.value here makes this branch recompose when the session
                // changes, while the select handler below receives the MutableState itself.
                val session = sessionState.value
                val onCorporateSelect = remember(
                    scope, navigator, content, context, trainingState, playlists, onBack, enabled, category,
                    settings, settingsRepository, sessionStore, contentRepository, active
                ) {
                    // Also captures playlists, which is one of the fourteen keys, so passing a new
                    // list instance rebuilds this handler.
                    CorporateModeSelectHandler(
                        scope, content, context, trainingState, playlists, onBack, navigator, enabled, settings,
                        settingsRepository, sessionStore, contentRepository, category, active, sessionState
                    )
                }
                // Keyed only on scope and navigator, the two values it captures.
                val onCorporateClose = remember(scope, navigator) {
                    CorporateModeCloseAction(scope, navigator)
                }
                CorporateModeSheet.CorporateMode(trainingState, onCorporateSelect, onCorporateClose, session, null, null)
            }

            ModalSelected.Playlist -> {
                // Runs during composition, so this call repeats on each recomposition of the
                // playlist branch, not just when the modal is first selected.
                onPlaylistRefresh(false)
                val onPlaylistDismiss = remember(onPlaylistRefresh) {
                    PlaylistCallbackAction(onPlaylistRefresh, 0)
                }
                val onPlaylistSelect = remember(onPlaylistCreate, scope, navigator) {
                    PlaylistSelectHandler(onPlaylistCreate, scope, navigator, 0)
                }
                val onPlaylistClose = remember(selectedModal, scope, navigator) {
                    PlaylistCloseAction(scope, navigator, selectedModal)
                }
                ContentModals.Playlist(host, modalStyle, onPlaylistDismiss, onPlaylistSelect, onPlaylistClose)
            }

            ModalSelected.AddPlaylist -> {
                // Remembered without keys, so the form lives only while this branch stays
                // composed; leaving AddPlaylist and coming back starts again from a new
                // PlaylistFormData.
                val formState = remember { mutableStateOf(PlaylistFormData()) }
                val fieldsState = remember { mutableStateOf(HashMap<Any?, Any?>()) }
                // Created once per entry into this branch and shared with the submit action below.
                val nameTransform = remember { DispatchLambda11(1) }
                // Read here so that each write to formState recomposes the sheet with the updated
                // form.
                val form = formState.value
                // Needs no keys because formState is itself remembered, and its object does not
                // change while the branch is composed.
                val onFormChange = remember { AddPlaylistFormUpdater(formState, 0) }
                // nameTransform, formState and fieldsState are remembered objects that stay the
                // same, so only onSave, scope and navigator need to be keys.
                val onSubmit = remember(onSave, scope, navigator) {
                    AddPlaylistSubmitAction(nameTransform, formState, onSave, scope, fieldsState, navigator)
                }
                // fieldsState.value is read at call time, so assigning a new map recomposes the
                // sheet, whereas changing the existing HashMap in place does not notify Compose.
                AddPlaylistSheet.AddPlaylist(form, onFormChange, onSubmit, fieldsState.value, enterAction = host)
            }

            ModalSelected.ScreenProjectionDeviceSelection -> {
                // Uses the same sixteen keys as the training-settings handler, and sessionState is
                // again captured without being a key; selectedModal and sessionState are passed in
                // the reverse order from that handler's constructor.
                val onDeviceConfirm = remember(
                    scope, context, contentRepository, host, selectedModal, contentSlot, trainingState, onBack,
                    navigator, enabled, content, category, settings, settingsRepository, sessionStore, active
                ) {
                    ProjectionDeviceConfirmAction(
                        settingsRepository, contentRepository, scope, sessionStore, settings, host, navigator,
                        selectedModal, sessionState, context, trainingState, content, category, onBack,
                        contentSlot, enabled, active
                    )
                }
                // The close and list actions below both capture selectedModal, scope and navigator
                // and use those three values as their keys.
                val onDeviceClose = remember(selectedModal, scope, navigator) {
                    ProjectionDeviceCloseAction(scope, navigator, selectedModal)
                }
                val onDeviceList = remember(selectedModal, scope, navigator) {
                    ProjectionDeviceListAction(selectedModal, scope, navigator, 0)
                }
                ProjectionDeviceSelectionSheet.ProjectionDeviceSelection(null, onDeviceConfirm, onDeviceClose, onDeviceList)
            }

            ModalSelected.ScreenProjectionDeviceAdd -> {
                val onAddClose = remember(selectedModal, scope, navigator) {
                    ProjectionDeviceAddCloseAction(selectedModal, scope, navigator, 0)
                }
                ProjectionDeviceAddSheet.ProjectionDeviceAdd(onAddClose, screenProjection)
            }

            ModalSelected.ScreenSuspendedSessions -> {
                // As in corporate mode, the current session value is passed to the sheet, while
                // both handlers receive the MutableState.
                val session = sessionState.value
                val onSessionsAction = remember(
                    scope, navigator, enabled, context, trainingState, content, category, settings,
                    settingsRepository, sessionStore, contentRepository, active
                ) {
                    SuspendedSessionsAction(
                        scope, enabled, context, settings, trainingState, settingsRepository, sessionStore,
                        contentRepository, category, active, navigator, sessionState, content
                    )
                }
                // Takes the same thirteen arguments in the same order as the sessions action above
                // and uses the same twelve keys, so the two are always rebuilt together.
                val onSessionSelect = remember(
                    scope, navigator, enabled, context, trainingState, content, category, settings,
                    settingsRepository, sessionStore, contentRepository, active
                ) {
                    SuspendedSessionSelectHandler(
                        scope, enabled, context, settings, trainingState, settingsRepository, sessionStore,
                        contentRepository, category, active, navigator, sessionState, content
                    )
                }
                SuspendedSessionsSheet.SuspendedSessions(null, trainingState, session, onSessionsAction, onSessionSelect)
            }

            ModalSelected.Download -> {
                val theme = contentRepository.theme
                // Queried on each recomposition rather than remembered, so the sheet receives the
                // provider's state as of that point.
                val downloadState = downloadProvider.currentState()
                val onDownloadClose = remember(scope, navigator) {
                    DownloadCloseAction(scope, navigator)
                }
                // sessionStore is an extra key here because this action captures it and the close
                // action does not.
                val onDownloadConfirm = remember(scope, navigator, sessionStore) {
                    DownloadConfirmAction(scope, navigator, sessionStore)
                }
                // onDownloadRequest is passed straight through from the constructor, without a
                // remember wrapper.
                DownloadSheet.Download(
                    host,
                    theme,
                    downloadState,
                    onDownloadClose,
                    onDownloadRequest,
                    onDownloadConfirm
                )
            }

            else -> {
                // A non-null selection without its own branch shows its simple class name with 32
                // dp padding, and a null selection emits nothing.
                if (modal != null) Text(modal.javaClass.simpleName, Modifier.padding(32.dp))
            }
        }
    }
}
