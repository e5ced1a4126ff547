package unnamed

/**
 * Where a ReflectionCache's instances are kept.
 */
interface InstanceStore
