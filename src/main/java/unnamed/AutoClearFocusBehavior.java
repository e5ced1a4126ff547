/*
 * Wraps a single int as a value type: two instances are equal exactly when their ints match, and
 * both the hash and the printed form come from that int.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class AutoClearFocusBehavior {
    public final int value;

    public AutoClearFocusBehavior(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AutoClearFocusBehavior) {
            int i = ((AutoClearFocusBehavior) obj).value;
            if (this.value == i) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // Prints as AutoClearFocusBehavior(value=N); for example, value 2 gives
        // AutoClearFocusBehavior(value=2).
        StringBuilder sb = new StringBuilder("AutoClearFocusBehavior(value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
