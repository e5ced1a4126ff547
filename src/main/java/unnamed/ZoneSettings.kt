package unnamed

/** The zones part of a session's training data; no file reads a member of it. */
class ZoneSettings
