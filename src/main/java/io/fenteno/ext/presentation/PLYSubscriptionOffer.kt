/*
 * Parcelable subscription offer: a required product id plus optional base plan, offer token and
 * offer id.
 */
package io.fenteno.ext.presentation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PLYSubscriptionOffer(
    val subscriptionId: String,
    val basePlanId: String? = null,
    val offerToken: String? = null,
    val offerId: String? = null

) : Parcelable {

    /**
     * Keys mirror property names; absent optional fields appear with null values.
     */
    fun toMap() = mapOf(
        "subscriptionId" to subscriptionId,
        "basePlanId" to basePlanId,
        "offerToken" to offerToken,
        "offerId" to offerId,
    )
}
