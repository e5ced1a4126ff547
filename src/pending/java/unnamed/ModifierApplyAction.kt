/*
 * Function object that passes a modifier value to the node applier.
 */
package unnamed

object ModifierApplyAction : (NodeApplier, DensityScope2) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
        modifier: DensityScope2,
    ) {
        node.setModifier(modifier)
    }
}
