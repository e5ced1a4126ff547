/*
 * When invoked with a scope, it builds each interaction from the holder, registers it on the
 * Mapbox map and adds every returned Cancelable to the shared list. It then returns a cancellation
 * that wraps that list.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapboxMap

class MapInteractionsAdder(
    private val interactionsHolder: MapHost,
    private val cancelables: SnapshotStateList<Cancelable>,
    private val mapboxMap: MapboxMap
) : (Scope2) -> InteractionsCancellation {
    override fun invoke(scope: Scope2): InteractionsCancellation = interactionsHolder.interactions.forEach { interactionInitializer ->
        val interaction = interactionInitializer(null)

        cancelables.add(
            mapboxMap.addInteraction(interaction)
        )
    }.let{
        InteractionsCancellation(cancelables)
    }

}
