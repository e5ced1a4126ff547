/*
 * Declares a suspending call that returns the campaigns for one integration id.
 */
package unnamed

interface CampaignApi {

    @ar9("/embeddable/campaigns/{integrationId}")
    suspend fun getCampaigns(@ixg("integrationId") integrationId: String): List<Campaign>
}
