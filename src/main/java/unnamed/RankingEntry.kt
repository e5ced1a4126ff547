package unnamed

/**
 * One row of an event's ranking (events/{id}/ranking). No built code reads its fields yet; they
 * come with the callers that read them.
 */
class RankingEntry
