/*
 * A filter rule of type 5. It applies to items whose options have enabled set, and it accepts a
 * value only when that value is Boolean false.
 */
package unnamed;

public final class BooleanFlagRule extends FilterRule {
    public final int ruleType;

    public BooleanFlagRule(FilterConfig filterConfig) {
        super(filterConfig);
        this.ruleType = 5;
    }

    @Override
    public final boolean appliesTo(ItemState2 itemState2) {
        itemState2.getClass();
        return itemState2.options.enabled;
    }

    @Override
    public final int getRuleType() {
        return this.ruleType;
    }

    @Override
    public final boolean accepts(Object obj) {
        // A null value throws NullPointerException, and a value that is not a Boolean fails the
        // cast.
        return !((Boolean) obj).booleanValue();
    }
}
