/*
 * Batches invalidations caused by changed values. Callers fill paired lists of nodes and the value
 * each node reads. scheduleUpdates asks frameHost for one frame callback, and that callback walks
 * the subtree of each node that is still attached to find layout nodes that read the value, then
 * invalidates their layers. Draw entries are handled before layout entries, and each pair of lists
 * is cleared after its pass.
 */
package unnamed

import java.util.HashSet

class NodeUpdateTracker(
    val frameHost: FrameHost
) {
    /**
     * Stays true from the first scheduleUpdates call until the frame runs, so repeated calls in
     * between post only one callback.
     */
    var scheduled = false
    /**
     * layoutNodes and layoutNodeStates are parallel, so entry i of one pairs with entry i of the
     * other; drawNodes and drawNodeStates are paired the same way. Each list starts with room for
     * 16.
     */
    val layoutNodes = ChildList<LayoutNodeBase>(arrayOfNulls(16))
    val layoutNodeStates = ChildList<ValueSupplier<*>>(arrayOfNulls(16))
    val drawNodes = ChildList<Closeable2>(arrayOfNulls(16))
    val drawNodeStates = ChildList<ValueSupplier<*>>(arrayOfNulls(16))

    fun scheduleUpdates() {
        if (scheduled) return
        scheduled = true
        frameHost.scheduleFrame {
            // Cleared first, so an update requested while this frame runs schedules a new frame
            // instead of being lost.
            scheduled = false

            val invalidLayoutNodes = HashSet<LayoutNodeBase>()

            val drawContent = drawNodes.content
            val drawCount = drawNodes.size
            for (i in 0 until drawCount) {
                val drawNode = drawContent[i] as Closeable2
                val state = drawNodeStates.content[i] as ValueSupplier<*>
                val head = drawNode.node.head
                // Draw nodes whose head has been detached since they were queued are skipped,
                // because visitSubtreeIf reports an illegal state for unattached nodes.
                if (head.attached) {
                    visitSubtreeIf(head, state, invalidLayoutNodes)
                }
            }
            drawNodes.clear()
            drawNodeStates.clear()

            val layoutContent = layoutNodes.content
            val layoutCount = layoutNodes.size
            for (i in 0 until layoutCount) {
                val layoutNode = layoutContent[i] as LayoutNodeBase
                val state = layoutNodeStates.content[i] as ValueSupplier<*>
                if (layoutNode.attached) {
                    visitSubtreeIf(layoutNode, state, invalidLayoutNodes)
                }
            }
            layoutNodes.clear()
            layoutNodeStates.clear()

            // Invalidation waits until both passes are done, and the HashSet means a layout node
            // reached from several entries is invalidated only once.
            for (node in invalidLayoutNodes) {
                node.invalidateLayer()
            }
        }
    }

    companion object {
        // Collects nodes below the given one that read the key, stopping at subtrees that provide it.
        @JvmStatic
        fun visitSubtreeIf(
            node: ModifierNode,
            key: ValueSupplier<*>,
            invalidLayoutNodes: HashSet<LayoutNodeBase>
        ) {
            if (!node.node.attached) {
                reportIllegalState("visitSubtreeIf called on an unattached node")
            }
            // Depth-first walk with an explicit stack. If the node has no child,
            // addLayoutNodeChildren2 seeds the stack from the node itself; otherwise its first
            // child is the seed.
            val stack = ChildList<ModifierNode>(arrayOfNulls(16))
            val self = node.node
            val firstChild = self.child
            if (firstChild == null) {
                addLayoutNodeChildren2(stack, self)
            } else {
                stack.add(firstChild)
            }

            outer@ while (true) {
                var size = stack.size
                if (size == 0) {
                    return
                }
                size--
                val end = stack.removeAt(size) as ModifierNode
                // The chain under end is scanned only when the 0x20 bit is set in its
                // childKindSet; otherwise the walk goes straight to end's children.
                if (end.childKindSet and 0x20 != 0) {
                    var current: ModifierNode? = end
                    // Follows the chain through child and stops at the first node that is
                    // detached.
                    while (current != null && current.attached) {
                        if (current.kindSet and 0x20 != 0) {
                            var candidate: ModifierNode? = current
                            var branches: ChildList<ModifierNode>? = null
                            while (candidate != null) {
                                if (candidate is ValueSupplierHolder) {
                                    if (candidate is LayoutNodeBase) {
                                        // A layout node is collected when its measurePolicy is a
                                        // ValueConsumer and its items contain the key.
                                        if (candidate.measurePolicy is ValueConsumer && candidate.items.contains(key)) {
                                            invalidLayoutNodes.add(candidate)
                                        }
                                    }
                                    // A holder that provides the key hides it from everything
                                    // below. The rest of this chain and end's children are
                                    // skipped, and the next stack entry is taken.
                                    if (candidate.providedValues.contains(key)) {
                                        continue@outer
                                    }
                                } else if (candidate.kindSet and 0x20 != 0 && candidate is DelegatingModifierNode) {
                                    // Scans the delegates through child. For example, with
                                    // delegates A and C carrying the bit and B without it, A first
                                    // becomes the candidate; at C, both A and C move to branches
                                    // and the candidate becomes null.
                                    var delegate: ModifierNode? = candidate.delegate
                                    var count = 0
                                    while (delegate != null) {
                                        if (delegate.kindSet and 0x20 != 0) {
                                            count++
                                            if (count == 1) {
                                                candidate = delegate
                                            } else {
                                                if (branches == null) {
                                                    branches = ChildList<ModifierNode>(arrayOfNulls(16))
                                                }
                                                if (candidate != null) {
                                                    branches.add(candidate)
                                                    candidate = null
                                                }
                                                branches.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    if (count == 1) {
                                        // With exactly one matching delegate, the loop checks that
                                        // delegate directly without using branches.
                                        continue
                                    }
                                }
                                // The next candidate comes from pop on branches, and the inner
                                // loop runs for as long as it gets a node.
                                candidate = pop(branches)
                            }
                        }
                        current = current.child
                    }
                }
                // Reached only when no holder on end's chain provided the key, so end's children
                // are pushed and visited next.
                addLayoutNodeChildren2(stack, end)
            }
        }
    }

}
