package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

/**
 * The client user's avatar as the secured store keeps it: its type's constant name and its value.
 */
@Serializable
data class ImageData(
    val type: Type,
    val value: String,
) {
    enum class Type { LOCAL, REMOTE }
}
