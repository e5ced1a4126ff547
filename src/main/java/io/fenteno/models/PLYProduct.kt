package io.fenteno.models

import kotlinx.serialization.Serializable

/**
 * A product of the app's catalogue with the plans that sell it.
 */
@Serializable
data class PLYProduct(
    val publicId: String? = null,
    val vendorId: String? = null,
    val name: String? = null,
    val plans: List<PLYPlan> = emptyList(),
)
