package io.fenteno.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A plan a presentation offers, by the ids the app knows it under.
 */
@Parcelize
@Serializable
data class PLYPresentationPlan(
    @SerialName("plan_vendor_id") val planVendorId: String? = null,
    @SerialName("store_product_id") val storeProductId: String? = null,
    @SerialName("base_plan_id") val basePlanId: String? = null,
    @SerialName("offer_vendor_id") val offerVendorId: String? = null,
) : Parcelable
