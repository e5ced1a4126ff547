/*
 * Registers on the given receiver a new ItemFilterLambda built from the captured counter, index
 * and enabled flag, so each invocation registers a fresh instance.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class `ItemAddLambda`(
    val `$self`: CircularCounter,
    val `$index`: Int,
    val `$enabled`: Boolean,
) : Lambda<Unit>(1), Function1<PropertyReceiver, Unit> {
    override fun invoke(p1: PropertyReceiver) {
        p1.register(
            ItemFilterLambda(
                `$self`,
                `$index`,
                `$enabled`,
            ),
        )
    }
}
