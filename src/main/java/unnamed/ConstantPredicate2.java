/*
 * Predicate that ignores its input and answers both matches and isEmpty with the one flag fixed at
 * construction.
 */
package unnamed;

public final class ConstantPredicate2 implements ItemFilter2 {
    public final boolean result;

    public ConstantPredicate2(boolean result) {
        this.result = result;
    }

    @Override
    public final boolean matches(ComponentSize selector) {
        return this.result;
    }

    @Override
    public final boolean isEmpty() {
        return this.result;
    }
}
