/*
 * Hands the active campaign's announcement to the view model, or null without a campaign, then
 * shows it ten seconds later.
 */
package unnamed

class AdDelayAction(
    val owner : SportAdsViewModel,
    val visibleState : MutableState<Boolean>,
    val adState : ClickHandler5<ApplicationState>
) {

    suspend fun run() {

        val activeCampaign = adState.value.activeCampaign

        val item =
            activeCampaign?.announcement

        owner.setAdItem(item)

        delay(10000)

        visibleState.value = true

    }

}
