package unnamed

/**
 * One entry of the user's rewind (a look back at their training), as the application state keeps
 * the list; no built code reads a member of one yet.
 */
class RewindItem
