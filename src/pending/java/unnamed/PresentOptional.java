/*
 * Optional form that always holds a value: a returns the stored reference, b always returns true,
 * and equality, hashing and text all come from the reference.
 */
package unnamed;

public final class PresentOptional<T> extends mfg<T> {
    public final T reference;

    public PresentOptional(T t) {
        this.reference = t;
    }

    @Override 
    public final T a() {
        return this.reference;
    }

    @Override 
    public final boolean b() {
        return true;
    }

    @Override 
    public final boolean equals(Object object) {
        if (object instanceof PresentOptional) {
            PresentOptional<?> that = (PresentOptional<?>) object;
            return this.reference.equals(that.reference);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        // A fixed constant is added so this hash differs from the reference's own hash.
        return this.reference.hashCode() + 1502476572;
    }

    @Override 
    public final String toString() {
        return GraphicsUtils.appendAndReturn(new StringBuilder("Optional.of("), this.reference, ")");
    }
}
