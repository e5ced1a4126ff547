package unnamed

/**
 * Owns the collector that probe() invokes.
 */
interface CoroutineOwner {
    val collector: () -> Unit
}
