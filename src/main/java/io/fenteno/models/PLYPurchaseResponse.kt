package io.fenteno.models

import kotlinx.serialization.Serializable

/**
 * The user's purchases as the SDK's server knows them.
 */
@Serializable
data class PLYPurchaseResponse(
    val subscriptions: List<PLYSubscriptionData> = emptyList(),
    val expiredSubscriptions: List<PLYSubscriptionData> = emptyList(),
    val nonConsumables: List<PLYSubscriptionData> = emptyList(),
)

fun PLYPurchaseResponse.toSubscriptionData(): List<PLYSubscriptionData> = subscriptions + nonConsumables

fun PLYPurchaseResponse.toExpiredSubscriptionData(): List<PLYSubscriptionData> = expiredSubscriptions
