package io.fenteno.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A promotional offer of a plan: its public id, the app's vendor id and the store's offer id.
 */
@Parcelize
@Serializable
data class PLYPromoOffer(
    val publicId: String? = null,
    val vendorId: String? = null,
    val storeOfferId: String? = null,
) : Parcelable
