/*
 * Holds the suspended state of DeviceRegistrar.register between resumptions. Each resume stores
 * the result, sets the sign bit of stateFlags, and calls register again with this continuation.
 * The file-level suppression permits access to internal coroutine members such as Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DeviceRegistrationContinuation(
    private val owner: DeviceRegistrar,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var stepOne: Any? = null
    var stepTwo: NetworkResponse? = null
    var stepThree: NetworkResponse? = null
    var lastStep: Any? = null
    var result: Any? = null
    var stateFlags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        return DeviceRegistrar.register(owner, null, null, null, null, this)
    }
}
