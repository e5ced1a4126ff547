/*
 * Holds the locals and resume point of a suspended SessionLoader.load call; resuming stores the
 * result and calls load again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state of SessionLoader.load.
class LoadContinuation(
    val loader: SessionLoader,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {

    var format: JsonFormat? = null
    var saver: FlowSaver? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks this call as a resumption, so load reuses this object and its stored
        // fields instead of starting fresh.
        this.label = this.label or Int.MIN_VALUE
        return loader.load(null, null, this)
    }
}
