package unnamed

import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.batch.android.Batch
import com.batch.android.BatchEventAttributes

/**
 * Runs for each emitted subscription. It stores the purchase token, acknowledges the purchase,
 * tracks conversion events, notifies the activity and sends a Batch event.
 */
class SubscriptionValidator<T>(
    private val billingManager: BillingSubscriptionManager,
    private val purchase: StorePurchase,
    private val acknowledgeBuilder: AcknowledgeParams.Builder,
    private val productDetails: com.android.billingclient.api.e,
    private val offerDetails: com.android.billingclient.api.e.b,
    private val showDialog: Boolean,
    private val product: InAppProduct
) : ValueCollector<Subscription> {

    override suspend fun emit(value: Subscription) {
        validateSubscription(value)
    }

    suspend fun validateSubscription(subscription: Subscription) {
        val purchaseToken = purchase.purchaseToken
        val originalJson = purchase.originalJsonObject
        billingManager.purchaseToken = purchaseToken
        // The manager always stores the token, even null, but the activity only receives a
        // non-null one.
        if (purchaseToken != null) {
            billingManager.baseActivity?.setPurchaseToken(purchaseToken)
        }
        val billingClient = billingManager.billingClient
        val acknowledgeToken = acknowledgeBuilder.purchaseToken
        // Without the builder's token nothing below runs, so neither the acknowledgement nor any
        // tracking happens.
        if (acknowledgeToken == null) {
            ArgumentErrors.fail("Purchase token must be set")
            return
        }
        val params = AcknowledgeParams()
        params.purchaseToken = acknowledgeToken
        billingClient.a(params, AcknowledgeListener(billingManager, subscription))

        // An empty orderId is passed to Adjust as null.
        val adjustPlayStoreSubscription = AdjustPlayStoreSubscription(
            offerDetails.b,
            offerDetails.c,
            productDetails.c,
            originalJson.optString("orderId").let { if (TextUtils.isEmpty(it)) null else it },
            purchase.signature,
            purchase.purchaseToken
        )
        adjustPlayStoreSubscription.setPurchaseTime(originalJson.optLong("purchaseTime"))
        // The SUBSCRIPTION event is always tracked. A second event follows only for the "monthly"
        // and "yearly" ids.
        trackConversionEvent(billingManager.jalriliaContext, BillingProduct.SUBSCRIPTION)
        val productId = product.id
        if (productId == "monthly") {
            trackConversionEvent(billingManager.jalriliaContext, BillingProduct.NEW_MONTHLY_IN_APP)
        } else if (productId == "yearly") {
            trackConversionEvent(billingManager.jalriliaContext, BillingProduct.NEW_YEARLY_IN_APP)
        }
        Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription)
        val baseActivity = billingManager.baseActivity
        // With no activity attached, the result notification is skipped.
        if (baseActivity != null) {
            ResultNotifier.notifyResult(baseActivity, SubscriptionResult.SUCCEED, subscription, showDialog, 8)
        }

        // The boolean attribute compares the purchase's packageName against one fixed package
        // name.
        val batchEventAttributes = BatchEventAttributes()
        batchEventAttributes.put("canal", "app")
        batchEventAttributes.put("is_tunturi", purchase.originalJsonObject.optString("packageName") == "com.jalrilia.tunturiroutes")
        Batch.Profile.trackEvent("validated_subscription", batchEventAttributes)
    }
}
