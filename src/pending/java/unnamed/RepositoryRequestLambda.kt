/*
 * A suspend lambda that takes a TaskScope, sends one request through the session and returns Unit
 * once the send finishes. The call's own result is discarded. Label 0 sets label 1 before calling,
 * so a resume after suspension lands in the empty label-1 branch instead of sending again.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RepositoryRequestLambda(
    @JvmField val repository: ConnectionSession,
    @JvmField val request: RequestFactory2,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    /**
     * The scope argument is not kept, and each run gets a fresh instance over the same session and
     * request.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RepositoryRequestLambda(
            repository,
            request,
            completion
        ) as Continuation<Unit>
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(
            p1 as TaskScope,
            p2 as Continuation<*>
        ) as RepositoryRequestLambda)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED

        when (label) {
            0 -> {
                label = 1
                val res =
                    repository.sendContinuation(
                        request,
                        this
                    )

                if (res === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            // Reached on resume after sendContinuation suspended; nothing is left to do.
            1 -> {}
            else -> throw IllegalStateException(
                "call to 'resume' before 'invoke' with coroutine"
            )
        }

        return Unit
    }
}
