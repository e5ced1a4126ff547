/*
 * Hands callers a scope holder built on one lazily held database connection, with the coroutine
 * context used to share it. withResource reuses a holder that is already in the context. Otherwise
 * it creates a holder and installs it as a context element, so nested calls get that same holder.
 * close shuts the connection only if it was ever created.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import kotlin.Lazy

class ResourceHolder(
    val storage: TrackSource,
    val name: String,
    val block: suspend (suspend () -> Any?) -> Any?
) : MyAPI {
    val lazyValue = Lazy(
        LazyInitializer(this, 2)
    )

    override suspend fun withResource(
        flag: Boolean,
        function: suspend (ScopeHolder) -> Any?
    ): Any? {
        // Reuse the holder already bound to the current coroutine, if any
        val existingHolder = coroutineContext[ResourceKey]?.holder
        if (existingHolder != null) {
            return function(existingHolder)
        }

        val dbConnection = lazyValue.value as DbConnection
        val scopeHolder = ScopeHolder(
            block = block,
            dbConnection = dbConnection
        )

        return withContext(ResourceKey(scopeHolder)) {
            function(scopeHolder)
        }
    }

    override fun close() {
        // Checking first keeps close from creating a connection just to close it.
        if (lazyValue.isInitialized()) {
            (lazyValue.value as DbConnection).close()
        }
    }

    class ResourceKey(val holder: ScopeHolder) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<ResourceKey>
            get() = Key

        companion object Key : CoroutineContext.Key<ResourceKey>
    }
}
