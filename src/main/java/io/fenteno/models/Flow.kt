/*
 * Flow record read from snake_case JSON keys and made Parcelable so Android components can pass it
 * between them.
 */
package io.fenteno.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All properties default to null, so JSON missing any key still decodes.
 */
@Parcelize
@Serializable
data class Flow(
    val id: String? = null,
    @SerialName("step_id") val stepId: String? = null,
    @SerialName("from_step_id") val fromStepId: String? = null,
    @SerialName("vendor_id") val vendorId: String? = null,
    val version: String? = null
): Parcelable {
}
