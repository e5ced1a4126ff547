package unnamed

/**
 * Array factory for combined flows that returns no array, so each combined emission reads the
 * latest values directly.
 */
object ArrayFactory {
    val instance: () -> Nothing? = { null }
}
