/*
 * Wraps a function reference whose invocation casts the bound receiver to TrainingViewModel and
 * dispatches a fresh TrainingEvent through its events.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class DispatchEventReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as TrainingViewModel).events.dispatch(TrainingEvent())
    }
}
