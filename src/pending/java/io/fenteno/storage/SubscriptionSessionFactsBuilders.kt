package io.fenteno.storage

import io.fenteno.ext.DistributionType
import io.fenteno.models.PLYSubscriptionData
import unnamed.CollectionUtils

/**
 * Public id of the plan's promo offer whose store offer id matches this subscription's offer
 * identifier, or null when none matches.
 */
private fun PLYSubscriptionData.offerPublicId(): String? =
    plan.promoOffers.firstOrNull { it.storeOfferId == data.offerIdentifier }?.publicId

/**
 * Only renewing and non-renewing subscription plans count; other distribution types are dropped
 * before both the first-match pick and the revenue sum.
 */
private fun List<PLYSubscriptionData>.onlySubscriptions(): List<PLYSubscriptionData> =
    filter {
        it.plan.type == DistributionType.RENEWING_SUBSCRIPTION ||
            it.plan.type == DistributionType.NON_RENEWING_SUBSCRIPTION
    }

/**
 * Builds session facts from the list of active subscriptions.
 * The first match provides the identifying metadata; the sum provides the revenue total.
 */
fun List<PLYSubscriptionData>.toActiveSessionFacts(): SubscriptionSessionFacts {
    val plans = onlySubscriptions()
    val first = CollectionUtils.firstOrNull(plans)?.let {
        // Active facts carry the next renewal date, with no cancellation date and zero durations.
        FirstSubscriptionFacts(
            planVendorId = it.plan.publicId,
            offerVendorId = it.offerPublicId(),
            offerType = it.data.offerType?.name,
            status = it.data.subscriptionStatus?.name,
            originPurchaseDate = it.data.originalPurchasedAt,
            nextRenewalDate = it.data.nextRenewalAt,
            cancellationDate = null,
            subscriptionDurationInDays = 0,
            subscriptionDurationInWeeks = 0,
            subscriptionDurationInMonths = 0
        )
    }

    // Summed as Double, then narrowed to Float: 9.99 and 4.99 give about 14.98. No matching
    // entries give 0.
    return SubscriptionSessionFacts(
        firstMatch = first,
        cumulatedRevenuesInUSD = plans.sumOf { it.data.cumulatedRevenuesInUSD.toDouble() }.toFloat()
    )
}

/**
 * Builds session facts from the list of expired subscriptions.
 */
fun List<PLYSubscriptionData>.toExpiredSessionFacts(): SubscriptionSessionFacts {
    val plans = onlySubscriptions()
    val first = CollectionUtils.firstOrNull(plans)?.let {
        // Expired facts carry cancellation date and durations instead of a next renewal date.
        FirstSubscriptionFacts(
            planVendorId = it.plan.publicId,
            offerVendorId = it.offerPublicId(),
            offerType = it.data.offerType?.name,
            status = it.data.subscriptionStatus?.name,
            originPurchaseDate = it.data.originalPurchasedAt,
            nextRenewalDate = null,
            cancellationDate = it.data.cancelledAt,
            subscriptionDurationInDays = it.data.subscriptionDurationInDays,
            subscriptionDurationInWeeks = it.data.subscriptionDurationInWeeks,
            subscriptionDurationInMonths = it.data.subscriptionDurationInMonths
        )
    }

    return SubscriptionSessionFacts(
        firstMatch = first,
        cumulatedRevenuesInUSD = plans.sumOf { it.data.cumulatedRevenuesInUSD.toDouble() }.toFloat()
    )
}
