/*
 * Maps a flow of SecuredData to a flow of UserData by wrapping the downstream collector.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.SecuredData
import com.dalnoren.sdk.data.local.data.UserData

/** Emits the [UserData] carried by each [SecuredData] of [source]. */
class MappedFlow(@JvmField val source: Flow<SecuredData>) : Flow<UserData> {
    override suspend fun collect(collector: FlowCollector<UserData>) {
        source.collect(MappingCollector(collector))
    }

    /**
     * Emission suspends on the downstream emit, and any failure there propagates back into the
     * source's collection.
     */
    class MappingCollector(@JvmField val collector: FlowCollector<UserData>) : FlowCollector<SecuredData> {
        override suspend fun emit(value: SecuredData) {
            collector.emit(value.userData)
        }
    }
}
