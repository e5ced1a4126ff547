/*
 * Holds a configure callback and a selection flag, builds a ScreenConfigNode from them and copies
 * both onto an existing node in update. Each read of config builds a new InputState, sets the
 * flag, then lets the callback adjust it.
 */
package unnamed

class ScreenConfigElement(
    private val configure: (ActionEvent) -> Unit,
    private val selected: Boolean,
) : gbe<ScreenConfigNode>(),
    SettingsModifier {
    override val config: InputState
        get() =
            InputState().apply {
                isSelected = selected
                configure(this)
            }

    override fun create(): ScreenConfigNode = ScreenConfigNode(configure, selected, false)

    override fun hashCode(): Int = (if (selected) 1231 else 1237) * 31 + configure.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScreenConfigElement) {
            return false
        }
        // The callback is compared by identity, so a new lambda instance makes two elements
        // unequal even when its code is the same.
        return selected == other.selected && configure === other.configure
    }

    override fun update(node: ScreenConfigNode) {
        node.selected = selected
        node.configure = configure
    }
}
