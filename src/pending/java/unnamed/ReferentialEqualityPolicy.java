package unnamed;

/**
 * Values count as equal only when they are the same instance; equals() is never consulted.
 */
public final class ReferentialEqualityPolicy implements udl<Object> {
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy();

    @Override
    public final boolean a(Object a, Object b) {
        return a == b;
    }

    @Override
    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
