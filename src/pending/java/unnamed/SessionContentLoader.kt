/*
 * Loads one page of search results for a content type and sport, then a matching page of
 * playlists, and writes each into the presenter's shared state. Both requests follow the same
 * steps: build paginated params from the filters and the resource already in state, pick a source,
 * and collect its flow into state as loading, error or success. Because collect suspends until the
 * flow ends, the playlist request starts only after the content flow completes. Each state write
 * also records which content the results belong to.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class SessionContentLoader(
    private val viewModel: FilterPresenter,
    private val content: JalriliaContent,
    private val sport: JalriliaSport,
    private val query: String?,
    private val filters: Map<Filter, FilterOptionState>,
    private val refresh: Boolean,
) {
    suspend fun load() {
        // The device list is read once, up front, but only the workout source uses it.
        val machines = viewModel.deviceSource.current()
        val existingState = viewModel.state.value.searchVideosResource
        // The resource already in state is passed in along with the refresh flag, and the params
        // builder uses both to derive pagination.
        val params = BaseViewModel.buildPaginatedParams(
            filters = filters,
            existingState = existingState,
            isRefresh = refresh,
        )
        // WORKOUT and MAPMODE each have their own source. Every other content value goes to the
        // generic content source, which also receives the content value.
        val flow = when (content) {
            JalriliaContent.WORKOUT -> viewModel.workoutSource.fetchWorkouts(sport, machines, query, params)
            JalriliaContent.MAPMODE -> viewModel.mapModeSource.fetchMapModes(sport, query, params)
            else -> viewModel.contentSource.fetchContent(sport, content, query, params)
        }

        flow.onStart {
            // On refresh the loading state is skipped, so earlier results stay in state until new
            // data or an error replaces them.
            if (!refresh) {
                viewModel.state.update {
                    it.copy(
                        currentContent = content,
                        searchVideosResource = AsyncState.LoadingState,
                    )
                }
            }
        }
            .catch { e ->
                viewModel.state.update {
                    // An upstream failure ends the flow and is stored as ErrorState. Because catch
                    // completes the flow normally, the playlist request below still runs.
                    it.copy(
                        currentContent = content,
                        searchVideosResource = AsyncState.ErrorState(e),
                    )
                }
            }
            .map { AsyncState.SuccessState(it) }
            .collect { value ->
                viewModel.state.update {
                    // Each emission becomes a SuccessState, so a flow that emits several times
                    // overwrites the resource with every newer value.
                    it.copy(
                        currentContent = content,
                        searchVideosResource = value,
                    )
                }
            }

        val normalizedContentType = ContentType.PLAYLIST
        // drop if filter doesnt support given content type or is sort type
        val modifiedFilters = filters
            .filterKeys { it.type.supportedContentTypes.containsKey(normalizedContentType) }
            .filterNot { it.key.type == FilterCategory.SORT }

        // Playlist pagination comes from searchPlaylistsResource, independently of the content
        // resource.
        val playlistParams = BaseViewModel.buildPaginatedParams(
            filters = modifiedFilters,
            existingState = viewModel.state.value.searchPlaylistsResource,
            isRefresh = refresh,
        )
        val playlistsFlow = viewModel.playlistDataSource.fetchPlaylistFor(sport, content, null, query, playlistParams)

        playlistsFlow.onStart {
            if (!refresh) {
                viewModel.state.update {
                    it.copy(
                        currentContent = content,
                        searchPlaylistsResource = AsyncState.LoadingState,
                    )
                }
            }
        }
            .catch { e ->
                viewModel.state.update {
                    it.copy(
                        currentContent = content,
                        searchPlaylistsResource = AsyncState.ErrorState(e),
                    )
                }
            }
            .map { AsyncState.SuccessState(it) }
            .collect { value ->
                viewModel.state.update {
                    // Playlist results go to their own resource, so the two can differ, such as
                    // content in success and playlists in error.
                    it.copy(
                        currentContent = content,
                        searchPlaylistsResource = value,
                    )
                }
            }
    }
}
