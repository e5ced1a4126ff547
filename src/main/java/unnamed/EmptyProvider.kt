/*
 * A zero-argument function object whose invoke always returns null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class EmptyProvider(arity: Int) : Lambda<Any?>(arity), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
