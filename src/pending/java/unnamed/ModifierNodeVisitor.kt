/*
 * Walks a layout node's modifier chain from head through child links. For each node carrying kind
 * bit 8, it searches that node and its delegates depth first for PlayerControls. Each control
 * found is handed the InputState held in the shared ref. An expanded control first replaces that
 * state with a fresh focused one, so later controls receive the replacement.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.node.DelegatingNode

import kotlin.jvm.internal.Ref

class ModifierNodeVisitor(
    private val layoutNode: ChildrenHost,
    private val nodeRef: Ref.ObjectRef<InputState>
) : () -> Unit {

    override fun invoke() {
        // 8 is the node kind bit this visitor handles
        val nodes = layoutNode.nodeChain
        // Returns before any walk when the root's aggregate mask lacks the bit.
        if (nodes.root.aggregateMask and 8 == 0) return

        var node: ModifierNode? = nodes.head
        while (node != null) {
            if (node.kindSet and 8 != 0) {
                var tail: ModifierNode? = node
                var stack: MutableVector<ModifierNode>? = null

                while (tail != null) {
                    when {
                        tail is PlayerControls -> {
                            val view = tail
                            if (view.isExpanded()) nodeRef.element = InputState().also { it.focused = true }
                            // Marks whichever state the ref holds now, whether fresh or one set by
                            // an earlier control.
                            if (view.isVisible()) nodeRef.element.changed = true
                            view.setHandler(nodeRef.element)
                        }

                        tail.kindSet and 8 != 0 && tail is DelegatingNode -> {
                            var child = tail.delegateHead
                            var branches = 0
                            while (child != null) {
                                if (child.kindSet and 8 != 0) {
                                    // A single matching delegate is followed directly. Once a
                                    // second one appears, the first and every later match go onto
                                    // the stack.
                                    if (++branches == 1) {
                                        tail = child
                                    } else {
                                        if (stack == null) stack = MutableVector(kotlin.arrayOfNulls<ModifierNode?>(16))
                                        stack.let { s -> tail?.let(s::add); s.add(child) }
                                        tail = null
                                    }
                                }
                                child = child.next
                            }
                            // With exactly one match, the loop continues with that delegate
                            // instead of popping the stack.
                            if (branches == 1) continue
                        }
                    }
                    tail = stack.popLast()
                }
            }
            node = node.child
        }
    }
}
