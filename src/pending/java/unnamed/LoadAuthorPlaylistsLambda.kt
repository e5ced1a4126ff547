/*
 * Loads the author's playlists as a flow and mirrors its progress into the view model's PLAYLISTS
 * section: a loading state when collection starts, an error state if the flow throws, and a
 * success state holding the response items wrapped as PlaylistState. Each step replaces the whole
 * state value with a copy in which only that section is updated.
 */
package unnamed

import com.jalrilia.SectionState.ErrorState
import com.jalrilia.SectionState.LoadingState
import com.jalrilia.SectionState.SuccessState
import com.jalrilia.common.Author
import com.jalrilia.playlist.PlaylistState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class LoadAuthorPlaylistsLambda(
    val viewModel: SportAdsViewModel,
    val author: Author
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The fetch starts from an empty page with null for the other arguments, and each emitted
        // response sets the section to that response's data alone, without appending to earlier
        // pages.
        flow(
            FetchPaginatedPlaylists(
                viewModel.dispatcher,
                author.id,
                null,
                null,
                ResourcePaginated(data = emptyList()),
                null
            )
        ).onStart {
            // Runs before the fetch begins, so the section shows loading even when the fetch then
            // fails straight into catch.
            viewModel._state.value = viewModel._state.value.copy(
                data = viewModel.state.value._state.updateSection(
                    section = ContentType.PLAYLISTS,
                    state = LoadingState
                )
            )
        }.catch { error ->
            viewModel._state.value = viewModel._state.value.copy(
                data = viewModel.state.value._state.updateSection(
                    section = ContentType.PLAYLISTS,
                    state = ErrorState(error)
                )
            )
        }.collect { response ->
            viewModel._state.value = viewModel._state.value.copy(
                data = viewModel._state.value._state.updateSection(
                    section = ContentType.PLAYLISTS,
                    state = SuccessState(
                        ResourcePaginated(data = response.data.map { PlaylistState(it) })
                    )
                )
            )

        }
    }
}
