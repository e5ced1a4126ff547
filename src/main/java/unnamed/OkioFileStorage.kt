package unnamed

/**
 * File storage whose location comes from producePath when it is first needed.
 */
class OkioFileStorage<T>(val producePath: () -> Any?)
