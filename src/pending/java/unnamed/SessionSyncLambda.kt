/*
 * A suspend lambda that sends one event to the view model's event channel and then completes with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class SessionSyncLambda(
    val viewModel: FormFieldStore,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation),
    Function2<LaunchScope, Continuation<Unit>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SessionSyncLambda(viewModel, completion as Continuation<Any?>)

    /**
     * Each invocation builds a fresh copy through create, so every run starts with its own label
     * of 0.
     */
    override fun invoke(scope: LaunchScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SessionSyncLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        var i = label
        // On the first run, the label is set to 1 before send, so that if send suspends, the later
        // resume takes the second branch instead of sending again.
        if (i == 0) {
            result.getOrThrow()
            val channel = viewModel.eventChannel
            val event = Sentinel2.SentinelImpl
            i = 1
            label = i
            if (channel.send(event, this) === suspended) return suspended
            return Unit
        }
        // Only labels 0 and 1 are valid; any other label goes to the illegal-state helper and
        // returns null.
        if (i != 1) {
            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // On resume after a suspended send, any failure carried by the result is rethrown;
        // otherwise the lambda completes.
        result.getOrThrow()
        return Unit
    }
}
