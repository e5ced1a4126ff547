/*
 * Value holder that pairs a secure-flag policy, fixed at Inherit, with two flags the constructor
 * always sets to true, so any two instances compare equal and share one hash code.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class InheritFlagsPair {
    public final SecureFlagPolicy mode = SecureFlagPolicy.Inherit;
    public final boolean enabled;
    public final boolean visible;

    /**
     * The int argument is ignored; both flags become true whatever its value.
     */
    public InheritFlagsPair(int i) {
        enabled = true;
        visible = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InheritFlagsPair) {
            InheritFlagsPair other = (InheritFlagsPair) obj;
            return this.mode == other.mode && this.visible == other.visible && this.enabled == other.enabled;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the same three fields that equals compares, so equal objects get equal hashes.
        return (this.mode.hashCode() * 31 + (this.enabled ? 1231 : 1237)) * 29791 + (this.visible ? 1231 : 1237);
    }
}
