/*
 * Holds the values a suspending request parse keeps across suspensions; invokeSuspend stores the
 * result and re-enters RequestParser.parse with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.io.EOFException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RequestContinuation(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var source: BufferedSource? = null
    var first: Request2.Builder? = null
    var second: Request2.Builder? = null
    var name: String? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    private var owner: RequestHolder? = null

    /**
     * Only this constructor sets owner; with the primary constructor, owner stays null for run().
     */
    constructor(owner: RequestHolder) : this(null) {
        this.owner = owner
    }

    suspend fun run() {
        owner!!.performRequest(null, null, null, null, null, null)
    }

    @Throws(EOFException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label follows the coroutine resume convention, letting parse
        // tell a resumption from a first call.
        this.label = this.label or Int.MIN_VALUE
        return RequestParser.parse(null, this)
    }
}
