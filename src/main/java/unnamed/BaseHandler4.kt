package unnamed

/**
 * Base of the open handlers; FallbackHandler extends it and adds nothing.
 */
open class BaseHandler4
