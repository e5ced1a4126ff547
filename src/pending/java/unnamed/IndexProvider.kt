/*
 * Yields the most visible page's index, or null when there is none.
 */
package unnamed

class IndexProvider(
    private val state: PageIndexState
) : () -> Int? {
    override fun invoke(): Int? {
        return state.getMostVisiblePage()?.index
    }
}
