/*
 * Describes a named key that carries a merge policy, a function combining two values of T into
 * one, and a flag for merging descendants; the name-only, int and boolean constructors all chain
 * down to the two-argument one, which stores name and policy, and toString prints only the name.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey<T> {
    public final String name;
    public final Function2<T, T, T> mergePolicy;
    public boolean mergeDescendants;

    public AccessibilityKey(String name, Function2<? super T, ? super T, ? extends T> mergePolicy) {
        this.name = name;
        this.mergePolicy = (Function2<T, T, T>) mergePolicy;
    }

    public AccessibilityKey(String name) {
        // Defaults to FirstNonNullReducer as the merge policy.
        this(name, (Function2<? super T, ? super T, ? extends T>) FirstNonNullReducer.INSTANCE);
    }

    /**
     * The int argument is never read; this overload only adds mergeDescendants set to true.
     */
    public AccessibilityKey(String name, int ignored) {
        this(name);
        this.mergeDescendants = true;
    }

    public AccessibilityKey(String name, boolean mergeDescendants, Function2 mergePolicy) {
        this(name, mergePolicy);
        this.mergeDescendants = mergeDescendants;
    }

    public AccessibilityKey() {
        throw null;
    }

    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
