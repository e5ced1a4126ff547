/*
 * Appends a GestureCallbackElement wrapping the callback to the end of the given modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ObservableTransforms {
    public static Modifier transform(Modifier modifier, GestureCallback callback) {
        GestureCallbackElement element = new GestureCallbackElement(callback);

        return modifier.then(element);
    }
}
