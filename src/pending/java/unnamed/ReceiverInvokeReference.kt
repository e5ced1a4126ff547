/*
 * Function-reference adapter whose invoke casts the bound receiver to GamificationViewModel3 and
 * passes it to GamificationViewModel3.trigger. A receiver of any other type throws
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

class ReceiverInvokeReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, boundReceiver, owner, name, signature, flags), () -> Unit {
    override fun invoke() {
        GamificationViewModel3.trigger(receiver as GamificationViewModel3)
    }
}
