/*
 * Awaits a Retrofit call, turns the outcome into a Result4 and completes the given deferred with
 * it, so a caller can await the result. Codes in NetworkScopes.SUCCESS_CODES become Success, other
 * codes become ErrorCode, and exceptions become ExceptionError.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import retrofit2.Call
import retrofit2.awaitResponse

class ResultFetchContinuation(
    private val requestCall: Call<*>,
    private val continuation: CompletableDeferred<Result4<*>>
) {
    suspend operator fun invoke() {
        try {
            val response = requestCall.awaitResponse()
            val result = try {
                if (response.raw().code in NetworkScopes.SUCCESS_CODES) {
                    // A null body is replaced by Unit, so an empty success response still yields
                    // Success.
                    Result4.Success(response.body() ?: Unit, response)
                } else {
                    Result4.Error.ErrorCode(response)
                }
            } catch (e: Exception) {
                Result4.Error.ExceptionError(e)
            }

            // Listeners get the raw result before the interceptors run; the deferred is completed
            // with the intercepted result.
            Result4.notifyListeners(result)
            continuation.complete(Result4.applyInterceptors(result))
        } catch (e: Exception) {
            val errorResult = Result4.Error.ExceptionError(e)
            Result4.notifyListeners(errorResult)
            continuation.complete(Result4.applyInterceptors(errorResult))
        }
    }
}
