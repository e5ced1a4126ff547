/*
 * A job handle that also carries a result: await is suspending, getCompleted returns it directly.
 */
package unnamed

interface DeferredResult<out T> : JobHandle {
    suspend fun await(): T
    fun getCompleted(): T
}
