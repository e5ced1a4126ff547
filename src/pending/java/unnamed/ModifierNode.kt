/*
 * A node in a modifier tree that passes events down to the child node whose area matches the
 * event's location. Each node holds a delegate target and a current childNode; dispatchEvent and
 * removeNode prefer target, while containsNode prefers childNode. reconcileNode picks the matching
 * child, dispatches to a newly entered child, detaches a left one, then records the choice in
 * childNode. traverseDescendants clears that state in every attached node of the subtree.
 */
package unnamed

class ModifierNode(@Suppress("UNUSED_PARAMETER") start: Any?) :
    UiModifier.Node(),
    TraversableTreeNode,
    ModifierChild,
    LayoutAwareNode {

    constructor() : this(null)

    @JvmField
    var lastTime: Long = 0

    var childNode: ModifierNode? = null
    var target: ModifierChild? = null

    override val key: Any = NodeKey

    override fun onAttach(coordinates: NodeCoordinates) {
    }

    /**
     * Asks childNode when one is set, otherwise target; with neither, the answer is false.
     */
    override fun containsNode(n: TargetNode): Boolean {
        return if (childNode == null) {
            target?.containsNode(n) ?: false
        } else {
            childNode?.containsNode(n) == true
        }
    }

    override fun setLastTime(s: Long) {
        lastTime = s
    }

    override fun detachChildren() {
        target = null
        childNode = null
    }

    override fun dispatchEvent(n: TargetNode) {
        if (target == null) {
            childNode?.dispatchEvent(n)
        } else {
            target?.dispatchEvent(n)
        }
    }

    override fun removeNode(n: TargetNode) {
        if (target == null) {
            childNode?.removeNode(n)
        } else {
            target?.removeNode(n)
        }
    }

    /**
     * Forwards to both target and childNode, then forgets childNode while keeping target.
     */
    override fun detachNodes(n: TargetNode) {
        target?.detachNodes(n)
        childNode?.detachNodes(n)
        childNode = null
    }

    override fun traverseDescendants(n: TargetNode) {
        val visitor: (ModifierNode) -> TraverseAction = { dragAndDropModifierNode ->
            if (!dragAndDropModifierNode.node.isAttached) {
                // An unattached node is skipped together with its whole subtree.
                TraverseAction.SkipSubtreeAndContinueTraversal
            } else {
                dragAndDropModifierNode.target?.traverseDescendants(n)

                // Cleared after forwarding, so the next event starts with no remembered child.
                dragAndDropModifierNode.target = null
                dragAndDropModifierNode.childNode = null

                TraverseAction.ContinueTraversal
            }
        }
        // This node is visited first; its children only if the traversal continues.
        if (visitor(this) != TraverseAction.ContinueTraversal) return
        visitChildren(visitor)
    }

    override fun reconcileNode(n: TargetNode) {
        val prevNode = childNode

        // Keeps the previous child while the location still matches it, so no new search is
        // needed.
        val dragAndDropModifierNode: ModifierNode? = if (prevNode != null && matches(prevNode, n.location)) {
            prevNode
        } else {
            var nodeTargetCurrent: TraversableTreeNode? = null

            if (node.isAttached) {
                visitChildren { dropTarget: TraversableTreeNode ->
                    val candidate = dropTarget as ModifierNode
                    // The first attached child that the owner's manager accepts and whose area
                    // matches wins, and the search stops there.
                    if (requireOwner().dragAndDropManager.accepts(candidate) && matches(candidate, n.location)) {
                        nodeTargetCurrent = dropTarget
                        TraverseAction.CancelTraversal
                    } else {
                        TraverseAction.ContinueTraversal
                    }
                }
            }

            (nodeTargetCurrent as ModifierNode?)
        }

        when {
            // Entering a child from none: it gets the event, reconciles its own children, and
            // target is told to detach.
            dragAndDropModifierNode != null && prevNode == null -> {
                dragAndDropModifierNode.dispatchEvent(n)
                dragAndDropModifierNode.reconcileNode(n)

                target?.detachNodes(n)
            }

            // Leaving the previous child for none: target gets the event and reconciles, and the
            // old child is detached.
            dragAndDropModifierNode == null && prevNode != null -> {
                target?.let {
                    it.dispatchEvent(n)
                    it.reconcileNode(n)
                }

                prevNode.detachNodes(n)
            }

            // Switching between two different children: the new one gets the event, the old one is
            // detached.
            dragAndDropModifierNode != prevNode -> {
                dragAndDropModifierNode?.let {
                    it.dispatchEvent(n)
                    it.reconcileNode(n)
                }

                prevNode?.detachNodes(n)
            }

            // Same child as before: only reconcile one level deeper.
            dragAndDropModifierNode != null -> dragAndDropModifierNode.reconcileNode(n)

            else -> target?.reconcileNode(n)
        }

        childNode = dragAndDropModifierNode
    }
}
