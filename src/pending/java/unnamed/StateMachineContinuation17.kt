/*
 * Resumption frame for ConversationRepository.load. On resume it stores the value in result, sets
 * the sign bit of label and calls load again with null, false, 0 and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation17(
    @JvmField val repository: ConversationRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var pagination: ConversationsPagination? = null
    @JvmField var currentStep: ConversationState2? = null
    @JvmField var isRetrying: Boolean = false
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return repository.load(null, false, 0, this)
    }
}
