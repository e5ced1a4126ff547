/*
 * Immutable set of display flags plus a SecureFlagPolicy. Equality and hashing cover every field
 * except the label. In the constructors that take an int first, that int is a bitmask: a set bit
 * forces the matching flag to true, and otherwise the passed boolean is used. The policy,
 * dismissible flag, label and version are always fixed by the constructor.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class DisplayOptions {

    public final boolean dismissible;
    public final boolean enabled;
    public final boolean expanded;
    public final SecureFlagPolicy inheritMode;
    /**
     * Always the empty string, and left out of both equals and hashCode.
     */
    public final String label;
    public final boolean visible;
    public final int version;

    /**
     * Bit 1 forces enabled, bit 2 forces expanded and bit 8 forces visible; for example, defaults
     * 9 with all three booleans false gives enabled true, expanded false and visible true.
     */
    public DisplayOptions(int defaults, boolean enabled, boolean expanded, boolean visible) {
        this.enabled = (defaults & 1) != 0 ? true : enabled;
        this.expanded = (defaults & 2) != 0 ? true : expanded;
        this.inheritMode = SecureFlagPolicy.Inherit;
        this.visible = (defaults & 8) != 0 ? true : visible;
        this.dismissible = true;
        this.label = "";
        this.version = 2;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this != other) {
            if (!(other instanceof DisplayOptions)) return false;
            final DisplayOptions that = (DisplayOptions) other;
            if (this.enabled != that.enabled || this.expanded != that.expanded || this.inheritMode != that.inheritMode || this.visible != that.visible || this.dismissible != that.dismissible || this.version != that.version) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same six fields that equals compares, using Boolean.hashCode's 1231/1237 for
        // each flag, so equal instances always hash alike.
        return ((((((this.inheritMode.hashCode() + ((((this.enabled ? 1231 : 1237) * 31) + (this.expanded ? 1231 : 1237)) * 31)) * 31) + (this.visible ? 1231 : 1237)) * 31) + (this.dismissible ? 1231 : 1237)) * 31 + this.version) * 31;
    }

    /**
     * In this overload, bit 4 rather than bit 8 decides visible, and the forced values are
     * resolved before delegating to the all-boolean constructor; for example, defaults 4 gives
     * visible true with enabled and expanded taken as passed.
     */
    public DisplayOptions(int defaults, boolean enabled, boolean expanded) {
        this((defaults & 1) != 0 ? true : enabled, (defaults & 2) != 0 ? true : expanded, (defaults & 4) != 0);
    }

    public DisplayOptions(boolean enabled, boolean expanded, boolean visible) {
        // 224 sets none of the default bits, so every argument is taken as given
        this(224, enabled, expanded, visible);
    }
}
