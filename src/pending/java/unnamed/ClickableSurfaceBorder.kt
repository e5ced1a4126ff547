/*
 * Groups the borders a clickable surface uses for normal, focused, pressed, disabled and
 * focused-disabled states, with value equality, a hash and a readable string.
 */
package unnamed

class ClickableSurfaceBorder(
    val border: Border,
    val focusedBorder: Border,
    val pressedBorder: Border,
    val disabledBorder: Border,
    val focusedDisabledBorder: Border
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass comparison means an instance of a subclass never equals a base instance,
        // which keeps equals symmetric.
        if (other == null || javaClass != other.javaClass) return false

        other as ClickableSurfaceBorder

        if (border != other.border) return false
        if (focusedBorder != other.focusedBorder) return false
        if (pressedBorder != other.pressedBorder) return false
        if (disabledBorder != other.disabledBorder) return false
        if (focusedDisabledBorder != other.focusedDisabledBorder) return false

        return true
    }

    /**
     * Folds the five hashes in declaration order with a multiplier of 31. Objects that are equal
     * under equals therefore get the same hash.
     */
    override fun hashCode(): Int {
        var result = border.hashCode()
        result = 31 * result + focusedBorder.hashCode()
        result = 31 * result + pressedBorder.hashCode()
        result = 31 * result + disabledBorder.hashCode()
        result = 31 * result + focusedDisabledBorder.hashCode()
        return result
    }

    override fun toString(): String {
        return "ClickableSurfaceBorder(border=$border, focusedBorder=$focusedBorder, pressedBorder=$pressedBorder, " +
            "disabledBorder=$disabledBorder, focusedDisabledBorder=$focusedDisabledBorder)"
    }
}
