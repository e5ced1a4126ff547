/*
 * Keeps a key and the two values that collided under it, and builds the exception describing the
 * collision.
 */
package unnamed;

public final class DuplicateKeyInfo {
    public final Object first;
    public final Object second;
    public final Object value;

    /**
     * The argument order differs from the field order: the key comes first, then the two entries.
     */
    public DuplicateKeyInfo(Object obj, Object obj2, Object obj3) {
        this.value = obj;
        this.first = obj2;
        this.second = obj3;
    }

    public final IllegalArgumentException buildDuplicateKeyException() {
        Object obj = this.value;
        String valueOf = String.valueOf(obj);
        String valueOf2 = String.valueOf(this.first);
        String valueOf3 = String.valueOf(obj);
        String valueOf4 = String.valueOf(this.second);
        // The key is printed on both sides; key k with entries a and b gives "k=a and k=b".
        return new IllegalArgumentException("Multiple entries with same key: " + valueOf + "=" + valueOf2 + " and " + valueOf3 + "=" + valueOf4);
    }
}
