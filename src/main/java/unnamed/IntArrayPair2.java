/*
 * Pairs two int arrays, keys and values, stored by reference without copying.
 */
package unnamed;

public final class IntArrayPair2 {
    public final int[] keys;
    public final int[] values;

    public IntArrayPair2(int[] keys, int[] values) {
        this.keys = keys;
        this.values = values;
    }
}
