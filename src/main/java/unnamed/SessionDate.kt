package unnamed

/**
 * The week a SessionsByWeek entry covers, as the backend sends it under "date"; nothing reads its
 * fields.
 */
class SessionDate
