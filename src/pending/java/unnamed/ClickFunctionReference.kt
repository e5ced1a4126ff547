/*
 * Bound function reference: invoking it casts the receiver to TrainingViewModel and sends
 * DashEffectOrCycleLambda(1) to its sports repository.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class ClickFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        (receiver as TrainingViewModel).sportsRepository.update(DashEffectOrCycleLambda(1))
    }
}
