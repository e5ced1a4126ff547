/*
 * Loads trophies into the owner view model's sessionState. It uses the paginated own-trophies
 * fetch when isSelf is set or there is no userId, and fetches the given user's trophies otherwise.
 * Both paths mark the state as loading when the flow starts, pass any error to ErrorStatePublisher
 * and publish each result through LaunchUtils.publish.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class PlaylistSyncLoader(
    private val owner: PassportViewModel
) {

    suspend fun load() {
        val vm = owner
        val repository = vm.repository
        val userId = vm.userId
        // In the else branch userId is smart-cast to non-null, which lets it be passed to
        // FetchTrophiesCoroutine.
        if (vm.isSelf || userId == null) {
            // Pagination params are built from the current sessionState value with reset set to
            // false.
            val paginated = vm.sessionState.value.let {
                BaseViewModel.buildPaginatedParams(
                    PaginationPolicy.DEFAULT,
                    it,
                    reset = false,
                )
            }

            FlowBuilder(
                FetchMyTrophies(repository, paginated),
            )
                .onStart {
                    vm.sessionState.value = AsyncState.LoadingState
                }
                .catch { error ->
                    ErrorStatePublisher.publish(error, vm.sessionState, null)
                }
                .collect { result ->
                    LaunchUtils.publish(
                        result,
                        vm.sessionState,
                        null
                    )
                }
        } else {
            FlowBuilder(
                FetchTrophiesCoroutine(repository, userId),
            )
                .onStart {
                    vm.sessionState.value = AsyncState.LoadingState
                }
                .catch { error ->
                    ErrorStatePublisher.publish(error, vm.sessionState, null)
                }
                .collect {
                    // The other-user result is a plain collection, so it is wrapped as a single
                    // page whose currentPage and limit both equal the item count. For example, 12
                    // trophies give currentPage 12 and limit 12.
                    val size = it.size
                    LaunchUtils.publish(
                        ResourcePaginated(
                            currentPage = size,
                            limit = size,
                            items = it
                        ),
                        vm.sessionState,
                        null
                    )
                }
        }
    }

}
