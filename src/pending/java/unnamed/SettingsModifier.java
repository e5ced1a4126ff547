/*
 * Modifier element that exposes an InputState through getConfig.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface SettingsModifier extends Modifier.ModifierElement {
    InputState getConfig();
}
