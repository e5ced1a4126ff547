/*
 * Holds the current user's profile as an immutable value that implements Profile and adds
 * account-only fields, plus limit constants for nickname, bio and image upload.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * Every parameter has a default, so a no-argument instance is a guest (isGuest true) with no
 * confirmations, no blocked profiles and zero unseen notifications.
 */
data class CurrentUserProfile(
    override val userId : String = "",
    override val nickname : String = "",
    override val avatar : Image? = null,
    override val bio : String? = null,
    override val postsFeeds : OctopusItem.Feeds = OctopusItem.Feeds(),
    override val gamificationLevelIndex : Int? = null,
    override val messageCount : Int? = null,
    override val creationDate : Date? = null,
    override val tags : List<Profile.Tag> = listOf(),
    override val gamificationScore: Int? = null,

    val originalNickname : String? = null,
    val email : String? = null,
    val notSeenNotificationsCount : Int = 0,
    val blockedProfiles : List<BlockedProfile> = listOf(),
    val hasSeenOnboarding : Boolean = true,
    val hasAcceptedCgu : Boolean = false,
    val hasConfirmedNickname : Boolean = false,
    val hasConfirmedBio : Boolean = false,
    val hasConfirmedPicture : Boolean = false,
    val isGuest : Boolean = true,
    val needMigration : Boolean = false
): Profile {

    /**
     * Keeps only the blocked user's id.
     */
    data class BlockedProfile (
        val userId : String
    )

    companion object {
        /**
         * Inclusive IntRange: 3 and 20 fall inside, 2 and 21 do not.
         */
        val NICKNAME_LENGTH = 3..20
        /**
         * Starts at 0, so an empty bio is within range.
         */
        val BIO_LENGTH = 0..200
        const val IMAGE_UPLOAD_MAX_SIZE = 1500
        const val IMAGE_UPLOAD_QUALITY = 80
    }
}
