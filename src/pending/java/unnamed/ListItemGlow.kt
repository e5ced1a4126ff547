/*
 * Six Glow values for a list item: base, focused, pressed, selected, and focused or pressed while
 * selected.
 */
package unnamed

data class ListItemGlow(
    val glow: Glow,
    val focusedGlow: Glow,
    val pressedGlow: Glow,
    val selectedGlow: Glow,
    val focusedSelectedGlow: Glow,
    val pressedSelectedGlow: Glow,
)
