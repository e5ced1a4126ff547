@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [TicketDataBuilder.buildTicketFields]: stores the resumed result and re-enters
 * the call.
 *
 * @property owner the builder whose call is resumed.
 * @property result the result the continuation was resumed with.
 * @property map intermediate values kept across the suspension.
 * @property label the suspension point to resume at.
 */
class SuspendStateMachine(
    val owner : TicketDataBuilder,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var map: Map<*, *>? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit marks this as a resumption, so buildTicketFields can tell it apart
        // from a fresh call.
        this.label = this.label or Int.MIN_VALUE
        return owner.buildTicketFields(this)
    }
}
