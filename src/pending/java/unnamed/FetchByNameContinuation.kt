/*
 * Holds the state of a suspended fetchItemByName call and calls that method again with itself as
 * the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Resumes FormFieldStore.fetchItemByName after a suspension.
class FetchByNameContinuation(
    @JvmField val store: FormFieldStore,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit leaves the lower bits of label unchanged, and the call passes null
        // as its first argument.
        this.label = this.label or Int.MIN_VALUE
        return store.fetchItemByName(null, this)
    }
}
