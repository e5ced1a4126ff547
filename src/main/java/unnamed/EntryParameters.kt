package unnamed

/**
 * The arguments an entry creates its instance with.
 */
interface EntryParameters
