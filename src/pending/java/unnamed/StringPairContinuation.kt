/*
 * Resumes a suspended resolveNames call on owner: it stores the result, sets the top bit of label,
 * and calls resolveNames(false, null, null, this). p1 and p2 are nullable string slots kept on
 * this object.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StringPairContinuation(
    val owner: ActivityItemMapper,
    completion: ContinuationImpl,
) :
    ContinuationImpl(completion) {
    var p1: String? = null

    var p2: String? = null

    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE
        return owner.resolveNames(false, null, null, this)
    }
}
