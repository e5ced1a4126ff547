/*
 * Compose UI for one clickable row whose text depends on its inputs. When enabled, the row shows a
 * string formatted with the label, or a fallback string if the label is empty; when disabled, it
 * shows a third string. Changes to the parameters are tracked in a dirty bitmask so the body can
 * be skipped, and LabelInvoker is registered so the runtime can run it again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ActionComposables {
    public static final void LabeledAction(boolean isEnabled, String label, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(40347709);
        int dirty;
        // Each parameter owns a slot in changed: isEnabled 0x6, label 0x30, onClick 0x180,
        // modifier 0xc00. When a slot is zero, the composer compares the value itself and writes 4
        // for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(isEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(label) ? 32 : 16;
        }
        // 0xc00 fills the modifier's slot without any comparison.
        int flags = ((changed & 0x180) == 0 ? dirty | (restartComposer.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        // 0x493 picks bit 0 plus the low "same" bit of all four slots. A result of 1170 (0x492)
        // means every slot is same or static and bit 0 is clear, so with skipping allowed the
        // previous output is kept.
        if ((flags & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            String text;
            if (isEnabled) {
                restartComposer.startReplaceGroup(2116826463);
                // An empty label uses the plain fallback resource instead of formatting an empty
                // string into the text.
                if (label.length() > 0) {
                    restartComposer.startReplaceGroup(2116870669);
                    text = StringResources.stringResource(2132017689, new Object[]{label}, restartComposer);
                    restartComposer.endReplaceGroup();
                } else {
                    text = ComposeGroups.stringResourceInGroup(restartComposer, 2116978952, 2132017688, restartComposer, false);
                }
                restartComposer.endReplaceGroup();
            } else {
                text = ComposeGroups.stringResourceInGroup(restartComposer, 2117071053, 2132017690, restartComposer, false);
            }
            Modifier.Companion companion = Modifier.Companion.INSTANCE;
            // flags >> 9 & 0xe moves the modifier's slot down into IconTextItem's first slot.
            // flags & 0x380 passes onClick's slot through as the third parameter's slot.
            IconTextItemKt.IconTextItem(companion, false, onClick, null, null, null, null, text, null, 0L, 0L, null, null, restartComposer,
                    flags >> 9 & 0xe | flags & 0x380, 16122);
            usedModifier = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // LabelInvoker gets the caller's original changed flags, not dirty, so a restart
            // recomputes the dirty bits from scratch.
            scope.updateScope(new LabelInvoker(isEnabled, label, onClick, usedModifier, changed));
        }
    }
}
