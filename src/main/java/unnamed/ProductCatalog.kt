/*
 * Matches Play Billing purchases and app products to the loaded ProductDetails, counting only the
 * products enabled for the app. findDetailsForPurchase maps a purchase's product ids to enabled
 * products through matchingProducts, then looks up their details with findDetails.
 * findDetailsByType picks an enabled product from the same type group. toString and the companion
 * helpers describe each subscription's first offer and its pricing phases for logging.
 */
package unnamed

import android.text.TextUtils
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import org.json.JSONObject

class ProductCatalog(
    val productDetails: List<ProductDetails>,
    val enabledProducts: Set<InAppProduct>
) {

    /**
     * An empty catalog, so lookups find nothing and toString reports that no product is available.
     */
    constructor() : this(emptyList(), emptySet())

    fun findDetails(appProduct: InAppProduct?): ProductDetails? {
        // A null or disabled product logs a debug message and returns null. An enabled product is
        // matched to details whose productId equals its name, and the result is null if no such
        // details were loaded.
        return if (appProduct in enabledProducts) {
            productDetails
                .find {
                    it.productId == appProduct?.name
                }
        } else {
            AppLogger.tag("InAppSubscription")
            AppLogger.d("exampleProduct ${appProduct?.name} is not enable for this app")
            null
        }
    }

    fun findDetailsForPurchase(purchase: Purchase): ProductDetails? {
        // JSONObject throws if originalJson is not valid JSON. The parsed object is used only for
        // the orderId in the warnings, where a missing or empty id prints as null.
        val purchaseJson = JSONObject(purchase.originalJson)
        val productsForPurchase = matchingProducts(purchase)
        return when {
            productsForPurchase.isEmpty() -> {
                AppLogger.tag("InAppSubscription")
                AppLogger.w(
                    "No product found for this purchase: "
                            + purchaseJson.optString("orderId").takeIf { !TextUtils.isEmpty(it) }
                            + " - Products : " + purchase.products.reduce { acc, s -> "$acc,$s" }
                )
                null
            }
            // Several matches are logged but not rejected, and the first one in the order of
            // purchase.products is used; for example, products a and b that are both enabled give
            // the details of a.
            productsForPurchase.size > 1 -> {
                AppLogger.tag("InAppSubscription")
                AppLogger.w(
                    "Too many product found for this purchase: "
                            + purchaseJson.optString("orderId").takeIf { !TextUtils.isEmpty(it) }
                            + " - Products : " + purchase.products.reduce { acc, s -> "$acc,$s" }
                )
                findDetails(productsForPurchase.first())
            }
            else -> {
                findDetails(productsForPurchase.first())
            }
        }
    }

    /**
     * Picks the first enabled product that falls on the same side of the type 12 test as
     * appProduct, so the result may be a different product from appProduct itself.
     */
    fun findDetailsByType(appProduct: InAppProduct): ProductDetails? {
        return findDetails(
            enabledProducts.find {
                (it.type == 12) == (appProduct.type == 12)
            }
        )
    }

    /**
     * The nested loops keep the order of purchase.products and add an enabled product once for
     * each matching id, so a repeated id yields duplicates.
     */
    fun matchingProducts(purchase: Purchase): ArrayList<InAppProduct> {
        return arrayListOf<InAppProduct>().apply {
            purchase.products.forEach { prod ->
                enabledProducts.forEach { appProduct ->
                    if (prod == appProduct.name) {
                        add(appProduct)
                    }
                }
            }
        }
    }

    override fun toString(): String {
        // Each product gives one text block and the blocks are joined in order; an empty details
        // list gives the fallback text instead.
        return productDetails
            .takeIf { it.isNotEmpty() }
            ?.map {
                val firstOffer = firstOffer(it)
                val finitePhase = firstOffer?.findFinitePhase()?.let { pricingPhase ->
                    "User will be charge every ${pricingPhase.billingPeriod.formatPeriod()} of ${pricingPhase.formattedPrice} for a duration of ${pricingPhase.billingCycleCount} time (0 is infinite)"
                }
                // The current offer line is added only when the first offer has a phase whose
                // recurrence mode is not 1.
                val hasFinitePhase = it.hasBasePhase()
                val infinitePhase = firstOffer?.findInfinitePhase()?.let { pricingPhase ->
                    "User will be charge every ${pricingPhase.billingPeriod.formatPeriod()} of ${pricingPhase.formattedPrice} for a duration of ${pricingPhase.billingCycleCount} time"
                }
                "\n" +
                        " Google Store product : " + it.productId +
                        " name: " + it.name +
                        ", title: " + it.title +
                        ", description: " + it.description +
                        " \n--- Base pricing : $finitePhase" +
                        if (hasFinitePhase) {
                            "\n--- Current offer : $infinitePhase"
                        } else {
                            ""
                        }
            }
            ?.reduce { acc, s -> "$acc$s" }
            ?: "No product available"
    }

    companion object {

        /**
         * Null when there are no details or no subscription offers; an empty offer list makes
         * get(0) throw.
         */
        fun firstOffer(productDetails: ProductDetails?): ProductDetails.SubscriptionOfferDetails? =
            productDetails?.subscriptionOfferDetails?.get(0)

        /**
         * first throws NoSuchElementException when no phase has recurrence mode 1, whereas
         * findInfinitePhase returns null in the same case.
         */
        fun ProductDetails.SubscriptionOfferDetails.findFinitePhase(): ProductDetails.PricingPhase {
            return this.pricingPhases.pricingPhaseList.first { it.recurrenceMode == 1 }
        }

        fun ProductDetails.SubscriptionOfferDetails.findInfinitePhase(): ProductDetails.PricingPhase? {
            return this.pricingPhases.pricingPhaseList.find { it.recurrenceMode != 1 }
        }

        fun ProductDetails.hasBasePhase(): Boolean =
            firstOffer(this)?.findInfinitePhase() != null

        /**
         * Reads only the characters at index 1 and 2 of the billing period, so the ISO 8601 period
         * P1M gives 1 Month and P1W gives 1 Week; any other unit letter leaves the suffix empty.
         */
        fun String.formatPeriod(): String {
            val prefix = "${this[1]} "
            val suffix = when (this[2]) {
                'W' -> "Week"
                'M' -> "Month"
                'Y' -> "Year"
                else -> ""
            }
            return "$prefix$suffix"
        }
    }
}
