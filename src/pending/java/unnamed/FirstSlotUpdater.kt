/*
 * Swaps a node's layer: removes the stored layer through a builder for the node's map view, adds
 * the new content when non-null, then stores it, so null clears the slot.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class FirstSlotUpdater(arity: Int) :
    Lambda<Unit>(arity),
    (MapboxMapNode, FirstSlotContent?) -> Unit {
    override fun invoke(
        build: MapboxMapNode,
        add: FirstSlotContent?,
    ) {
        val builder = MapSlotBuilderProvider.create(build.mapView)
        build.layer?.let(builder::remove)
        add?.also(builder::add)
        build.layer = add
    }

    companion object {
        @JvmField
        val FIRST_SLOT_UPDATER: FirstSlotUpdater = FirstSlotUpdater(2)
    }
}
