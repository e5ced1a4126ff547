/*
 * Stores the payload as a PayloadAction in the result's action store.
 */
package unnamed

class EmitSuspendLambda(private val loadResult: LoadResult, private val payload: Payload) {
    suspend fun invoke() {
        loadResult.actionStore.store(RequestFactory2.PayloadAction(payload))
    }
}
