/*
 * Supplies one shared zero-argument function object, in a static field, whose invoke always
 * returns true.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AlwaysTrue(arity: Int) : Lambda<Boolean>(arity), Function0<Boolean> {
    override fun invoke(): Boolean {
        return true
    }

    companion object {
        @JvmField
        val instance = AlwaysTrue(0)
    }
}
