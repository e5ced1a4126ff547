/*
 * On receiving the player list, shows a success message built from the session token. It then
 * publishes the players as a SuccessState by copying the view model's current use-case state,
 * which leaves its other fields unchanged.
 */
package unnamed

import com.jalrilia.AsyncState.SuccessState

internal class PlayersUpdateLambda(
    private val viewModel: CampaignViewModel,
    private val sessionToken: String,
) : suspend (List<RemoteDisplayPlayerObject>) -> Unit {
    override suspend fun invoke(players: List<RemoteDisplayPlayerObject>) {
        SnackbarMessages.successText(sessionToken).also(viewModel::launchAction)
        viewModel.useCaseActions.value = viewModel.useCaseActions.value.copy(SuccessState(players))
    }
}
