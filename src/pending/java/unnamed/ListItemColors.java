/*
 * Immutable value holding fourteen packed color longs: a container and a content color for each of
 * seven states, namely default, focused, pressed, selected, disabled, focused-selected and
 * pressed-selected. equals compares the colors pairwise with Color2.equalsImpl, hashCode chains
 * them in declaration order with multiplier 31, and toString prints each one labelled. A field
 * added here must be added to all three methods, in the same position, or equal objects could hash
 * or print differently.
 */
package unnamed;

import kotlin.ULong;

public final class ListItemColors {
    public final long containerColor;
    public final long contentColor;
    public final long focusedContainerColor;
    public final long focusedContentColor;
    public final long pressedContainerColor;
    public final long pressedContentColor;
    public final long selectedContainerColor;
    public final long selectedContentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long focusedSelectedContainerColor;
    public final long focusedSelectedContentColor;
    public final long pressedSelectedContainerColor;
    public final long pressedSelectedContentColor;

    /**
     * All fourteen parameters are positional longs in field order, so two colors passed in swapped
     * order compile without complaint.
     */
    public ListItemColors(long containerColor, long contentColor, long focusedContainerColor, long focusedContentColor, long pressedContainerColor, long pressedContentColor, long selectedContainerColor, long selectedContentColor, long disabledContainerColor, long disabledContentColor, long focusedSelectedContainerColor, long focusedSelectedContentColor, long pressedSelectedContainerColor, long pressedSelectedContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.focusedContainerColor = focusedContainerColor;
        this.focusedContentColor = focusedContentColor;
        this.pressedContainerColor = pressedContainerColor;
        this.pressedContentColor = pressedContentColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedContentColor = selectedContentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.focusedSelectedContainerColor = focusedSelectedContainerColor;
        this.focusedSelectedContentColor = focusedSelectedContentColor;
        this.pressedSelectedContainerColor = pressedSelectedContainerColor;
        this.pressedSelectedContentColor = pressedSelectedContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses exact class equality; null or any other type returns false.
        if (obj != null && ListItemColors.class == obj.getClass()) {
            ListItemColors listItemColors = (ListItemColors) obj;
            // Colors are compared in declaration order, and the first mismatch returns false
            // immediately.
            if (!Color2.equalsImpl(this.containerColor, listItemColors.containerColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.contentColor, listItemColors.contentColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.focusedContainerColor, listItemColors.focusedContainerColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.focusedContentColor, listItemColors.focusedContentColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.pressedContainerColor, listItemColors.pressedContainerColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.pressedContentColor, listItemColors.pressedContentColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.selectedContainerColor, listItemColors.selectedContainerColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.selectedContentColor, listItemColors.selectedContentColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.disabledContainerColor, listItemColors.disabledContainerColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.disabledContentColor, listItemColors.disabledContentColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.focusedSelectedContainerColor, listItemColors.focusedSelectedContainerColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.focusedSelectedContentColor, listItemColors.focusedSelectedContentColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.pressedSelectedContainerColor, listItemColors.pressedSelectedContainerColor)) {
                return false;
            }
            if (!Color2.equalsImpl(this.pressedSelectedContentColor, listItemColors.pressedSelectedContentColor)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int stable = Color2.stable;
        // The chain starts from containerColor passed through ULong.a and multiplied by 31. Each
        // nested HashUtils.hashLong call takes the running value, 31 and the next color, innermost
        // first, so contentColor through pressedSelectedContainerColor enter in declaration order.
        int hash = HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(ULong.a(this.containerColor) * 31, 31, this.contentColor), 31, this.focusedContainerColor), 31, this.focusedContentColor), 31, this.pressedContainerColor), 31, this.pressedContentColor), 31, this.selectedContainerColor), 31, this.selectedContentColor), 31, this.disabledContainerColor), 31, this.disabledContentColor), 31, this.focusedSelectedContainerColor), 31, this.focusedSelectedContentColor), 31, this.pressedSelectedContainerColor);
        // The last color goes through ULong.a like the first and is added to the chain without a
        // further multiplier.
        return ULong.a(this.pressedSelectedContentColor) + hash;
    }

    @Override
    public final String toString() {
        // Each appendColor call receives a color followed by the label of the next field, so the
        // text alternates label and value from containerColor onward.
        StringBuilder sb = new StringBuilder("ListItemColors(containerColor=");
        ColorFormatting.appendColor(this.containerColor, ", contentColor=", sb);
        ColorFormatting.appendColor(this.contentColor, ", focusedContainerColor=", sb);
        ColorFormatting.appendColor(this.focusedContainerColor, ", focusedContentColor=", sb);
        ColorFormatting.appendColor(this.focusedContentColor, ", pressedContainerColor=", sb);
        ColorFormatting.appendColor(this.pressedContainerColor, ", pressedContentColor=", sb);
        ColorFormatting.appendColor(this.pressedContentColor, ", selectedContainerColor=", sb);
        ColorFormatting.appendColor(this.selectedContainerColor, ", selectedContentColor=", sb);
        ColorFormatting.appendColor(this.selectedContentColor, ", disabledContainerColor=", sb);
        ColorFormatting.appendColor(this.disabledContainerColor, ", disabledContentColor=", sb);
        ColorFormatting.appendColor(this.disabledContentColor, ", focusedSelectedContainerColor=", sb);
        ColorFormatting.appendColor(this.focusedSelectedContainerColor, ", focusedSelectedContentColor=", sb);
        ColorFormatting.appendColor(this.focusedSelectedContentColor, ", pressedSelectedContainerColor=", sb);
        ColorFormatting.appendColor(this.pressedSelectedContainerColor, ", pressedSelectedContentColor=", sb);
        // The final color has no following label, so it is formatted with Color2.toStringImpl and
        // the closing parenthesis is added.
        sb.append((Object) Color2.toStringImpl(this.pressedSelectedContentColor));
        sb.append(')');
        return sb.toString();
    }
}
