package io.fenteno.storage

/**
 * First-match metadata extracted from a session's subscription list.
 */
data class SubscriptionSessionFacts(
    val firstMatch: FirstSubscriptionFacts?,
    /** Sum of `cumulatedRevenuesInUSD` across the session's subscriptions. */
    val cumulatedRevenuesInUSD: Float
)
