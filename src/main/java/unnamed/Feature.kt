package unnamed

/**
 * The app's switchable features, each stored under its key in the app's preferences.
 */
enum class Feature(val key: String) {
    /** The training video's media session (play and pause from the system and the voice assistant). */
    MEDIA_SESSION("feature_media_session"),
}
