/*
 * Lists the kinds of store product; each constant reads and writes as the lowercase snake_case
 * name that the server uses.
 */
package io.fenteno.ext

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DistributionType {
    @SerialName("consumable") CONSUMABLE,
    @SerialName("non_consumable") NON_CONSUMABLE,
    @SerialName("renewing_subscription") RENEWING_SUBSCRIPTION,
    @SerialName("non_renewing_subscription") NON_RENEWING_SUBSCRIPTION,
    @SerialName("unknown") UNKNOWN
}
