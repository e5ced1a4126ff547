/*
 * Computes bit sets of capability kinds for modifier nodes and elements from the interfaces they
 * implement, and uses those sets to invalidate nodes. autoInvalidateNode starts
 * propagateInvalidation with every bit set. That method splits the mask between a delegating node
 * and its delegates and hands each node to invalidateNode. There, each set bit that matches the
 * node's type triggers its own action, such as requesting layout, adjusting depth or clearing
 * focus below the node. A third integer argument of 0, 1 or 2 gates several branches. Per-class
 * results are cached in the shared nodeTypeCache, and the child visit goes through static
 * ChildVisitorHolder fields.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public final class ModifierNodeUtilsKt {
    /**
     * Maps a node class to its computed kind set; calculateNodeKind fills it when a node's own
     * kindSet is 0.
     */
    public static final IntCache<Object> nodeTypeCache = IntCacheFactory.create();

    /**
     * A delegating node is invalidated for the requested bits in its aggregate set, and its
     * delegates then receive only the remaining bits.
     */
    public static final void propagateInvalidation(Modifier.Node node, int n, int n2) {
        if (node instanceof DelegatingModifierNode) {
            int n3 = ((DelegatingModifierNode) node).aggregateKindSet;
            invalidateNode(node, n & n3, n2);

            node = ((DelegatingModifierNode) node).head;
            // With n = -1 and an aggregate of 6, the delegates receive every bit except 2 and 4,
            // so bits already handled for this node are not handed on.
            n &= n3 ^ -1;

            while (node != null) {
                propagateInvalidation(node, n, n2);

                node = node.next;
            }
        } else {
            // A plain node handles only the requested bits it actually has.
            invalidateNode(node, n &= node.kindSet, n2);
        }
    }

    /**
     * For each set bit whose matching type the node implements, runs that bit's action; the third
     * argument selects variants, and for bit 256 a value of 1 raises the layout node's depth while
     * 2 lowers it.
     */
    public static final void invalidateNode(Modifier.Node modifierNode, int n, int n2) {
        // Mode 0 acts only on nodes whose isPendingUpdate is true; any nonzero mode proceeds.
        if (n2 != 0 || modifierNode.isPendingUpdate()) {
            LayoutTreeNode layoutNode;

            if ((n & 2) != 0 && (modifierNode instanceof IntrinsicMeasurePolicy2)) {
                NodeChainAccessKt.requireLayoutNode((IntrinsicMeasurePolicy2) modifierNode).requestLayout();
                if (n2 == 2) {
                    NodeChainAccessKt.requireNodeOfKind(modifierNode, 2).isPendingUpdate();
                }
            }

            // Bits 128 and 4194304 act only outside mode 2.
            if ((n & 128) != 0 && n2 != 2) {
                NodeChainAccessKt.requireLayoutNode(modifierNode).requestLayout();
            }

            if ((4194304 & n) != 0 && n2 != 2) {
                layoutNode = NodeChainAccessKt.requireLayoutNode(modifierNode);
                LayoutTreeNode.Companion companion = LayoutTreeNode.Companion;

                layoutNode.setInvalidated(false);
            }

            // Depth is adjusted before the scheduling check, so in mode 1 a depth of 0 becomes 1
            // and the node can be scheduled in the same call.
            if ((n & 256) != 0 && (modifierNode instanceof ObserverNode)) {
                if (n2 == 1) {
                    layoutNode = NodeChainAccessKt.requireLayoutNode(modifierNode);

                    layoutNode.setDepth(layoutNode.depth + 1);
                } else if (n2 == 2) {
                    layoutNode = NodeChainAccessKt.requireLayoutNode(modifierNode);

                    layoutNode.setDepth(layoutNode.depth - 1);
                }

                if (n2 != 2) {
                    layoutNode = NodeChainAccessKt.requireLayoutNode(modifierNode);
                    // Scheduling is skipped at depth 0, for detached or pending-detach nodes, and
                    // when the node is already dirty.
                    if (!(layoutNode.depth == 0 || layoutNode.isDetached() || layoutNode.isPendingDetach() || layoutNode.isDirty)) {
                        ViewRootProvider.getRoot(layoutNode).scheduleUpdate(layoutNode);
                    }
                }
            }

            if ((n & 4) != 0 && (modifierNode instanceof DrawNode)) {
                NodeInvalidator.invalidate((DrawNode) modifierNode);
            }

            if ((n & 8) != 0 && (modifierNode instanceof PlayerControls)) {
                layoutNode = NodeChainAccessKt.requireLayoutNode(modifierNode);

                layoutNode.hasSemanticsChanged = true;
            }

            // Marks the owning layout node for remeasure and, when it has an outer coordinator,
            // flags that coordinator too.
            if ((n & 64) != 0 && (modifierNode instanceof LayoutAwareNode)) {
                AbstractContentLambda layoutState = NodeChainAccessKt.requireLayoutNode((LayoutAwareNode) modifierNode).layoutState;
                layoutState.measureState.needsRemeasure = true;

                PlacementCoordinator coordinator = layoutState.outerCoordinator;
                if (coordinator != null) {
                    coordinator.needsUpdate = true;
                }
            }

            // Bit 2048: after the node visits its children, a non-null ChildVisitorHolder.result
            // triggers a walk that clears focus from FocusTarget nodes below.
            if ((2048 & n) != 0 && (modifierNode instanceof ChildVisitorNode)) {
                ChildVisitorNode visitorNode = (ChildVisitorNode) modifierNode;
                // The shared result is cleared first, so a value left by an earlier visit cannot
                // trigger the walk.
                ChildVisitorHolder.result = null;
                visitorNode.visitChildren(ChildVisitorHolder.visitor);

                if (ChildVisitorHolder.result != null) {
                    if (!visitorNode.getNode().isAttached) {
                        NodeChecks.fail("visitChildren called on an unattached node");
                    }

                    // The walk starts from the node's next node in the chain or, at the end of the
                    // chain, from its collected children.
                    ChildList childList = new ChildList(new Modifier.Node[16]);

                    Modifier.Node child = visitorNode.getNode().next;
                    if (child == null) {
                        NodeChainAccessKt.collectChildren(childList, visitorNode.getNode());
                    } else {
                        childList.add(child);
                    }

                    // Depth-first walk over the descendants that carry kind 1024
                    while (childList.size != 0) {
                        Modifier.Node current = (Modifier.Node) childList.removeAt(childList.size - 1);

                        if ((current.childKindSet & 1024) == 0) {
                            NodeChainAccessKt.collectChildren(childList, current);
                            continue;
                        }

                        // Scans along the chain to the first node carrying bit 1024, handles it
                        // and its delegates, then leaves this chain without pushing its children.
                        for (; current != null; current = current.next) {
                            if ((current.kindSet & 1024) != 0) {
                                ChildList pending = null;
                                while (current != null) {
                                    if (current instanceof FocusTarget) {
                                        FocusTarget focusTarget = (FocusTarget) current;
                                        NodeChainAccessKt.requireOwner(focusTarget).getFocusOwner().clearFocus(focusTarget);
                                    } else if (((current.kindSet & 1024) != 0) && (current instanceof DelegatingModifierNode)) {
                                        // A delegating node is replaced by its delegates that
                                        // carry bit 1024: a single match becomes current directly,
                                        // while two or more all go onto the pending stack.
                                        Modifier.Node delegate = ((DelegatingModifierNode) current).head;
                                        int n4 = 0;
                                        while (delegate != null) {
                                            if ((delegate.kindSet & 1024) != 0) {
                                                ++n4;

                                                if (n4 == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (pending == null) {
                                                        pending = new ChildList(new Modifier.Node[16]);
                                                    }

                                                    // On the second match, the first delegate already
                                                    // held in current is moved onto the stack before the
                                                    // new one, so none is lost.
                                                    if (current != null) {
                                                        pending.add(current);

                                                        current = null;
                                                    }

                                                    pending.add(delegate);
                                                }
                                            }

                                            delegate = delegate.next;
                                        }

                                        // With exactly one match the loop revisits that delegate;
                                        // with none it moves on to the pending stack.
                                        if (n4 == 1) {
                                            continue;
                                        }
                                    }

                                    current = NodeChainAccessKt.popNext(pending);
                                }

                                break;
                            }
                        }
                    }
                }
            }

            if ((n & 4096) != 0 && (modifierNode instanceof FocusEventNode)) {
                FocusEventNode focusEventNode = (FocusEventNode) modifierNode;
                NodeChainAccessKt.requireOwner(focusEventNode).getFocusOwner().scheduleFocusEvent(focusEventNode);
            }

            // Reset runs only in mode 2, and only for nodes with bit 2097152.
            if ((n & 2097152) != 0 && (modifierNode instanceof ResettableNode) && n2 == 2) {
                ((ResettableNode) modifierNode).reset();
            }
        }
    }

    /**
     * Precondition: the node must be attached; it is then invalidated for every kind bit in mode
     * 0.
     */
    public static final void autoInvalidateNode(Modifier.Node node) {
        if (!node.isAttached) {
            NodeChecks.fail("autoInvalidateUpdatedNode called on unattached node");
        }

        propagateInvalidation(node, -1, 0);
    }

    /**
     * ORs a delegating node's aggregate set with the recursive kinds of each delegate; any other
     * node gets calculateNodeKind.
     */
    public static final int calculateAggregateKind(Modifier.Node modifier) {
        if (modifier instanceof DelegatingModifierNode) {
            int kindSet = ((DelegatingModifierNode) modifier).aggregateKindSet;

            Modifier.Node c = ((DelegatingModifierNode) modifier).head;
            while (c != null) {
                kindSet |= calculateAggregateKind(c);

                c = c.next;
            }

            return kindSet;
        } else {
            return calculateNodeKind(modifier);
        }
    }

    /**
     * Starts from bit 1 and ORs in one bit per implemented element interface; for example, an
     * element that is both IntrinsicElement and DrawElement gives 7.
     */
    public static final int calculateElementKind(Modifier.ModifierElement element) {
        int kindSet = 1;

        if (element instanceof IntrinsicElement) {
            kindSet = 1 | 2;
        }

        if (element instanceof DrawElement) {
            kindSet |= 4;
        }

        if (element instanceof SettingsModifier) {
            kindSet |= 8;
        }

        if (element instanceof LifecycleOwnerElement) {
            kindSet |= 16;
        }

        if (element instanceof ActionCallback || element instanceof KeyValueEntry) {
            kindSet |= 32;
        }

        if (element instanceof FocusEventElement) {
            kindSet |= 4096;
        }

        if (element instanceof LegacyReadyListener) {
            kindSet |= 2048;
        }

        if (element instanceof ActionListener) {
            kindSet |= 256;
        }

        if (element instanceof LayoutAwareElement) {
            kindSet |= 64;
        }

        if (element instanceof InvalidationElement) {
            kindSet |= 4194304;
        }

        if (element instanceof Refreshable2) {
            kindSet |= 128;
        }

        if (element instanceof SuspendableRequestHandler) {
            kindSet |= 524288;
        }

        return kindSet;
    }

    /**
     * Returns the node's own kindSet when it is nonzero; otherwise derives the set from the node's
     * class and caches it, so later nodes of that class reuse it.
     */
    public static final int calculateNodeKind(Modifier.Node modifier) {
        int kindSet = modifier.kindSet;

        IntCache<Object> cache;
        Class targetClass;
        int indexOfKey;
        if (kindSet != 0) {
            return kindSet;
        } else {
            targetClass = modifier.getClass();
            cache = ModifierNodeUtilsKt.nodeTypeCache;
            indexOfKey = cache.indexOf(targetClass);
            if (indexOfKey >= 0) {
                return cache.values[indexOfKey];
            }

            // A fresh set starts at 3 for IntrinsicMeasurePolicy2 nodes and at 1 otherwise; a
            // DrawNode that is also an ObserverNode yields 1 | 4 | 256 = 261.
            kindSet = modifier instanceof IntrinsicMeasurePolicy2 ? 3 : 1;
            if (modifier instanceof DrawNode) {
                kindSet |= 4;
            }
            if (modifier instanceof PlayerControls) {
                kindSet |= 8;
            }
            if (modifier instanceof LifecycleOwnerNode) {
                kindSet |= 16;
            }
            if (modifier instanceof KeyValueEntryNode) {
                kindSet |= 32;
            }
            if (modifier instanceof LayoutAwareNode) {
                kindSet |= 64;
            }
            // 4194432 is 4194304 plus 128, so an InvalidationNode carries both bits, and the
            // RefreshableNode branch would add nothing more.
            if (modifier instanceof InvalidationNode) {
                kindSet |= 4194432;
            } else if (modifier instanceof RefreshableNode) {
                kindSet |= 128;
            }
            if (modifier instanceof ObserverNode) {
                kindSet |= 256;
            }
            if (modifier instanceof MetricSource) {
                kindSet |= 512;
            }
            if (modifier instanceof FocusTarget) {
                kindSet |= 1024;
            }
            if (modifier instanceof ChildVisitorNode) {
                kindSet |= 2048;
            }
            if (modifier instanceof FocusEventNode) {
                kindSet |= 4096;
            }
            if (modifier instanceof KeyEventHandler) {
                kindSet |= 8192;
            }
            if (modifier instanceof CallbackHolder2) {
                kindSet |= 16384;
            }
            if (modifier instanceof PointerInputNode) {
                kindSet |= 32768;
            }
            if (modifier instanceof Expandable) {
                kindSet |= 131072;
            }
            if (modifier instanceof NodeTraversable) {
                kindSet |= 262144;
            }
            if (modifier instanceof SuspendableRequestHandler) {
                kindSet |= 524288;
            }
            if (modifier instanceof DismissableCallback) {
                kindSet |= 1048576;
            }
            if (modifier instanceof ResettableNode) {
                kindSet |= 2097152;
            }
            if (modifier instanceof GlobalPositionAwareNode) {
                kindSet |= 8388608;
            }
            // The result depends only on instanceof checks, so caching it per class gives the same
            // answer for each instance.
            cache.put(kindSet, targetClass);

            return kindSet;
        }

    }

    /**
     * True when bit 128 or bit 4194304 is set, for example 4194432 or 128, but false for 64.
     */
    public static final boolean isLayoutAffecting(int i) {
        return (i & 128) != 0 | (i & 4194304) != 0;
    }
}
