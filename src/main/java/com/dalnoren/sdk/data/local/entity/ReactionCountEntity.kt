/*
 * Serializable record pairing a reaction's unicode value with its count.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

@Serializable
data class ReactionCountEntity(
    val unicode: String,
    val count: Int
)
