package unnamed

/**
 * Base of the activity request types; ActivityRequestBase extends it and adds nothing.
 */
open class ActivityRequestCore
