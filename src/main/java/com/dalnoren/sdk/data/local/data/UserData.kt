/*
 * Serializable user identity pairing an id with a jwt, both required when decoding.
 */
package com.dalnoren.sdk.data.local.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserData(
    @SerialName("id")
    val id: String,
    @SerialName("jwt")
    val jwt: String
)
