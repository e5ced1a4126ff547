/*
 * Immutable holder of ten packed color values stored as longs, with value equality and a hash over
 * all ten fields. select picks one of four colors from the active and enabled flags. The base,
 * hovered, focused and overlay colors are kept in the set, but select never returns them.
 */
package unnamed;

public final class ColorSet {
    public final long base;
    public final long activeEnabled;
    public final long activeHovered;
    public final long activeDisabled;
    public final long inactiveBase;
    public final long inactiveHovered;
    public final long inactiveEnabled;
    public final long inactiveFocused;
    public final long inactiveDisabled;
    public final long overlay;

    /**
     * Stores each argument unchanged, with no range or format check on the packed values.
     */
    public ColorSet(long base, long activeEnabled, long activeHovered, long activeDisabled, long inactiveBase,
            long inactiveHovered, long inactiveEnabled, long inactiveFocused, long inactiveDisabled, long overlay) {
        this.base = base;
        this.activeEnabled = activeEnabled;
        this.activeHovered = activeHovered;
        this.activeDisabled = activeDisabled;
        this.inactiveBase = inactiveBase;
        this.inactiveHovered = inactiveHovered;
        this.inactiveEnabled = inactiveEnabled;
        this.inactiveFocused = inactiveFocused;
        this.inactiveDisabled = inactiveDisabled;
        this.overlay = overlay;
    }

    /**
     * Maps the two flags onto four fields. Active and enabled gives activeEnabled, active only
     * gives activeDisabled, enabled only gives inactiveEnabled, and neither gives
     * inactiveDisabled.
     */
    public final long select(boolean active, boolean enabled) {
        if (active) {
            if (enabled) {
                return this.activeEnabled;
            }
            return this.activeDisabled;
        } else if (enabled) {
            return this.inactiveEnabled;
        } else {
            return this.inactiveDisabled;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // Two sets are equal exactly when all ten packed colors are equal.
        return this.base == colorSet.base && this.activeEnabled == colorSet.activeEnabled && this.activeHovered == colorSet.activeHovered && this.activeDisabled == colorSet.activeDisabled && this.inactiveBase == colorSet.inactiveBase && this.inactiveHovered == colorSet.inactiveHovered && this.inactiveEnabled == colorSet.inactiveEnabled && this.inactiveFocused == colorSet.inactiveFocused && this.inactiveDisabled == colorSet.inactiveDisabled && this.overlay == colorSet.overlay;
    }

    @Override
    public final int hashCode() {
        // Seeds with base's hash times 31, then chains HashUtils.mix over the next eight fields in
        // declaration order, passing 31 at each step. Overlay's hash is added at the end.
        // Reordering the fields changes every hash. Sets that are equal under equals use the same
        // ten values, so they get equal hashes.
        int hash = HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(
                Long.hashCode(this.base) * 31, 31, this.activeEnabled), 31, this.activeHovered), 31, this.activeDisabled),
                31, this.inactiveBase), 31, this.inactiveHovered), 31, this.inactiveEnabled), 31, this.inactiveFocused),
                31, this.inactiveDisabled);
        return Long.hashCode(this.overlay) + hash;
    }
}
