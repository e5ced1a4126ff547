/*
 * Declares a coroutine dispatcher that runs work on an Executor and must be closed. A polymorphic
 * context key lets a context lookup return it typed as ExecutorDispatcher.
 */
package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

abstract class ExecutorDispatcher : CoroutineDispatcher(), Closeable, AutoCloseable {
    abstract val executor: Executor

    abstract override fun close()

    companion object {
        // The key uses CoroutineDispatcher.Key as its base, and the ExecutorKeyBlock instance is
        // its safe-cast function.
        @OptIn(ExperimentalStdlibApi::class)
        @JvmField
        val Key: ExecutorKey = ExecutorKey(CoroutineDispatcher.Key, ExecutorKeyBlock(0))
    }


    /**
     * With this key, get on a context returns the element stored under CoroutineDispatcher.Key
     * only when safeCast accepts it, and null otherwise.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Deprecated("")
    class ExecutorKey(
        baseKey: CoroutineContext.Key<CoroutineDispatcher>,
        safeCast: (CoroutineContext.Element) -> ExecutorDispatcher?
    ) :
        AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorDispatcher>(baseKey, safeCast)
}
