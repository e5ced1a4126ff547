/*
 * Predicate deciding whether a ModifierNode matches.
 */
package unnamed;

public interface RecordFilter {
    public abstract boolean matches(ModifierNode modifierNode);
}
