/*
 * Swaps a node's source: removes the stored source through a builder for the node's map view, adds
 * the new content when non-null, then stores it, so passing null just clears the slot.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class SecondSlotUpdater(arity: Int) :
    Lambda<Unit>(arity),
    (MapboxMapNode, SecondSlotContent?) -> Unit {
    override fun invoke(
        build: MapboxMapNode,
        add: SecondSlotContent?,
    ) {
        val builder = MapSlotBuilderProvider.create(build.mapView)
        build.source?.let(builder::remove)
        add?.also(builder::add)
        build.source = add
    }

    companion object {
        @JvmField
        val SECOND_SLOT_UPDATER: SecondSlotUpdater = SecondSlotUpdater(2)
    }
}
