/*
 * A predicate that returns true once its argument passes the cast to nia.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class TruePredicateLambda(arity: Int) : Lambda<Any>(arity), Function1<Any?, Any> {
    override fun invoke(instance: Any?): Any {
        (instance as nia)
        return true
    }
}
