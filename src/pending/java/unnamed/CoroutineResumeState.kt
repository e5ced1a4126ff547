/*
 * Holds the state of a suspended resumeWork call; when resumed it saves the incoming result, marks
 * label and calls resumeWork again with itself so that resumeWork can read both.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of AttachmentFragment.resumeWork; the sign bit of label marks a resumed call.
class CoroutineResumeState(val owner: AttachmentFragment, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The OR keeps the lower bits of label unchanged.
        label = label or Int.MIN_VALUE
        return AttachmentFragment.resumeWork(owner, this)
    }
}
