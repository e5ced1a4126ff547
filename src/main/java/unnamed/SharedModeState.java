/*
 * Records once, from a kotlinx.serialization JSON configuration, whether a class discriminator is
 * in use, so later checks read a plain boolean.
 */
package unnamed;

import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonConfiguration;

public final class SharedModeState {
    public final boolean hasMode;

    public SharedModeState(JsonConfiguration modeState) {
        // False only for ClassDiscriminatorMode.NONE. Fixed at construction.
        this.hasMode = modeState.getClassDiscriminatorMode() != ClassDiscriminatorMode.NONE;
    }
}
