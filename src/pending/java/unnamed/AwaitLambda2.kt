/*
 * Suspend lambda that awaits the api of the owner's formStore once, then returns Unit. invoke
 * builds a fresh copy bound to the caller's continuation and starts its state machine, where label
 * records whether the await was already issued.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend lambda that waits once for the owner's form store call to finish. */
public class AwaitLambda2(
    private val owner: ChatViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * 0 before the await and 1 after it; any other value reaches the failing branch.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AwaitLambda2(owner, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as AwaitLambda2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val store = owner.formStore
                // Set before awaiting, so a resume after suspension enters branch 1 and does not
                // start the await again.
                label = 1
                if (store.api.await(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            1 -> {
                // On resume, a failure from the await is rethrown here.
                result.getOrThrow()
                return Unit
            }
            else -> { CoroutineErrors.fail("call to 'resume' before 'invoke' with coroutine"); return null }
        }
    }
}
