package unnamed

/**
 * Builds the emitting block for a badge request.
 * When [isAllBadges] is `true`, the current user's badges are emitted as they are.
 * Otherwise the badge categories of [userId] (0 when absent) are fetched and emitted
 * flattened into a single badge list.
 */
fun fetchBadgesRequestLambda(
    isAllBadges: Boolean,
    badgeClient: BadgeClient,
    userId: Int?
): suspend ValueEmitter<Any?>.() -> Unit {
    return {
        if (!isAllBadges) {
            // A missing user id falls back to 0 before the categories request is made.
            val userID = userId ?: 0
            // Categories are flattened, so both branches emit plain badge lists.
            emitAll(
                BadgeListFlow(
                    badgeClient.request(
                        badgeClient.database.getBadgesCategories(
                            userID
                        ),
                        "fetchAllBadgesByUser"
                    )
                )
            )
        } else emitAll(badgeClient.request(badgeClient.database.getBadges(), "fetchMyBadges"))
    }
}
