/*
 * Pairs of composables in which the outer function resolves defaults and calls an Impl function.
 * Each Impl wraps a remembered body lambda in SurfaceComposables.surface with the container and
 * content colors. paddedRow supplies a default indicator built from the selected index and a
 * remembered scroll position. blockRow supplies DefaultDividers.divider when bit 5 of defaults is
 * set. Every function tracks 3-bit per-argument slots (2 same, 4 changed, 6 static, bit 0 force),
 * skips when all read unchanged, and registers a restart lambda carrying its arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextBlocksKt {
    @Deprecated
    public static final void paddedRow(int selectedIndex, Modifier modifier, long containerColor, long contentColor, float padding, Function3 indicator, ComposableLambda divider, ComposableLambda content,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(847049916);
        // Only selectedIndex and the two colors are queried. Indicator's slot 5 is marked static
        // (0x30000), and the modifier and padding slots stay 0.
        int dirty = changed | (restartComposer.changed(selectedIndex) ? 4 : 2) | (restartComposer.changed(containerColor) ? 256 : 128) | (restartComposer.changed(contentColor) ? 2048 : 1024) | 0x30000;
        Function3 resolvedIndicator;
        // 0x492493 masks bit 0 and the low bit of slots 0-7; 4793490 is 0x492492. Slots left at 0
        // fail the match, so the body runs.
        if (restartComposer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedIndicator = indicator;
            } else {
                // The default indicator is a remembered composable lambda built around the
                // selected index.
                resolvedIndicator = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-720441215, true, new DefaultIndicatorLambda(selectedIndex), restartComposer, 54);
            }
            restartComposer.endDefaults();
            ScrollPosition scrollPosition = ScrollStates.remember(restartComposer);
            int shifted = dirty << 3;
            // The flags remap slots to paddedRowImpl's order: selectedIndex stays in slot 0,
            // containerColor moves from slot 2 to 3 and contentColor from 3 to 4. Indicator and
            // modifier are marked static (0x1b0), and padding, divider and content too (0xdb0000).
            // For example, a changed containerColor (0x100) becomes 0x800.
            paddedRowImpl(selectedIndex, resolvedIndicator, modifier, containerColor, contentColor, padding, divider, content, scrollPosition, restartComposer,
                    shifted & 0xe000 | (dirty & 0xe | 0x1b0 | shifted & 0x1c00) | 0xdb0000);
        } else {
            restartComposer.skipToGroupEnd();
            resolvedIndicator = indicator;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved indicator, so a restart does not rebuild the
            // default.
            scope.updateScope(new PaddedRowRestart(selectedIndex, modifier, containerColor, contentColor, padding, resolvedIndicator, divider, content, changed));
        }
    }

    /**
     * Queries every slot the caller left at 0 across nine arguments. It then wraps a remembered
     * PaddedRowBody, holding the scroll position, padding, content, divider, indicator and
     * selected index, in a surface with the modifier and both colors.
     */
    public static final void paddedRowImpl(int selectedIndex, Function3 indicator, Modifier modifier, long containerColor, long contentColor, float padding, ComposableLambda divider,
            ComposableLambda content, ScrollPosition scrollPosition, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(901781420);
        int dirty;
        // Each slot is either taken from the caller or resolved to 2 or 4 shifted by 3 per slot.
        // For example, scrollPosition in slot 8 uses 33554432 or 67108864, which is 2 or 4 shifted
        // left by 24.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(selectedIndex) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(indicator) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(padding) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(divider) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= restartComposer.changed(scrollPosition) ? 67108864 : 33554432;
        }
        // Adds slot 8's low bit (0x2000000) to the eight-slot mask; 38347922 is 0x2492492.
        if (restartComposer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            }
            restartComposer.endDefaults();
            // Remembered under a fixed key; the lambda object is kept while the captured values it
            // runs with are refreshed on recomposition.
            ComposableLambda body = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2077251399, true, new PaddedRowBody(scrollPosition, padding, content, divider, indicator, selectedIndex), restartComposer, 54);
            int shifted = dirty >> 3;
            // dirty >> 6 & 0xe moves modifier from slot 2 to surface slot 0. The shifted masks
            // move containerColor and contentColor from slots 3 and 4 to slots 2 and 3. 0xc00000
            // marks the body in slot 7 static.
            SurfaceComposables.surface(modifier, null, containerColor, contentColor, 0.0F, 0.0F, null, body, restartComposer,
                    dirty >> 6 & 0xe | 0xc00000 | shifted & 0x380 | shifted & 0x1c00, 114);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PaddedRowImplRestart(selectedIndex, indicator, modifier, containerColor, contentColor, padding, divider, content, scrollPosition, changed));
        }
    }

    /**
     * Queries selectedIndex and the two colors. Divider's slot 5 reads static when bit 5 of
     * defaults (0x20) is set, and is otherwise queried only if the caller left it 0.
     */
    @Deprecated
    public static final void blockRow(int selectedIndex, Modifier modifier, long containerColor, long contentColor, ComposableLambda indicator, Function2 divider, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1445190381);
        int dirty = changed | (restartComposer.changed(selectedIndex) ? 4 : 2) | (restartComposer.changed(containerColor) ? 256 : 128) | (restartComposer.changed(contentColor) ? 2048 : 1024);
        int dividerDefault = defaults & 0x20;
        Function2 resolvedDivider;
        if (dividerDefault != 0) {
            dirty |= 0x30000;
            resolvedDivider = divider;
        } else if ((changed & 0x30000) == 0) {
            resolvedDivider = divider;
            dirty |= restartComposer.changedInstance(divider) ? 131072 : 65536;
        } else {
            resolvedDivider = divider;
        }
        // 0x92493 masks bit 0 and the low bits of slots 0-6; 599186 is 0x92492.
        if (restartComposer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else if (dividerDefault != 0) {
                resolvedDivider = DefaultDividers.divider;
            }
            restartComposer.endDefaults();
            // dirty >> 3 & 0x7fffe drops selectedIndex's slot, so modifier becomes slot 0 and the
            // rest move down one. For example, divider's 0x30000 becomes 0x6000.
            blockRowImpl(modifier, containerColor, contentColor, indicator, resolvedDivider, content, restartComposer, dirty >> 3 & 0x7fffe);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlockRowRestart(selectedIndex, modifier, containerColor, contentColor, indicator, resolvedDivider, content, changed, defaults));
        }
    }

    /**
     * Queries six argument slots and groups the modifier through ModifierGroups.group. It then
     * wraps a remembered BlockRowBody, holding content, divider and indicator, in a surface with
     * both colors.
     */
    public static final void blockRowImpl(Modifier modifier, long containerColor, long contentColor, ComposableLambda indicator, Function2 divider, ComposableLambda content,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(148841506);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(containerColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedInstance(indicator) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(divider) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        // 0x12493 masks bit 0 and the low bits of slots 0-5; 74898 is 0x12492.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier grouped = ModifierGroups.group(modifier);
            ComposableLambda body = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1815327065, true, new BlockRowBody(content, divider, indicator), restartComposer, 54);
            int shifted = dirty << 3;
            // dirty << 3 moves containerColor and contentColor from slots 1 and 2 to surface slots
            // 2 and 3. The grouped modifier's slot stays 0, and the body in slot 7 is marked
            // static.
            SurfaceComposables.surface(grouped, null, containerColor, contentColor, 0.0F, 0.0F, null, body, restartComposer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BlockRowImplRestart(modifier, containerColor, contentColor, indicator, divider, content, changed));
        }
    }
}
