package unnamed

/**
 * A single accessor, like DurationProvider. The units of the distance are left to implementers.
 */
interface DistanceProvider {
    val distance: Int
}
