/*
 * Adds suspending fetch and submit calls and a getScope accessor to DataSource.
 */
package unnamed

interface DataSource2<T> : DataSource {
    suspend fun fetch(onResult: BooleanSuspendLambda2): Any?

    fun getScope(): EmitterStep

    suspend fun submit(payload: StateEmitter): Any?
}
