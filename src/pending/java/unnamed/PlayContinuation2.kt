@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for PlaySession.runSuspended; keeps the intermediate result and the label to resume
 * from.
 */
class PlayContinuation2(
    val session: PlaySession, completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit marks the label as resumed for the suspend function's state machine.
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters runSuspended with this continuation so it carries on at the stored label.
        return PlaySession.runSuspended(this.session, this)
    }
}
