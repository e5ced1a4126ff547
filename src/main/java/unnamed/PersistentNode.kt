package unnamed

/**
 * The links of an ordered persistent set's element: the elements before and after it.
 */
class PersistentNode(@JvmField val previous: Any?, @JvmField val next: Any?)
