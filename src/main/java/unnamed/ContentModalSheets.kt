package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalrilia.api.helper.model.ActivityCompleted
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.contentdetails.ModalSelected
import com.jalrilia.download.DownloadController.DownloadActions
import com.jalrilia.download.DownloadState
import com.jalrilia.LocalUser
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.R
import com.jalrilia.training.user.UserObject

/*
 * The sheets of a content's details, as ModalContentRenderer.kt draws the one its selection names (no file holds
 * them): each shows its title, what it is handed and a button for each action it calls back. Modifiers and slots
 * the renderer passes as null leave the sheet as it is.
 */

/**
 * What the options and download sheets are handed with the build's configuration: the user's context (the first
 * commit's lowered sheets, PlaylistScreens.showContentActions and DownloadQualityScreens.showQualityDialog, take a
 * UserContext there).
 */
val ApplicationState.theme: UserContext
    get() = userContext

/** The content's author, whose id the options sheet is handed. */
val TrainingState.user: UserObject?
    get() = author

/** What the content's workout sets on the machine, for the speed control sheet. */
fun TrainingState.currentWorkout(): WorkoutModeConfig? = workoutMode

@Composable
private fun Sheet(modifier: Modifier?, title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        content()
    }
}

@Composable
private fun SheetButton(label: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(label)) }
}

object ContentModals {
    /**
     * The content's actions, in the order of the first commit's lowered form (PlaylistScreens.showContentActions,
     * pending): its start, and its deletion, offered only to the content's owner. Its favourite, download, share
     * and report rows stay out: their state and the features that gate them (the content's actions, the build's
     * download, share and report flags) are in no file.
     */
    @Composable
    fun Options(
        content: JalriliaContent,
        favoriteState: FavoriteState?,
        downloads: DownloadActions,
        onStart: () -> Unit,
        onShare: () -> Unit,
        onReport: () -> Unit,
        onDelete: () -> Unit,
        ownerId: Int,
        host: BaseContext,
        userContext: UserContext,
    ) {
        val user = LocalUser.current
        Sheet(null, stringResource(R.string.content_sheet_options)) {
            SheetButton(R.string.start, onStart)
            if (user != null && user.id == ownerId) SheetButton(R.string.content_sheet_delete, onDelete)
        }
    }

    /** The user's playlists. */
    @Composable
    fun Playlist(
        host: BaseContext,
        playlists: PlaylistState2?,
        onRefresh: () -> Unit,
        onSelect: (Boolean) -> Unit,
        onClose: () -> Unit,
    ) {
        Sheet(null, stringResource(R.string.category_playlists)) {
            SheetButton(R.string.action_close, onClose)
        }
    }
}

object TrainingSettingsSheet {
    /** The training's settings before it starts: its speed (where shown) and the start. */
    @Composable
    fun TrainingSettings(
        modifier: Modifier?,
        onStart: () -> Unit,
        onModeSelect: (TrainingMode) -> Unit,
        trainingState: TrainingState,
        content: JalriliaContent,
        downloads: DownloadActions,
        showSpeed: Boolean,
        showTimer: Boolean,
        onOption: (ModalSelected) -> Unit,
        footer: (@Composable () -> Unit)?,
    ) {
        Sheet(modifier, stringResource(R.string.play_settings_title)) {
            Text(trainingState.title)
            if (showSpeed) SheetButton(R.string.title_speed) { onOption(ModalSelected.SpeedControl) }
            SheetButton(R.string.start, onStart)
            footer?.invoke()
        }
    }
}

object SpeedControlSheet {
    /** The speed, with what the content's workout sets. */
    @Composable
    fun SpeedControl(workout: WorkoutModeConfig?, modifier: Modifier?, onClose: () -> Unit) {
        Sheet(modifier, stringResource(R.string.title_speed)) {
            workout?.let { Text(stringResource(it.titleRes)) }
            SheetButton(R.string.action_close, onClose)
        }
    }
}

object CorporateModeSheet {
    /** Starting the training in corporate mode. */
    @Composable
    fun CorporateMode(
        trainingState: TrainingState,
        onSelect: () -> Unit,
        onClose: () -> Unit,
        mode: TrainingMode,
        modifier: Modifier?,
        footer: (@Composable () -> Unit)?,
    ) {
        Sheet(modifier, stringResource(R.string.content_sheet_corporate_mode)) {
            Text(trainingState.title)
            SheetButton(R.string.start, onSelect)
            SheetButton(R.string.action_close, onClose)
            footer?.invoke()
        }
    }
}

object AddPlaylistSheet {
    /** A new playlist's name, with the form's error for it, and saving it. */
    @Composable
    fun AddPlaylist(
        form: PlaylistFormData,
        onFormChange: (PlaylistFormData) -> Unit,
        onSubmit: () -> Unit,
        errors: Map<Any?, Any?>,
        enterAction: BaseContext,
    ) {
        Sheet(null, stringResource(R.string.content_sheet_new_playlist)) {
            OutlinedTextField(
                value = form.name,
                onValueChange = { onFormChange(form.copy(name = it)) },
                label = { Text(stringResource(R.string.content_sheet_playlist_name)) },
                isError = errors["name"] != null,
            )
            errors["name"]?.let { Text(it.toString(), color = MaterialTheme.colorScheme.error) }
            SheetButton(R.string.settings_save, onSubmit)
        }
    }
}

object ProjectionDeviceSelectionSheet {
    /** The remote display to start on: adding one, starting, closing. */
    @Composable
    fun ProjectionDeviceSelection(modifier: Modifier?, onConfirm: () -> Unit, onClose: () -> Unit, onAddDevice: () -> Unit) {
        Sheet(modifier, stringResource(R.string.play_settings_remote_display)) {
            SheetButton(R.string.content_sheet_add_device, onAddDevice)
            SheetButton(R.string.start, onConfirm)
            SheetButton(R.string.action_close, onClose)
        }
    }
}

object ProjectionDeviceAddSheet {
    /** Adding a remote display. */
    @Composable
    fun ProjectionDeviceAdd(onClose: () -> Unit, environment: ButtonStyle) {
        Sheet(null, stringResource(R.string.content_sheet_add_device)) {
            SheetButton(R.string.action_close, onClose)
        }
    }
}

object SuspendedSessionsSheet {
    /** The training's suspended sessions: starting it anew. */
    @Composable
    fun SuspendedSessions(
        modifier: Modifier?,
        trainingState: TrainingState,
        mode: TrainingMode,
        onStartNew: () -> Unit,
        onResume: (ActivityCompleted) -> Unit,
    ) {
        Sheet(modifier, stringResource(R.string.content_sheet_suspended_sessions)) {
            Text(trainingState.title)
            SheetButton(R.string.start, onStartNew)
        }
    }
}

object DownloadSheet {
    /** Downloading the content (the first commit's lowered form, DownloadQualityScreens.showQualityDialog, is pending). */
    @Composable
    fun Download(
        host: BaseContext,
        userContext: UserContext,
        state: DownloadState,
        onClose: () -> Unit,
        onDownload: (Boolean) -> Unit,
        onConfirm: () -> Unit,
    ) {
        Sheet(null, stringResource(R.string.content_sheet_download)) {
            if (!state.download.isFinished) SheetButton(R.string.content_sheet_download) { onDownload(true) }
            SheetButton(R.string.action_close, onClose)
        }
    }
}
