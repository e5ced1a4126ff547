/*
 * A property reference whose get returns the value of its receiver, which must be a MutableState
 * or the cast throws.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as androidx.compose.runtime.MutableState<*>).value
}
