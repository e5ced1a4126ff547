/*
 * Runs a coroutine body on the calling thread and turns its immediate outcome into the coroutine's
 * completion state. A suspended body returns the suspension marker; otherwise the result passes
 * through makeCompleting, a failed state is rethrown and any other state is unboxed and returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

object CoroutineRunner2 : TaskContinuation {

    /**
     * Runs [block] on [receiver] without dispatching and completes [coroutine] with its result.
     * Unless [alwaysRethrow] is set, a timeout raised for [coroutine] itself yields the block's own result.
     */
    @JvmStatic
    fun startUndispatched(
        coroutine: ScopedCoroutine,
        alwaysRethrow: Boolean,
        receiver: ScopedCoroutine,
        block: (ScopedCoroutine, ScopedCoroutine) -> Any?
    ): Any? {
        val result: Any? = try {
            // Blocks that aren't BaseContinuationImpl go through startUninterceptedOrReturn;
            // others are invoked directly.
            if (block !is BaseContinuationImpl) {
                CoroutineStarts.startUninterceptedOrReturn(block, receiver, coroutine)
            } else {
                block(receiver, coroutine)
            }
        } catch (e: DispatchException) {
            val cause = e.cause
            coroutine.completeWith(FailedState(cause, false))
            throw cause
        } catch (e: Throwable) {
            FailedState(e, false)
        }
        if (result !== COROUTINE_SUSPENDED) {
            val state = coroutine.makeCompleting(result)
            // If children are still running, completion is pending and the call reports
            // suspension.
            if (state !== JobStates.completingWaitingChildren) {
                coroutine.afterUndispatchedCompletion()
                if (state is FailedState) {
                    if (!alwaysRethrow) {
                        val cause = state.cause
                        // A timeout raised by this very coroutine yields the block's own outcome
                        // instead, which is rethrown if the block itself failed.
                        if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                            if (result is FailedState) {
                                throw result.cause
                            }
                            return result
                        }
                    }
                    throw state.cause
                }
                return JobStates.unbox(state)
            }
        }
        return COROUTINE_SUSPENDED
    }

    override fun then(task: PendingTask): Any? {
        val api: com.google.android.gms.common.api.a = ApiRegistry.api
        return null
    }
}
