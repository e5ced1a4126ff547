/*
 * Array-backed binary min-heap of nodes that record their own array index and their owning heap,
 * so a node can be removed from any position. insert appends a node and sifts it up. removeAt
 * swaps the target with the last element, sifts that element up or down, then detaches the target.
 * swap keeps each node's index in step with its slot. The size lives in a volatile field read and
 * written through an atomic field updater, and remove runs under the heap's monitor.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Every read and write of the size goes through this updater's get and set on the volatile
     * field below.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    private volatile int _size$volatile = 0;
    public T[] heap = null;

    public BinaryHeap() {
    }

    /**
     * Capacity starts at 4 and doubles when full, so a fifth insert copies the heap into an 8-slot
     * array; the node is then placed in the first free slot and sifted up.
     */
    public final void insert(DelayedEventLoop.DelayedTask node) {
        // The node records its heap before it is placed, and remove later checks that field.
        node.setHeap((DelayedEventLoop.DelayedTaskQueue) this);
        HeapNode[] heap = this.heap;
        AtomicIntegerFieldUpdater updater = sizeUpdater;

        if (heap == null) {
            heap = new HeapNode[4];
            this.heap = (T[]) heap;
        } else if (updater.get(this) >= heap.length) {
            heap = Arrays.copyOf(heap, updater.get(this) * 2);
            this.heap = (T[]) heap;
        }

        int last = updater.get(this);
        updater.set(this, last + 1);
        heap[last] = node;
        node.index = last;
        siftUp(last);
    }

    /**
     * A node whose heap is null, as removeAt leaves it, is skipped, so removing the same node
     * twice has no further effect.
     */
    public final void remove(DelayedEventLoop.DelayedTask node) {
        synchronized (this) {
            if (node.getHeap() != null) {
                this.removeAt(node.index);
            }
        }
    }

    /**
     * Returns the detached node. For example, with size 5 and index 1, the size drops to 4 and
     * slots 1 and 4 swap. The moved element is then sifted from slot 1, and the target is returned
     * from slot 4.
     */
    public final T removeAt(int index) {
        T ret;

        T[] h = this.heap;

        h.getClass();

        AtomicIntegerFieldUpdater updater = sizeUpdater;
        updater.set(this, updater.get(this) - 1);

        // When index is already the last slot, nothing is swapped or sifted.
        if (index < updater.get(this)) {
            this.swap(index, updater.get(this));
            int parentIndex = (index - 1) / 2;
            boolean movedUp = false;

            if (index > 0) {
                T xt = h[index];
                xt.getClass();
                T yt = h[parentIndex];
                yt.getClass();
                if (xt.compareTo(yt) < 0) {
                    this.swap(index, parentIndex);
                    this.siftUp(parentIndex);
                    movedUp = true;
                }
            }

            // The moved element did not go up, so sift it down towards the smaller child.
            if (!movedUp) {
                while (true) {
                    // The children of index sit at index*2+1 and index*2+2, so index 1 checks
                    // slots 3 and 4 and takes the smaller of the two.
                    int leftIndex = index * 2;
                    int rightIndex = leftIndex + 1;
                    if (rightIndex >= updater.get(this)) {
                        break;
                    }

                    int swapIndex = rightIndex;
                    T[] curr = this.heap;
                    curr.getClass();
                    if (leftIndex + 2 < updater.get(this)) {
                        T left = curr[leftIndex + 1];
                        left.getClass();
                        T right = curr[leftIndex + 2];
                        right.getClass();
                        if (right.compareTo(left) < 0) {
                            swapIndex = leftIndex + 2;
                        }
                    }

                    T x = curr[index];
                    x.getClass();
                    T y = curr[swapIndex];
                    y.getClass();
                    // Sifting stops once the element is no larger than its smaller child.
                    if (x.compareTo(y) <= 0) {
                        break;
                    }

                    this.swap(index, swapIndex);
                    index = swapIndex;
                }
            }
        }

        // After the swap, the removed node sits in the old last slot; clearing that slot drops the
        // array's reference to it.
        ret = h[updater.get(this)];
        ret.getClass();
        ret.setHeap(null);
        ret.setIndex(-1);
        h[updater.get(this)] = null;
        return ret;
    }

    /**
     * Moves the node at nodeIndex toward the root while its parent compares greater; for example,
     * index 5 is compared with parent 2, then with 0.
     */
    public final void siftUp(int nodeIndex) {
        int parent;
        for (int current = nodeIndex; current > 0; current = parent) {
            T[] nodes = this.heap;
            nodes.getClass();
            parent = (current - 1) / 2;
            T x = nodes[parent];
            x.getClass();
            T y = nodes[current];
            y.getClass();

            if (x.compareTo(y) <= 0) {
                break;
            }

            this.swap(current, parent);
        }
    }

    /**
     * Both nodes get their new index, so remove can find a node by its stored index. The getClass
     * calls throw NullPointerException if either slot is empty.
     */
    public final void swap(int a, int b) {
        T[] h = this.heap;
        h.getClass();
        T yt = h[b];
        yt.getClass();
        T xt = h[a];
        xt.getClass();
        h[a] = yt;
        h[b] = xt;
        yt.setIndex(a);
        xt.setIndex(b);
    }

}
