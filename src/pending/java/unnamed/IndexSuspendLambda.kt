/*
 * Scroll action that selects the captured index on the target and ignores the scope.
 */
package unnamed

internal class IndexSuspendLambda(
    private val target: IconSource,
    private val index: Int
) : suspend (ScrollActionScope) -> Unit {
    override suspend fun invoke(scope: ScrollActionScope) {
        target.select(index)
    }
}
