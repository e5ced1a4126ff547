@file:JvmName("ConversionEvents")

package unnamed

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Tracks [product]'s conversion with Adjust under the token of the app's flavor: the Tunturi app
 * the first of the pair, every other flavor the second.
 */
fun trackConversionEvent(context: BaseContext, product: BillingProduct) {
    val token = if (context.flavor == AppFlavor.TUNTURI_MOBILE) product.primaryId else product.secondaryId
    Adjust.trackEvent(AdjustEvent(token))
}
