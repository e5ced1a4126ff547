package unnamed

import android.app.Activity

/**
 * The store purchases an activity can start: BillingSubscriptionManager runs them and BaseActivity
 * hands its calls on to it.
 */
interface PurchaseController {
    /** Looks in the store for a subscription the user already holds. */
    fun refreshSubscriptions()

    fun startPurchaseFlow(activity: Activity, plan: InAppProduct)

    /** Replaces the subscription bought with the purchase token [id] by [planId]. */
    fun purchaseProduct(activity: Activity, id: String, planId: InAppProduct)
}
