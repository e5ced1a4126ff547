package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * The safe cast behind ExecutorDispatcher.Key: an element is found under the key only when it is
 * an ExecutorDispatcher.
 */
class ExecutorKeyBlock(private val kind: Int) : (CoroutineContext.Element) -> ExecutorDispatcher? {
    override fun invoke(element: CoroutineContext.Element): ExecutorDispatcher? = element as? ExecutorDispatcher
}
