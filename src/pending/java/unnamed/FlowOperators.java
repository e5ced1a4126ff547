/*
 * Adds a PointerHoverIconElement for the given icon type to the end of the modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class FlowOperators {
    public static Modifier pointerHoverIcon(Modifier modifier, PointerIconType pointerIconType) {
        return modifier.then(new PointerHoverIconElement(pointerIconType));
    }
}
