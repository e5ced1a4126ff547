/*
 * Suspend task that builds a favorite fetcher from the state's content id, type and favorite flag.
 * It then collects that fetcher through a cold flow and reports any failure as a long error
 * snackbar.
 */
package unnamed

import com.jalrilia.favorite.FavoriteState

internal class FavoriteCollectLambda(
    private val viewModel: FavoriteViewModel,
    private val state: FavoriteState
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            val repository = viewModel.repository
            val contentId = state.contentId
            val contentType = state.contentType
            val isFavorite = state.isFavorite
            val fetcher = FavoriteFetcher(contentType, repository, contentId, isFavorite, null)
            ColdFlow(fetcher).collect(FavoriteCollector(state, viewModel))
        } catch (e: Exception) {
            viewModel.showMessage(SnackbarMessages.errorRes(FavoriteMessages.messageFor(FavoriteAction.ERROR_TO_FAV), MessageType.Long))
        }
    }
}
