/*
 * A property reference whose get reads the current value of its bound receiver, which must be a
 * Compose State or the cast throws.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class ValuePropertyReference(
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference0Impl(boundReceiver, owner, name, signature, flags) {
    override fun get(): Any? {
        return (receiver as State<*>).value
    }
}
