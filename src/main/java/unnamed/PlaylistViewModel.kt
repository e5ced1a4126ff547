/*
 * Holds the playlist screen's state in observable holders and starts the loads that fill them.
 * Each fetch builds paging parameters from current state and wraps a data source request in a
 * collector flow that writes into a holder. It wraps that flow in CatchingFlow with an error
 * handler and launches it in the view model's scope. fetchPlaylist drives both loads: it always
 * refreshes the item list, then either publishes a given playlist state or requests one by id. The
 * mutable holders are private or internal, and every public field is a read-only view made with
 * asStateFlow.
 */
package unnamed

import android.content.SharedPreferences
import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.playlist.PlaylistObject
import com.jalrilia.playlist.PlaylistState
import com.jalrilia.video.ScenicObject
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn

class PlaylistViewModel(
    navHandler: BaseContext,
    private val applicationStateHandler: ApplicationStateHandler,
    internal val dataSource: PlaylistDataSource,
    private val settings: PlaylistSettings,
    prefs: SharedPreferences,
    deviceRepository: DeviceRepository2,
    equipmentManager: EquipmentManager,
) : EquipmentConnectionViewModel2(navHandler, applicationStateHandler, deviceRepository, prefs, equipmentManager) {

    private val playlistStateFlow = StateMarkers.wrap(PlaylistState(0))

    val playlistState = playlistStateFlow.asStateFlow()

    private val mapSportState =
        StateMarkers.wrap<AsyncState<ResourcePaginated<PlaylistObject>>>(AsyncState.IdleState)

    /**
     * fetchPlaylists reads this holder. Its result decides whether a call without a forced reload
     * returns early, and it is passed to buildPaginatedParams.
     */
    internal val playlistsRequest =
        StateMarkers.wrap(PlaylistState2(0))

    /**
     * Starts as loading, so observers of playlistResult see loading until fetchPlaylist sets a
     * value.
     */
    internal val playlistResultState = StateMarkers.wrap<AsyncState<PlaylistState>>(
        AsyncState.LoadingState,
    )

    val playlistResult = playlistResultState.asStateFlow()

    /**
     * PlaylistCollector writes each item page here, and fetchPlaylistItems reads it back to build
     * the next paging parameters. It starts as loading.
     */
    internal val mapResultState =
        StateMarkers.wrap<AsyncState<ResourcePaginated<ScenicObject>>>(AsyncState.LoadingState)

    val mapResult =
        mapResultState.asStateFlow()

    private val pendingRequests = ArrayList<Any>()

    /**
     * The playlist flag acts as a forced reload: false keeps a list that already succeeded, while
     * true always issues a new request.
     */
    fun fetchPlaylists(
        playlist: Boolean,
    ) {
        val currentRequestState =
            playlistsRequest

        // Without a forced reload, an already loaded list is kept.
        if (!playlist && currentRequestState.value.result is AsyncState.SuccessState<*>) {
            return
        }

        // buildPaginatedParams receives the current result and the reload flag along with the
        // default pagination.
        val state =
            BaseViewModel.buildPaginatedParams(
                pagination = Pagination.DEFAULT,
                currentState =
                    currentRequestState.value.result,
                playlist = playlist,
            )

        val request = dataSource.fetchPlaylists(
            params = state,
        )

        val flow =
            PlaylistsPageFlow(
                flow = request,
                viewModel = this,
            )

        val errorHandler =
            PlaylistsErrorHandler(
                this,
                null,
            )

        val catching =
            CatchingFlow(
                flow = flow,
                collector = errorHandler,
            )

        // launchIn returns at once without waiting for the load. Nothing cancels an earlier
        // launch, so repeated calls run side by side.
        catching.filterNotNull().launchIn(
            ViewModelScopes.getViewModelScope(
                this,
            ),
        )
    }

    /**
     * pagination reaches PlaylistItemsRequest, and fetchPlaylist passes its playlistId here.
     * playlistCategories goes to buildPaginatedParams as the reload flag.
     */
    fun fetchPlaylistItems(
        pagination: Int,
        playlistCategories: Boolean,
    ) {
        // Unlike fetchPlaylists, there is no early return, so every call issues a request.
        val state =
            BaseViewModel.buildPaginatedParams(
                pagination = Pagination.DEFAULT,
                currentState = mapResultState.value,
                playlist = playlistCategories,
            )

        val callback =
            IndexedCallback(
                this,
                2,
            )

        val request =
            FlowBuilder(
                operation = PlaylistItemsRequest(
                    dataSource,
                    pagination,
                    state,
                    callback,
                    null,
                ),
            )

        val flow1 =
            PlaylistCollector(
                request,
                viewModel = this,
            )

        // The error handler passes any error it receives to BatchHelper.reportError together with
        // mapResultState.
        val catching =
            CatchingFlow(
                flow = flow1,
                collector = { _, error ->
                    BatchHelper.reportError(
                        error,
                        mapResultState,
                        null,
                    )
                },
            )

        catching.filterNotNull().launchIn(
            ViewModelScopes.getViewModelScope(
                this,
            ),
        )
    }

    fun fetchPlaylist(
        state: PlaylistState?,
        playlistId: Int,
    ) {
        AppLogger.log("fetchPlaylist ")

        // The item list is reloaded first on both paths, even when a ready state is supplied.
        fetchPlaylistItems(
            pagination = playlistId,
            playlistCategories = false,
        )

        // A given state is published directly; otherwise the playlist is loaded.
        if (state != null) {
            // No playlist request is made on this path, so the given state is shown as is.
            playlistResultState.value =
                AsyncState.SuccessState(
                    state,
                )
        } else {
            val request =
                FlowBuilder(
                    operation = PlaylistRequest(
                        dataSource,
                        playlistId,
                        null,
                    ),
                )

            val flow1 =
                PlaylistStateCollector(
                    request,
                    viewModel = this,
                )

            // Errors here are reported into playlistResultState, the same holder the collector
            // writes successes into.
            val catching =
                CatchingFlow(
                    flow = flow1,
                    collector = { _, error ->
                        BatchHelper.reportError(
                            error,
                            playlistResultState,
                            null,
                        )
                    },
                )

            catching.filterNotNull().launchIn(
                ViewModelScopes.getViewModelScope(
                    this,
                ),
            )
        }
    }
}
