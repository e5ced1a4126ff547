/*
 * Starts loading an advertisement page's sections when a shared boolean flag is still false. It
 * launches the selection-of-the-week load in the view model's scope. Then, for each of playlists,
 * scenics, map mode and workouts, it either launches an author-specific load or, when the item has
 * no author, writes that section straight into adState as a successful empty page. Last, it sets
 * the flag, so later runs that see the same flag do nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.jalrilia.AsyncState
import com.jalrilia.advertisement.AdvertisementItem
import com.jalrilia.training.JalriliaSport
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The flag sits in a Ref holding a MutableState, so the caller and this loader read and write the
 * same value.
 */
internal class AdvertisementLoader(
    private val loadingFlag: Ref.ObjectRef<MutableState<Boolean>>,
    private val viewModel: SportAdsViewModel,
    private val item: AdvertisementItem,
    private val sport: JalriliaSport
) {
    suspend operator fun CoroutineScope.invoke() {
        // Once the flag is true, no section is requested again.
        if (!loadingFlag.element.value) {
            val adState = viewModel.adState

            val authorId = item.author?.id
            // This load is launched even when the author, and so authorId, is null.
            ViewModelScopes.getViewModelScope(viewModel).launch {
                viewModel.loadSelectionOfTheWeek(authorId, sport)
            }
            val playlistsAuthor = item.author
            // Copying author into a local lets the launched block use it as non-null.
            if (playlistsAuthor != null) {
                ViewModelScopes.getViewModelScope(viewModel).launch {
                    viewModel.loadAuthorPlaylists(playlistsAuthor)
                }
            } else {
                // With no author no load starts, so the playlists section is set here to success
                // with an empty ResourcePaginated.
                adState.value = adState.value.copy(
                    sections = SportAdsViewModel.updateSection(
                        adState.value.sections,
                        Paginated.PLAYLISTS,
                        AsyncState.SuccessState(ResourcePaginated())
                    )
                )
            }

            val scenicsAuthor = item.author
            if (scenicsAuthor != null) {
                ViewModelScopes.getViewModelScope(viewModel).launch {
                    viewModel.loadAuthorScenics(scenicsAuthor)
                }
            } else {
                // Same rule as playlists: no author means an empty successful scenics section.
                adState.value = adState.value.copy(
                    sections = SportAdsViewModel.updateSection(
                        adState.value.sections,
                        Paginated.SCENICS,
                        AsyncState.SuccessState(ResourcePaginated())
                    )
                )
            }

            val mapsAuthor = item.author
            if (mapsAuthor != null) {
                ViewModelScopes.getViewModelScope(viewModel).launch {
                    viewModel.loadAuthorMaps(mapsAuthor)
                }
            } else {
                // Same rule for the map mode section.
                adState.value = adState.value.copy(
                    sections = SportAdsViewModel.updateSection(
                        adState.value.sections,
                        Paginated.MAP_MODE,
                        AsyncState.SuccessState(ResourcePaginated())
                    )
                )
            }

            val workoutsAuthor = item.author
            if (workoutsAuthor != null) {
                ViewModelScopes.getViewModelScope(viewModel).launch {
                    viewModel.loadAuthorWorkouts(workoutsAuthor)
                }
            } else {
                // Same rule for the workouts section.
                adState.value = adState.value.copy(
                    sections = SportAdsViewModel.updateSection(
                        adState.value.sections,
                        Paginated.WORKOUTS,
                        AsyncState.SuccessState(ResourcePaginated())
                    )
                )
            }

            // Set right after the loads are launched, not when they finish, so true means the
            // loads were requested.
            loadingFlag.element.value = true
        }
    }
}
