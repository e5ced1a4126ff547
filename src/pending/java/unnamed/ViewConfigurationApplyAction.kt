/*
 * Function object that passes a view configuration to the node applier.
 */
package unnamed

object ViewConfigurationApplyAction : (NodeApplier, mae) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
        viewConfiguration: mae,
    ) {
        node.setViewConfiguration(viewConfiguration)
    }
}
