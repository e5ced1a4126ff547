/*
 * Composable that draws a padded column holding four children. The first is a row with a progress
 * arc and an animated label. Next comes a weighted spacer, then a full-width box with auto-sized
 * unit text, then a second weighted spacer. Each node is opened with startReusableNode and closed
 * with endNode in strict nesting order. The same four setter functions, taken once from
 * ComposeUiNode.Companion, configure every node. When nothing changed, the whole body is skipped
 * and a restart lambda with the same arguments is registered.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;

public final class AnimatedUnitProgressContent {
    public static final void AnimatedUnitProgress(int progress, String unit, String label, float strokeWidth, long startColor, long endColor, Composer composer, int changed) {
        Composer composer2 = composer.startRestartGroup(1448157582);
        BaseApplier applier = composer2.getApplier();
        // Each parameter gets its own bit pair in iE: the higher bit means changed and the lower
        // bit means unchanged. For example, a new progress value sets 4 and an unchanged one sets
        // 2.
        int iE = changed | (composer2.changed(progress) ? 4 : 2) | (composer2.changed(unit) ? 32 : 16) | (composer2.changed(label) ? 256 : 128) | (composer2.changed(strokeWidth) ? 2048 : 1024) | (composer2.changed(startColor) ? 16384 : 8192) | (composer2.changed(endColor) ? 131072 : 65536);
        // 0x12493 masks bit 0 plus each parameter's unchanged bit. It equals 74898 only when all
        // six are unchanged and bit 0 is clear, which is the only case where the body may be
        // skipped.
        if (composer2.shouldExecute((iE & 0x12493) != 74898, iE & 1)) {
            composer2.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            Modifier.Companion companion = Modifier.Companion.b;
            Modifier modifierPadded = PaddingKt.h(companion, 4.0F);
            ColumnMeasurePolicy columnMeasurePolicyRememberAlignment = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(ArrangementSpec.columnArrangement, Alignment2.AlignmentCompanion.columnAlignment, composer2, 6);
            long j = composer2.getCompoundKeyHash();
            // Folds the 64-bit key hash to an int by XORing its halves, so 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int i = (int) (j ^ (j >>> 32));
            PersistentCompositionLocal persistentCompositionLocalU = composer2.getCurrentCompositionLocalMap();
            Modifier modifierC2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierPadded);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // The applier is read once up front. A null one makes invalidApplier throw before any
            // node work.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            // The node is created only during insertion. Otherwise the existing node at this slot
            // is reused.
            if (composer2.getInserting()) {
                composer2.createNode(defaultNodeFactory);
            } else {
                composer2.useNode();
            }
            kotlin.jvm.functions.Function2 densityApplyAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer2, columnMeasurePolicyRememberAlignment, densityApplyAction);
            kotlin.jvm.functions.Function2 layoutDirectionApplyAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer2, persistentCompositionLocalU, layoutDirectionApplyAction);
            kotlin.jvm.functions.Function2 indexApplyAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer2, Integer.valueOf(i), indexApplyAction);
            DeactivatedNodeCheck deactivatedNodeCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationApplyAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer2, modifierC2, viewConfigurationApplyAction);
            // Row layout with 4 units of spacing between its children.
            LayoutCache layoutCacheRememberStyle = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(4.0F, true, new AlignmentWrapper(Alignment2.AlignmentCompanion.spacingAlignment)), Alignment2.AlignmentCompanion.rowAlignment, composer2, 54);
            long j2 = composer2.getCompoundKeyHash();
            int i2 = (int) (j2 ^ (j2 >>> 32));
            PersistentCompositionLocal persistentCompositionLocalU2 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierC3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, companion);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(defaultNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, layoutCacheRememberStyle, densityApplyAction);
            ComposerSetters.set(composer2, persistentCompositionLocalU2, layoutDirectionApplyAction);
            // Reuses the setter functions fetched for the column node.
            ComposeSlotBinder.bindSlots(i2, composer2, indexApplyAction, composer2, deactivatedNodeCheck);
            ComposerSetters.set(composer2, modifierC3, viewConfigurationApplyAction);
            // Shifting by 6 moves the parameter bits into the callee's slots. For example, a
            // changed strokeWidth sets 2048, and 2048 >> 6 = 32 lands in 0x70. startColor and
            // endColor land in 0x380 and 0x1c00, and progress keeps its own bits through iE & 0xe.
            int shifted = iE >> 6;
            ProgressArcKt.ProgressArc(progress, strokeWidth, startColor, endColor, 0L, 24.0F, 0.0F, composer2, iE & 0xe | 0x30000 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00, 80);
            Object objY = composer2.rememberedValue();
            // The spec is built only when the value read back is Composer.Companion.getEmpty(); later
            // passes reuse that same instance.
            if (objY == Composer.Companion.getEmpty()) {
                objY = new UnitTransitionSpec(2);
                composer2.updateRememberedValue(objY);
            }
            // label's bits at 128 and 256 shift down into the first slot (shifted & 0xe), matching
            // label as the first argument.
            AnimatedContentKt.b(label, null, (Function1) objY, null, "unit animation", null, ConfigHolder.defaultConfig, composer2, shifted & 0xe | 0x186180, 42);
            composer2.endNode();
            // Row weight must be positive
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill on; the two spacers share the column's leftover height equally,
            // so 100 free units give 50 each.
            androidx.compose.foundation.layout.SpacerKt.Spacer(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer2, 0);
            Modifier modifierBox = PaddingKt.j(SizeModifier.fillMaxWidth(companion, 1.0F), 4.0F, 0.0F, 2);
            MeasurePolicy measurePolicyD = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.boxAlignment, false);
            long j3 = composer2.getCompoundKeyHash();
            int i3 = (int) (j3 ^ (j3 >>> 32));
            PersistentCompositionLocal persistentCompositionLocalU3 = composer2.getCurrentCompositionLocalMap();
            Modifier modifierC4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, modifierBox);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(defaultNodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerSetters.set(composer2, measurePolicyD, densityApplyAction);
            ComposerSetters.set(composer2, persistentCompositionLocalU3, layoutDirectionApplyAction);
            ComposeSlotBinder.bindSlots(i3, composer2, indexApplyAction, composer2, deactivatedNodeCheck);
            ComposerSetters.set(composer2, modifierC4, viewConfigurationApplyAction);
            // Headline-small style copied with a replaced weight and font style.
            TextStyle2 textStyle2A = TextStyle2.copy(((Typography) composer2.consume(LocalTypography.local)).headlineSmall, 0L, 0L, IntWrapper.headlineWeight, new FontStyle2(1), null, 0L, 0, 0L, null, null, 16777203);
            Object objY2 = composer2.rememberedValue();
            if (objY2 == Composer.Companion.getEmpty()) {
                objY2 = DefaultColorProvider.INSTANCE;
                composer2.updateRememberedValue(objY2);
            }
            ColorProvider colorProvider = (ColorProvider) objY2;
            long jFromInt = TextUnitOps.fromInt(20);
            long jFromInt2 = TextUnitOps.fromInt(30);
            long jFromDouble = TextUnitOps.fromDouble(0.25);
            StepAutoSize autoSize = new StepAutoSize(jFromInt, jFromInt2, jFromDouble);
            float weight = 1.0F;
            // unit's bits at 16 and 32 shift right by 3 into the first slot, since unit is the
            // first argument.
            AutoSizeTextKt.AutoSizeText(unit, null, textStyle2A, null, 2, false, 1, 0, colorProvider, autoSize, composer2, iE >> 3 & 0xe | 0x186000, 170);
            composer2.endNode();
            if (!(1.0F > 0.0)) {
                Checks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            androidx.compose.foundation.layout.SpacerKt.Spacer(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), composer2, 0);
            // Closes the column node opened first.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        // A scope is returned only when this group can be recomposed. The lambda reruns this
        // function with the original arguments.
        ScopeUpdateScope scopeUpdateScopeB0 = composer2.endRestartGroup();
        if (scopeUpdateScopeB0 != null) {
            scopeUpdateScopeB0.updateScope(new AnimatedUnitProgressRestart(progress, unit, label, strokeWidth, startColor, endColor, changed));
        }
    }
}
