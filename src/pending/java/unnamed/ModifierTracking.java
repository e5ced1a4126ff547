/*
 * Appends a node element that wraps a new empty consumer to the given modifier chain, and returns
 * the combined modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierTracking {
    public static Modifier withTracking(Modifier modifier) {
        EmptyConsumer consumer = new EmptyConsumer();
        NodeElement2 trackingElement = new NodeElement2(consumer);
        return modifier.then(trackingElement);
    }
}
