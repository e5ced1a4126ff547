package unnamed

/**
 * Base of the array helpers; it holds no state.
 */
public open class ArrayUtilsBase
