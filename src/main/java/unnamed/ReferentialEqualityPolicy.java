/*
 * Compose snapshot mutation policy that treats two values as equivalent only when they are the
 * same reference, so equal but distinct objects count as a change.
 */
package unnamed;

public final class ReferentialEqualityPolicy implements androidx.compose.runtime.SnapshotMutationPolicy<Object> {
    public static final ReferentialEqualityPolicy INSTANCE = new ReferentialEqualityPolicy();

    @Override
    public final boolean equivalent(Object a, Object b) {
        return a == b;
    }

    @Override
    public final String toString() {
        return "ReferentialEqualityPolicy";
    }
}
