package unnamed

/**
 * Borders of a navigation drawer item in its different states.
 *
 * @param border border in the default state
 * @param focusedBorder border in the focused state
 * @param pressedBorder border in the pressed state
 * @param selectedBorder border in the selected state
 * @param disabledBorder border in the disabled state
 * @param focusedSelectedBorder border in the focused and selected state
 * @param focusedDisabledBorder border in the focused and disabled state
 * @param pressedSelectedBorder border in the pressed and selected state
 */
class NavigationDrawerItemBorder constructor(
    val border: Focus,
    val focusedBorder: Focus,
    val pressedBorder: Focus,
    val selectedBorder: Focus,
    val disabledBorder: Focus,
    val focusedSelectedBorder: Focus,
    val focusedDisabledBorder: Focus,
    val pressedSelectedBorder: Focus,
) {

    /**
     * Two instances are equal only when all eight borders are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means an instance of a subclass is never equal to an instance of
        // this class.
        if (other == null || javaClass != other.javaClass) return false

        other as NavigationDrawerItemBorder

        if (border != other.border) return false
        if (focusedBorder != other.focusedBorder) return false
        if (pressedBorder != other.pressedBorder) return false
        if (selectedBorder != other.selectedBorder) return false
        if (disabledBorder != other.disabledBorder) return false
        if (focusedSelectedBorder != other.focusedSelectedBorder) return false
        if (focusedDisabledBorder != other.focusedDisabledBorder) return false
        if (pressedSelectedBorder != other.pressedSelectedBorder) return false

        return true
    }

    /**
     * Combines the same eight fields that equals compares, so equal instances always get equal
     * hash codes. The multiply-by-31 step may overflow, and the result simply wraps.
     */
    override fun hashCode(): Int {
        var result = border.hashCode()
        result = 31 * result + focusedBorder.hashCode()
        result = 31 * result + pressedBorder.hashCode()
        result = 31 * result + selectedBorder.hashCode()
        result = 31 * result + disabledBorder.hashCode()
        result = 31 * result + focusedSelectedBorder.hashCode()
        result = 31 * result + focusedDisabledBorder.hashCode()
        result = 31 * result + pressedSelectedBorder.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationDrawerItemBorder(" +
            "border=$border, " +
            "focusedBorder=$focusedBorder, " +
            "pressedBorder=$pressedBorder, " +
            "selectedBorder=$selectedBorder, " +
            "disabledBorder=$disabledBorder, " +
            "focusedSelectedBorder=$focusedSelectedBorder, " +
            "focusedDisabledBorder=$focusedDisabledBorder, " +
            "pressedSelectedBorder=$pressedSelectedBorder" +
            ")"
    }
}
