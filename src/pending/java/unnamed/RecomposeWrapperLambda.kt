/*
 * Restart lambda that calls ActionCallback22 again with the captured modifier, values and count.
 * It passes the given composer and changedFlags with bit 1 set, and ignores its own changed
 * argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RecomposeWrapperLambda(
    @JvmField val modifier: mae,
    @JvmField val firstValue: Long,
    @JvmField val count: Int,
    @JvmField val secondValue: Long,
    @JvmField val changedFlags: Int
) : Lambda<Unit>(2), (androidx.compose.runtime.a, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        ActionCallback22(
            modifier, firstValue, count, secondValue,
            composer, changedFlags or 1
        )
    }
}
