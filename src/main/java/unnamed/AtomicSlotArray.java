/*
 * Keeps slots in an AtomicReferenceArray that is swapped for a larger copy when a write lands past
 * its end, while reads past the end return null instead of failing. Each method reads the volatile
 * field once into a local, so all its steps see one array. A growing write copies every old slot,
 * stores the new value, and only then publishes the new array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A slot array backed by an {@link AtomicReferenceArray} that grows on demand.
 */
public final class AtomicSlotArray<T> {
    private volatile AtomicReferenceArray<T> array;

    public AtomicSlotArray(int initialSize) {
        super();
        this.array = new AtomicReferenceArray<>(initialSize);
    }

    public final int getSize() {

        return this.array.length();
    }

    public final T getSlot(int index) {
        AtomicReferenceArray<T> current = this.array;
        // Reading past the current length returns null, so a slot that was never written reads the
        // same as one set to null.
        if (index < current.length()) {
            return current.get(index);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public final void setSlot(int index, T value) {
        AtomicReferenceArray<T> current = this.array;
        int currentLength = current.length();
        if (index < currentLength) {
            current.set(index, value);
            return;
        }
        // Grow to at least double the current length.
        int newLengthInit = index + 1;
        int newLengthDouble = currentLength * 2;
        int newLength = newLengthInit;
        // The new length is the larger of index + 1 and twice the old length: length 4 with index
        // 5 gives max(6, 8) = 8, while index 20 gives 21.
        if (newLengthInit < newLengthDouble) {
            newLength = newLengthDouble;
        }
        final AtomicReferenceArray<T> newArray = new AtomicReferenceArray<T>(newLength);
        int i = 0;
        while (i < currentLength) {
            newArray.set(i, current.get(i++));
        }
        newArray.set(index, value);
        // The field is written last, so a reader that sees the new array also sees the copied
        // slots and the new value.
        this.array = newArray;
    }
}
