/*
 * Holds the suspended state of StateUpdatingCollector.update: the four Any? slots and label carry
 * its progress across a suspension, and invokeSuspend stores the resume result and re-enters
 * update with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of the suspending update of StateUpdatingCollector.
class SuspendStateMachine4(
    @JvmField val collector: StateUpdatingCollector<Any?>,
    continuation: Continuation<*>?
) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField
    var state: Any? = null

    @JvmField
    var source: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var target: Any? = null

    @JvmField
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit of label is set before re-entering update.
        label = label or Int.MIN_VALUE
        return collector.update(this)
    }
}
