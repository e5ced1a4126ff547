package unnamed;

/**
 * A modifier element that exposes an InputState through getConfig.
 */
public interface SettingsModifier extends Modifier.ModifierElement {
    InputState getConfig();
}
