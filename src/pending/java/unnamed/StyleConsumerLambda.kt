/*
 * A style callback that leaves the builder unchanged.
 */
package unnamed

import kotlin.jvm.internal.Lambda

final class StyleConsumerLambda(arity: Int) : Lambda<Unit>(arity), (StyleBuilder) -> Unit {
    override fun invoke(builder: StyleBuilder) {
        // Leaves the builder unchanged.
    }
}
