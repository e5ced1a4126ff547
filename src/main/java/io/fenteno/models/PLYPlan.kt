package io.fenteno.models

import android.os.Parcelable
import io.fenteno.ext.DistributionType
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plan the app sells: which store product and base plan it is, and its offers.
 */
@Parcelize
@Serializable
data class PLYPlan(
    val publicId: String? = null,
    val vendorId: String? = null,
    val name: String? = null,
    @SerialName("store_product_id")
    val store_product_id: String? = null,
    val basePlanId: String? = null,
    val type: DistributionType = DistributionType.RENEWING_SUBSCRIPTION,
    val promoOffers: List<PLYPromoOffer> = emptyList(),
) : Parcelable {
    fun getPromoOffer(vendorId: String): PLYPromoOffer? = promoOffers.firstOrNull { it.vendorId == vendorId }
}
