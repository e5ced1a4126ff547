/*
 * Invokes the suspend block with the scope, returning its result.
 */
package unnamed

class FunctionInvocationCoroutine(
    private val block: suspend (BlockScope) -> Any?,
    private val scope: ScopeHolder
) {
    suspend fun run(): Any? {
        return block(scope)
    }
}
