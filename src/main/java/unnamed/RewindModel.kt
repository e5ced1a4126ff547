package unnamed

/** The user's rewind of a year (me/rewind); no built caller reads one of its members yet. */
class RewindModel
