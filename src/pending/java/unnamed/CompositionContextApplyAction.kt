/*
 * Function object that passes a composition context to the given node applier's setter.
 */
package unnamed

object CompositionContextApplyAction : (NodeApplier, ComposeConfig) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
        compositionContext: ComposeConfig,
    ) {
        node.setCompositionContext(compositionContext)
    }
}
