/*
 * get casts its receiver to MutableState and returns its value, so any other receiver type throws
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class ReceiverPropertyReference(receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    MutablePropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as MutableState<*>).value
}
