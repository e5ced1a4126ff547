/*
 * Kotlin function-reference object that forwards each call to its bound receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [TrainingViewModel2.resetLobby]. */
internal class ReceiverInvokeFunction2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * The receiver must be a TrainingViewModel2; any other receiver makes the cast throw, and the
     * call itself returns Unit.
     */
    override fun invoke() {
        (receiver as TrainingViewModel2).resetLobby()
    }
}
