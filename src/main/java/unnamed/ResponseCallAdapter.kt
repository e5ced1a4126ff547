package unnamed

import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a suspending service method that returns Result4<T>: the request runs as FlowCallAdapter
 * runs it (ResultFetchContinuation, in scope), and the Result4 it completes with is handed to
 * Retrofit as the body, so the method returns Success or Error instead of throwing.
 */
class ResponseCallAdapter<T>(
    private val responseType: Type,
    private val scope: CoroutineScope,
) : CallAdapter<T, Call<Result4<T>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<T>): Call<Result4<T>> = ResultCall(call, scope)

    private class ResultCall<T>(
        private val delegate: Call<T>,
        private val scope: CoroutineScope,
    ) : Call<Result4<T>> {

        override fun enqueue(callback: Callback<Result4<T>>) {
            val deferred = CompletableDeferred<Result4<*>>()
            deferred.invokeOnCompletion(CancelCallOnCompletion(deferred, delegate))
            scope.launch {
                ResultFetchContinuation(delegate, deferred).invoke()
                @Suppress("UNCHECKED_CAST")
                callback.onResponse(this@ResultCall, Response.success(deferred.await() as Result4<T>))
            }
        }

        override fun execute(): Response<Result4<T>> =
            throw UnsupportedOperationException("Result4 calls are suspending: use enqueue")

        override fun clone(): Call<Result4<T>> = ResultCall(delegate.clone(), scope)

        override fun isExecuted(): Boolean = delegate.isExecuted

        override fun cancel() = delegate.cancel()

        override fun isCanceled(): Boolean = delegate.isCanceled

        override fun request(): Request = delegate.request()

        override fun timeout(): Timeout = delegate.timeout()
    }
}
