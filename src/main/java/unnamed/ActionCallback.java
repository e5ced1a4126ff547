/*
 * A Compose modifier element that carries a single close callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ActionCallback extends Modifier.Element {
    void onClose();
}
