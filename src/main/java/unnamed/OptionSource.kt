package unnamed

/**
 * The details of an activity as activities/{id}/details returns them; no built caller reads
 * one of its members yet.
 */
class OptionSource
