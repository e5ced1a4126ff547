/*
 * Suspending predicate that is true only for values above zero.
 */
package unnamed

class PositiveCheck : suspend (Int) -> Boolean {
    override suspend fun invoke(probe: Int): Boolean {
        return probe > 0
    }
}
