package unnamed

/**
 * A single accessor, like DurationProvider. The units of the elevation are left to implementers.
 */
interface ElevationProvider {
    val elevation: Float
}
