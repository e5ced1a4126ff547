package unnamed

internal suspend fun dispatchResult(
    result: Result4,
    callback: AbstractCallback,
): Result4 {
    // Each Result4 kind goes to a different callback; the same result is returned.
    when (result) {
        is Result4.Success -> callback.onEmitEvent(result)
        is Result4.Error.ErrorCode -> callback.onInitialEvent(result)
        is Result4.Error.ExceptionError -> callback.onUpdateEvent(result)
    }
    return result
}
