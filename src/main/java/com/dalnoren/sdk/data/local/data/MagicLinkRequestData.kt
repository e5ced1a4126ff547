/*
 * Serializable record of an id and an email, neither of which may be null.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.Serializable

@Serializable
data class MagicLinkRequestData(
    val id: String,
    val email: String
)
