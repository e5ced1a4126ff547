/*
 * Immutable set of four packed color values for a badge, normal and selected, with value equality.
 * equals, hashCode and toString each walk the four fields in the same order through Color2 and
 * hashing helpers, so adding a field means updating all three.
 */
package unnamed;

import kotlin.ULong;

/**
 * Represents the container and content colors used in a octopus badge in various octopusBadge states:
 * [containerColor] and [contentColor],
 * [selectedContainerColor] and [selectedContentColor] for selected octopusBadge.
 */
public final class OctopusBadgeColors {
    public final long containerColor;
    public final long contentColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;

    public OctopusBadgeColors(long containerColor, long contentColor, long selectedContainerColor, long selectedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
    }

    /**
     * Compares field by field and stops at the first difference; only another OctopusBadgeColors
     * can be equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OctopusBadgeColors)) {
            return false;
        } else {
            OctopusBadgeColors that = (OctopusBadgeColors)other;
            if (!Color2.valuesEqual(this.containerColor, that.containerColor)) {
                return false;
            } else if (!Color2.valuesEqual(this.contentColor, that.contentColor)) {
                return false;
            } else if (!Color2.valuesEqual(this.selectedContainerColor, that.selectedContainerColor)) {
                return false;
            } else {
                return Color2.valuesEqual(this.selectedContentColor, that.selectedContentColor);
            }
        }
    }

    @Override
    public final int hashCode() {
        int unused = Color2.initMarker;
        // Folds the fields in declaration order: ULong.a of containerColor times 31, then
        // contentColor and selectedContainerColor through HashHelper.combine with 31, then adds
        // ULong.a of selectedContentColor. Equal objects give equal hashes only while this uses
        // the same fields as equals.
        int result = HashHelper.combine(HashHelper.combine(ULong.a(this.containerColor) * 31, 31, this.contentColor), 31, this.selectedContainerColor);
        return ULong.a(this.selectedContentColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is formatted by Color2.toColorString rather than printed as a raw long.
        String containerText = Color2.toColorString(this.containerColor);
        String contentText = Color2.toColorString(this.contentColor);
        String selectedContainerText = Color2.toColorString(this.selectedContainerColor);
        String selectedContentText = Color2.toColorString(this.selectedContentColor);
        return "OctopusBadgeColors(containerColor=" + containerText + ", contentColor=" + contentText + ", selectedContainerColor=" + selectedContainerText + ", selectedContentColor=" + selectedContentText + ")";
    }

}
