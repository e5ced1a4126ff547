package unnamed


/**
 * Another user's profile as the `public_profiles` table stores it.
 */
data class OtherUserProfileEntity(
    val userId: String,
    val nickname: String,
    val avatarUrl: String?,
    val bio: String?,
    val createdAt: Long?,
    val tags: List<ProfileTagEntity>,
    val messageCount: Int?,
    val gamificationLevelIndex: Int?,
    val postsFeeds: FeedsEntity,
)
