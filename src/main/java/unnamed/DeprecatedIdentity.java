/*
 * Equality checks only the type, so every instance of this class equals every other instance.
 */
package unnamed;

@Deprecated
public final class DeprecatedIdentity {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeprecatedIdentity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
