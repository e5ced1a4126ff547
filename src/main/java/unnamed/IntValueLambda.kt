/*
 * Converts its argument, which must be a Number, to Int; any other argument throws
 * ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object IntValueLambda2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(callback: Any?): Any = (callback as Number).toInt()
}
