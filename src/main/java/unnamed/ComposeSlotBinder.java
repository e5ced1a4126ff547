/*
 * Writes an int slot on one composer and then reconciles a second composer against a
 * deactivated-node check, in that order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposeSlotBinder {
    public static void bindSlots(int i, Composer composer, Function2 indexApplyAction, Composer composer2, DeactivatedNodeCheck deactivatedNodeCheck) {
        ComposerSetters.setInt(composer, i, indexApplyAction);
        ComposerSetters.reconcile(composer2, deactivatedNodeCheck);
    }
}
