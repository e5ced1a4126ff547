/*
 * Suspend callback that cancels the owner's current job and then clears the reference to it.
 */
package unnamed

internal class ClearJobLambda(private val owner: ScopeHolder) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        owner.job?.cancel()
        owner.job = null
    }
}
