/*
 * Property reference whose get casts the bound receiver to ValueHolder and returns its value.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference0Impl

class ValuePropertyRef(
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(
    receiver, owner, name, signature, flags
) {
    override fun get(): Any? {
        return (this.receiver as ValueHolder<*>).value
    }
}
