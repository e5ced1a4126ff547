/*
 * Supplies a string on demand; the static helper appends an index to the given builder and throws
 * an IndexOutOfBoundsException with the result.
 */
package unnamed;

public final class LazyMessageSupplier implements com.batch.android.h.a.a_2 {
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public String get() {
        return com.batch.android.h.b.l();
    }
}
