/*
 * Adapts int arrays to an array pool by creating, measuring and tagging int[] buffers.
 */
package unnamed;

public final class IntArrayAllocator implements ArrayPoolAdapter<int[]> {
    @Override // unnamed.ArrayPoolAdapter
    public final int getArrayLength(Object arr) {
        return ((int[]) arr).length;
    }

    @Override // unnamed.ArrayPoolAdapter
    public final int getElementSize() {
        // Each int takes four bytes, so a pooled array of length n accounts for 4n bytes.
        return 4;
    }

    @Override // unnamed.ArrayPoolAdapter
    public final String getTag() {
        return "IntegerArrayPool";
    }

    @Override // unnamed.ArrayPoolAdapter
    public final Object newArray(int size) {
        return new int[size];
    }
}
