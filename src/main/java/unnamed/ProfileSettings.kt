package unnamed

/**
 * The "preferences" section of a user's profile (Profile2); no built caller reads one of its
 * members yet.
 */
class ProfileSettings
