/*
 * Restart callback that calls soa.b again with the captured arguments, passing changed with bit 0
 * set through fo5.b.
 */
package unnamed

import androidx.compose.runtime.Composer

class ContentRestartLambda(
    val content: csg,
    val modifier: mae,
    val color: Long,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        force: Int,
    ) {
        soa.b(
            content,
            modifier,
            color,
            composer,
            fo5.b(changed or 1),
            defaults,
        )
    }
}
