package unnamed

import com.jalrilia.ContentType
import com.jalrilia.common.Country
import com.jalrilia.content.VideoObject
import com.jalrilia.training.user.UserObject

data class UserContext(
    val apiLoadedUser: UserObject? = null,
    val userProfile: Profile2? = null,
    val localPurchaseToken: String? = null,
    val subscription: Subscription? = null,
    val sharingPlatform: AccountSharingPlatforms? = null,
    val rewind: List<Rewind>? = null
) {
    private val isAdmin: Boolean
        get() = apiLoadedUser?.roles?.contains(UserRole.ROLE_ADMIN) == true

    val hasContestAccess: Boolean
        get() = isAdmin || apiLoadedUser?.roles?.contains(UserRole.ROLE_CONTEST) == true

    private val hasPlatformToken: Boolean
        get() = subscription?.androidInApp?.endDateUnixTimestamp.isInFuture

    private val hasLocalPurchase: Boolean
        get() = subscription?.trial?.endDateUnixTimestamp.isInFuture

    val hasPrivilegedRole: Boolean
        get() = apiLoadedUser?.roles?.run { contains(UserRole.ROLE_ADMIN) || contains(UserRole.ROLE_QUALITY) } == true

    val isRewindAvailable: Boolean
        get() = sharingPlatform?.draugiem?.isLinked == true

    private val isFreemium: Boolean
        get() = subscription?.isFreemium == true

    /**
     * True when the plain, Android in-app or Apple in-app subscription ends in the future.
     */
    private val isSuperUser: Boolean
        get() = run {
            subscription?.sub?.endDateUnixTimestamp.isInFuture
                || hasPlatformToken
                || subscription?.appleInApp?.endDateUnixTimestamp.isInFuture
        }

    /**
     * Freemium users unlock only with a linked draugiem account.
     */
    val isUnlocked: Boolean
        get() = isSuperUser || (isFreemium && isRewindAvailable)

    fun isOwnedBy(userId: Int) =
        isSuperUser && apiLoadedUser?.id == userId

    fun shouldHide(
        categoryType: ContentType,
        videoAccess: VideoObject.Access?,
        isFreemium: Boolean? = false,
        ownerId: Int? = null,
        isOfflineAvailable: Boolean = false
    ): Boolean {
        // Superusers, local purchases, FREE videos, and offline map, workout or program content
        // with a linked account return true at once.
        if (isSuperUser || hasLocalPurchase || (isRewindAvailable && isOfflineAvailable && (categoryType == ContentType.MAPMODE || categoryType == ContentType.WORKOUT || categoryType == ContentType.PROGRAM)) || videoAccess == VideoObject.Access.FREE)
            return true

        // For map mode, subscribed users get true unless they own the item.
        if (listOf(ContentType.MAPMODE).contains(categoryType)) {
            if (isSubscribed)
                return ownerId != apiLoadedUser?.id
        }

        // This isFreemium is the parameter, shadowing the property, so a null argument gives
        // false.
        return isFreemium ?: false
    }

    /**
     * Reads the freemium flag, not paid subscription state.
     */
    val isSubscribed: Boolean
        get() = this.isFreemium

    /**
     * Returns the one product whose type equals the Android in-app type. Returns null when none or
     * several match, or without a future Android end date.
     */
    fun findMatching(items: Set<InAppProduct>): InAppProduct? {
        var found = false
        var matchedProduct: InAppProduct? = null

        subscription?.androidInApp?.type.takeIf { hasPlatformToken }?.let {
            items.forEach { item ->
                if (item.type == it.takeIf { hasPlatformToken }) {
                    if (found) {
                        return null
                    }
                    found = true
                    matchedProduct = item
                }
            }
        }

        return takeIf { found }?.let { matchedProduct }
    }

    val countryObject: Country?
        get() = apiLoadedUser?.country

    val displayName: String?
        get() = apiLoadedUser?.userEmail
}
