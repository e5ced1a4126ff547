/*
 * Compose modifier element that carries gesture callbacks, a transformable state and a quick-zoom
 * flag into a SheetState node. Compose calls create to build a new node and update to push new
 * values into an existing one. It uses equals and hashCode to decide whether the element changed,
 * so both must cover the same seven properties.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement

/**
 * A modifier element to handle tap, double tap, and quick zoom gestures.
 */
class TappableAndQuickZoomableElement(
    val onPress: LaunchOnStartAction,
    val onTap: Function1<Offset, Unit>?,
    val onLongPress: Function1<Offset, Unit>?,
    val onDoubleTap: Function1<Offset, Unit>?,
    val onQuickZoomStopped: PlayStateCheck,
    val transformableState: ns6,
    val quickZoomEnabled: Boolean
) : ModifierNodeElement<SheetState>() {
    override fun create() = SheetState(
        onPress = onPress,
        onTap = onTap,
        onLongPress = onLongPress,
        onDoubleTap = onDoubleTap,
        onQuickZoomStopped = onQuickZoomStopped,
        transformableState = transformableState,
        quickZoomEnabled = quickZoomEnabled
    )

    /**
     * Passes all seven values in constructor order, so the node's config matches what create would
     * build.
     */
    override fun update(node: SheetState) {
        node.updateConfig(onPress, onTap, onLongPress, onDoubleTap, onQuickZoomStopped, transformableState, quickZoomEnabled)
    }

    /**
     * Nullable callbacks match when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TappableAndQuickZoomableElement) return false

        return onPress == other.onPress &&
                onTap == other.onTap &&
                onLongPress == other.onLongPress &&
                onDoubleTap == other.onDoubleTap &&
                onQuickZoomStopped == other.onQuickZoomStopped &&
                transformableState == other.transformableState &&
                quickZoomEnabled == other.quickZoomEnabled
    }

    /**
     * Uses a hash with multiplier 31 in which null callbacks add 0, and the Boolean hashes to 1231
     * or 1237 as java.lang.Boolean does.
     */
    override fun hashCode(): Int {
        var result = onPress.hashCode()
        result = 31 * result + (onTap?.hashCode() ?: 0)
        result = 31 * result + (onLongPress?.hashCode() ?: 0)
        result = 31 * result + (onDoubleTap?.hashCode() ?: 0)
        result = 31 * result + onQuickZoomStopped.hashCode()
        result = 31 * result + transformableState.hashCode()
        result = 31 * result + quickZoomEnabled.hashCode()
        return result
    }

    override fun toString(): String =
        "TappableAndQuickZoomableElement(onPress=$onPress, onTap=$onTap, onLongPress=$onLongPress, onDoubleTap=$onDoubleTap, onQuickZoomStopped=$onQuickZoomStopped, transformableState=$transformableState, quickZoomEnabled=$quickZoomEnabled)"
}
