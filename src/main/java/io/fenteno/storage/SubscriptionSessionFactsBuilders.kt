/*
 * Turns a list of subscription records into session facts. Both builders keep only renewing and
 * non-renewing plans, describe one of them in a FirstSubscriptionFacts and total their USD
 * revenue. The active builder records the next renewal with zero durations and no expiry. The
 * expired builder records cancellation as expiry with the stored durations and no next renewal.
 */
package io.fenteno.storage

import io.fenteno.ext.DistributionType
import io.fenteno.models.PLYSubscriptionData
import unnamed.CollectionUtils

/**
 * Yields the public id of the first promo offer whose store offer id equals the purchased offer
 * identifier, or null when none matches.
 */
private fun PLYSubscriptionData.offerPublicId(): String? =
    plan.promoOffers.firstOrNull { it.storeOfferId == data.offerIdentifier }?.publicId

private fun List<PLYSubscriptionData>.onlySubscriptions(): List<PLYSubscriptionData> =
    filter {
        // Other plan types are dropped here, so they count toward neither the first match nor the
        // revenue total.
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
        FirstSubscriptionFacts(
            plan = it.plan.publicId,
            offer = it.offerPublicId(),
            offerType = it.data.offerType?.name,
            status = it.data.subscriptionStatus?.name,
            startedAt = it.data.originalPurchasedAt,
            nextRenewalAt = it.data.nextRenewalAt,
            expiredAt = null,
            durationInDays = 0,
            durationInWeeks = 0,
            durationInMonths = 0
        )
    }

    // An empty list sums to zero; summing as Double first, 9.99 and 4.99 give 14.98 before
    // narrowing to Float.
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
        FirstSubscriptionFacts(
            plan = it.plan.publicId,
            offer = it.offerPublicId(),
            offerType = it.data.offerType?.name,
            status = it.data.subscriptionStatus?.name,
            startedAt = it.data.originalPurchasedAt,
            nextRenewalAt = null,
            expiredAt = it.data.cancelledAt,
            durationInDays = it.data.subscriptionDurationInDays,
            durationInWeeks = it.data.subscriptionDurationInWeeks,
            durationInMonths = it.data.subscriptionDurationInMonths
        )
    }

    return SubscriptionSessionFacts(
        firstMatch = first,
        cumulatedRevenuesInUSD = plans.sumOf { it.data.cumulatedRevenuesInUSD.toDouble() }.toFloat()
    )
}
