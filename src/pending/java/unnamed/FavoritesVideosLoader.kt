package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavoritesVideosLoader(
    private val repository: UserRepository3,
    private val page: Int,
    private val sport: JalriliaSport?,
    private val callback: ResourcePaginated<FavoriteItem>,
) {
    /**
     * Emits every state produced by requestWithCache into the collector. A null sport passes a
     * null code to the favorites query.
     */
    suspend operator fun invoke(
        flow: FlowCollector<ResourceState<List<FavoriteItem>>>,
    ) = flow.emitAll(
        with(repository) {
            requestWithCache(
                dataSource = database.getUserFavoriteVideos(page, sport?.code),
                saveMethod = "getPublicVideosFavorites",
                args = PagedFetchArgs(callback),
                type = FavoritesResponseParser()
            )
        }
    )

}
