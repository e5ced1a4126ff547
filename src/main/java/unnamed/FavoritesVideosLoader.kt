package unnamed

import com.jalrilia.training.JalriliaSport
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FavoritesVideosLoader(
    private val repository: UserRepository3,
    private val page: Int,
    private val sport: JalriliaSport?,
    private val callback: ResourcePaginated<FavoriteItem>,
) : suspend (FlowCollector<ResourcePaginated<FavoriteItem>>) -> Unit {
    /**
     * Emits every state produced by requestMappedDefaults into the collector. A null sport passes a
     * null code to the favorites query.
     */
    override suspend fun invoke(
        flow: FlowCollector<ResourcePaginated<FavoriteItem>>,
    ) = flow.emitAll(
        with(repository) {
            requestMappedDefaults(
                database.getUserFavoriteVideos(page, sport?.apiName),
                "getPublicVideosFavorites",
                NextPageSource(callback),
            )
        }
    )

}
