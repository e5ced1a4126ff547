/*
 * Continuation frame for a suspend call into FetchCoordinator.run, whose fields hold values kept
 * across suspension. On resume it stores the result, sets the sign bit of labelBits, and calls run
 * again with null arguments and itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class StateMachineContinuation5(private val outer: FetchCoordinator, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {
    var stateOne: kw3? = null
    var stateTwo: ViewScope? = null
    var value: Any? = null
    var sink: RequestOptions3? = null
    var source: SourceData? = null
    var holder: ContinuationLoader? = null
    var index: Int = 0
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return this.outer.run(null, null, null, null, null, this)
    }
}
