/*
 * A no-argument function object whose every call returns null.
 */
package unnamed

import kotlin.jvm.functions.Function0

object NullSupplier : Function0<Any?> {
    override operator fun invoke(): Any? = null
}
