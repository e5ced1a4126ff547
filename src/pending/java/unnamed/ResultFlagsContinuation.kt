/*
 * Resumption frame for PlaySession.resolveFlags. It keeps the resumed value in result, sets the
 * sign bit of label and calls resolveFlags again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultFlagsContinuation(
    @JvmField val session: PlaySession,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    @JvmField var values: Map<*, *>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return PlaySession.resolveFlags(session, this)
    }
}
