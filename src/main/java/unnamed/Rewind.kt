package unnamed

/**
 * An entry of the user's rewind (the summary of a year of trainings) as the application state
 * keeps it; no built caller reads one of its members yet.
 */
class Rewind
