/*
 * Function object that passes the measure policy argument to the node applier's measure-policy
 * setter.
 */
package unnamed

object MeasurePolicyApplyAction : (NodeApplier, LayoutDirection2) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
        measurePolicy: LayoutDirection2,
    ) {
        node.setMeasurePolicy(measurePolicy)
    }
}
