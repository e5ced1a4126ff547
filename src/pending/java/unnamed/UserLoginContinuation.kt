/*
 * Suspension state for owner.l, whose fields keep values across suspension. invokeSuspend stores
 * the resume result in resumeResult, sets the sign bit of label with Integer.MIN_VALUE and calls
 * owner.l again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import zendesk.conversationkit.android.internal.exception.UserAlreadyLoggedInException

class UserLoginContinuation(val owner: wvn, completion: ContinuationImpl?) : ContinuationImpl(completion) {

    var result: Any? = null
    var requestHolder: vvn? = null
    var firstText: String? = null
    var secondText: String? = null
    var thirdText: String? = null
    var resumeResult: Any? = null
    var label = 0

    @Throws(UserAlreadyLoggedInException::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resumeResult = result
        label = label or Integer.MIN_VALUE
        return owner.l(null, this)
    }
}
