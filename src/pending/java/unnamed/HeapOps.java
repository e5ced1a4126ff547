/*
 * Max-heap operations on a GrowableIntArray laid out as an implicit binary tree, with the children
 * of i at 2i+1 and 2i+2. push moves a new value up the tree, and popMax removes the top value
 * together with all its copies. The get override reads a value from FeatureFlags.SUPPLIER.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.JvmInline;

@JvmInline
public final class HeapOps implements FlagSupplier {
    public static final int EMPTY = 0;

    // Max-heap insert; skipped when the value equals the root or the last element.
    public static final void push(GrowableIntArray heap, int value) {
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return;
        }
        int index = heap.size;
        heap.add(value);
        int parent;
        for (; index > 0; index = parent) {
            // (index + 1) / 2 - 1 is the parent of index. Pushing 7 onto [9, 5] starts at index 2,
            // whose parent at index 0 holds 9, so 7 stays at index 2.
            parent = (index + 1 >>> 1) - 1;
            int parentValue = heap.get(parent);
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
        }
        heap.set(index, value);
    }

    // Removes every copy of the maximum and returns it.
    public static final int popMax(GrowableIntArray heap) {
        int initialSize = heap.size;
        // The heap must not be empty, because get(0) is read before any size check.
        int top = heap.get(0);
        // Repeats while the root still equals top, so [9, 9, 3] gives up both 9s and leaves [3].
        while (heap.size != 0 && heap.get(0) == top) {
            heap.set(0, heap.last());
            heap.removeAt(heap.size - 1);
            int count = heap.size;
            int half = count >>> 1;
            int index = 0;
            while (index < half) {
                int current = heap.get(index);
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);
                if (right < count) {
                    int rightValue = heap.get(right);
                    // Swaps with the larger child, taking the right one only when it is strictly
                    // larger, and stops once neither child exceeds the current value.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return top;
    }

    @Override
    public Object get() {
        List flags = ExperimentFlags.FLAGS;
        return FeatureFlags.SUPPLIER.get().readValue();
    }
}
