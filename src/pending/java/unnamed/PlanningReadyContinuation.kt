/*
 * Keeps the suspension state of MultiplayerPlanningViewModel.awaitPlanningReady in flag, result
 * and label. Each resume stores the delivered value, marks label, and re-enters awaitPlanningReady
 * with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

    class PlanningReadyContinuation(
        val viewModel: MultiplayerPlanningViewModel,
        completion: ContinuationImpl
    ) : ContinuationImpl(completion) {
        var flag: Ref.BooleanRef? = null
        var result: Any? = null
        var label: Int = 0

        override fun invokeSuspend(result: Result<Any?>): Any? {
            this.result = result.value
            // The sign bit marks the continuation as resumed.
            this.label = this.label or Int.MIN_VALUE
            return MultiplayerPlanningViewModel.awaitPlanningReady(viewModel, this)
        }
    }
