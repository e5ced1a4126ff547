/*
 * Collector that shows a long success snackbar each time a value is emitted.
 */
package unnamed

import com.jalrilia.favorite.FavoriteState

internal class FavoriteCollector(
    private val state: FavoriteState,
    private val viewModel: FavoriteViewModel
) : FlowCollector3<Unit> {
    override suspend fun emit(value: Unit) {
        // The flag is read at emit time: true picks the add message and false picks the delete
        // message.
        var message =
            if (state.isFavorite) SnackbarMessages.successRes(
                FavoriteMessages.messageFor(FavoriteAction.ADD_TO_FAV),
                MessageType.Long
            ) else SnackbarMessages.successRes(
                FavoriteMessages.messageFor(FavoriteAction.DELETE_TO_FAV),
                MessageType.Long
            )
        viewModel.showMessage(message)
    }
}
