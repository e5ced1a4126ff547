/*
 * A zero-argument function object whose invocation always returns false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ReturnFalseLambda(arity: Int) : Lambda<Boolean>(arity), () -> Boolean {
    override fun invoke(): Boolean {
        return false
    }
}
