/*
 * Adapts a flow of SessionsData into a flow of its community entry by forwarding the c field of
 * each emitted value to the downstream collector.
 */
package unnamed

import com.dalnoren.sdk.data.local.data.SessionsData

class CommunityFlow(private val sessionsDataFlow: Flow4<SessionsData>) : Flow4<SessionsData.SessionData.Community> {
    override suspend fun collect(collector: ValueEmitter<SessionsData.SessionData.Community>) {
        sessionsDataFlow.collect(object : ValueEmitter<SessionsData> {
            override suspend fun emit(value: SessionsData) {
                collector.emit(value.c)
            }
        })
    }
}
