/*
 * Measure policy that measures the single child with the given constraints and reports a layout of
 * exactly the child's size, placed through PlaceItemBlock with the binder.
 */
package unnamed

// Class: ItemContentFactory
class ItemContentFactory(
    val binder: Binding,
) : Function3<LayoutScope, MeasurableNode, LayoutBounds, Any?> {
    override fun invoke(measureScope: LayoutScope, measurable: MeasurableNode, constraints: LayoutBounds): Any? {
        val placeable = measurable.measure(constraints)
        val width = placeable.width
        val height = placeable.height
        return measureScope.layout(width, height, AlignmentLineMaps.none, PlaceItemBlock(placeable, binder))
    }
}
