package unnamed

/**
 * The summary of a user's subscription: where it was bought (or "freemium", a trial, or
 * "before_trial"), when it ends and when it was cancelled, as formatted dates.
 */
data class SubscriptionInfo(
    val type: String,
    val endDate: String?,
    val cancellationDate: String?,
)
