/*
 * Routes fling events from a nested scroll node to its nearest matching ancestor node and supplies
 * the coroutine scope for nested scrolling. Both dispatch methods read currentNode and search
 * ancestors only while it is attached. When no ancestor is found, pre-fling returns zero velocity
 * and post-fling falls back to parentNode. By default scopeProvider reads the scope field, so
 * requireScope fails until that field or the provider is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.collection.MutableVector

class NestedScrollDispatcher {
    var scopeProvider: () -> CoroutineScope? = { scope }
    var scope: CoroutineScope? = null
    var currentNode: NestedScrollNode? = null
    var parentNode: NestedScrollNode? = null

    /**
     * If there is no attached current node or no matching ancestor, zero velocity is returned;
     * otherwise the ancestor's onPreFling result is returned.
     */
    suspend fun dispatchPreFling(available: Long): Velocity {
        val nestedScrollNode = currentNode
        val findAncestor = if (nestedScrollNode != null && nestedScrollNode.isAttached) {
            findAncestor(nestedScrollNode)
        } else {
            null
        } ?: return Velocity(0L)
        return findAncestor.onPreFling(available)
    }

    suspend fun dispatchPostFling(
        consumed: Long,
        available: Long
    ): Velocity {
        val nestedScrollNode = currentNode
        val findAncestor = if (nestedScrollNode != null && nestedScrollNode.isAttached) {
            findAncestor(nestedScrollNode)
        } else {
            null
        }
        // Unlike pre-fling, a missing ancestor falls back to parentNode, and the result is zero
        // velocity only if parentNode is null too.
        if (findAncestor == null) {
            return Velocity(parentNode?.onPostFling(consumed, available)?.packedValue ?: 0L)
        }
        return findAncestor.onPostFling(consumed, available)
    }

    // Walks up the modifier chain and the parent layout nodes looking for the nearest
    // NestedScrollNode with the same traverse key; 0x40000 is the traversable node kind bit.
    private fun findAncestor(node: NestedScrollNode): NestedScrollNode? {
        // The walk needs an attached node; an unattached one makes check throw
        // IllegalStateException.
        check(node.node.isAttached) { "visitAncestors called on an unattached node" }
        var current: Modifier.Node? = node.node.parent
        var parentLayoutNode: LayoutNode? = requireLayoutNode(node)
        while (parentLayoutNode != null) {
            // A whole layout node is skipped when the aggregate kind set of its head shows no
            // traversable node in its chain.
            if (parentLayoutNode.nodes.head.aggregateChildKindSet and 0x40000 != 0) {
                while (current != null) {
                    if (current.kindSet and 0x40000 != 0) {
                        // Depth-first search of current and its delegates, where stack keeps
                        // pending branches when a DelegatingNode has more than one traversable
                        // delegate.
                        var next: Modifier.Node? = current
                        var stack: MutableVector<Modifier.Node>? = null
                        while (next != null) {
                            // A match needs the same traverse key and exactly the NestedScrollNode
                            // class; a subclass with that key is passed over.
                            if (next is TraversableNode && node.traverseKey == next.traverseKey &&
                                next.javaClass == NestedScrollNode::class.java
                            ) {
                                return next as NestedScrollNode
                            }
                            if (next.kindSet and 0x40000 != 0 && next is DelegatingNode) {
                                var delegate = next.delegate
                                var count = 0
                                while (delegate != null) {
                                    if (delegate.kindSet and 0x40000 != 0) {
                                        count++
                                        if (count == 1) {
                                            next = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = MutableVector(arrayOfNulls<Modifier.Node>(16))
                                            }
                                            // Once a second traversable delegate is found, the
                                            // first one, still held in next, is moved onto the
                                            // stack so that both are searched from there.
                                            if (next != null) {
                                                stack.add(next)
                                                next = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With exactly one traversable delegate the loop continues on it
                                // directly; with none or several the next node comes from the
                                // stack.
                                if (count == 1) {
                                    continue
                                }
                            }
                            // Takes the next pending branch from stack once this node and its
                            // delegates are done.
                            next = pop(stack)
                        }
                    }
                    current = current.parent
                }
            }
            // After a layout node's chain is finished, the walk moves to the parent layout node
            // and starts from its tail, going back toward the head via parent links.
            parentLayoutNode = parentLayoutNode.parent
            current = parentLayoutNode?.nodes?.tail
        }
        return null
    }

    /**
     * Throws IllegalStateException through error when the provider yields no scope.
     */
    fun requireScope(): CoroutineScope {
        val scope = scopeProvider.invoke()
        if (scope != null) {
            return scope
        }
        error("in order to access nested coroutine scope you " + "need to attach dispatcher to the `Modifier.nestedScroll` first.")
    }
}
