/*
 * Serializable compact user profile with id, nickname, tags, and an optional avatar URL and
 * gamification level index.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable
import unnamed.ProfileTagEntity

@Serializable
data class MinimalProfileEntity(
    val userId: String,
    val nickname: String,
    val avatarUrl: String?,
    val tags: List<ProfileTagEntity>,
    val gamificationLevelIndex: Int?
)
