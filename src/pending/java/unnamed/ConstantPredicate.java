/*
 * A Predicate2 whose answer is fixed when it is built. isEnabled and isEnabledFor both return the
 * same flag, and isEnabledFor ignores its size.
 */
package unnamed;

public final class ConstantPredicate implements Predicate2 {
    public final boolean enabled;

    public ConstantPredicate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isEnabledFor(Size2 size) {
        return this.enabled;
    }
}
