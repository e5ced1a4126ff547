/*
 * Builds an ActionRepository for the source's current session, combining a remote client from its
 * details with the cache, scope, format and an adapter over the source.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SessionLoader(val scope: CoroutineScope) {

    var cache: CacheStore = MemoryCacheStore()

    suspend fun load(format: JsonFormat, source: FlowSaver): ActionRepository {
        val session = source.currentSession()
        return ActionRepository(
            RemoteClient(session.details.value, ClientFactory(ClientOptions())),
            cache,
            scope,
            format,
            FlowSaverAdapter(source)
        )
    }
}
