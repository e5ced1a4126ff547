package unnamed;

import kotlin.ULong;

/**
 * Holds ten packed color longs; equals and hashCode both cover all ten, so a new field must be
 * added to both.
 */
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
     * Only four of the ten colors can be returned: activeEnabled, activeDisabled, inactiveEnabled
     * and inactiveDisabled. The hovered, focused, base and overlay colors are never picked here.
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
        // Each field is compared with ColorValue.areEqual rather than ==, so two sets are equal
        // exactly when that check holds for all ten fields.
        return ColorValue.areEqual(this.base, colorSet.base) && ColorValue.areEqual(this.activeEnabled, colorSet.activeEnabled) && ColorValue.areEqual(this.activeHovered, colorSet.activeHovered) && ColorValue.areEqual(this.activeDisabled, colorSet.activeDisabled) && ColorValue.areEqual(this.inactiveBase, colorSet.inactiveBase) && ColorValue.areEqual(this.inactiveHovered, colorSet.inactiveHovered) && ColorValue.areEqual(this.inactiveEnabled, colorSet.inactiveEnabled) && ColorValue.areEqual(this.inactiveFocused, colorSet.inactiveFocused) && ColorValue.areEqual(this.inactiveDisabled, colorSet.inactiveDisabled) && ColorValue.areEqual(this.overlay, colorSet.overlay);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.initMarker;
        // Fields are folded in declaration order with a multiplier of 31, starting from base.
        // Reordering them changes every hash.
        int hash = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
                ULong.a(this.base) * 31, 31, this.activeEnabled), 31, this.activeHovered), 31, this.activeDisabled),
                31, this.inactiveBase), 31, this.inactiveHovered), 31, this.inactiveEnabled), 31, this.inactiveFocused),
                31, this.inactiveDisabled);
        // Overlay is added last without the multiplier.
        return ULong.a(this.overlay) + hash;
    }
}
