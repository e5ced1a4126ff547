/*
 * Compose UI that sizes a block by compact and a SessionCount and, outside compact mode, adds a
 * ToggleSwitch. CountToggleContent computes the height, opens a layout node, lets eeg.a draw the
 * block with a lambda built from lbk, then appends a uf4.b element and the switch. ToggleSwitch
 * draws a boxed, clickable node whose colors follow checked and whose click calls onCheckedChange
 * through a remembered nbk. Both functions build change bitmasks, skip their body when no argument
 * changed, and register a restart lambda with their own arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.SessionCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountToggleSection {
    public static final void ToggleSwitch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange,
            Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(492902657);
        int dirty;
        // Change mask with three bits per parameter from bit 1: bits the caller already set are
        // kept; otherwise 4 marks checked as changed and 2 as unchanged.
        if ((i & 6) == 0) {
            dirty = (composer2.changed(checked) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changedInstance(onCheckedChange) ? 32 : 16;
        }
        // 0x13 covers the force bit and the low bit of both slots; a value of 18 (2|16) means both
        // arguments unchanged and nothing forced, and only then may the body be skipped.
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            long backgroundColor = checked ? wi3.z : eg3.f;
            iij shape = jij.a;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // The box modifier is built from the checked-dependent fill and shape via o51.b, then
            // dq1.a with 2.0 and a second checked-dependent color, then i5l.p with 24.0.
            Modifier boxModifier = i5l.p(dq1.a(o51.b(emptyModifier, backgroundColor, shape), 2.0F,
                    checked ? wi3.z : wi3.b, shape), 24.0F);
            // Rebuild the click lambda when checked changed (bits 0xe equal 4) or the callback
            // changed (bits 0x70 equal 32), or when the slot is still empty on first composition;
            // otherwise the stored nbk is reused.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer2.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new nbk(onCheckedChange, checked);
                composer2.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = y93.c(boxModifier, false, null, null, (Function0) onClick, 15);
            MeasurePolicy measurePolicy = ev1.d(zp.a.a, false);
            long compoundKey = composer2.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high and low halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(clickableModifier, composer2);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // A new node is created while inserting; on recomposition the existing node is reused
            // and the setters below update it.
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The icon is drawn only when checked; the empty branch still opens its own replace
            // group so the two branches keep distinct group keys.
            if (checked) {
                composer2.startReplaceGroup(903362935);
                zi1 center = zp.a.e;
                Modifier iconModifier = lv1.a_4.e(emptyModifier, center);
                toa.a(h33.a(), "", iconModifier, eg3.f, composer2, 3120, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(903572743);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Stores a restart lambda with the same arguments so Compose can rerun just this
            // function when it is invalidated.
            restartScope.updateScope(new obk(checked, onCheckedChange, i));
        }
    }

    public static final void CountToggleContent(Modifier modifier, boolean compact, SessionCount sessionCount,
            boolean checked, Function1 onCheckedChange, Composer composer, int i) {
        Composer composer2 = composer.startRestartGroup(-2028416886);
        int dirty;
        // Five 3-bit slots: modifier 0xe, compact 0x70, sessionCount 0x380, checked 0x1c00 and the
        // callback 0xe000.
        if ((i & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.changed(compact) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // The enum is compared by ordinal, so only a different constant counts as a change.
            dirty |= composer2.changed(sessionCount.ordinal()) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.changed(checked) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer2.changedInstance(onCheckedChange) ? 16384 : 8192;
        }
        // 0x2493 picks the force bit and the low bits of all five slots; 9362 (2|16|128|1024|8192)
        // means all five arguments are unchanged and nothing is forced.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            float height;
            if (compact) {
                composer2.startReplaceGroup(1622664761);
                // Compact mode ignores the session count and uses a fixed 72.
                height = DimensProvider.a(composer2, 72);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1622702457);
                // 50 for one session, 30 more for each further one
                height = DimensProvider.a(composer2, (sessionCount.count - 1) * 30 + 50);
                composer2.endReplaceGroup();
            }
            // The height goes through rememberUpdatedState and is read back at the eeg.a call
            // below.
            uol heightState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(new h97(height), composer2);
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier wrapModifier = i5l.x(emptyModifier, null, 3);
            zi1.a horizontalAlignment = zp.a.n;
            kj3 columnPolicy = ij3.a(nj0.c, horizontalAlignment, composer2, 48);
            long compoundKey = composer2.getCompoundKeyHash();
            // Same high/low XOR fold of the compound key as in ToggleSwitch.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(wrapModifier, composer2);
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer2.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The stored height is applied to the caller's modifier; the flags shift checked's
            // bits down six places into eeg.a's second slot (0x70) and add 0x180 for the third
            // argument, the lbk lambda.
            eeg.a(i5l.h(modifier, ((h97) heightState.getValue()).b), checked,
                    mx3.d(-170357215, new lbk(compact, sessionCount), composer2), composer2,
                    dirty >> 6 & 0x70 | 0x180);
            // Only the non-compact layout adds the 10-unit uf4.b element and the switch.
            if (!compact) {
                composer2.startReplaceGroup(1516749907);
                uf4.b(i5l.h(emptyModifier, DimensProvider.a(composer2, 10)), composer2);
                // Shifting dirty right by nine moves the checked and callback bits into
                // ToggleSwitch's first two slots, masked by 0x7e.
                ToggleSwitch(checked, onCheckedChange, composer2, dirty >> 9 & 0x7e);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(1516929614);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer2.endRestartGroup();
        if (restartScope != null) {
            // Restart lambda carrying all arguments, as in ToggleSwitch.
            restartScope.updateScope(new mbk(modifier, compact, sessionCount, checked, onCheckedChange, i));
        }
    }
}
