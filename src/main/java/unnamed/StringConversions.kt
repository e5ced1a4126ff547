package unnamed

/**
 * Base of the string conversion helpers; it holds no state.
 */
open class StringConversions
