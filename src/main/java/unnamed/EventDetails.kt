package unnamed

/**
 * One event as the backend details it (events/{idEvent}). No built code reads its fields yet; they
 * come with the callers that read them.
 */
class EventDetails
