package unnamed

/** The "preferences" section of a user's profile; no built code reads a member of it yet. */
class ProfileSettings
