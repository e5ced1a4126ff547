/*
 * Wraps a bound function reference as a no-argument function; calling it casts the receiver to
 * DataListener2, calls onUpdated and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ReceiverFunctionReference3(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as DataListener2).onUpdated()
        return Unit
    }
}
