/*
 * Each call creates a new PagerState starting on page 0.
 */
package unnamed

internal class PagerStateFactory : () -> PagerState {
    override fun invoke(): PagerState {
        return PagerState(currentPage = 0)
    }
}
