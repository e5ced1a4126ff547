/*
 * Reads the active campaign's section and hands it to the view model. When there is no active
 * campaign, the value passed is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AdItemUpdateLambda(
    private val viewModel: SportAdsViewModel,
    private val adState: ObservableState<AdsState>,
) {
    suspend fun CoroutineScope.invoke() {
        val activeSectionState = adState.value.activeCampaign?.section
        viewModel.setAdItem(
            activeSectionState
        )
    }
}
