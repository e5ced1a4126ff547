package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.api.EmptySuccessfulResponseException
import com.jalrilia.api.JalriliaApiResponse
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/*
 * What the first commit's playlist view model (PlaylistViewModel.kt), its collector (PlaylistCollector.kt) and
 * its screen (PlaylistScreenKt.kt) call that no file holds, written from those calls: the requests its flows run
 * (over PlaylistService: getMyPlaylists through PlaylistDataSource.playlistPage, getPlaylist, getPlaylistVideos,
 * updatePlaylist, deletePlaylist), the pages they merge, and the members the screen calls of the view model.
 */

/** The view model's settings (a constructor value it keeps; no member is called). */
class PlaylistSettings

/** The filters of the view model's paged requests: DEFAULT, none. */
enum class Pagination { DEFAULT }

/** The paged request's params as the playlist view model names them: no filters for Pagination.DEFAULT. */
fun BaseViewModel.Companion.buildPaginatedParams(pagination: Pagination, currentState: AsyncState<*>, playlist: Boolean) =
    BaseViewModel.buildPaginatedParams(emptyMap(), currentState, playlist)

/** The user's playlists, a page (PlaylistDataSource.playlistPage: GET me/playlists). */
fun PlaylistDataSource.fetchPlaylists(params: ResourcePaginated<*>): Flow<*> = playlistPage(params)

/** The user's playlists' pages into the view model's request (PlaylistState2.result); a signal downstream. */
class PlaylistsPageFlow(private val flow: Flow<*>, private val viewModel: PlaylistViewModel) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect { page ->
            viewModel.playlistsRequest.value = PlaylistState2(0, AsyncState.SuccessState(page))
            collector.emit(Unit)
        }
    }
}

/** The failure of the user's playlists' request into the view model's request (PlaylistState2.result). */
class PlaylistsErrorHandler(private val viewModel: PlaylistViewModel, private val tag: Any?) : suspend (FlowCollector<Unit>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
        viewModel.playlistsRequest.value = PlaylistState2(0, AsyncState.ErrorState(error))
    }
}

/** The view model and the index the items' request is made with (no member is called). */
class IndexedCallback(val viewModel: PlaylistViewModel, val index: Int)

/** A page of a playlist's videos ([playlistId]; GET playlist/{id}/videos), the page [params] asks. */
class PlaylistItemsRequest(
    private val dataSource: PlaylistDataSource,
    private val playlistId: Int,
    private val params: ResourcePaginated<Any?>,
    private val callback: IndexedCallback,
    private val tag: Any?,
) : suspend (FlowCollector<ResourcePaginated<ScenicObject>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ResourcePaginated<ScenicObject>>) {
        @Suppress("UNCHECKED_CAST")
        val page = params as ResourcePaginated<ScenicObject>
        collector.emitAll(dataSource.requestMappedDefaults(dataSource.playlistService.getPlaylistVideos(playlistId, page.currentPage),
            "getPlaylistVideos", NextPageSource(page)))
    }
}

/** A playlist ([playlistId]; GET playlist/{id}). */
class PlaylistRequest(private val dataSource: PlaylistDataSource, private val playlistId: Int, private val tag: Any?) :
    suspend (FlowCollector<PlaylistObject>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<PlaylistObject>) {
        collector.emitAll(dataSource.requestWithDefaults(dataSource.playlistService.getPlaylist(playlistId), "getPlaylist"))
    }
}

/** Merges a loaded page into a state: the first page replaces what it holds, a later one adds its items to those loaded. */
object PaginatedStates {
    fun <T> update(page: ResourcePaginated<T>, state: MutableStateFlow<AsyncState<ResourcePaginated<T>>>, tag: Any?) {
        val loaded = (state.value as? AsyncState.SuccessState<ResourcePaginated<T>>)?.data
        state.value = AsyncState.SuccessState(if (loaded != null && page.currentPage > 1) page.copy(data = loaded.data + page.data) else page)
    }
}

