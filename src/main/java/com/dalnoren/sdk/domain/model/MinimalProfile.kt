/*
 * Core profile fields; isBlocked matches userId against the blocked list, treating a null list as
 * not blocked.
 */
package com.dalnoren.sdk.domain.model

interface MinimalProfile {
    val userId: String
    val nickname: String
    val avatar: Image?
    val tags: List<Profile.Tag>
    val gamificationLevelIndex: Int?

    fun isBlocked(blockedProfiles: List<CurrentUserProfile.BlockedProfile>?) =
        blockedProfiles?.find { it.userId == userId } != null
}
