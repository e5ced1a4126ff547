/*
 * Continuation for a suspending saveTimestamp call: on resume it stores the result, sets the sign
 * bit of resultFlags, and calls saveTimestamp again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation13(
	private val owner: DataStoreCacheChecker,
	impl: ContinuationImpl?
) : ContinuationImpl(impl) {

	private var result: Result<Any?>? = null
	private var resultFlags: Int = 0

	override fun invokeSuspend(result: Result<Any?>): Any? {
		this.result = result
		resultFlags = resultFlags or Int.MIN_VALUE
		return owner.saveTimestamp(null, null, this)
	}
}
