/*
 * A bound property reference whose get returns the value of its receiver; the receiver must be a
 * ValueHolder, or the cast throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class StateFlowValueReference(
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as ValueHolder<*>).value
    }
}
