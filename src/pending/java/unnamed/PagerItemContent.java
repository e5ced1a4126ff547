/*
 * Composes one tab inside a row of tabs. It merges the caller's change flags with its own checks
 * of the row scope, tab entry, selected flag and click callback. Then it either calls tabItem with
 * a weighted modifier and a remembered icon lambda, or skips the group.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function6;

public final class PagerItemContent implements Function6 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        RowScope rowScope = (RowScope) p1;
        TabDefinitions.Entry tab = (TabDefinitions.Entry) p2;
        boolean booleanValue = (Boolean) p3;
        Function0 onClick = (Function0) p4;
        Composer composer = (Composer) p5;
        int changed = (Integer) p6;
        int dirty;
        // Each parameter owns three bits, starting at bit 1. Where the caller left a parameter's
        // bits at 0, the composer compares the value and writes 4 if it changed or 2 if it is the
        // same. The tab is compared by its ordinal.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(rowScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(tab.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(booleanValue) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // Example: if the caller passes changed = 9362, none of the four checks run and the masked
        // dirty value equals 9362. shouldExecute then receives false with bit 0 clear, so the body
        // may be skipped.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // The flags for tabItem keep the tab and selected bits in place and shift onClick's
            // bits up 9 into its parameter slot. 0xc00000 fills the slot of the eighth argument,
            // the lambda. The default mask 56 marks the three 0L arguments.
            ProgressIndicatorKt.tabItem(rowScope.weight(1.0F, Modifier.Companion, true), tab, booleanValue, 0L, 0L, 0L, onClick,
                    ComposableLambdaKt.rememberLambda(-1554157340, new IconContentLambda(tab, booleanValue), composer), composer,
                    dirty & 0x70 | 0xc00000 | dirty & 0x380 | dirty << 9 & 0x380000, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
