package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

/**
 * An image stored with its source; the DAOs keep it in two columns, `<prefix>_type` (the source's
 * constant name) and `<prefix>_value` (a URL or a local URI).
 */
@Serializable
data class ImageEntity(
    val type: ImageSource,
    val value: String,
) {
    enum class ImageSource { LOCAL, REMOTE }
}
