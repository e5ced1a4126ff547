/*
 * Declares a modifier element that exposes one dispatch action to its callers.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ActionListener extends Modifier.Element {
    void dispatch();
}
