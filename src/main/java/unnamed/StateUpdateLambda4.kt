/*
 * Placement callback that places its one stored placeable relative to the scope at a zero offset.
 */
package unnamed

import unnamed.Placeable.PlacementScope

class StateUpdateLambda4(private val placeable: Placeable) : Function1<PlacementScope, Unit> {
    override operator fun invoke(scope: PlacementScope) {
        PlacementScope.placeRelative(scope, placeable, 0L)
    }
}
