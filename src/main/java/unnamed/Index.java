/*
 * Immutable holder for a single int index value.
 */
package unnamed;

public final class Index {
    public final int index;

    public Index(int i) {
        this.index = i;
    }
}
