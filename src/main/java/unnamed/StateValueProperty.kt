/*
 * Property reference whose get() reads the current value of its receiver, cast to a Compose State;
 * a receiver that is not a State throws ClassCastException.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

class StateValueProperty(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as State<*>).value
}
