package unnamed

import com.jalrilia.ContentType
import com.jalrilia.common.Country
import com.jalrilia.content.VideoObject
import com.jalrilia.training.user.UserObject
import unnamed.RoleManager.UserRole

data class UserContext(
    val apiLoadedUser: UserObject? = null,
    val userProfile: Profile2? = null,
    val localPurchaseToken: String? = null,
    val subscription: Subscription? = null,
    val sharingPlatform: AccountSharingPlatforms? = null,
    val rewind: List<RewindItem>? = null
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
        get() = sharingPlatform?.draugiem?.active == true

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
        videoAccess: VideoObject.AccessType?,
        isFreemium: Boolean? = false,
        ownerId: Int? = null,
        isOfflineAvailable: Boolean = false
    ): Boolean {
        // Superusers, local purchases, FREE videos, and offline map, workout or program content
        // with a linked account return true at once.
        if (isSuperUser || hasLocalPurchase || (isRewindAvailable && isOfflineAvailable && (categoryType == ContentType.MAPMODE || categoryType == ContentType.WORKOUT || categoryType == ContentType.PLAYLIST)) || videoAccess == VideoObject.AccessType.FREE)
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
                if (item.type.toString() == it.takeIf { hasPlatformToken }) {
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

    companion object {
        /**
         * copy for Java callers in the form the shrunk code calls it: each bit set in mask keeps
         * [context]'s own value for that property (bit 0 the first), each bit clear takes the argument.
         */
        @JvmStatic
        fun copy(
            context: UserContext,
            apiLoadedUser: UserObject?,
            userProfile: Profile2?,
            localPurchaseToken: String?,
            subscription: Subscription?,
            sharingPlatform: AccountSharingPlatforms?,
            rewind: List<RewindItem>?,
            mask: Int,
        ): UserContext {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return context.copy(
                apiLoadedUser = if (keep(0)) context.apiLoadedUser else apiLoadedUser,
                userProfile = if (keep(1)) context.userProfile else userProfile,
                localPurchaseToken = if (keep(2)) context.localPurchaseToken else localPurchaseToken,
                subscription = if (keep(3)) context.subscription else subscription,
                sharingPlatform = if (keep(4)) context.sharingPlatform else sharingPlatform,
                rewind = if (keep(5)) context.rewind else rewind,
            )
        }
    }
}
