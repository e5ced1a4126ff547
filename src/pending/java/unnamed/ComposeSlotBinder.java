package unnamed;

public final class ComposeSlotBinder {
    /**
     * Sets indexApplyAction at i on the first composer, then updates the second with the node
     * check.
     */
    public static void bindSlots(int i, androidx.compose.runtime.c composer, IndexApplyAction indexApplyAction, androidx.compose.runtime.c composer2, DeactivatedNodeCheck deactivatedNodeCheck) {
        ComposerSetters.set(composer, i, indexApplyAction);
        ComposerSetters.update(composer2, deactivatedNodeCheck);
    }
}
