/*
 * Function object that passes a layout direction value to the node applier's setter.
 */
package unnamed

object LayoutDirectionApplyAction : (NodeApplier, xn4) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
        layoutDirection: xn4,
    ) {
        node.setLayoutDirection(layoutDirection)
    }
}
