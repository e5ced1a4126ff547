/*
 * Holds two int arrays side by side, storing both references without copying.
 */
package unnamed;

public final class IntArrayPair {
    public final int[] keys;
    public final int[] values;

    public IntArrayPair(int[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }
}
