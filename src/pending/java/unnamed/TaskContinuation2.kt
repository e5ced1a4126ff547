/*
 * A continuation for SafeFlow2.execute. Its fields hold the progress of execute between
 * suspensions. When resumed, invokeSuspend records the result, sets the top bit of label and calls
 * execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.io.Serializable
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class TaskContinuation2(flow: SafeFlow2<Any>, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var state: Any? = null

    var element: Any? = null

    var key: Serializable? = null

    var resultRef: Ref.ObjectRef<Any?>? = null

    var completionCalled = false

    var index = 0

    var result: Result<Any?>? = null

    var label = 0

    val flow = flow

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return SafeFlow2.execute(this.flow, false, this)
    }
}
