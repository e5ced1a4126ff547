/*
 * Function object that passes an insertion index to the node applier.
 */
package unnamed

object IndexApplyAction : (NodeApplier, Int) -> Unit {
    override operator fun invoke(
        node: NodeApplier,
        index: Int,
    ) {
        node.setIndex(index)
    }
}
