// ContinuationImpl and Result.value are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation that keeps the working fields for ResumeOwner.execute and re-enters it on resume.
 */
class ResumeContinuation2(
    @JvmField
    val owner: ResumeOwner,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit and keeps the lower bits, so flags of 1 become Int.MIN_VALUE or 1.
        this.resumeFlags = resumeFlags or Int.MIN_VALUE
        // Passes null and this continuation itself back into execute.
        return owner.execute(null, this)
    }

    @JvmField
    var savedState: ActionResult2? = null

    @JvmField
    var savedArgs: Array<Any?>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var resumeFlags: Int = 0
}
