package unnamed

/** Common base of the descriptors; IndexedDescriptor wraps one with an index. */
abstract class BaseDescriptor
