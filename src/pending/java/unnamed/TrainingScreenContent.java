package unnamed;

import com.jalrilia.common.ui.TrainingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Compose lambda taking the training state, the composer and a changed-bits int.
 */
public final class TrainingScreenContent implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TrainingState trainingState = (TrainingState) obj;
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
        int intValue = ((Integer) obj3).intValue();
        trainingState.getClass();
        // When bits 2 and 4 are both unset, they are filled in: 4 if the check on trainingState
        // returns true, 2 otherwise. Bit 8 picks which of the two composer checks is used.
        if ((intValue & 6) == 0) {
            intValue |= ((intValue & 8) == 0 ? composer.M(trainingState) : composer.z(trainingState)) ? 4 : 2;
        }
        // The mask 19 covers bits 16, 2 and 1. For example, 18 & 19 == 18 gives false, which leads
        // to the else branch.
        if (composer.r(intValue & 1, (intValue & 19) != 18)) {
            Object rememberedValue = composer.y();
            // The value is created once, stored in the composer, and reused on later
            // recompositions.
            if (rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new ResultMapper2(0);
                composer.s(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            FunctionHolder functionHolder = new FunctionHolder(function1);
            MeasurePolicy columnMeasurePolicy = ColumnMeasurePolicyFactory.create$foundation_layout_release(Alignment.Companion.getStart(), false);
            long currentCompositeKeyHash = composer.n();
            // Folds the 64-bit hash into an int by XOR-ing its two halves. For example,
            // 0x0000000100000002 becomes 3.
            int i = (int) (currentCompositeKeyHash ^ (currentCompositeKeyHash >>> 32));
            CompositionLocalMap compositionLocalScope = composer.p();
            Modifier modifierFor = ModifierPaddingUtils.modifierFor(functionHolder, composer);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory defaultNodeFactory = NodeApplier.Setters.nodeComposer;
            if (composer.l() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.C();
            if (composer.g()) {
                composer.F(defaultNodeFactory);
            } else {
                composer.q();
            }
            ComposerSetters.set(composer, columnMeasurePolicy, NodeApplier.Setters.densityAction);
            ComposerSetters.set(composer, compositionLocalScope, NodeApplier.Setters.layoutDirectionAction);
            ComposerSetters.setIndex(composer, i, NodeApplier.Setters.indexAction);
            ComposerSetters.applyCheck(composer, NodeApplier.Setters.applyCheckAction);
            ComposerSetters.set(composer, modifierFor, NodeApplier.Setters.viewConfigurationAction);
            // Passes on the state's two bits (mask 14) with bit 8 set.
            TrainingComposables3.TrainingStatsPanel(trainingState, composer, (intValue & 14) | 8);
            composer.t();
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
