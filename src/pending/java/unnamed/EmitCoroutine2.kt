/*
 * Suspend lambda that emits the captured EventChannel2 value into the owner's channel. invoke
 * builds a fresh instance through create and starts it. invokeSuspend is a two-state machine keyed
 * on label: state 0 makes the call and state 1 handles resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class EmitCoroutine2(
    val owner: FlagPickerViewModel,
    val value: EventChannel2,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EmitCoroutine2(owner, value, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as EmitCoroutine2).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val channel = owner.channel
                // label is advanced before emit so that, if emit suspends and later resumes this
                // object, the next run goes to state 1 rather than emitting twice.
                label = 1
                if (channel.emit(value, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
