/*
 * Function reference that, when invoked, casts its bound receiver to ResponseBase and calls
 * onUpdated; any other receiver makes the cast fail.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverActionFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {

    override fun invoke() {
        (this.receiver as ResponseBase).onUpdated()
    }
}
