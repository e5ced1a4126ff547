/*
 * Zero-argument adapted function reference whose invoke calls setEnabled(false) on its
 * PlayerControl receiver and returns Unit; a null receiver throws.
 */
package unnamed

import kotlin.jvm.internal.AdaptedFunctionReference

public final class ToggleCallRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int
) : AdaptedFunctionReference(
    arity, receiver, owner, name, signature, flags
), Function0<Any?> {
    override fun invoke(): Any? {
        (receiver as PlayerControl?)!!.setEnabled(false)
        return Unit
    }
}
