/*
 * A property reference whose get returns the Compose State value of its bound receiver, which must
 * therefore be a State.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueReference2(
    boundState: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference0Impl(boundState, owner, name, signature, flags) {
    override fun get(): Any? {
        return (receiver as State<*>).value
    }
}
