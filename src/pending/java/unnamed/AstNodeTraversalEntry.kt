/*
 * Pairs a tree node with a visited mark and an optional format index.
 */
package unnamed

data class AstNodeTraversalEntry(
    val astNode: TreeNode,
    val isVisited: Boolean,
    val formatIndex: Int?,
)
