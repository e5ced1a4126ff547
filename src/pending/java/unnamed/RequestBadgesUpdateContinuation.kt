/*
 * invokeSuspend stores the value or failure it is resumed with, flags the label and calls
 * requestBadgesUpdate again with this continuation, which then reads back the saved fields. The
 * file-level suppression lets the class extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the suspended state of [BadgeViewModel.requestBadgesUpdate] between resumptions.
 * */
class RequestBadgesUpdateContinuation(
    val `this$0`: BadgeViewModel,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedFirst: Any? = null

    var savedSecond: Any? = null

    var savedThird: Any? = null

    var savedRequest: BadgeRequest? = null

    var savedResponse: BadgeResponse? = null

    var firstText: String? = null

    var secondText: String? = null

    var thirdText: String? = null

    var fourthText: String? = null

    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    public final override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // The sign bit marks the next call as a resumption, while the low bits still hold the
        // state number.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspended function with this continuation so it resumes where it left off.
        return (this.`this$0`::requestBadgesUpdate as (Any?, Continuation<Any?>) -> Any?)
            .invoke(null, this)
    }
}
