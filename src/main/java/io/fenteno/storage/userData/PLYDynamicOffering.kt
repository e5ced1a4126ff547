package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * A plan (and offer) the app chose for a reference; stored with public ids.
 */
@Serializable
data class PLYDynamicOffering(
    val reference: String,
    val planId: String,
    val offerId: String? = null,
)
