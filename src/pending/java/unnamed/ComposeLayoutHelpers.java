/*
 * Composable layout functions written directly against the Compose runtime. Each opens a restart
 * group and folds per-argument change bits into a dirty mask. It skips the body when every
 * argument reads unchanged, and otherwise emits a layout node or delegates to another composable.
 * Each registers a restart lambda holding its arguments so the runtime can rerun it alone. Changed
 * and dirty masks use 3-bit slots per parameter starting at bit 1, where 2 means same, 4 changed
 * and 6 static, and bit 0 forces execution. calculateSpacing sizes a run of 72-unit items with
 * 4-unit gaps.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;

public final class ComposeLayoutHelpers {
    /**
     * Emits one layout node with a column measure policy spaced 4 units apart, then runs content
     * inside it. When bit 1 of defaults is set, alignment falls back to the horizontal default.
     * Slots: modifier bits 1-3, alignment 4-6, content 7-9.
     */
    public static final void CircularProgressBox(Modifier modifier, Alignment2.Alignment alignment, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(1533779361);
        int dirty;
        // A slot the caller left at 0 is resolved by asking the composer: 4 if modifier changed, 2
        // if same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int alignmentDefault = defaults & 2;
        if (alignmentDefault != 0) {
            // A defaulted alignment is marked static (0x30), so it never forces the body to run.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(alignment) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // Masks bit 0 plus the low bit of each slot. The value 146 (0x92) means every slot reads
        // same or static with no force bit, and only then may the body be skipped.
        if (restartComposer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (alignmentDefault != 0) {
                alignment = Alignment2.Defaults.horizontal;
            }
            // The flags reduce to (dirty & 0x70) | 6: alignment's bits stay in slot 1 and slot 0
            // (the arrangement) reads static. For example, a changed alignment (0x20) gives 0x26.
            final ColumnMeasurePolicy rememberAlignment = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(4.0f, true, new HorizontalRowSpec()), alignment, restartComposer, (dirty & 0xE | 0x30 | dirty << 3 & 0x380) >> 3 & 0x70 | 6);
            final long keyHash = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its high and low halves;
            // 0x0000000100000002 gives 3.
            final int compositeKey = (int) (keyHash >>> 32 ^ keyHash);
            final CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            final Modifier resolve = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            final kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A null applier means there is no node tree to emit into. invalidApplier() reports
            // this by throwing, so execution does not continue.
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            // On first insertion a node is built from the constructor factory; on recomposition
            // the existing node is reused.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // The measure policy, composition locals and key hash are pushed first, then the node
            // is reconciled, and the modifier is set last.
            ComposerSetters.set(restartComposer, rememberAlignment, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, resolve, ComposeUiNode.Companion.getSetModifier());
            // (dirty >> 3) & 0x70 moves content's slot (bits 7-9) into slot 1 for the call, and |
            // 6 marks the scope argument static.
            final Integer contentFlags = dirty >> 3 & 0x70 | 6;
            content.invoke(ModifierFactory.INSTANCE, restartComposer, contentFlags);
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Captures alignment after defaulting; defaults is passed along too, so a restart resolves
        // it the same way.
        final Alignment2.Alignment alignment2 = alignment;
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger a recomposition, so
        // no restart lambda is needed.
        if (scope != null) {
            scope.updateScope(new CircularProgressBoxRestart(modifier, alignment2, content, changed, defaults));
        }
    }

    /**
     * Delegates to JobCanceller.containerTransformation with a 4-unit arrangement and an item
     * lambda wrapping function1. That lambda is remembered and rebuilt only when function1 reads
     * as changed.
     */
    public static final void BoxedIconButton(Modifier modifier, IconSource iconSource, Alignment2.Alignment alignment, Function1 function1, Composer composer, int changed) {
        final Composer restartComposer = composer.startRestartGroup(-2032879633);
        // All four slots are set here. Alignment's slot is fixed at 0x180 (static), and function1
        // uses 1024 or 2048 in slot 3.
        final int dirty = changed | (restartComposer.changed(modifier) ? 4 : 2) | (restartComposer.changed(iconSource) ? 32 : 16) | 0x180 | (restartComposer.changedInstance(function1) ? 2048 : 1024);
        Alignment2.Alignment resolvedAlignment;
        // 0x493 masks bit 0 and the low bit of slots 0-3; 1170 (0x492) means all four read same or
        // static.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // When bit 0 of changed is set and defaults are still valid, default evaluation is
            // skipped and the passed alignment is kept. In every other case resolvedAlignment is
            // Alignment2.Defaults.horizontal.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                resolvedAlignment = alignment;
            } else {
                resolvedAlignment = Alignment2.Defaults.horizontal;
            }
            restartComposer.endDefaults();
            final ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(4.0f, true, new HorizontalRowSpec());
            // True only when function1's slot reads changed (2048). Same (1024) reuses the
            // remembered lambda unless the slot holds the empty sentinel.
            final boolean contentChanged = (dirty & 0x1C00) == 2048;
            Object itemContent = restartComposer.rememberedValue();
            if (contentChanged || itemContent == Composer.Companion.getEmpty()) {
                itemContent = new ContentAdapterLambda(function1, 1);
                restartComposer.updateRememberedValue(itemContent);
            }
            // The flags keep modifier's and iconSource's slots at positions 0 and 1 and mark slots
            // 4 and 5 static (0x6000, 0x30000).
            JobCanceller.containerTransformation(modifier, iconSource, null, arrangementSpacing, resolvedAlignment, null, false, null, (Function1) itemContent, restartComposer,
                    dirty & 0x70 | (dirty & 0xE | 0x6000) | 0x30000, 460);
        } else {
            restartComposer.skipToGroupEnd();
            // On skip, the restart lambda gets the alignment passed in.
            resolvedAlignment = alignment;
        }
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BoxedIconButtonRestart(modifier, iconSource, resolvedAlignment, function1, changed));
        }
    }

    /**
     * Emits one layout node styled by ComposeStyleCache.rememberStyle from a 4-unit arrangement
     * and the default vertical alignment. It runs content with RowScopeFactory.INSTANCE as
     * receiver. After the body runs, the spacing and alignment handed to the restart lambda are 4
     * and that vertical default.
     */
    public static final void CircleWithOffset(Modifier modifier, float spacing, Alignment2.AlignmentSpec alignmentSpec, ComposableLambda content, Composer composer, int changed, int defaults) {
        final Composer restartComposer = composer.startRestartGroup(-71130935);
        final int modifierDefault = defaults & 1;
        // The modifier slot reads static (6) when bit 0 of defaults is set, and is otherwise
        // queried if the caller left it 0. 0x1B0 marks the spacing and alignmentSpec slots static.
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | changed : changed) | 0x1B0;
        if ((changed & 0xC00) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
        }
        Alignment2.AlignmentSpec alignmentSpec2;
        // Same skip test as above: 1170 means slots 0-3 all read same or static with no force bit.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            final ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(4.0f, true, new HorizontalRowSpec());
            final BiasAlignment.VerticalBias vertical = Alignment2.Defaults.vertical;
            // (dirty & 0x38E) >> 3 & 0x70 moves alignmentSpec's slot into slot 1, so the static
            // 0x180 becomes 0x30.
            final LayoutCache rememberStyle = ComposeStyleCache.rememberStyle(arrangementSpacing, vertical, restartComposer, (dirty & 0x38E) >> 3 & 0x70);
            final long keyHash = restartComposer.getCompoundKeyHash();
            // Same high-low XOR fold of the compound key hash as in CircularProgressBox.
            final int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            final CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            final Modifier resolve = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            final kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, rememberStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, resolve, ComposeUiNode.Companion.getSetModifier());
            // dirty >> 6 & 0x70 brings content's slot (bits 10-12) into slot 1, and | 6 marks the
            // row scope receiver static.
            final Integer contentFlags = 6 | dirty >> 6 & 0x70;
            content.invoke(RowScopeFactory.INSTANCE, restartComposer, contentFlags);
            restartComposer.endNode();
            // These values feed the restart lambda, so a restart sees the alignment and spacing
            // that were actually applied.
            alignmentSpec2 = vertical;
            spacing = 4.0F;
        } else {
            restartComposer.skipToGroupEnd();
            alignmentSpec2 = alignmentSpec;
        }
        final Modifier finalModifier = modifier;
        final ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CircleWithOffsetRestart(finalModifier, spacing, alignmentSpec2, content, changed, defaults));
        }
    }

    /**
     * Total extent of n items 72 units wide with 4-unit gaps. The gap count is clamped at 0, so n
     * = 0 gives 0 and n = 1 gives 72. For n = 3 the result is 4*2 + 72*3 = 224.
     */
    public static final float calculateSpacing(final int n) {
        final int gaps = n - 1;
        return 4.0F * (gaps < 0 ? 0 : gaps) + 72.0F * n;
    }
}
