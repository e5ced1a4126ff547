/*
 * Placement block that positions two placeables with mirroring-aware relative placement. The
 * second placeable's y is read from a shared IntRef only when placement runs.
 */
package unnamed

import kotlin.jvm.internal.Ref

class PlacementLambda(
    val first: Placeable,
    val firstX: Int,
    val firstY: Int,
    val second: Placeable,
    val secondX: Int,
    val yRef: Ref.IntRef
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        scope.placeRelativeMirroredInternal(firstX, firstY, first)
        scope.placeRelativeMirroredInternal(secondX, yRef.element, second)
    }
}
