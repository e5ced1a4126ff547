package io.fenteno.models

import io.fenteno.ext.PLYEnvironment
import io.fenteno.ext.PLYOfferType
import kotlinx.serialization.Serializable

/**
 * A subscription of the user as the SDK's server reports it, with the plan it belongs to.
 */
@Serializable
data class PLYSubscriptionData(
    val plan: PLYPlan,
    val data: Subscription,
) {
    @Serializable
    data class Subscription(
        val storeProductId: String? = null,
        val offerIdentifier: String? = null,
        val offerType: PLYOfferType? = null,
        val subscriptionStatus: Status? = null,
        val originalPurchasedAt: String? = null,
        val purchasedAt: String? = null,
        val nextRenewalAt: String? = null,
        val cancelledAt: String? = null,
        val expiresAt: String? = null,
        val subscriptionDurationInDays: Int = 0,
        val subscriptionDurationInWeeks: Int = 0,
        val subscriptionDurationInMonths: Int = 0,
        val cumulatedRevenuesInUSD: Float = 0f,
        val environment: PLYEnvironment = PLYEnvironment.PRODUCTION,
    )

    enum class Status { AUTO_RENEWABLE, ON_HOLD, IN_GRACE_PERIOD, AUTO_RENEWABLE_CANCELED, EXPIRED, PAUSED }
}
