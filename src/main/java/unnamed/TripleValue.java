/*
 * Holds three final values, the first typed V; the no-argument constructor always throws
 * NullPointerException.
 */
package unnamed;

public final class TripleValue<V> {
    public final V first;
    public final Object second;
    public final Object third;

    public TripleValue(V v, Object obj, Object obj2) {
        this.first = v;
        this.second = obj;
        this.third = obj2;
    }

    public TripleValue() {
        throw null;
    }
}