/**
 * How the playlist shows (PlaylistScreen): isLoading, its videos' grid alone (PlaylistSheet); else the playlist with
 * its header and options' sheet (PlaylistContent).
 */
class PlaylistScreenConfig(val isLoading: Boolean)

/** The playlist with its header and options (chosen, for review: no caller asks for the grid alone). */
val PlaylistViewModel.screenConfig: PlaylistScreenConfig get() = PlaylistScreenConfig(isLoading = false)

/** Loads the playlist ([state], [index] its id) and its videos, unless the view model holds it already. */
fun PlaylistViewModel.load(state: PlaylistState, index: Int, analytics: AnalyticsTracker2, context: Context) {
    if ((playlistResult.value as? AsyncState.SuccessState<PlaylistState>)?.data != state) fetchPlaylist(state, index)
}

/** Loads the playlist ([index] its id) and its first page of videos again. */
fun PlaylistViewModel.refresh(index: Int) = fetchPlaylist(null, index)

/** The next page of the playlist's videos ([isCurrent]: after those loaded), while the playlist holds more. */
fun PlaylistViewModel.loadMapPlaylist(index: Int, isCurrent: Boolean) {
    val loaded = (mapResult.value as? AsyncState.SuccessState<ResourcePaginated<ScenicObject>>)?.data
    if (loaded == null || loaded.data.size < loaded.totalItems) fetchPlaylistItems(index, isCurrent)
}

/** A video of the playlist's grid: its details, as the playlist's own. */
fun PlaylistViewModel.onItemSelected(navigator: Navigator, training: TrainingState) =
    navigator.openTraining(training, (playlistResult.value as? AsyncState.SuccessState<PlaylistState>)?.data ?: PlaylistState(), false)

/** Renames the playlist ([index] its id) to [name] (POST playlist/{id}); the playlist as answered, then. */
fun PlaylistViewModel.renamePlaylist(state: PlaylistState, name: String, index: Int, successMessage: String, errorMessage: String) =
    sendPlaylistRequest("updatePlaylist", successMessage, errorMessage, { dataSource.playlistService.updatePlaylist(index, title = name) }) {
        playlistResultState.value = AsyncState.SuccessState(if (it != null) PlaylistState(it) else state.copy(title = name))
    }

/** Sets the playlist's status ([index] its id; POST playlist/{id}, chosen, for review); the playlist as answered, then. */
fun PlaylistViewModel.updatePlaylist(status: String, index: Int, successMessage: String, errorMessage: String) =
    sendPlaylistRequest("updatePlaylist", successMessage, errorMessage, { dataSource.playlistService.updatePlaylist(index, status = status) }) {
        if (it != null) playlistResultState.value = AsyncState.SuccessState(PlaylistState(it))
    }

/** Deletes the playlist ([index] its id; DELETE playlist/{id}), then leaves its screen. */
fun PlaylistViewModel.deletePlaylist(index: Int, successMessage: String, errorMessage: String, navigator: Navigator) =
    sendPlaylistRequest("deletePlaylist", successMessage, errorMessage, { dataSource.playlistService.deletePlaylist(index) }) {
        navigator.popBackStack()
    }

/** Sends a request about the playlist; its answer to [onSuccess] and the success's text, or the error's text. */
private fun <T> PlaylistViewModel.sendPlaylistRequest(
    name: String,
    successMessage: String,
    errorMessage: String,
    request: suspend () -> Result4<out JalriliaApiResponse<T>>,
    onSuccess: (T?) -> Unit,
) {
    viewModelScope.launch {
        var failed = false
        val answer = runCatching { dataSource.requestWithDefaults(request(), name, warn = { failed = true }).firstOrNull() }
        if (failed || answer.exceptionOrNull().let { it != null && it !is EmptySuccessfulResponseException }) {
            launchAction(errorText(errorMessage))
        } else {
            onSuccess(answer.getOrNull())
            launchAction(successText(successMessage))
        }
    }
}
