/*
 * Derives a user's access rights from the loaded user object and subscription data. Role checks
 * read apiLoadedUser.roles, and time checks pass subscription end timestamps to
 * SubscriptionStatus.isInFuture. Every property is recomputed on each read, so nothing is cached
 * between calls. isUnlocked, shouldHide and findMatching combine these checks, and the companion
 * copy lets Java callers rebuild a context by bitmask.
 */
package unnamed

import com.jalrilia.ContentType
import com.jalrilia.common.Country
import com.jalrilia.content.VideoObject
import com.jalrilia.training.user.UserObject
import com.jalrilia.training.user.UserRole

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

    /**
     * Admins get contest access without holding the contest role; a null user or null role list
     * gives false.
     */
    val hasContestAccess: Boolean
        get() = isAdmin || apiLoadedUser?.roles?.contains(UserRole.ROLE_CONTEST) == true

    /**
     * True only while SubscriptionStatus.isInFuture accepts the Android in-app end timestamp.
     */
    private val hasPlatformToken: Boolean
        get() = SubscriptionStatus.isInFuture(subscription?.androidInApp?.endDateUnixTimestamp)

    /**
     * Reads the trial end timestamp; a null subscription or trial passes null to isInFuture.
     */
    private val hasLocalPurchase: Boolean
        get() = SubscriptionStatus.isInFuture(subscription?.trial?.endDateUnixTimestamp)

    val hasPrivilegedRole: Boolean
        get() = apiLoadedUser?.roles?.run { contains(UserRole.ROLE_ADMIN) || contains(UserRole.ROLE_QUALITY) } == true

    val isRewindAvailable: Boolean
        get() = sharingPlatform?.draugiem?.active == true

    private val isFreemium: Boolean
        get() = subscription?.isFreemium == true

    /**
     * True when any one of three end timestamps (sub, Android in-app or Apple in-app) is in the
     * future; the trial timestamp is not part of this check.
     */
    val isSuperUser: Boolean
        get() = run {
            SubscriptionStatus.isInFuture(subscription?.sub?.endDateUnixTimestamp)
                || hasPlatformToken
                || SubscriptionStatus.isInFuture(subscription?.appleInApp?.endDateUnixTimestamp)
        }

    /**
     * Freemium alone does not unlock; it also needs an active draugiem sharing platform.
     */
    val isUnlocked: Boolean
        get() = isSuperUser || (isFreemium && isRewindAvailable)

    /**
     * A null user never matches, and an owner who has no active subscription also gives false.
     */
    fun isOwnedBy(userId: Int) =
        isSuperUser && apiLoadedUser?.id == userId

    fun shouldHide(
        categoryType: ContentType,
        videoAccess: VideoObject.AccessType?,
        isFreemium: Boolean? = false,
        ownerId: Int? = null,
        isOfflineAvailable: Boolean = false
    ): Boolean {
        // Returns true at once for super users, an active trial and free videos. It also does so
        // for offline-available map, workout or program content when rewind is available.
        if (isSuperUser || hasLocalPurchase || (isRewindAvailable && isOfflineAvailable && (categoryType == ContentType.MAPMODE || categoryType == ContentType.WORKOUT || categoryType == ContentType.PROGRAM)) || videoAccess == VideoObject.AccessType.FREE)
            return true

        // For map content, isSubscribed reads the class's freemium flag, not the isFreemium
        // parameter. If that flag is set, the result is true unless the user owns the item:
        // ownerId 5 with user id 7 gives true.
        if (listOf(ContentType.MAPMODE).contains(categoryType)) {
            if (isSubscribed)
                return ownerId != apiLoadedUser?.id
        }

        // Otherwise the caller's isFreemium argument decides, and null counts as false.
        return isFreemium ?: false
    }

    val isSubscribed: Boolean
        get() = this.isFreemium

    /**
     * Returns the single product whose type string equals the Android in-app type. It returns null
     * when nothing matches, when a second match is found (the early return inside forEach), or
     * when the platform token is not active.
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
         * copy() as the Java callers write it: for each parameter whose bit is set in mask (bit 0
         * apiLoadedUser, in declaration order, to bit 5 rewind) the context keeps its own value;
         * the others take the value passed.
         */
        @JvmStatic
        fun copy(
            context: UserContext,
            apiLoadedUser: UserObject?,
            userProfile: Profile2?,
            localPurchaseToken: String?,
            subscription: Subscription?,
            sharingPlatform: AccountSharingPlatforms?,
            rewind: List<Rewind>?,
            mask: Int,
        ): UserContext {
            // keep(n) tests bit n. For example, a mask of 9 (binary 1001) keeps the context's user
            // and subscription and takes the other four from the arguments.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return UserContext(
                if (keep(0)) context.apiLoadedUser else apiLoadedUser,
                if (keep(1)) context.userProfile else userProfile,
                if (keep(2)) context.localPurchaseToken else localPurchaseToken,
                if (keep(3)) context.subscription else subscription,
                if (keep(4)) context.sharingPlatform else sharingPlatform,
                if (keep(5)) context.rewind else rewind,
            )
        }
    }
}
