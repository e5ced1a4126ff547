/*
 * Collects Subscription values and, for each, acknowledges the underlying Play purchase and
 * records it for analytics. The purchase token goes to the billing manager and its activity first.
 * Then the acknowledgement request is sent with a listener that holds the subscription. After
 * that, Adjust and conversion events fire, the activity is told of success, and a Batch event
 * closes the sequence.
 */
package unnamed

import android.text.TextUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustPlayStoreSubscription
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.batch.android.Batch
import com.batch.android.BatchEventAttributes
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class SubscriptionValidator(
    private val billingManager: BillingSubscriptionManager,
    private val purchase: Purchase,
    private val acknowledgeBuilder: AcknowledgePurchaseParams.Builder,
    private val productDetails: ProductDetails?,
    private val offerDetails: ProductDetails.PricingPhase?,
    private val showDialog: Boolean,
    private val product: InAppProduct
) : FlowCollector<Subscription> {

    override suspend fun emit(value: Subscription) {
        validateSubscription(value)
    }

    suspend fun validateSubscription(subscription: Subscription) {
        val purchaseToken = purchase.purchaseToken
        val originalJson = JSONObject(purchase.originalJson)
        billingManager.productId = purchaseToken
        if (purchaseToken != null) {
            billingManager.baseActivity?.setPurchaseToken(purchaseToken)
        }
        val billingClient = billingManager.billingClient
        // The builder refuses to build without the purchase token, so nothing below runs then:
        // neither the acknowledgement nor any tracking happens.
        val params = acknowledgeBuilder.build()
        // acknowledgePurchase returns at once and the listener gets the outcome later, so the
        // success result below is sent without waiting for it.
        billingClient.acknowledgePurchase(params, AcknowledgeListener(billingManager, subscription))

        // Price is in micros from the pricing phase, or 0 without one; an orderId that is missing
        // or empty in the JSON becomes null.
        val adjustPlayStoreSubscription = AdjustPlayStoreSubscription(
            offerDetails?.priceAmountMicros ?: 0L,
            offerDetails?.priceCurrencyCode,
            productDetails?.productId,
            originalJson.optString("orderId").let { if (TextUtils.isEmpty(it)) null else it },
            purchase.signature,
            purchase.purchaseToken
        )
        adjustPlayStoreSubscription.setPurchaseTime(originalJson.optLong("purchaseTime"))
        // SUBSCRIPTION is always tracked; label "monthly" or "yearly" adds one plan-specific
        // event, and any other label adds none.
        trackConversionEvent(billingManager.jalriliaContext, BillingProduct.SUBSCRIPTION)
        val productId = product.label
        if (productId == "monthly") {
            trackConversionEvent(billingManager.jalriliaContext, BillingProduct.NEW_MONTHLY_IN_APP)
        } else if (productId == "yearly") {
            trackConversionEvent(billingManager.jalriliaContext, BillingProduct.NEW_YEARLY_IN_APP)
        }
        Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription)
        val baseActivity = billingManager.baseActivity
        if (baseActivity != null) {
            baseActivity.onSubscriptionResult(SubscriptionResult.SUCCEED, subscription, showDialog)
        }

        val batchEventAttributes = BatchEventAttributes()
        batchEventAttributes.put("canal", "app")
        // True only for that exact package name; a missing key reads as empty and gives false.
        batchEventAttributes.put("is_tunturi", originalJson.optString("packageName") == "com.jalrilia.tunturiroutes")
        Batch.Profile.trackEvent("validated_subscription", batchEventAttributes)
    }
}
