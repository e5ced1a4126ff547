/*
 * Sends a Result4 to the callback hook for its variant, then returns the same object unchanged so
 * the caller can keep using it.
 */
package unnamed

internal suspend fun dispatchResult(
    rc: Result4<*>,
    callback: AbstractCallback<*>,
): Result4<*> {
    @Suppress("UNCHECKED_CAST")
    when (val result = rc) {
        is Result4.Success -> (callback as AbstractCallback<Any?>).onEmitEvent(result)
        is Result4.Error.ErrorCode -> callback.onInitialEvent(result)
        is Result4.Error.ExceptionError -> callback.onUpdateEvent(result)
    }
    return rc
}
