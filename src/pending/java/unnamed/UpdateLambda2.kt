/*
 * Passes the captured placeable to y4h.a.w with the given scope at offset 0, 0.
 */
package unnamed

internal class UpdateLambda2(
    private val placeable: y4h,
) : Function1<y4h.a, Unit> {
    override fun invoke(innerScope: y4h.a) {
        y4h.a.w(innerScope, placeable, 0, 0)
    }
}
