/*
 * Holds another user's full profile. Nickname and user ID default to empty, avatar and bio to
 * null, and all other fields must be given.
 */
package com.dalnoren.sdk.domain.model

import java.util.Date

/**
 * gamificationScore is not overridden, so it keeps Profile's default of null.
 */
data class OtherUserProfile(
    override val userId: String = "",
    override val nickname: String = "",
    override val avatar: Image.Remote? = null,
    override val bio: String? = null,
    override val postsFeeds: OctopusItem.Feeds,
    override val messageCount: Int?,
    override val creationDate: Date?,
    override val tags: List<Profile.Tag>,
    override val gamificationLevelIndex: Int?,
) : Profile
