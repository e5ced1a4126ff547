/*
 * Holds one user attribute's key and its PLYUserAttributeType as a serializable value, with both
 * fields defaulting to null.
 */
package io.fenteno.models

import io.fenteno.storage.userData.PLYUserAttributeType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only code in the same module can call the constructor, and fields missing from the input decode
 * as null.
 */
@Serializable
data class UserAttribute internal constructor(
    @SerialName("key")
    val key: String? = null,
    @SerialName("type")
    val type: PLYUserAttributeType? = null
)
