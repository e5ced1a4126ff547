package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the given blocking task inside a coroutine and returns its result.
 */
class RunBlockLambda(
    val block: () -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The task runs on the calling coroutine's thread and may block it; the scope is unused.
        return block.invoke()
    }
}
