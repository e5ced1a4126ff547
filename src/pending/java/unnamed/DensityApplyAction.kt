/*
 * Function object that passes a density value to the node applier.
 */
package unnamed

object DensityApplyAction : (NodeApplier, pkd) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
        density: pkd,
    ) {
        node.setDensity(density)
    }
}
