/*
 * Holds the suspended state of ViewRenderer.render. Its scope, model class, image provider and
 * flag fields persist in this object between resumptions. On resume, it stores the result, sets
 * the sign bit of label and calls render again with null, null, false and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ViewRenderContinuation(
    val renderer: ViewRenderer,
    continuation: ContinuationImpl?
) : ContinuationImpl(continuation) {
    var scope: ViewScope? = null
    var modelClass: ViewModelClass? = null
    var provider: ImageProvider? = null
    var flag: Boolean = false
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return renderer.render(null, null, false, this)
    }
}
