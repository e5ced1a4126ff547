/*
 * Continuation frame for RequestExecutor.continueSuspend, whose fields hold values kept across a
 * suspension. On resume it stores the result, sets the sign bit of suspendMarker and calls
 * continueSuspend again with six null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RequestExecutorContinuation(
    private val owner: RequestExecutor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var resultValue: Any? = null
    var suspendMarker: Int = 0
    var savedExecutor: RequestExecutor? = null
    var registry: ComponentRegistry? = null
    var cacheKey: CacheKey? = null
    var loadState: LoadState? = null
    var provider: SuspendProvider? = null
    var itemCallback: ItemCallback2? = null
    var label: Int = 0
    var result: Any? = null
    var requestOptions: ImageRequestOptions? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result
        // Or-ing with Int.MIN_VALUE sets only bit 31 and leaves the low bits as they were.
        this.suspendMarker = this.suspendMarker or Int.MIN_VALUE
        return owner.continueSuspend(null, null, null, null, null, null, this)
    }
}
