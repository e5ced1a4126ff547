/*
 * Immutable holder that keeps two Entry references together as one value.
 */
package unnamed;

public final class EntryPair {
    public final Entry first;
    public final Entry second;

    public EntryPair(Entry first, Entry second) {
        this.first = first;
        this.second = second;
    }
}
