package unnamed

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.jalrilia.subscription.SubscriptionException

/**
 * The store's answer to the acknowledgement of a validated purchase: once acknowledged, the
 * subscription the backend returned becomes the user's; a refusal is reported.
 */
class AcknowledgeListener(
    private val billingManager: BillingSubscriptionManager,
    private val subscription: Subscription
) : AcknowledgePurchaseResponseListener {
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        if (result.responseCode == 0) {
            billingManager.applicationStateHandler.setSubscription(subscription)
        } else {
            billingManager.applicationMonitoring.logException(
                SubscriptionException("Acknowledge failed", Throwable("Response code " + result.responseCode))
            )
        }
    }
}
