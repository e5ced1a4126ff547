/*
 * Holds one user profile as immutable values, with a nested serializable type for each blocked
 * profile and a separate type that carries only an unseen-notification count.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable
import unnamed.FeedsEntity
import unnamed.ProfileTagEntity

/**
 * Only id has a default; nullable flags and counts may be absent, while isGuest, needMigration and
 * notSeenNotificationsCount must always be supplied.
 */
data class CurrentUserProfileEntity(
    val id: Int = 0,
    val userId: String,
    val nickname: String?,
    val originalNickname: String?,
    val email: String?,
    val avatar: ImageEntity?,
    val bio: String?,
    val postsFeeds: FeedsEntity,
    val hasSeenOnboarding: Boolean?,
    val hasAcceptedCgu: Boolean?,
    val hasConfirmedNickname: Boolean?,
    val hasConfirmedBio: Boolean?,
    val hasConfirmedPicture: Boolean?,
    val isGuest: Boolean,
    val needMigration: Boolean,
    val createdAt: Long?,
    val tags: List<ProfileTagEntity>,
    val blockedProfiles: List<BlockedProfileEntity>,
    val notSeenNotificationsCount: Int,
    val messageCount: Int?,
    val gamificationLevelIndex: Int?,
    val gamificationScore: Int?,
) {

    /**
     * Serializable, unlike the outer class, so kotlinx.serialization can encode blockedProfiles
     * entries on their own.
     */
    @Serializable
    data class BlockedProfileEntity(
        val userId: String
    )

    /**
     * Both this and the outer class default id to 0, so instances built without an id share it.
     */
    data class NotSeenNotificationsCountUpdate(
        val id: Int = 0,
        val notSeenNotificationsCount: Int
    )
}
