package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * Class that represents a full profile
 */
interface Profile : MinimalProfile {
    val bio: String?
    val postsFeeds: OctopusItem.Feeds
    val messageCount: Int?
    val creationDate: Date?
    val gamificationScore: Int?
        get() = null

    /**
     * Derived from avatar alone: any non-null avatar counts, whatever its source.
     */
    val hasAvatarPicture: Boolean
        get() = avatar != null

    /**
     * Determine if a profile can be reported
     */
    fun canBeReported(currentUserProfile: CurrentUserProfile?): Boolean = currentUserProfile != null

    /**
     * Determine if a profile can be blocked
     */
    fun canBeBlocked(currentUserProfile: CurrentUserProfile?): Boolean = currentUserProfile != null
            && !isBlocked(currentUserProfile.blockedProfiles)

    /**
     * Tag for user
     */
    enum class Tag {
        ADMIN
    }
}
