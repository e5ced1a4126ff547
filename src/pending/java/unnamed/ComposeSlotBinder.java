package unnamed;

import androidx.compose.runtime.Composer;
public final class ComposeSlotBinder {
    /**
     * Sets indexApplyAction at i on the first composer, then updates the second with the node
     * check.
     */
    public static void bindSlots(int i, Composer composer, IndexApplyAction indexApplyAction, Composer composer2, DeactivatedNodeCheck deactivatedNodeCheck) {
        ComposerSetters.set(composer, i, indexApplyAction);
        ComposerSetters.update(composer2, deactivatedNodeCheck);
    }
}
