/*
 * A four-argument composable callback. It forwards a scope, a list, the stored SettingsDataBlock
 * and that block's size to SportSummaryScreenKt.showSummaryCard, building change flags before
 * deciding whether to run.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ContentLambda implements Function4 {
    public final SettingsDataBlock settings;

    public ContentLambda(SettingsDataBlock settingsDataBlock) {
        this.settings = settingsDataBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i;
        ComposeScope ExpandableComposeCover = (ComposeScope) obj;
        List configLayoutList = (List) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        ExpandableComposeCover.getClass();
        configLayoutList.getClass();
        // Bits 1 and 2 (mask 6) describe the scope. When both are clear, composer.changed adds 4
        // if the scope changed and 2 if it did not. For example, flags 0 with a changed scope give
        // i = 4.
        if ((intValue & 6) == 0) {
            i = (composer.changed(ExpandableComposeCover) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Mask 48 does the same for the list, adding 32 or 16. Bit 64 selects changedInstance over
        // changed.
        if ((intValue & 48) == 0) {
            i |= ((intValue & 64) == 0 ? composer.changed(configLayoutList) : composer.changedInstance(configLayoutList)) ? 32 : 16;
        }
        // (i & 147) equals 146 only when bits for 2, 16 and 128 are set and bit 0 is clear, that
        // is, both arguments were marked unchanged. In that case the body is skipped.
        if (!composer.shouldExecute((i & 147) != 146, i & 1)) {
            composer.skipToGroupEnd();
        } else {
            SettingsDataBlock settingsDataBlock = this.settings;
            // i & 126 keeps bits 1 to 6 as the callee's flags and drops bit 0.
            SportSummaryScreenKt.showSummaryCard(ExpandableComposeCover, configLayoutList, settingsDataBlock, settingsDataBlock.size, composer, i & 126);
        }
        return Unit.INSTANCE;
    }
}
