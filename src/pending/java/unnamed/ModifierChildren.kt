/*
 * Saves and restores which child focus target last held focus. cacheFocusedChild looks below a
 * focused target for the first FocusTarget that has focus. It stores that child's layoutId in
 * focusedChildId and registers it in the saveable registry under a key built from the target's own
 * layoutId. hasFocusedDescendant reads that key back when focusedChildId is null, then finds the
 * child with the saved id and either recurses into it or checks whether it can take focus. Both
 * functions walk the tree with the same depth-first stack over node chains and layout children.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode

/**
 * Appends an element built from the value returned by [createResetAction], or from the default
 * one when there is no factory or it returns null.
 */
@Deprecated("")
fun Modifier.applyModifier(createResetAction: (() -> PooledArray3?)?): Modifier {
    // The factory runs on every call, and a null factory or a null result both fall back to
    // PooledArray3.Default.
    val resetAction = createResetAction?.invoke() ?: PooledArray3.Default
    return this.then(ResetActionElement(resetAction))
}

// 0x400 marks focus target nodes in the kind sets walked below.

fun FocusTarget.hasFocusedDescendant(): Boolean {
    // Restore the last focused child from the registry.
    if (focusedChildId == null) {
        // Only a null focusedChildId triggers a registry read; an id already in memory is kept as
        // is.
        val registry = currentValueOf(SaveableLocals.LocalRegistry)
        if (registry != null) {
            // This key is built the same way as in cacheFocusedChild, so restore returns the id
            // that was registered there for this same layoutId.
            val key = "pfc${nodeOf().layoutId}"
            val restored = registry.restore(key)
            if (restored != null) {
                focusedChildId = restored as Int
            }
        }
    }
    // With no saved or restored id, there is no child to look for, and the result is false.
    if (focusedChildId != null) {
        if (!node.isAttached) {
            failPrecondition("visitChildren called on an unattached node")
        }
        // The walk starts from this node's own child chain, or from its layout children when the
        // chain is empty.
        val stack = ArrayStack<Modifier.Node>(arrayOfNulls(16))
        val root = node
        val firstChild = root.child
        if (firstChild == null) {
            addLayoutChildren(stack, root)
        } else {
            stack.add(firstChild)
        }
        while (true) {
            var size = stack.size
            if (size == 0) {
                return false
            }
            // Popping from the end makes the traversal depth-first.
            size--
            val popped = stack.removeAt(size)
            // When nothing in this node's subtree of the chain carries the focus bit, the chain is
            // skipped and the walk moves straight to its layout children.
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                addLayoutChildren(stack, popped)
                continue
            }
            var current: Modifier.Node? = popped
            while (current != null) {
                // Nodes in the chain are skipped until the first one that carries the focus bit.
                if ((current.kindSet and 0x400) != 0) {
                    var branches: ArrayStack<Modifier.Node>? = null
                    var candidate: Modifier.Node? = current
                    while (candidate != null) {
                        if (candidate is FocusTarget) {
                            if (candidate.isAttached) {
                                val layoutId = candidate.nodeOf().layoutId
                                val saved = focusedChildId
                                // A target whose id differs is neither searched below nor matched
                                // further, so only the nearest focus targets under this node are
                                // compared.
                                if (saved != null && layoutId == saved) {
                                    // The saved child: restore below it, or request focus on it.
                                    return candidate.hasFocusedDescendant() ||
                                        candidate.focusProperties().canFocus && candidate.hasFocusFlag(7)
                                }
                            }
                        } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                            // For a delegating node, if exactly one delegate carries the focus
                            // bit, it becomes the next candidate. If several do, all of them, the
                            // first included, go onto branches to be taken one at a time. Example:
                            // delegates A (bit), B (no bit), C (bit) give count 2, with A and C on
                            // branches and candidate null.
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = ArrayStack(arrayOfNulls(16))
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
                            // With one matching delegate, the loop checks that delegate next
                            // without touching branches.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Takes the next pending delegate from branches, if any, and ends this
                        // chain's search when none remain.
                        candidate = popNode(branches)
                    }
                    // After one chain node with the focus bit has been handled, the rest of that
                    // chain and its layout children are not visited.
                    break
                }
                current = current.child
            }
        }
    }
    // Also reached when no id was saved.
    return false
}

/**
 * Persists the focused child in the registry using layoutId and returns true if
 * focus is found below this FocusTarget.
 */
fun FocusTarget.cacheFocusedChild(): Boolean {
    // Only a target that has focus records its focused child; otherwise it returns false without walking.
    if (focusState().hasFocus) {
        if (!node.isAttached) {
            failPrecondition("visitChildren called on an unattached node")
        }
        val stack = ArrayStack<Modifier.Node>(arrayOfNulls(16))
        val root = node
        val firstChild = root.child
        if (firstChild == null) {
            addLayoutChildren(stack, root)
        } else {
            stack.add(firstChild)
        }
        // The label lets the inner loop go back to the next stacked node once the current branch
        // runs out of candidates.
        outer@ while (true) {
            var size = stack.size
            if (size == 0) {
                return false
            }
            size--
            val popped = stack.removeAt(size)
            if ((popped.aggregateChildKindSet and 0x400) == 0) {
                addLayoutChildren(stack, popped)
                continue
            }
            var current: Modifier.Node? = popped
            while (current != null) {
                if ((current.kindSet and 0x400) != 0) {
                    var branches: ArrayStack<Modifier.Node>? = null
                    var candidate: Modifier.Node? = current
                    while (true) {
                        // A null candidate means every delegate branch of this chain has been
                        // checked without finding focus.
                        if (candidate == null) {
                            continue@outer
                        }
                        if (candidate is FocusTarget) {
                            if (candidate.focusState().hasFocus) {
                                val childId = candidate.nodeOf().layoutId
                                // The first FocusTarget found that has focus wins, and its id is stored
                                // both here and in the registry.
                                focusedChildId = childId
                                val registry = currentValueOf(SaveableLocals.LocalRegistry)
                                if (registry != null) {
                                    val key = "pfc${nodeOf().layoutId}"
                                    // Registers a provider that returns the captured id, under the
                                    // same key that hasFocusedDescendant restores from.
                                    registry.register(key) { childId }
                                }
                                return true
                            }
                        } else if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingNode) {
                            var delegate = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and 0x400) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (branches == null) {
                                            branches = ArrayStack(arrayOfNulls(16))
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
                                continue
                            }
                        }
                        candidate = popNode(branches)
                    }
                }
                // Only reached for chain nodes without the focus bit, because the inner loop ends
                // only by return or by continue@outer.
                current = current.child
            }
        }
    }
    return false
}
