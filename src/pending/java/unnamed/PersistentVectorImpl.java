/*
 * Immutable list of more than 32 elements, kept as a 32-way trie of leaf arrays plus a separate
 * tail array holding the last 1 to 32 elements. Reads descend from root, lowering shift by 5 per
 * level. Writes copy only the arrays on the changed path and return a new instance sharing the
 * rest. Appends fill the tail and, once it is full, push it into the trie through pushNewRoot and
 * newPath. Inserts and removals below the tail ripple one element across later leaves through
 * assocNode or removeFromNode, with an AnalyticsEventLogger's listener field carrying it, then
 * repair the tail through addTailWith or trimmed.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentVectorImpl<E> extends ImmutableList2<E> {
    /**
     * At shift 0 this is itself a full leaf of 32 elements; otherwise each slot holds a child
     * array one level lower, and unused slots are null.
     */
    public final Object[] root;
    /**
     * Holds the size - tailOffset() elements that are not in the trie, from slot 0 upward.
     */
    public final Object[] tail;
    public final int size;
    /**
     * Five per level below the root; get keeps descending while it is positive, so 0 means root is
     * a leaf.
     */
    public final int shift;

    public PersistentVectorImpl(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;

        // Lists of 32 or fewer elements fit in a single array, so this trie form is reported as
        // invalid for them; trimmed hands off to SingleElementList when a removal reaches 32.
        if (!(this.getSize() > 32)) {
            Preconditions3.invalidArgument("Trie-based persistent vector should have at least 33 elements, got " + this.getSize());
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    public final int tailOffset() {
        // Rounds size - 1 down to a multiple of 32, the first index held in the tail: size 33
        // gives 32 (tail holds one element), size 64 gives 32 (tail holds 32), size 65 gives 64.
        return this.size - 1 & -32;
    }

    /**
     * Returns a copy of parent, or a new array when parent is null, in which the slot path for
     * index size - 1 ends in tailNode; callers pass the full old tail, whose last element has that
     * index.
     */
    public final Object[] newPath(int level, Object[] parent, Object[] tailNode) {
        int subIdx = IndexUtils.indexFor(this.getSize() - 1, level);

        Object[] ret;
        if (parent != null) {
            ret = Arrays.copyOf(parent, 32);
        } else {
            ret = new Object[32];
        }

        // Level 5 is the last level above the leaves, so the leaf goes straight into the slot;
        // deeper levels recurse, and null children become new arrays.
        if (level == 5) {
            ret[subIdx] = tailNode;
        } else {
            Object child = ret[subIdx];
            ret[subIdx] = this.newPath(level - 5, (Object[]) child, tailNode);
        }

        return ret;
    }

    @Override
    public final ImmutableList2<E> addAt(int index, E elem) {
        int size = this.size;
        ListIndexChecks.checkPositionIndex(index, size);
        if (index == size) {
            return this.plus(elem);
        } else {
            int tailOffset = this.tailOffset();
            Object[] curRoot = this.root;
            // Positions inside the tail only reshuffle the tail, and the root is left unchanged.
            if (index >= tailOffset) {
                return this.addTailWith(index - tailOffset, elem, curRoot);
            } else {
                // Inserting into a full leaf displaces its last element; assocNode carries that
                // element through later leaves, and it lands at tail position 0.
                AnalyticsEventLogger pushElem = new AnalyticsEventLogger((Object)null);
                Object[] newRoot = assocNode(curRoot, this.shift, index, elem, pushElem);
                return this.addTailWith(0, pushElem.listener, newRoot);
            }
        }
    }

    @Override
    public final ImmutableList2<E> plus(E element) {
        int tailOffset = this.tailOffset();
        int currSize = this.size;
        int endIndex = currSize - tailOffset;
        Object[] curRoot = this.root;
        Object[] curTail = this.tail;
        Object[] newTail;
        // endIndex counts the elements already in the tail: at size 40 it is 8, so the element
        // goes to tail slot 8 as index 40. At 32 the tail is full, and it moves into the trie.
        if (endIndex < 32) {
            newTail = Arrays.copyOf(curTail, 32);
            newTail[endIndex] = element;
            return new PersistentVectorImpl<>(curRoot, newTail, currSize + 1, this.shift);
        } else {
            newTail = new Object[32];
            newTail[0] = element;
            return pushNewRoot(curRoot, curTail, newTail);
        }
    }

    public final PersistentVectorImpl<E> addTailWith(int index, Object element, Object[] curRoot) {
        int tailOffset = this.tailOffset();
        int currSize = this.size;
        int endIndex = currSize - tailOffset;
        Object[] curTail = this.tail;
        Object[] newTail = Arrays.copyOf(curTail, 32);
        if (endIndex < 32) {
            // Tail entries from index up to endIndex move one slot right to make room at index.
            ArrayUtils.copyRange(index + 1, index, endIndex, curTail, newTail);
            newTail[index] = element;
            return new PersistentVectorImpl<>(curRoot, newTail, currSize + 1, this.shift);
        } else {
            // With a full tail, the last entry no longer fits; it is saved first and becomes the
            // only element of the next tail, while the rest, including the new element, are pushed
            // into the trie as a full leaf.
            Object tailElement = curTail[31];
            --endIndex;
            ArrayUtils.copyRange(index + 1, index, endIndex, curTail, newTail);
            newTail[index] = element;
            Object[] newTailNode = new Object[32];
            newTailNode[0] = tailElement;
            return pushNewRoot(curRoot, newTail, newTailNode);
        }
    }

    @Override
    public final VectorBuilder<E> builder() {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        return new VectorBuilder<>(this, root, tail, shift);
    }

    @Override
    public final ImmutableList2<E> removeAt(int index) {
        ListIndexChecks.checkElementIndex(index, this.size);
        int tailOffset = this.tailOffset();
        int curShift = this.shift;
        Object[] curRoot = this.root;
        // Removal from the tail never touches the trie.
        if (index >= tailOffset) {
            return this.trimmed(curRoot, tailOffset, curShift, index - tailOffset);
        } else {
            // Removing from a trie leaf leaves a gap that the following elements close, so the
            // tail's first element moves into the last trie slot; trimmed then drops tail position
            // 0.
            AnalyticsEventLogger firstElem = new AnalyticsEventLogger(this.tail[0]);
            Object[] newRoot = removeFromNode(curRoot, curShift, index, firstElem);
            return this.trimmed(newRoot, tailOffset, curShift, 0);
        }
    }

    @Override
    public final E get(int index) {
        ListIndexChecks.checkElementIndex(index, this.getSize());
        Object[] node;
        if (this.tailOffset() <= index) {
            node = this.tail;
        } else {
            node = this.root;

            // Each step picks the child for index at the current level; the loop stops at level 0
            // with node as the leaf.
            for(int level = this.shift; level > 0; level -= 5) {
                Object child = node[IndexUtils.indexFor(index, level)];

                // getClass fails with a NullPointerException if the slot is empty, instead of a
                // later failed cast.
                child.getClass();
                node = (Object[])child;
            }
        }

        // The low five bits give the slot within either the leaf or the tail, because tailOffset
        // is a multiple of 32.
        return (E)node[index & 31];
    }

    @Override
    public final ImmutableList2<E> setAt(int index, E element) {
        int size = this.size;
        ListIndexChecks.checkElementIndex(index, size);
        int tailOffset = this.tailOffset();
        Object[] curRoot = this.root;
        Object[] curTail = this.tail;
        int curShift = this.shift;
        // Only one array per level is copied, and size and shift stay the same.
        if (tailOffset <= index) {
            Object[] newTail = Arrays.copyOf(curTail, 32);
            newTail[index & 31] = element;
            return new PersistentVectorImpl<>(curRoot, newTail, size, curShift);
        } else {
            Object[] newRoot = setInNode(curShift, index, element, curRoot);
            return new PersistentVectorImpl<>(newRoot, curTail, size, curShift);
        }
    }

    @Override
    public final ImmutableList2<E> filter(ContentFilter predicate) {
        Object[] tail = this.tail;
        int shift = this.shift;
        Object[] root = this.root;
        VectorBuilder<E> l = new VectorBuilder<>(this, root, tail, shift);
        l.removeAllMatching(predicate);
        return l.build();
    }

    @Override
    public final ListIterator<E> listIterator(int index) {
        ListIndexChecks.checkPositionIndex(index, this.size);
        // Converts shift to the trie height: shift 5 gives 2 levels.
        int rootSize = this.shift / 5 + 1;
        int size = this.size;
        Object[] root = this.root;
        Object[] tail = this.tail;
        return new VectorListIterator<>(index, size, rootSize, root, tail);
    }

    /**
     * Inserts element at index in the subtree under node and returns the copied subtree. Non-tail
     * leaves are full, so the element pushed off the end of the last affected leaf is left in
     * pushLeaf.listener for the caller.
     */
    public static Object[] assocNode(Object[] node, int shift, int index, Object element, AnalyticsEventLogger pushLeaf) {
        int subIdx = IndexUtils.indexFor(index, shift);
        Object[] ret;
        if (shift == 0) {
            // When subIdx is 0, every slot of the new leaf is written below, so no copy of node is
            // needed.
            if (subIdx == 0) {
                ret = new Object[32];
            } else {
                ret = Arrays.copyOf(node, 32);
            }

            ArrayUtils.copyRange(subIdx + 1, subIdx, 31, node, ret);
            // Slot 31 of a full leaf is the element that no longer fits after the shift right.
            pushLeaf.listener = node[31];
            ret[subIdx] = element;
            return ret;
        } else {
            ret = Arrays.copyOf(node, 32);
            int childShift = shift - 5;
            Object child = node[subIdx];
            child.getClass();
            ret[subIdx] = assocNode((Object[])child, childShift, index, element, pushLeaf);

            // Shift the overflowing element through the following siblings
            for(int siblingIdx = subIdx + 1; siblingIdx < 32; ++siblingIdx) {
                // Children fill from the left, so the first null slot marks the end of the
                // populated siblings.
                if (ret[siblingIdx] == null) {
                    break;
                }

                Object previousChild = node[siblingIdx];
                previousChild.getClass();
                ret[siblingIdx] = assocNode((Object[])previousChild, childShift, 0, pushLeaf.listener, pushLeaf);
            }

            return ret;
        }
    }

    /**
     * Detaches the rightmost leaf on the path to index and leaves it in popLeaf.listener. Only
     * shifts of 5 or more reach here, because trimmed handles shift 0 separately.
     */
    public static Object[] popTail(Object[] node, int shift, int index, AnalyticsEventLogger popLeaf) {
        int subIdx = IndexUtils.indexFor(index, shift);
        Object newChild;
        if (shift == 5) {
            popLeaf.listener = node[subIdx];
            newChild = null;
        } else {
            Object child = node[subIdx];
            child.getClass();
            newChild = popTail((Object[])child, shift - 5, index, popLeaf);
        }

        // A node whose only child was removed becomes null, so the parent clears its slot as well.
        if (newChild == null && subIdx == 0) {
            return null;
        } else {
            Object[] ret = Arrays.copyOf(node, 32);
            ret[subIdx] = newChild;
            return ret;
        }
    }

    /**
     * Copies each array on the path to index and replaces one element, leaving every other subtree
     * shared.
     */
    public static Object[] setInNode(int shift, int index, Object element, Object[] oldRoot) {
        int subIdx = IndexUtils.indexFor(index, shift);
        Object[] ret = Arrays.copyOf(oldRoot, 32);
        if (shift == 0) {
            ret[subIdx] = element;
            return ret;
        } else {
            int childShift = shift - 5;
            Object child = ret[subIdx];
            child.getClass();
            ret[subIdx] = setInNode(childShift, index, element, (Object[])child);
            return ret;
        }
    }

    /**
     * Removes the element at index from the subtree and returns the copy. firstElem enters holding
     * the element that must fill the last slot, and at each leaf it is swapped for that leaf's
     * outgoing element.
     */
    public final Object[] removeFromNode(Object[] node, int shift, int index, AnalyticsEventLogger firstElem) {
        int subIdx = IndexUtils.indexFor(index, shift);
        Object[] ret;
        if (shift == 0) {
            if (subIdx == 0) {
                ret = new Object[32];
            } else {
                ret = Arrays.copyOf(node, 32);
            }

            ArrayUtils.copyRange(subIdx, subIdx + 1, 32, node, ret);
            // The incoming element fills the last slot freed by shifting left; the element just
            // removed from this leaf becomes the carry for the leaf to its left.
            ret[31] = firstElem.listener;
            firstElem.listener = node[subIdx];
            return ret;
        } else {
            // When the last slot is empty, the last populated child is the one on the path to
            // tailOffset() - 1, the final trie element.
            int lastIdx = node[31] == null ? IndexUtils.indexFor(this.tailOffset() - 1, shift) : 31;

            ret = Arrays.copyOf(node, 32);

            // Leaves are processed right to left, so each leaf gets the first element of the leaf
            // to its right, and the rightmost leaf gets the old tail[0].
            for(int i = lastIdx; i >= subIdx + 1; --i) {
                Object child = ret[i];
                child.getClass();
                ret[i] = removeFromNode((Object[])child, shift - 5, 0, firstElem);
            }

            Object child = ret[subIdx];
            child.getClass();
            ret[subIdx] = removeFromNode((Object[])child, shift - 5, index, firstElem);
            return ret;
        }
    }

    /**
     * Finishes a removal by dropping tail position elemIndex, with the trie already set to
     * newRoot.
     */
    public final ImmutableList2<E> trimmed(Object[] newRoot, int tailOffset, int rootShift, int elemIndex) {
        int curSize = this.size;
        int tailSize = curSize - tailOffset;
        // Removing the only tail element empties the tail, so the rightmost trie leaf becomes the
        // new tail.
        if (tailSize == 1) {
            if (rootShift == 0) {
                Object[] newTail = newRoot.length == 33 ? Arrays.copyOf(newRoot, 32) : newRoot;
                return new SingleElementList<E>(newTail);
            }

            AnalyticsEventLogger pathElem = new AnalyticsEventLogger((Object)null);
            Object[] poppedRoot = popTail(newRoot, rootShift, tailOffset - 1, pathElem);
            poppedRoot.getClass();
            Object b = pathElem.listener;
            b.getClass();
            Object[] newTail = (Object[])b;
            // A root with no second child is replaced by its first child, one level shorter: at
            // size 65 and shift 5, popping the leaf for index 63 leaves only slot 0, giving shift
            // 0 and size 64.
            Object[] newRoot2 = poppedRoot[1] == null ? (Object[]) poppedRoot[0]: poppedRoot;
            return new PersistentVectorImpl<>(newRoot2, newTail, tailOffset, newRoot2 == poppedRoot ? rootShift : rootShift - 5);
        }

        // Later tail entries move one slot left over elemIndex, and the freed last slot is
        // cleared: at size 40, removing tail position 3 moves 4..7 to 3..6 and clears slot 7.
        Object[] newTail = Arrays.copyOf(this.tail, 32);
        int removeIndex = tailSize - 1;
        if (elemIndex < removeIndex) {
            ArrayUtils.copyRange(elemIndex, elemIndex + 1, tailSize, this.tail, newTail);
        }

        newTail[removeIndex] = null;
        return new PersistentVectorImpl<>(newRoot, newTail, tailOffset + tailSize - 1, rootShift);
    }

    public final PersistentVectorImpl<E> pushNewRoot(Object[] curRoot, Object[] curTail, Object[] newTail) {
        int curSize = this.size;
        int curShift = this.shift;
        // The trie is full at this height: add a level above the old root
        if (curSize >> 5 > 1 << curShift) {
            Object[] grownRoot = new Object[32];
            grownRoot[0] = curRoot;
            curShift += 5;
            Object[] newRoot = this.newPath(curShift, grownRoot, curTail);
            return new PersistentVectorImpl<>(newRoot, newTail, curSize + 1, curShift);
        }

        Object[] newRoot = this.newPath(curShift, curRoot, curTail);
        return new PersistentVectorImpl<>(newRoot, newTail, curSize + 1, curShift);
    }
}
