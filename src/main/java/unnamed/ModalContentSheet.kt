package unnamed

import android.content.Context
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalrilia.api.helper.Section
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.contentdetails.ModalSelected
import com.jalrilia.download.DownloadController.DownloadActions
import com.jalrilia.favorite.FavoriteState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.user.UserObject
import kotlinx.coroutines.CoroutineScope

/**
 * Stand-in for the sheet's content of a content's details (ContentDetailsScreen.kt calls it with these values).
 * The first commit's renderer, ModalContentRenderer.kt, stays pending: its sheets and their handlers are in no
 * file. It draws nothing: nothing in the build selects a modal (the lowered details screen that does is pending).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ModalContentRenderer(
    selectedModal: MutableState<ModalSelected?>,
    trainingState: TrainingState,
    appState: ApplicationState,
    content: JalriliaContent,
    favoriteState: FavoriteState,
    downloadActions: DownloadActions,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    onSelect: () -> Unit,
    context: Context,
    user: UserObject?,
    onDownloadRequest: () -> Unit,
    accountInfo: BaseContext,
    onFallback: suspend (JalriliaContent, TrainingState, Boolean) -> Unit,
    onRefresh: (() -> Unit)?,
    isMultiplayer: Boolean,
    category: JalriliaContentCategory?,
    item: ItemController,
    analytics: AnalyticsTracker2,
    navigator: Navigator,
    isTrial: Boolean,
    onOption: (String) -> Unit,
    isLandscape: Boolean,
    showTimer: Boolean,
    onDismiss: (ModalSelected) -> Unit,
    sections: List<Section>,
    onClose: (Boolean) -> Unit,
    playlistState: PlaylistState2,
    onBack: (Boolean) -> Unit,
    onAction: (PlaylistFormData) -> Unit,
    buttonStyle: ButtonStyle,
    onDownload: (Boolean) -> Unit,
    selectedTrainingMode: MutableState<TrainingMode>,
) {
}
