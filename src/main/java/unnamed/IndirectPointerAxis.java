/*
 * Wraps a single int as a value type: equals and hashCode both use only that int, so two instances
 * holding the same int are interchangeable as keys.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class IndirectPointerAxis {
    public final int value;

    public IndirectPointerAxis(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof IndirectPointerAxis)) {
            return false;
        }
        int i = ((IndirectPointerAxis) obj).value;
        if (this.value == i) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returning the int itself keeps equal instances on equal hashes.
        return this.value;
    }

    @Override
    public final String toString() {
        return "IndirectPointerEventPrimaryDirectionalMotionAxis(value=" + this.value + ')';
    }
}
