package unnamed

/**
 * The app's switchable features, each stored under its key in the app's preferences.
 */
enum class Feature(val key: String) {
    /** The training video's media session (play and pause from the system and the voice assistant). */
    MEDIA_SESSION("feature_media_session"),
    /** Taking part in an event (an event's details). */
    EVENT_PARTICIPATION("feature_event_participation"),
    /** The user's line in a ranking. */
    RANKING("feature_ranking");

    /** Whether [policy] opens this feature (the account's own rights are read by the caller). */
    fun isAvailable(policy: AccessPolicy, account: UserContext): Boolean = this in policy.features
}
