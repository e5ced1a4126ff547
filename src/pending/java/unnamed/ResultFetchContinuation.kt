package unnamed

class ResultFetchContinuation(
    private val requestCall: RequestParams,
    private val continuation: ActiveCheck<Result4<*>>
) {
    /**
     * On both paths, listeners get the raw result before the continuation receives the intercepted
     * one.
     */
    suspend operator fun invoke() {
        try {
            val response = requestCall.awaitResponse()
            val result = try {
                // A null success body becomes Unit, so Success never holds null.
                if (response.raw.code in NetworkScopes.SUCCESS_CODES) {
                    Result4.Success(response.body ?: Unit, response)
                } else {
                    Result4.Error.ErrorCode(response)
                }
            } catch (e: Exception) {
                Result4.Error.ExceptionError(e)
            }

            Result4.notifyListeners(result)
            continuation.complete(Result4.applyInterceptors(result))
        } catch (e: Exception) {
            val errorResult = Result4.Error.ExceptionError(e)
            Result4.notifyListeners(errorResult)
            continuation.complete(Result4.applyInterceptors(errorResult))
        }
    }
}
