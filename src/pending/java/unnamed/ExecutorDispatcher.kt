package unnamed

import java.io.Closeable
import java.util.concurrent.Executor
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.CoroutineContext

abstract class ExecutorDispatcher : CoroutineContextElement(), Closeable, AutoCloseable {
    abstract val executor: Executor

    /**
     * Each subclass decides how closing affects its executor.
     */
    abstract override fun close()

    companion object {
        @JvmField
        val Key: ExecutorKey = ExecutorKey(CoroutineContextElement.Key, ExecutorKeyBlock(0))
    }


    @OptIn(ExperimentalStdlibApi::class)
    @Deprecated("")
    class ExecutorKey(
        baseKey: CoroutineContext.Key<CoroutineContextElement>,
        safeCast: (CoroutineContext.Element) -> ExecutorDispatcher?
    ) :
        AbstractCoroutineContextKey<CoroutineContextElement, ExecutorDispatcher>(baseKey, safeCast)
}
