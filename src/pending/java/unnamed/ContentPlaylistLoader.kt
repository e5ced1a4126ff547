package unnamed

import com.jalrilia.ContentType
import com.jalrilia.filter.Filter
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ContentPlaylistLoader(
    private val playlistViewModel: PlaylistViewModel,
    private val trainingViewModel: TrainingContentViewModel,
    private val filterState: FilterState,
    private val contentCategory: JalriliaContentCategory,
    private val contentType: ContentType,
    private val content: JalriliaContent,
    private val sport: JalriliaSport,
    private val filterMapper: FilterViewModel,
    private val filtersState: MutableState<List<Filter>>
) {
    suspend operator fun invoke() {
        // Seeds the playlist state with the fields already held in filterState, so the screen
        // shows them before the details request returns.
        playlistViewModel.playlistState.update {
            it.copy(
                filterState.id,
                filterState.name,
                filterState.description,
                filterState.imageUrl,
                filterState.sport,
                filterState.contents,
                filterState.duration,
                filterState.distance,
                filterState.elevation,
                filterState.isFavorite
            )
        }

        val playlistId = filterState.id
        val playlistRepository = playlistViewModel.playlistRepository
        // The catch sits after map, so an exception from either the fetch or onPlaylistLoaded goes
        // to onPlaylistError instead of cancelling the scope.
        FlowUtils.launchIn(
            FlowUtils.distinctUntilChanged(
                flow { emit(playlistRepository.fetchPlaylistDetails(playlistId)) }
                    .map { playlistViewModel.onPlaylistLoaded(it) }
                    .catch { playlistViewModel.onPlaylistError(it) }
            ),
            playlistViewModel.viewModelScope()
        )

        // Set before the training load is launched, so that load runs with this screen state
        // already in place.
        trainingViewModel.showAllScreenState.value =
            ShowAllScreenState(contentCategory, contentType, content, sport)
        val vmId = filterState.id
        // The options are read here, before the launch, so the load uses the filters as they are
        // at call time.
        val filterOptions = filterMapper.getOptionsByFilter(filtersState.value, emptyMap())
        trainingViewModel.viewModelScope().launch {
            trainingViewModel.scenicTrainingState(
                vmId = vmId,
                filterOptions = filterOptions,
                shouldLoadMore = false
            )
        }
    }
}
