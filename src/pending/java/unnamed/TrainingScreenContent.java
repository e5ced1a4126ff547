/*
 * Composable body that shows a TrainingState inside a start-aligned column: it records whether the
 * state changed, skips when recomposition can be avoided, and otherwise emits one layout node
 * whose modifier comes from a remembered function before drawing the stats panel inside it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class TrainingScreenContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TrainingState trainingState = (TrainingState) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        trainingState.getClass();
        if ((intValue & 6) == 0) {
            // When neither bit 2 nor bit 4 is set, the composer decides: 4 means changed, 2
            // unchanged; bit 8 picks changedInstance over changed.
            intValue |= ((intValue & 8) == 0 ? composer.changed(trainingState) : composer.changedInstance(trainingState)) ? 4 : 2;
        }
        // Skipping needs (flags & 19) == 18, so flags 18 skip while flags 20 run, since 20 & 19 is
        // 16.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Object rememberedValue = composer.rememberedValue();
            // The ResultMapper2 is built on first composition and reused afterwards.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ResultMapper2(0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            FunctionHolder functionHolder = new FunctionHolder(function1);
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.create$foundation_layout_release(Alignment.Companion.getStart(), false);
            long currentCompositeKeyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by XORing its halves: high 1 and low 2 give 3.
            int i = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
            CompositionLocalMap compositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier modifierFor = ModifierPaddingUtils.modifierFor(functionHolder, composer);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // A node is created while inserting; on recomposition the existing one is reused.
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, compositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifierFor, ComposeUiNode.Companion.getSetModifier());
            // Passes the state's change bits (mask 14) with bit 8 set.
            TrainingComposables3.TrainingStatsPanel(trainingState, composer, (intValue & 14) | 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
