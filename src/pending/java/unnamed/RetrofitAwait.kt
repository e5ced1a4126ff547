/*
 * Turns callback-based ApiCall requests into suspending functions. Each one enqueues the call,
 * resumes the coroutine from the callback and cancels the call if the coroutine is cancelled. They
 * differ in how a response is treated: awaitNonNullBody needs a successful response with a body,
 * awaitBody accepts a null body, and awaitResponse returns any response unchecked.
 */
package unnamed

import kotlin.KotlinNullPointerException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.HttpException

suspend inline fun <T : Any> ApiCall<T>.awaitNonNullBody(): T {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : ApiCallback<T> {
            override fun onFailure(call: ApiCall<T>, t: Throwable) = continuation.resumeWithException(t)
            override fun onResponse(call: ApiCall<T>, response: Response3<T>) {
                // An unsuccessful raw response becomes an HttpException instead of a body.
                if (!response.raw().isSuccessful) {
                    continuation.resumeWithException(HttpException(response))
                    return
                }
                // A null body on a success fails with a message naming the service class and
                // method from the request's tag; the !! throws if no such tag is present.
                val body = response.body()
                    ?: call.request().tag<ServiceMethodTag<*>>()!!.let { tag ->
                        val errorMessage = "Response from " + tag.serviceClass.name + '.' + tag.method.name + " was null but response body type was declared as non-null"
                        continuation.resumeWithException(KotlinNullPointerException(errorMessage))
                        // Returning here keeps onResponse from resuming the continuation a second
                        // time.
                        return
                    }
                continuation.resume(body)
            }
        })
    }
}

suspend inline fun <T> ApiCall<T>.awaitBody(): T? {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : ApiCallback<T> {
            override fun onFailure(call: ApiCall<T>, t: Throwable) = continuation.resumeWithException(t)
            override fun onResponse(call: ApiCall<T>, response: Response3<T>) {
                if (!response.raw().isSuccessful) {
                    continuation.resumeWithException(HttpException(response))
                    return
                }

                // A successful response without a body resumes with null.
                continuation.resume(response.body())
            }
        })
    }
}

suspend fun <T> ApiCall<T>.awaitResponse(): Response3<T> {
    return suspendCancellableCoroutine { continuation ->
        continuation.invokeOnCancellation { cancel() }
        enqueue(object : ApiCallback<T> {
            override fun onFailure(call: ApiCall<T>, t: Throwable) = continuation.resumeWithException(t)
            // Network failures still throw, but error statuses come back to the caller to inspect.
            override fun onResponse(call: ApiCall<T>, response: Response3<T>) = continuation.resume(response)
        })
    }
}

// Suspends and resumes with the exception from a task dispatched on the default dispatcher.
suspend fun dispatchFailure(exception: Throwable): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable { continuation.intercepted().resumeWithException(exception) })
        // Returning COROUTINE_SUSPENDED leaves the result to the dispatched task.
        COROUTINE_SUSPENDED
    }
}
