package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles a failure by passing the error message for the tag to the owner
 * and reloading its campaigns.
 */
fun exceptionRecoveryLambda(
    owner: CampaignViewModel,
    tag: String
): suspend FlowCollector.(Throwable) -> Unit = {
    val message = ErrorFactory.errorMessage(tag)
    owner.launchAction(message)
    owner.loadCampaigns()
}
