/*
 * Continuation that records the resume result and re-enters owner.lookup with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ContinuationWrapper2(
    private val owner: KeyLookup,
    any: ContinuationImpl?,
) : ContinuationImpl(any) {

    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping label's lower bits.
        label = label or Int.MIN_VALUE
        return owner.lookup(this)
    }
}
