/*
 * Runs when a JalriliaSport is selected. It reads the FocusNode vector from the focus-requester
 * state and, for each node, searches first the node's own chain and then its descendants for a
 * FocusTarget that FocusUtils.isActive reports active. The first hit ends every loop at once. Only
 * nodes whose kindSet has the 0b10000000000 bit are unwrapped or followed, and delegating nodes
 * are expanded into their matching delegates through a small helper stack. Whatever the search
 * finds, the sport is then passed to onSportSelected and Unit is returned.
 */
package unnamed;

import com.jalrilia.training.JalriliaSport;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.runtime.collection.MutableVector;

public final class FocusTraversalAction implements Function1 {
    public final MutableState focusRequesterState;
    public final Function1 onSportSelected;

    public FocusTraversalAction(MutableState focusRequesterState, Function1 onSportSelected) {
        this.onSportSelected = onSportSelected;
        this.focusRequesterState = focusRequesterState;
    }

    @Override
    public final Object invoke(Object value) {
        JalriliaSport sport = (JalriliaSport) value;

        // The loop indexes content only up to size, so slots past size in the backing array are
        // never read.
        MutableVector requesters = ((FilterResult) this.focusRequesterState.getValue()).targets;
        int count = requesters.size;
        // An empty vector only prints a warning to standard output, and the callback at the end
        // still runs.
        if (count == 0) {
            System.out.println((Object) "FocusRelatedWarning: \n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        } else {
            Object[] objArray = requesters.content;
            // The label lets an active FocusTarget found at any depth end the outer loop over
            // requesters and both inner traversals together.
            search:
            for (int i = 0; i < count; ++i) {
                FocusNode focusNode = (FocusNode) objArray[i];

                // The first pass starts at contentSpec itself and walks its delegates.
                Modifier.Node ref = focusNode.getContentSpec();
                MutableVector traverseHelperArrayNode = null;

                // Traverse any nested FocusModifiers in the current node
                while (ref != null) {
                    // A FocusTarget is tested whatever its kindSet is, and an inactive one falls
                    // through to the pop below.
                    if (ref instanceof FocusTarget) {
                        FocusTarget focusTarget = (FocusTarget) ref;

                        // Traverse nested FocusTarget
                        if (FocusUtils.isActive(focusTarget)) {
                            break search;
                        }
                    } else if ((ref.kindSet & 0b10000000000) != 0 && ref instanceof DelegatingNode) {
                        // A delegating node with the mask bit is unwrapped by scanning its
                        // delegate chain for links that also carry the bit.
                        Modifier.Node innerRef = ((DelegatingNode) ref).delegate;

                        int childCount = 0;
                        for (; innerRef != null; innerRef = innerRef.child) {
                            if ((innerRef.kindSet & 0b10000000000) != 0) {
                                // With exactly one match, ref becomes that delegate and is
                                // examined next without touching the helper stack.
                                if (++childCount == 1) {
                                    ref = innerRef;
                                } else {
                                    // A second match switches to the stack: the pending single
                                    // match is pushed first, then this match and any later ones.
                                    // For matches A, B and C the stack holds A, B, C, and ref is
                                    // null.
                                    if (traverseHelperArrayNode == null) {
                                        traverseHelperArrayNode = new MutableVector<>(new Modifier.Node[16]);
                                    }
                                    if (ref != null) {
                                        traverseHelperArrayNode.add(ref);
                                        ref = null;
                                    }
                                    traverseHelperArrayNode.add(innerRef);
                                }
                            }
                        }

                        // Continue to the next iteration of the loop if there is only one child
                        if (childCount == 1) {
                            // Skipping the pop is what makes the single delegate just assigned the
                            // next node examined.
                            continue;
                        }
                    }
                    // Every other case, including a delegating node with zero or several matches,
                    // takes the next node from NodeTraversal.popNode, and the loop ends once ref
                    // is null.
                    ref = NodeTraversal.popNode(traverseHelperArrayNode);
                }

                // Traverse the children of the 'FocusNode'
                if (!focusNode.getContentSpec().isAttached) {
                    // An unattached contentSpec is passed to NodeCheck.check with this message
                    // before the descendant walk starts.
                    NodeCheck.check("visitChildren called on an unattached node");
                }
                // The depth-first work stack is seeded with contentSpec's child link, or through
                // pushChildren when there is none.
                MutableVector nodes = new MutableVector<>(new Modifier.Node[16]);
                Modifier.Node child = focusNode.getContentSpec().child;
                if (child == null) {
                    NodeTraversal.pushChildren(nodes, focusNode.getContentSpec());
                } else {
                    nodes.add(child);
                }
                while (nodes.size != 0) {
                    Modifier.Node popped = (Modifier.Node) nodes.removeAt(nodes.size - 1);
                    // A node whose aggregateChildKindSet lacks the mask bit is not scanned link by
                    // link; only its children are pushed.
                    if ((popped.aggregateChildKindSet & 0b10000000000) == 0) {
                        NodeTraversal.pushChildren(nodes, popped);
                        continue;
                    }

                    // Otherwise the chain from popped is followed through child links to the first
                    // link with the mask bit, which gets the same delegate-unwrapping search as
                    // the first pass, with its own helper stack.
                    for (; popped != null; popped = popped.child) {
                        if ((popped.kindSet & 0b10000000000) != 0) {
                            MutableVector traverseHelperArrayNode3 = null;

                            // Traverse any nested FocusModifiers in the current node
                            while (popped != null) {
                                if (popped instanceof FocusTarget) {
                                    FocusTarget focusTarget = (FocusTarget) popped;

                                    if (FocusUtils.isActive(focusTarget)) {
                                        break search;
                                    }
                                } else if ((popped.kindSet & 0b10000000000) != 0 && popped instanceof DelegatingNode) {
                                    Modifier.Node innerRef = ((DelegatingNode) popped).delegate;

                                    int childCount = 0;
                                    for (; innerRef != null; innerRef = innerRef.child) {
                                        if ((innerRef.kindSet & 0b10000000000) != 0) {
                                            if (++childCount == 1) {
                                                popped = innerRef;
                                            } else {
                                                if (traverseHelperArrayNode3 == null) {
                                                    traverseHelperArrayNode3 = new MutableVector<>(new Modifier.Node[16]);
                                                }
                                                if (popped != null) {
                                                    traverseHelperArrayNode3.add(popped);
                                                    popped = null;
                                                }
                                                traverseHelperArrayNode3.add(innerRef);
                                            }
                                        }
                                    }

                                    // Continue to the next iteration of the loop if there is only one child
                                    if (childCount == 1) {
                                        continue;
                                    }
                                }
                                popped = NodeTraversal.popNode(traverseHelperArrayNode3);
                            }
                            // Leaving after the first matching link means the deeper links of that
                            // chain and its children are not pushed onto nodes.
                            break;
                        }
                    }
                }
            }
        }
        // This is reached whether the search broke out early, ran to the end, or found the vector
        // empty.
        this.onSportSelected.invoke(sport);
        return Unit.INSTANCE;
    }
}
