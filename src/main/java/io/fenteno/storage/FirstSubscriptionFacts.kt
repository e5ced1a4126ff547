/*
 * Facts about a first subscription: text fields are nullable, and the duration counts are
 * required.
 */
package io.fenteno.storage

data class FirstSubscriptionFacts(
    val plan: String?,
    val offer: String?,
    val offerType: String?,
    val status: String?,
    val startedAt: String?,
    val nextRenewalAt: String?,
    val expiredAt: String?,
    val durationInDays: Int,
    val durationInWeeks: Int,
    val durationInMonths: Int
)
