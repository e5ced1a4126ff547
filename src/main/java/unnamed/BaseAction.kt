package unnamed

/**
 * Base of the screen actions; kind is the value the subclass passes up.
 */
abstract class BaseAction(@JvmField val kind: Int)
