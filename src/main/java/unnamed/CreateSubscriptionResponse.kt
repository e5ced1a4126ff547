package unnamed

/**
 * The body of a created Android subscription; no caller reads a field of it.
 */
class CreateSubscriptionResponse
