/*
 * Compose UI for a toggle row: a full-width background box holding an icon area that animates in
 * and out with visible, plus a ToggleRowContent row with the label, checked state, optional
 * content and click handlers. ToggleRow follows Compose's restartable pattern. It folds the
 * caller's changed flags and the defaults mask into a dirty bitmask and skips when nothing
 * relevant changed. Otherwise it fills in defaulted parameters, emits its layout node directly,
 * and registers ComposeStyledInvoker for later restarts.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class SwitchComposables {
    /**
     * defaults marks omitted parameters: bit 1 labelRes, bit 2 content, bit 4 highlighted, bit 5
     * enabled, bit 7 onClick, bit 8 onLongClick. iconRes, checked, visible and colors have no
     * default.
     */
    public static final void ToggleRow(Integer iconRes, int labelRes, Function2 content, boolean checked, boolean highlighted,
            boolean enabled, boolean visible, Function0 onClick, Function0 onLongClick, ToggleColors colors,
            Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-1250816824);
        int dirty;
        // Each parameter owns a slot in changed, starting at bit 1: iconRes 0x6, labelRes 0x30,
        // content 0x180, checked 0xc00, and so on up to colors 0x30000000. Bit 0 is the force
        // flag, and a zero slot means the function compares the value itself.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted labelRes is marked same (16) without comparison, because the value
            // passed in is replaced further down.
            dirty |= (defaults & 2) == 0 && restartComposer.changed(labelRes) ? 32 : 16;
        }
        int contentDefault = defaults & 4;
        Function2 contentValue;
        if (contentDefault != 0) {
            // Defaulted parameters get both bits of their slot (here 0x180), the static marker, so
            // they never count as changed.
            dirty |= 0x180;
            contentValue = content;
        } else if ((changed & 0x180) == 0) {
            contentValue = content;
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        } else {
            contentValue = content;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(checked) ? 2048 : 1024;
        }
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changed(enabled) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= restartComposer.changed(visible) ? 1048576 : 524288;
        }
        int onClickDefault = defaults & 0x80;
        if (onClickDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 8388608 : 4194304;
        }
        int onLongClickDefault = defaults & 0x100;
        if (onLongClickDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onLongClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(colors) ? 536870912 : 268435456;
        }
        Function0 onClickValue;
        Function0 onLongClickValue;
        // 0x12492493 picks bit 0 and the low "same" bit of all ten slots. It equals 306783378
        // (0x12492492) only when every slot is same or static and bit 0 is clear, and then
        // shouldExecute may skip the body.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            restartComposer.startDefaults();
            // On a restart with bit 0 set and valid defaults, the defaults group is skipped and
            // the values passed in are kept as they are.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    // Clearing 0x70 removes labelRes's slot from dirty, since a defaulted label is
                    // no longer tied to what the caller passed.
                    dirty &= ~0x70;
                }
                onClickValue = onClick;
                onLongClickValue = onLongClick;
            } else {
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                    labelRes = 2132019161;
                }
                if (contentDefault != 0) {
                    contentValue = DefaultToggleContent.CONTENT;
                }
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                // Default click handlers are remembered, so the same instance is reused on later
                // passes and does not look like a changed lambda.
                Object empty = Composer.Companion.getEmpty();
                if (onClickDefault != 0) {
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultAction(1);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    onClickValue = (Function0) remembered;
                } else {
                    onClickValue = onClick;
                }
                if (onLongClickDefault != 0) {
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultLongClickAction();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    onLongClickValue = (Function0) remembered;
                } else {
                    onLongClickValue = onLongClick;
                }
            }
            restartComposer.endDefaults();
            // visible goes through rememberUpdatedState, so the icon animation and the row both
            // read its latest value from one State.
            State visibleState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(visible, restartComposer);
            long background = ColorValues.ROW_BACKGROUND;
            ShapeDefaults.BasicShape shape = ShapeDefaults.BASIC;
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxModifier = SizeModifiers.fillFraction(Backgrounds.background(companion, background, shape), 1.0F);
            MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.Defaults.contentAlignment, false);
            long keyHash = restartComposer.getCompoundKeyHash();
            // The 64-bit key hash is folded to int by XOR of its two halves; e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            LocalValues locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            LayoutNodes.Factory factory = UiNodeFactory.Setters.constructor;
            // If invalidApplier returns, throw null raises NullPointerException, so no node is
            // ever started without an applier.
            if (restartComposer.getApplier() == null) {
                ApplierChecks.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // While inserting, a new node is built from the factory; otherwise the node already at
            // this position is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            // Node properties are applied in order: measure policy, composition locals, compound
            // key, init block, then the materialized modifier.
            NodeUpdater.set(restartComposer, measurePolicy, UiNodeFactory.Setters.setMeasurePolicy);
            NodeUpdater.set(restartComposer, locals, UiNodeFactory.Setters.setLocals);
            NodeUpdater.setKey(restartComposer, compoundKey, UiNodeFactory.Setters.setCompoundKey);
            NodeUpdater.reconcile(restartComposer, UiNodeFactory.Setters.initBlock);
            NodeUpdater.set(restartComposer, materialized, UiNodeFactory.Setters.setModifier);
            // The icon content lambda is remembered, so ToggleIconContent with iconRes and colors
            // keeps one instance across passes while visibility animates.
            VisibilityAnimations.animatedVisibility(null, (Boolean) visibleState.getValue(), 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-1209504710, true, new ToggleIconContent(iconRes, colors), restartComposer, 54), restartComposer, 24576, 13);
            Alignment alignment = Alignments.Defaults.toggleAlignment;
            Modifier rowModifier = SizeModifiers.fillWidthFraction(BoxScopes.INSTANCE.align(companion, alignment), 1.0F);
            boolean isVisible = (Boolean) visibleState.getValue();
            int shifted = dirty << 6;
            // The flags remap dirty slots into ToggleRowContent's parameter order. For example,
            // checked's 0xc00 shifted right 6 becomes 0x30, its second slot. enabled's bits 16–17
            // shifted right 9 become bits 7–8, its third slot. onLongClick's bits 25–26 shifted
            // right 24 land in the second flags word.
            ToggleRowContentKt.ToggleRowContent(rowModifier, checked, enabled, isVisible, 0, labelRes, highlighted, null, contentValue, onClickValue, onLongClickValue, restartComposer,
                    dirty >> 6 & 0x70 | dirty >> 9 & 0x380 | dirty << 12 & 0x70000 | 0x380000 & shifted | 0xe000000 & dirty << 18
                    | shifted & 0x70000000, dirty >> 24 & 0xe);
            restartComposer.endNode();
        } else {
            // When skipping, the caller's onClick and onLongClick are handed to the restart scope
            // unchanged.
            restartComposer.skipToGroupEnd();
            onLongClickValue = onLongClick;
            onClickValue = onClick;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The invoker receives the values resolved above, including any filled defaults,
            // together with the caller's original changed and defaults masks.
            scope.updateScope(new ComposeStyledInvoker(iconRes, labelRes, contentValue, checked, highlighted, enabled, visible, onClickValue, onLongClickValue, colors, changed, defaults));
        }
    }
}
